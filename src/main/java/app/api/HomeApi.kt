/*
 * Retrofit endpoints for the home banner, the home feed and search, called through a companion
 * object that delegates to the instance NetworkModule.retrofit creates. The feed and search both
 * page with a string start and an int size.
 */
package app.api

import app.http.NetworkModule
import com.valberex.http.response.ResponseResult
import com.welmerel.cartoon.data.http.home.banner.HomeBannerList
import com.welmerel.cartoon.data.http.home.page.HomePage
import com.welmerel.cartoon.data.http.search.SearchList
import retrofit2.http.GET
import retrofit2.http.Query

interface HomeApi {

    @GET("home/banner")
    suspend fun homeBanner(): ResponseResult<HomeBannerList>

    /** start is the cursor the last page returned as next; "0" is the first page. */
    @GET("home/page")
    suspend fun homePage(@Query("start") start: String, @Query("size") size: Int): ResponseResult<HomePage>

    /**
     * Takes the same start and size query parameters as homePage, plus the search key.
     */
    @GET("home/search")
    suspend fun search(@Query("key") searchKey: String, @Query("start") start: String, @Query("size") size: Int): ResponseResult<SearchList>

    companion object : HomeApi by NetworkModule.retrofit.create(HomeApi::class.java)
}
