package com.sylanex.mobile.refinst.data.instagram.api

/**
 * Instagram's web address: the setting refinst.instagram.url when given, else the real one. It is
 * read on each call, so a changed setting is seen by what is built afterwards.
 */
fun instagramBaseUrl(): String = System.getProperty("refinst.instagram.url", "https://www.instagram.com/")
