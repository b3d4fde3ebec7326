/*
 * Declares an empty open base class that request bodies can extend.
 */
package com.sylanex.mobile.refinst.data.network

open class BaseRequest {
}
