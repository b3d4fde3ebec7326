/*
 * Opens the like-order flow for one selected Instagram post.
 */
package com.sylanex.mobile.refinst.ui.navigation

import com.sylanex.mobile.refinst.data.instagram.entity.InstagramUserPost

interface GetLikesRouter : BaseRouter {
    fun navigateToLikeTaskOrder(post: InstagramUserPost)
}
