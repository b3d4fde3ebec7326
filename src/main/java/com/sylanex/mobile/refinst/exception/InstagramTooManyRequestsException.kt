/*
 * Fieldless exception whose only meaning is its class; message stays null.
 */
package com.sylanex.mobile.refinst.exception

class InstagramTooManyRequestsException : Exception()
