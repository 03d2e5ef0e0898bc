/*
 * Holds the file upload call and the streaming downloads. Each download takes its full address
 * through @Url, so it goes there rather than to the base URL. @Streaming hands back the body
 * unbuffered, so the caller must read it and close it.
 */
package com.garreno.app.api

import com.garreno.core.upload.FileUploadResponse
import com.garreno.persistence.model.PandaAuth

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Used for operations that require a different domain/url from other requests
 */
interface TransferApi {
    /**
     * The caller passes the Authorization header on each call. The file goes as the image part,
     * with type and desc sent as separate text parts.
     */
    @Multipart
    @POST("app/file/{uploadType}")
    suspend fun uploadFile(
            @Header("Authorization") auth: String,
            @Path("uploadType") uploadType: String?,
            @Part image: MultipartBody.Part,
            @Part("type") type: RequestBody,
            @Part("desc") desc: RequestBody
    ): Response<FileUploadResponse?>?

    @GET
    @Streaming
    suspend fun downloadPdf(@Url url: String): Response<ResponseBody?>

    /**
     * Unlike the GET downloads, this one POSTs the PandaAuth object as its body to obtain the
     * file.
     */
    @POST
    @Streaming
    suspend fun downloadPandaFile(@Url url: String, @Body auth: PandaAuth): Response<ResponseBody?>

    @GET
    @Streaming
    suspend fun downloadFile(@Url url: String): Response<ResponseBody?>
}
