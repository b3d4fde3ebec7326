/*
 * Pairs a cookie name with its value in a mutable data class.
 */
package com.sylanex.mobile.refinst.data.network.cookies

data class Cookie(var key: String, var value: String)
