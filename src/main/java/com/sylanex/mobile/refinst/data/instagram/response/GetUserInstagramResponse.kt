/*
 * Holds the id, username and avatar URL that GetUserInstagramDeserializer fills in; each one
 * starts as an empty string.
 */
package com.sylanex.mobile.refinst.data.instagram.response

import com.fasterxml.jackson.databind.annotation.JsonDeserialize

@JsonDeserialize(using = GetUserInstagramDeserializer::class)
class GetUserInstagramResponse : BaseInstagramResponse() {
    var id: String = ""
    var userName: String = ""
    var avatarUrl: String = ""
}
