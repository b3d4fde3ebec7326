/*
 * Runs CookiesReaderInterceptor in a real OkHttp chain whose next interceptor returns a canned
 * response, then checks what reached the SharedPreferences-backed CookiesStore.
 */
package com.sylanex.mobile.refinst.data.network

import android.content.Context
import com.sylanex.mobile.refinst.data.network.cookies.Cookie
import com.sylanex.mobile.refinst.data.network.cookies.CookiesReaderInterceptor
import com.sylanex.mobile.refinst.data.network.cookies.CookiesStore
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CookiesReaderInterceptorTest {

    @Test
    fun setCookieHeadersAreStored() {
        val store = CookiesStore(RuntimeEnvironment.getApplication().getSharedPreferences("cookies", Context.MODE_PRIVATE))
        // The reader is added before the canned responder, so it sees the response on its way
        // back; the responder never calls proceed, so nothing is sent to 127.0.0.1.
        val client = OkHttpClient.Builder()
                .addInterceptor(CookiesReaderInterceptor(store))
                .addInterceptor { chain ->
                    Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                            .addHeader("Set-Cookie", "sessionid=abc; Path=/")
                            .addHeader("Set-Cookie", "csrftoken=x=y; Secure")
                            .addHeader("Set-Cookie", "nosemicolon=1")
                            .body(ResponseBody.create(null, "")).build()
                }
                .build()
        client.newCall(Request.Builder().url("http://127.0.0.1/").build()).execute().close()

        // Each Set-Cookie header keeps only its name and value. Attributes after the first
        // semicolon are dropped, a value may itself contain =, as in x=y, and a header with no
        // semicolon is still read.
        assertEquals(Cookie("sessionid", "abc"), store.get("sessionid"))
        assertEquals(Cookie("csrftoken", "x=y"), store.get("csrftoken"))
        assertEquals(Cookie("nosemicolon", "1"), store.get("nosemicolon"))
        assertEquals(setOf("sessionid", "csrftoken", "nosemicolon"), store.getAll().map { it.key }.toSet())
    }
}
