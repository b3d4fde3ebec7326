/*
 * One page of posts, holding whether another page exists, the posts in order, and the cursor for
 * the next request.
 */
package com.sylanex.mobile.refinst.data.instagram.response

import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.sylanex.mobile.refinst.data.instagram.entity.InstagramUserPost

@JsonDeserialize(using = GetUserPostsInstagramDeserializer::class)
class GetUserPostsInstagramResponse : BaseInstagramResponse() {
    var hasNextPage: Boolean = false
    val posts = ArrayList<InstagramUserPost>()
    var cursor: String? = ""
}
