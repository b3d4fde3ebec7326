package com.sylanex.mobile.refinst.data.network.cookies

import okhttp3.Interceptor
import okhttp3.Response

class CookiesReaderInterceptor(private val cookiesStore: CookiesStore) : Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request()
    val response = chain.proceed(request)

    val cookies = getCookies(response);
    cookiesStore.save(*cookies.toTypedArray())

    return response
  }

  private fun getCookies(response: Response): List<Cookie> {
    // Keeps the text before ';' (all of it when there is none) and splits it at '='. A header
    // lacking '=' gets an empty key and is dropped.
    return response.headers("Set-Cookie")
      .map { it.substringBefore(";") }
      .map {
        Cookie(
          it.substringBefore("=", ""),
          it.substringAfter("=", "")
        )
      }
      .filter { it.key.isNotEmpty() }
  }
}
