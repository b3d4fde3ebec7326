/*
 * Builds the networking stack for the Instagram API as singletons: an OkHttpClient, a lenient
 * Jackson ObjectMapper, and a Retrofit instance over instagramBaseUrl with Jackson conversion and
 * RxJava2 call adapters. The IInstagramApiMethods proxy is then created from that Retrofit
 * instance. OkHttp runs application interceptors in the order they are added. Each request
 * therefore passes first through the inline interceptor, which adds the Cookie and X-CSRFToken
 * headers, and then through CookiesReaderInterceptor, which is given the same CookiesStore.
 */
package com.sylanex.mobile.refinst.di.module.instagram

import android.content.Context
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.SerializationFeature
import com.sylanex.mobile.refinst.data.instagram.api.IInstagramApiMethods
import com.sylanex.mobile.refinst.data.instagram.api.instagramBaseUrl
import com.sylanex.mobile.refinst.data.network.cookies.CookiesReaderInterceptor
import com.sylanex.mobile.refinst.data.network.cookies.CookiesStore
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory

@Module
class InstagramApiModule {
    @Provides
    @Singleton
    fun provideOkHttpClient(context: Context, cookiesStore: CookiesStore): OkHttpClient =
            OkHttpClient.Builder()
                    // Sends the stored cookies back, and the csrftoken as the header Instagram expects.
                    .addInterceptor(Interceptor { chain ->
                        val request = chain.request().newBuilder()
                        // The store is read on every request rather than once when the client is
                        // built, so any change to it applies to the next request.
                        val cookies = cookiesStore.getAll()
                        // With no stored cookies the Cookie header is left out instead of being
                        // sent empty.
                        if (cookies.isNotEmpty())
                            // Entries are joined as name=value pairs separated by "; ". For
                            // example, entries x→1 and y→2 give "x=1; y=2", in the order the store
                            // returns them.
                            request.addHeader("Cookie", cookies.joinToString("; ") { "${it.key}=${it.value}" })
                        // Only a non-empty stored csrftoken value produces the X-CSRFToken header,
                        // so requests made while that value is empty go without it.
                        cookiesStore.get("csrftoken").value.takeIf { it.isNotEmpty() }?.let {
                            request.addHeader("X-CSRFToken", it)
                        }
                        // newBuilder works on a copy; the request from chain.request() stays
                        // unchanged, and the built copy is what continues down the chain.
                        chain.proceed(request.build())
                    })
                    .addInterceptor(CookiesReaderInterceptor(cookiesStore))
                    .build()

    /**
     * With FAIL_ON_UNKNOWN_PROPERTIES off, response fields that the entity classes lack are
     * ignored instead of failing. With FAIL_ON_EMPTY_BEANS off, objects with no serializable
     * properties are written as empty JSON instead of throwing.
     */
    @Provides
    @Singleton
    fun provideObjectMapper(): ObjectMapper = ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)

    /**
     * Reusing the singleton mapper means those Jackson settings apply to every request and
     * response body Retrofit converts.
     */
    @Provides
    @Singleton
    fun provideConverterFactory(objectMapper: ObjectMapper): JacksonConverterFactory =
            JacksonConverterFactory.create(objectMapper)

    /**
     * RxJava2CallAdapterFactory.create() runs each call on the subscribing thread, so callers pick
     * a thread with subscribeOn. Retrofit's baseUrl also throws if the URL has path segments but
     * does not end in "/".
     */
    @Provides
    @Singleton
    fun provideRetrofit(client: OkHttpClient, jacksonConverterFactory: JacksonConverterFactory): Retrofit =
            Retrofit.Builder()
                    .baseUrl(instagramBaseUrl())
                    .client(client)
                    .addConverterFactory(jacksonConverterFactory)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()

    /**
     * The proxy checks each interface method's annotations the first time that method is called,
     * not here.
     */
    @Provides
    @Singleton
    fun provideApiMethods(retrofit: Retrofit): IInstagramApiMethods = retrofit.create(IInstagramApiMethods::class.java)
}
