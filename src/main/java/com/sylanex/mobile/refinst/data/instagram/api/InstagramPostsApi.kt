/*
 * Wraps the post calls: paged post listing, post details and liking. getUserPosts serializes a
 * request object to JSON with Jackson and sends it as the GraphQL variables under a fixed query
 * hash. The detail lookup is a direct pass-through, and likePost drops the response and reports
 * only completion or failure.
 */
package com.sylanex.mobile.refinst.data.instagram.api

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.sylanex.mobile.refinst.data.instagram.request.GetUserPostsInstagramRequest
import com.sylanex.mobile.refinst.data.instagram.response.GetPostInstagramResponse
import com.sylanex.mobile.refinst.data.instagram.response.GetUserPostsInstagramResponse
import com.sylanex.mobile.refinst.data.network.EmptyRequestBody
import io.reactivex.Completable
import io.reactivex.Single

class InstagramPostsApi(
    private val api: IInstagramApiMethods
) {
    private val jsonMapper =
        ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)

    fun getUserPosts(
            userId: String,
            cursor: String,
            count: Int
    ): Single<GetUserPostsInstagramResponse> {
        // The request object is built eagerly, but serialization and the network call run on
        // subscription; a Jackson failure becomes the Single's error instead of being thrown here.
        return Single.just(GetUserPostsInstagramRequest(userId, cursor, count))
                .map {
                    // The JSON keys come from Jackson's mapping of GetUserPostsInstagramRequest;
                    // cursor and count pass through unchanged.
                    jsonMapper.writeValueAsString(it)
                }
                .flatMap {
                    // GraphQL query hash for a user's posts
                    api.getUserPosts("a5164aed103f24b03e7b7747a2d94e3c", it)
                }
    }

    fun getPostDetails(shortCode: String): Single<GetPostInstagramResponse> {
        return api.getPostDetails(shortCode)
    }

    fun likePost(postId: String): Completable {
        // ignoreElement discards the response body, so any successful HTTP response completes,
        // whatever its content.
        return api.likePost(postId, EmptyRequestBody()).ignoreElement()
    }
}
