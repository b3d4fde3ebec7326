/*
 * Body for ordering likes on one post, named by post id and shortcode, with two image URLs, the
 * quantity and its cost under the JSON keys in the annotations.
 */
package com.sylanex.mobile.refinst.data.referral.request

import com.fasterxml.jackson.annotation.JsonProperty

class OrderLikesRequest(
    @field:JsonProperty("post_id")
    val postId: String,
    @field:JsonProperty("shortcode")
    val shortCode: String,
    @field:JsonProperty("thumbnail")
    val thumbnailUrl: String,
    @field:JsonProperty("display_url")
    val displayUrl:String,
    @field:JsonProperty("quantity")
    val quantity: Int,
    @field:JsonProperty("cost")
    val cost:Int
) : BaseReferralRequest()
