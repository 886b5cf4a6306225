package com.welmerel.cartoon.data.repository

import app.http.NetworkModule
import com.valberex.http.response.ResponseResult
import com.welmerel.cartoon.data.http.LoginUser
import com.welmerel.cartoon.data.http.collection.CollectionList
import com.welmerel.cartoon.data.http.info.RecommendAvatar
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The account's calls; all but login and register need the login token.
 */
interface UserApi {

    @FormUrlEncoded
    @POST("user/login")
    suspend fun login(@Field("email") email: String, @Field("password") password: String): ResponseResult<LoginUser>

    @FormUrlEncoded
    @POST("user/register")
    suspend fun register(
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("confirmPassword") confirmPassword: String
    ): ResponseResult<Unit>

    /**
     * start and size page the collection list, size being the number of items asked for.
     */
    @GET("user/collection")
    suspend fun loadMyCollection(@Query("start") start: String, @Query("size") size: Int): ResponseResult<CollectionList>

    /** type 0 adds the video to the collection, 1 cancels it. */
    @FormUrlEncoded
    @POST("user/collect")
    suspend fun collectOrCancel(@Field("videoId") videoId: String, @Field("type") type: Int): ResponseResult<Unit>

    @GET("user/avatars")
    suspend fun recommendAvatars(): ResponseResult<List<RecommendAvatar>>

    /** A null field is left out of the request and stays as it is. */
    @FormUrlEncoded
    @POST("user/update")
    suspend fun updateUserInfo(
        @Field("nickname") nickname: String?,
        @Field("avatar") avatar: String?,
        @Field("email") email: String?
    ): ResponseResult<Unit>

    /**
     * Every call goes through one Retrofit proxy, so UserApi.login(...) works directly. The proxy
     * is built when the companion is first used, so NetworkModule.retrofit must be ready by then.
     */
    companion object : UserApi by NetworkModule.retrofit.create(UserApi::class.java)
}
