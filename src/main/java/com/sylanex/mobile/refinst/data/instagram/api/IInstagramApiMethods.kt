/*
 * Declares the Retrofit endpoints used by the authorization, posts and users wrappers, with paths
 * relative to the base URL of the Retrofit instance. Each returns an RxJava Single, which sends
 * its request when subscribed and fails on an HTTP error. The wrappers call loadBaseUrl before
 * authorize, pass a fresh EmptyRequestBody for follow and like, and choose between the two
 * graphql/query/ calls by query hash.
 */
package com.sylanex.mobile.refinst.data.instagram.api

import com.sylanex.mobile.refinst.data.instagram.response.BaseInstagramResponse
import com.sylanex.mobile.refinst.data.instagram.response.GetPostInstagramResponse
import com.sylanex.mobile.refinst.data.instagram.response.GetUserInstagramResponse
import com.sylanex.mobile.refinst.data.instagram.response.GetUserPostsInstagramResponse
import com.sylanex.mobile.refinst.data.instagram.response.GetUserProfileInstagramResponse
import com.sylanex.mobile.refinst.data.instagram.response.InstagramAuthorizationResponse
import com.sylanex.mobile.refinst.data.network.EmptyRequestBody
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface IInstagramApiMethods {
    @FormUrlEncoded
    @POST("accounts/login/ajax/")
    fun authorize(
        @Field("username") username: String,
        @Field("password") password: String
    ): Single<InstagramAuthorizationResponse>

    /**
     * The shortcode is substituted into the path, and the fixed query string is part of the
     * relative URL.
     */
    @GET("p/{shortcode}/?__a=1")
    fun getPostDetails(@Path("shortcode") shortCode: String): Single<GetPostInstagramResponse>

    /**
     * The user id goes in the path; the POST carries an EmptyRequestBody because the call has no
     * payload.
     */
    @POST("web/friendships/{id}/follow/")
    fun followUser(
            @Path("id") id: String, @Body emptyRequestBody: EmptyRequestBody
    ): Single<BaseInstagramResponse>

    @POST("web/likes/{id}/like/")
    fun likePost(
        @Path("id") id: String,
        @Body emptyRequestBody: EmptyRequestBody
    ): Single<BaseInstagramResponse>

    /**
     * The path segment is the username, not a numeric id.
     */
    @GET("{username}/?__a=1")
    fun getUserProfileDetails(@Path("username") userName: String): Single<GetUserProfileInstagramResponse>

    /**
     * "." resolves to the base URL itself; the raw ResponseBody is returned and never parsed.
     */
    @GET(".")
    fun loadBaseUrl(): Single<ResponseBody>

    /**
     * Same endpoint as getUserData; the query hash picks the query, and variables is a JSON string
     * that Retrofit URL-encodes.
     */
    @GET("graphql/query/")
    fun getUserPosts(
            @Query("query_hash") queryHash: String,
            @Query("variables") variables: String
    ): Single<GetUserPostsInstagramResponse>

    @GET("graphql/query/")
    fun getUserData(
        @Query("query_hash") queryHash: String,
        @Query("variables") variables: String
    ):Single<GetUserInstagramResponse>
}
