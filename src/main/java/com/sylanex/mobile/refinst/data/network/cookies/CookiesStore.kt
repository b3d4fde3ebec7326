/*
 * Keeps cookies in SharedPreferences, one string entry per cookie name, so saving a name again
 * replaces its value; every edit is written asynchronously with apply.
 */
package com.sylanex.mobile.refinst.data.network.cookies

import android.content.SharedPreferences

class CookiesStore(
  private val preferences: SharedPreferences
) {
  fun getAll(): List<Cookie> =
    preferences.all
      .toList()
      .map { Cookie(it.first, it.second?.toString() ?: "") }

  /**
   * A missing key gives an empty value, not null.
   */
  fun get(key: String): Cookie =
    Cookie(
      key,
      preferences.getString(key, "") ?: ""
    )

  fun save(vararg cookies: Cookie) {
    preferences.edit().apply {
      cookies.forEach {
        putString(it.key, it.value)
      }
    }.apply()
  }

  fun remove(vararg keys: String) {
    preferences.edit().apply {
      keys.forEach {
        remove(it)
      }
    }.apply()
  }

  fun clear() {
    preferences.edit()
      .clear()
      .apply()
  }
}
