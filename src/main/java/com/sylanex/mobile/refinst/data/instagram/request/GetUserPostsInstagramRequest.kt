/*
 * Paging request for a user's posts, carrying the user id, the cursor to continue after, and how
 * many posts to fetch.
 */
package com.sylanex.mobile.refinst.data.instagram.request

import com.fasterxml.jackson.annotation.JsonProperty

class GetUserPostsInstagramRequest(@field:JsonProperty("id") val userId: String,
                                   @field:JsonProperty("after") val cursor: String,
                                   @field:JsonProperty("first") val count: Int) : BaseInstagramRequest()
