/*
 * Builds a fresh Retrofit instance on every getClient call, on an OkHttp client with 30-second
 * read and connect timeouts. Gson reads and writes only fields marked with @Expose, and RxJava2
 * call adapters let service methods return reactive types.
 */
package com.evberel.data.source.network

import android.content.Context
import android.util.Log
import com.google.gson.GsonBuilder
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object NetworkClient {

    private const val BASE_URL = "https://api.measure-service.example/api/"
    private const val VERSION = "v1/"

    fun getClient(context: Context): Retrofit {
        val httpClient = OkHttpClient.Builder()

        httpClient.readTimeout(30, TimeUnit.SECONDS)
        httpClient.connectTimeout(30, TimeUnit.SECONDS)

        val gson = GsonBuilder()
            .excludeFieldsWithoutExposeAnnotation()
            .create()


        // The base can be replaced through the imnos.api.url system property, and VERSION is
        // appended either way, so with no property set the URL ends in api/v1/.
        val retrofit = Retrofit.Builder()
            .baseUrl(System.getProperty("imnos.api.url", BASE_URL) + VERSION)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(httpClient.build())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

        return retrofit
    }

    /**
     * Logs the request body length under the tag @@@ after the call has proceeded; a request
     * without a body logs the text null.
     */
    class CustomIntercepter : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val response = chain.proceed(request)
            Log.d("@@@", request.body?.contentLength().toString())
            return response
        }
    }

}
