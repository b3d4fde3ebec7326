/*
 * Login body that pairs the Instagram user id with a Google sign-in token, sent under the id_token
 * key.
 */
package com.sylanex.mobile.refinst.data.referral.request

import com.fasterxml.jackson.annotation.JsonProperty

class ReferralAuthorizationRequest(
    @field:JsonProperty("instagram_user_id")
    val instagramUserId: String,
    @field:JsonProperty("id_token")
    val googleSignInToken: String
) : BaseReferralRequest()
