/*
 * Body for ordering followers for an Instagram account: the account id and name, two image URLs,
 * the quantity and its cost, each under the snake_case JSON key in its annotation.
 */
package com.sylanex.mobile.refinst.data.referral.request

import com.fasterxml.jackson.annotation.JsonProperty

class OrderFollowersRequest(
    @field:JsonProperty("instagram_user_id")
    val instagramUserId: String,
    @field:JsonProperty("instagram_user_name")
    val instagramUserName:String,
    @field:JsonProperty("thumbnail")
    val thumbnailUrl: String,
    @field:JsonProperty("display_url")
    val displayUrl: String,
    @field:JsonProperty("quantity")
    val quantity: Int,
    @field:JsonProperty("cost")
    val cost: Int
) : BaseReferralRequest()
