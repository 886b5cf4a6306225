/*
 * Declares the video endpoints as suspend Retrofit calls that return ResponseResult. The companion
 * object delegates to one implementation from NetworkModule.retrofit, so callers write
 * VideoRepository.requestVideoDetail(id) and never build an instance.
 */
package com.welmerel.cartoon.data.repository

import app.http.NetworkModule
import com.valberex.http.response.ResponseResult
import com.welmerel.cartoon.data.http.videodetail.VideoAnthologyItem
import com.welmerel.cartoon.data.http.videodetail.VideoDetailInfo
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface VideoRepository {

    @GET("video/detail")
    suspend fun requestVideoDetail(@Query("videoId") videoId: String): ResponseResult<VideoDetailInfo>

    /** A fresh play model for one episode, by its position. */
    @GET("video/model")
    suspend fun requestValidVideoModel(@Query("videoId") videoId: String, @Query("anthology") anthology: Int): ResponseResult<VideoAnthologyItem>

    /**
     * Form-encoded, so each field goes into the POST body; all five are non-null and are always
     * sent.
     */
    @FormUrlEncoded
    @POST("video/playError")
    suspend fun videoPlayErrorReport(
        @Field("videoId") videoId: String,
        @Field("position") position: Int,
        @Field("flag") flag: Int,
        @Field("errorCode") errorCode: Int,
        @Field("errorMsg") errorMsg: String
    ): ResponseResult<Unit>

    companion object : VideoRepository by NetworkModule.retrofit.create(VideoRepository::class.java)
}
