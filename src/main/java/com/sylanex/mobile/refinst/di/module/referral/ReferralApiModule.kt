/*
 * Builds the singleton Retrofit stack for the referral server. An OkHttpClient carrying
 * ReferralAccessInterceptor feeds Retrofit, which uses a lenient Jackson mapper for bodies and
 * RxJava 2 call adapters. Retrofit then generates the ReferralApiMethods implementation that
 * ReferralApi wraps. Every binding is @Singleton, so the chain is built once per component.
 */
package com.sylanex.mobile.refinst.di.module.referral

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.SerializationFeature
import com.sylanex.mobile.refinst.data.referral.ReferralUserManager
import com.sylanex.mobile.refinst.data.referral.api.ReferralApi
import com.sylanex.mobile.refinst.data.referral.api.ReferralApiConstants
import com.sylanex.mobile.refinst.data.referral.api.ReferralApiMethods
import com.sylanex.mobile.refinst.data.referral.request.ReferralAccessInterceptor
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory

@Module
class ReferralApiModule {
    /**
     * Every request sent through this client passes ReferralAccessInterceptor, which holds the
     * ReferralUserManager singleton.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(referralUser: ReferralUserManager): OkHttpClient =
            OkHttpClient.Builder()
                    .addInterceptor(ReferralAccessInterceptor(referralUser))
                    .build()

    /**
     * Unknown JSON fields are ignored instead of failing the call, and objects with no properties
     * serialize instead of throwing.
     */
    @Provides
    @Singleton
    fun provideObjectMapper(): ObjectMapper = ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)

    @Provides
    @Singleton
    fun provideConverterFactory(objectMapper: ObjectMapper): JacksonConverterFactory =
            JacksonConverterFactory.create(objectMapper)

    /**
     * The base URL comes from the JVM system property refinst.referral.url when it is set, else
     * from ReferralApiConstants.BASE_URL. Retrofit rejects a base URL whose path does not end in a
     * slash.
     */
    @Provides
    @Singleton
    fun provideRetrofit(client: OkHttpClient, jacksonConverterFactory: JacksonConverterFactory): Retrofit =
            Retrofit.Builder()
                    .baseUrl(System.getProperty("refinst.referral.url", ReferralApiConstants.BASE_URL))
                    .client(client)
                    .addConverterFactory(jacksonConverterFactory)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()

    @Provides
    @Singleton
    fun provideApiMethods(retrofit: Retrofit): ReferralApiMethods = retrofit.create(ReferralApiMethods::class.java)

    @Provides
    @Singleton
    fun provideInstagramApi(methods: ReferralApiMethods): ReferralApi = ReferralApi(methods)
}
