/*
 * Wraps the user calls: profile data by id, profile details by username, and following.
 * getUserProfile serializes a request holding the id to JSON and sends it as GraphQL variables
 * under a fixed query hash. followUser drops the response and reports only completion or failure.
 */
package com.sylanex.mobile.refinst.data.instagram.api

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.sylanex.mobile.refinst.data.instagram.request.GetUserInstagramRequest
import com.sylanex.mobile.refinst.data.instagram.response.GetUserInstagramResponse
import com.sylanex.mobile.refinst.data.instagram.response.GetUserProfileInstagramResponse
import com.sylanex.mobile.refinst.data.network.EmptyRequestBody
import io.reactivex.Completable
import io.reactivex.Single

class InstagramUsersApi(
    private val api: IInstagramApiMethods
) {
    private val jsonMapper = ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)

    fun getUserProfile(userId: String): Single<GetUserInstagramResponse> {
        // As in InstagramPostsApi.getUserPosts, serialization is deferred to subscription, so its
        // failure arrives as an error of the Single.
        return Single.just(GetUserInstagramRequest(userId))
                .map {
                    jsonMapper.writeValueAsString(it)
                }
                .flatMap {
                    // GraphQL query hash for user data
                    api.getUserData("7c16654f22c819fb63d1183034a5162f", it)
                }
    }

    fun getUserProfileDetails(userName: String): Single<GetUserProfileInstagramResponse> {
        // Looks up by username, unlike getUserProfile, which takes a user id.
        return api.getUserProfileDetails(userName)
    }

    fun followUser(userId: String): Completable {
        // Completes on any successful HTTP response; the returned body is ignored.
        return api.followUser(userId, EmptyRequestBody()).ignoreElement()
    }
}
