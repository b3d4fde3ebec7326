/*
 * Status field shared by all responses; it stays ok unless deserialization sets it.
 */
package com.sylanex.mobile.refinst.data.instagram.response

import com.fasterxml.jackson.annotation.JsonProperty

open class BaseInstagramResponse {
    @JsonProperty("status")
    var status: String = "ok"
}
