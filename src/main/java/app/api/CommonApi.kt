/*
 * Declares the app's common Retrofit endpoints as suspend calls returning ResponseResult. The
 * companion object delegates to an implementation built from NetworkModule.retrofit, so callers
 * write CommonApi.versionCheck() directly.
 */
package app.api

import app.http.NetworkModule
import com.valberex.http.response.ResponseResult
import com.welmerel.cartoon.data.http.common.CommonConfig
import com.welmerel.cartoon.data.http.common.VersionUpdate
import device.DeviceIdentity
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface CommonApi {

    @GET("common/config")
    suspend fun commonConfig(): ResponseResult<CommonConfig>

    @GET("common/version")
    suspend fun versionCheck(): ResponseResult<VersionUpdate>

    @FormUrlEncoded
    @POST("common/appOpen")
    suspend fun reportAppOpen(@Field("deviceId") deviceId: String = DeviceIdentity.deviceId()): ResponseResult<Unit>

    @FormUrlEncoded
    @POST("common/channel")
    suspend fun reportChannel(@Field("channel") channel: String, @Field("deviceId") deviceId: String = DeviceIdentity.deviceId()): ResponseResult<Unit>

    /**
     * The implementation is created when the companion is first initialised, which happens on
     * first use of CommonApi.
     */
    companion object : CommonApi by NetworkModule.retrofit.create(CommonApi::class.java)
}
