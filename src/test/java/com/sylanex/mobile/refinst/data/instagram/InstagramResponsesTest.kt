/*
 * Tests two parts of the Instagram layer without a network. The first checks that the
 * deserializers flatten nested GraphQL JSON into the response classes. The second checks how
 * InstagramAuthorizationApi maps failed logins to typed exceptions, using a dynamic proxy for
 * IInstagramApiMethods whose methods return canned Singles.
 */
package com.sylanex.mobile.refinst.data.instagram

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.sylanex.mobile.refinst.data.instagram.api.IInstagramApiMethods
import com.sylanex.mobile.refinst.data.instagram.api.InstagramAuthorizationApi
import com.sylanex.mobile.refinst.data.instagram.response.GetPostInstagramResponse
import com.sylanex.mobile.refinst.data.instagram.response.GetUserPostsInstagramResponse
import com.sylanex.mobile.refinst.data.instagram.response.GetUserProfileInstagramResponse
import com.sylanex.mobile.refinst.exception.InstagramCheckPointException
import com.sylanex.mobile.refinst.exception.referral.ReferralApiAuthorizationException
import io.reactivex.Single
import okhttp3.MediaType
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response
import java.lang.reflect.Proxy

class InstagramResponsesTest {
    /**
     * Unknown properties are ignored, so the fixtures need only the fields that matter.
     */
    private val mapper = ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)

    /**
     * Builds one post node that echoes its id into the shortcode, display and thumbnail fields
     * (post 2 gets t2) and carries 7 likes; liked appends extra fields such as viewer_has_liked.
     */
    private fun post(id: String, liked: String = "") = """{"id": "$id", "shortcode": "s$id", "display_url": "d$id",
        "thumbnail_src": "t$id", "edge_media_preview_like": {"count": 7}, "owner": {"id": "9", "username": "ann"}$liked}"""

    @Test
    fun deserializersReadPostsPagesAndProfiles() {
        val page = mapper.readValue("""{"data": {"user": {"edge_owner_to_timeline_media": {
            "page_info": {"has_next_page": false, "end_cursor": null},
            "edges": [{"node": ${post("1")}}, {"node": ${post("2")}}]}}}}""", GetUserPostsInstagramResponse::class.java)
        // has_next_page false and a null end_cursor must give no next page and no cursor, and the
        // edges keep the server's order.
        assertFalse(page.hasNextPage)
        assertNull(page.cursor)
        assertEquals(listOf("1", "2"), page.posts.map { it.id })
        assertEquals("t2", page.posts[1].thumbnailUrl)
        assertEquals("ann", page.posts[0].ownerUserName)

        // A single post sits under graphql.shortcode_media instead of in edges, and
        // viewer_has_liked becomes isLiked.
        val single = mapper.readValue("""{"graphql": {"shortcode_media": ${post("3", """, "viewer_has_liked": true""")}}}""",
                GetPostInstagramResponse::class.java)
        assertTrue(single.post.isLiked)
        assertEquals(7, single.post.likesCount)

        val profile = mapper.readValue("""{"graphql": {"user": {"id": "9", "username": "ann", "full_name": "Ann",
            "biography": "", "profile_pic_url": "small", "profile_pic_url_hd": "big",
            "edge_owner_to_timeline_media": {"count": 2}, "edge_followed_by": {"count": 10},
            "edge_follow": {"count": 4}, "is_private": true, "followed_by_viewer": false, "follows_viewer": false}}}""",
                GetUserProfileInstagramResponse::class.java)
        // avatarUrl takes the HD picture, and the counts come from the nested edge_followed_by and
        // edge_follow objects.
        assertEquals("big", profile.avatarUrl)
        assertEquals(10, profile.followedByCount)
        assertEquals(4, profile.followsCount)
        assertTrue(profile.isPrivate)
    }

    private fun loginFailingWith(code: Int, body: String): Throwable {
        // loadBaseUrl answers with an empty body; every other method fails with an HTTP error that
        // carries the given code and JSON body.
        val methods = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IInstagramApiMethods::class.java)) { _, method, _ ->
            if (method.name == "loadBaseUrl") Single.just(ResponseBody.create(null, ""))
            else Single.error<Any>(HttpException(Response.error<Any>(code, ResponseBody.create(MediaType.parse("application/json"), body))))
        } as IInstagramApiMethods
        return InstagramAuthorizationApi(methods).authorize("ann", "secret").test().errors().single()
    }

    @Test
    fun loginErrorsMapToCheckpointOrAuthorizationFailure() {
        val checkpoint = loginFailingWith(400, """{"checkpoint_url": "/challenge/1/"}""")
        // A 400 with checkpoint_url becomes a checkpoint exception whose relative path gets the
        // Instagram host in front. A 400 without that field, or a 500 even with it, becomes an
        // authorization failure.
        assertEquals("https://www.instagram.com/challenge/1/", (checkpoint as InstagramCheckPointException).checkPointUrl)
        assertTrue(loginFailingWith(400, """{"message": "bad"}""") is ReferralApiAuthorizationException)
        assertTrue(loginFailingWith(500, """{"checkpoint_url": "/challenge/1/"}""") is ReferralApiAuthorizationException)
    }
}
