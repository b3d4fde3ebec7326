/*
 * Reads a user lookup response by walking data.user.reel.user and copying the id, username and
 * profile picture URL into a new response, leaving status at its default.
 */
package com.sylanex.mobile.refinst.data.instagram.response

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import java.io.IOException

class GetUserInstagramDeserializer @JvmOverloads constructor(vc: Class<*>? = null) : StdDeserializer<GetUserInstagramResponse>(vc) {
    @Throws(IOException::class, JsonProcessingException::class)
    override fun deserialize(jp: JsonParser, ctxt: DeserializationContext): GetUserInstagramResponse {
        val response = GetUserInstagramResponse()
        // Each get returns null for a missing key, so a response that lacks any step of this path
        // throws a NullPointerException on the next call.
        val node = jp.codec.readTree<JsonNode>(jp).get("data").get("user").get("reel").get("user")

        response.id = node.get("id").textValue()
        response.userName = node.get("username").textValue()
        response.avatarUrl = node.get("profile_pic_url").textValue()

        return response
    }
}
