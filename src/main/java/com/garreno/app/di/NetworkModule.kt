package com.garreno.app.di

import app.network.AuthHeaderInterceptor
import app.network.NetworkEventHandler
import com.garreno.app.R
import com.garreno.app.api.Api
import com.garreno.app.api.TransferApi
import com.google.gson.Gson
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Koin property that overrides the backend's base URL (R.string.api_base_url); tests and the
 * launcher set it to where the stand-in server listens.
 */
const val API_BASE_URL_PROPERTY = "api_base_url"

/**
 * The HTTP client with the auth header on every call, and the Retrofit services on the base URL.
 */
val networkModule = module {
    single { Gson() }
    single { NetworkEventHandler() }
    single { AuthHeaderInterceptor(get(), get()) }
    single {
        OkHttpClient.Builder()
            .addInterceptor(get<AuthHeaderInterceptor>())
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build()
    }
    single {
        Retrofit.Builder()
            .baseUrl(getProperty(API_BASE_URL_PROPERTY, androidContext().getString(R.string.api_base_url)))
            .client(get())
            .addConverterFactory(GsonConverterFactory.create(get()))
            .build()
    }
    single { get<Retrofit>().create(Api::class.java) }
    single { get<Retrofit>().create(TransferApi::class.java) }
}
