/*
 * Builds one Retrofit Api on first use, with Gson parsing and a base URL read from a JVM system
 * property or a local default.
 */
package com.vellerel.myKitchen.retrofit

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {

    private const val BASE_URL_PROPERTY = "mykitchen.api.url"
    private const val DEFAULT_BASE_URL = "http://127.0.0.1:8080/api/"

    /**
     * lazy builds the client once, on first access, and every later caller shares it.
     */
    val instance: Api by lazy {
        Retrofit.Builder()
            .baseUrl(baseUrl())
            .client(OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(Api::class.java)
    }

    // Retrofit resolves Api's relative paths only against a base URL ending in '/'.
    private fun baseUrl(): String {
        // A missing or blank property falls back to DEFAULT_BASE_URL.
        val url = System.getProperty(BASE_URL_PROPERTY)?.trim().takeUnless { it.isNullOrEmpty() }
            ?: DEFAULT_BASE_URL
        return if (url.endsWith("/")) url else "$url/"
    }
}
