/*
 * Plain exception without message, cause or fields, identified by type.
 */
package com.sylanex.mobile.refinst.exception

class InstagramLimitationException : Exception()
