/*
 * Jackson maps the JSON checkpoint_url field onto one string, defaulting empty.
 */
package com.sylanex.mobile.refinst.data.instagram.response

import com.fasterxml.jackson.annotation.JsonProperty

class InstagramCheckpointErrorResponse {
    @JsonProperty("checkpoint_url")
    var checkPointUrlPath: String = ""
}
