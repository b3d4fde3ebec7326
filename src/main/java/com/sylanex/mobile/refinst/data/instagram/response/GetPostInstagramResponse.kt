/*
 * Holds a single post, which Jackson builds through the deserializer named in the annotation.
 */
package com.sylanex.mobile.refinst.data.instagram.response

import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.sylanex.mobile.refinst.data.instagram.entity.InstagramUserPost

@JsonDeserialize(using = GetPostInstagramDeserializer::class)
class GetPostInstagramResponse constructor(val post: InstagramUserPost)
