package com.sylanex.mobile.refinst.interact.likes

import com.sylanex.mobile.refinst.data.instagram.InstagramService
import com.sylanex.mobile.refinst.data.instagram.response.GetUserPostsInstagramResponse

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class GetLikesInteract(private val instagramService: InstagramService) {

    /**
     * One page of the user's own posts; "" asks for the first page.
     */
    fun getUserPosts(cursor: String): Single<GetUserPostsInstagramResponse> = instagramService.getUserPosts(cursor)
        .subscribeOn(Schedulers.io())
}
