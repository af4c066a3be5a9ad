package com.vellerel.myKitchen.retrofit

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * One shared Retrofit-backed Api. The server's base URL is read from the Java system property
 * "mykitchen.api.url" the first time instance is used; without it the app talks to a server on
 * this machine.
 */
object RetrofitClient {

    private const val BASE_URL_PROPERTY = "mykitchen.api.url"
    private const val DEFAULT_BASE_URL = "http://127.0.0.1:8080/api/"

    val instance: Api by lazy {
        Retrofit.Builder()
            .baseUrl(baseUrl())
            .client(OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(Api::class.java)
    }

    /**
     * Retrofit resolves the relative paths in Api against this URL, which only works when it ends
     * with '/', so a missing slash is added.
     */
    private fun baseUrl(): String {
        val url = System.getProperty(BASE_URL_PROPERTY)?.trim().takeUnless { it.isNullOrEmpty() }
            ?: DEFAULT_BASE_URL
        return if (url.endsWith("/")) url else "$url/"
    }
}
