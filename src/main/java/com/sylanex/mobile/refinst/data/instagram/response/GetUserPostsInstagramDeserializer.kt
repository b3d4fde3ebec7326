/*
 * Turns one page of a user's timeline into a GetUserPostsInstagramResponse. deserialize first
 * reads the paging info under data.user.edge_owner_to_timeline_media. It then passes each edge's
 * node to parseInstagramUserPost and appends the result, so the posts keep the order of the JSON
 * array.
 */
package com.sylanex.mobile.refinst.data.instagram.response

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import com.sylanex.mobile.refinst.data.instagram.entity.InstagramUserPost
import java.io.IOException

class GetUserPostsInstagramDeserializer @JvmOverloads constructor(vc: Class<*>? = null) : StdDeserializer<GetUserPostsInstagramResponse>(vc) {

    @Throws(IOException::class, JsonProcessingException::class)
    override fun deserialize(jp: com.fasterxml.jackson.core.JsonParser, ctxt: DeserializationContext): GetUserPostsInstagramResponse {
        val response = GetUserPostsInstagramResponse()
        val timeline = jp.codec.readTree<JsonNode>(jp).get("data").get("user").get("edge_owner_to_timeline_media")
        val pageInfo = timeline.get("page_info")
        response.hasNextPage = pageInfo.get("has_next_page").booleanValue()
        // textValue returns null when end_cursor is a JSON null, and the nullable cursor field
        // accepts that value.
        response.cursor = pageInfo.get("end_cursor").textValue()

        // An empty edges array leaves posts empty, while hasNextPage and cursor are still set.
        for (edge in timeline.get("edges")) {
            val postNode = edge.get("node")
            val post = parseInstagramUserPost(postNode)
            response.posts.add(post)
        }

        return response
    }

    /**
     * Copies one timeline node into a new InstagramUserPost; a missing key makes the chained get
     * calls throw.
     */
    private fun parseInstagramUserPost(postNode: JsonNode): InstagramUserPost {
        val post = InstagramUserPost()
        post.id = postNode.get("id").textValue()

        post.shortCode = postNode.get("shortcode").textValue()

        post.displayUrl = postNode.get("display_url").textValue()

        post.thumbnailUrl = postNode.get("thumbnail_src").textValue()

        // intValue returns 0 for a non-numeric node, so a JSON null count is read as 0.
        post.likesCount = postNode.get("edge_media_preview_like").get("count").intValue()

        post.ownerId = postNode.get("owner").get("id").textValue()

        post.ownerUserName = postNode.get("owner").get("username").textValue()

        return post
    }
}
