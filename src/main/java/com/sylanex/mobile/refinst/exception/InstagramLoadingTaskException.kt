/*
 * Carries nothing beyond its type: no message, cause or data.
 */
package com.sylanex.mobile.refinst.exception

class InstagramLoadingTaskException : Exception()
