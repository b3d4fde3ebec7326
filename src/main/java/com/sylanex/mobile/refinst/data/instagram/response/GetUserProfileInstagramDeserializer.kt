/*
 * Reads a profile response from the graphql.user object. It copies the identity text, two avatar
 * URLs, three counters and three relationship flags into a new response.
 */
package com.sylanex.mobile.refinst.data.instagram.response

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import java.io.IOException

class GetUserProfileInstagramDeserializer @JvmOverloads constructor(vc: Class<*>? = null) : StdDeserializer<GetUserProfileInstagramResponse>(vc) {
    @Throws(IOException::class, JsonProcessingException::class)
    override fun deserialize(jp: JsonParser, ctxt: DeserializationContext): GetUserProfileInstagramResponse {
        val node = jp.codec.readTree<JsonNode>(jp).get("graphql").get("user")
        val response = GetUserProfileInstagramResponse()

        response.id = node.get("id").textValue()
        response.userName = node.get("username").textValue()
        response.fullName = node.get("full_name").textValue()
        response.biography = node.get("biography").textValue()
        // The plain profile_pic_url becomes the thumbnail, while the hd variant becomes avatarUrl.
        response.avatarThumbnailUrl = node.get("profile_pic_url").textValue()
        response.avatarUrl = node.get("profile_pic_url_hd").textValue()
        // Each counter is the count field of an edge object, and intValue turns a non-numeric
        // count into 0.
        response.postsCount = node.get("edge_owner_to_timeline_media").get("count").intValue()
        response.followedByCount = node.get("edge_followed_by").get("count").intValue()
        response.followsCount = node.get("edge_follow").get("count").intValue()
        // booleanValue returns false for any non-boolean node, so a JSON null flag is read as
        // false.
        response.isPrivate = node.get("is_private").booleanValue()
        response.isFollowed = node.get("followed_by_viewer").booleanValue()
        response.isFollower = node.get("follows_viewer").booleanValue()

        return response
    }
}
