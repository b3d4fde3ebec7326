/*
 * Marker exception with no message or cause; callers match its type.
 */
package com.sylanex.mobile.refinst.exception

class InstagramAuthorizationException : Exception()
