/*
 * Common base type that every request body in this package extends.
 */
package com.sylanex.mobile.refinst.data.instagram.request

open class BaseInstagramRequest
