/*
 * Writes each data class to a Parcel and reads it back through its CREATOR, requiring the copy to
 * equal the original. The cases include nested objects and lists, the nested AdSwitch, one
 * anthology item with a TXCloudUrl and one without, and a VideoDetailInfo with both fields null.
 * This way both the filled and the null branches of writeToParcel are read back.
 */
package com.welmerel.cartoon.data

import android.os.Parcel
import android.os.Parcelable
import com.welmerel.cartoon.data.http.LoginUser
import com.welmerel.cartoon.data.http.User
import com.welmerel.cartoon.data.http.collection.Collection
import com.welmerel.cartoon.data.http.collection.CollectionList
import com.welmerel.cartoon.data.http.common.CommonConfig
import com.welmerel.cartoon.data.http.common.VersionUpdate
import com.welmerel.cartoon.data.http.home.banner.HomeBanner
import com.welmerel.cartoon.data.http.home.banner.HomeBannerList
import com.welmerel.cartoon.data.http.home.page.HomeItem
import com.welmerel.cartoon.data.http.home.page.HomePage
import com.welmerel.cartoon.data.http.home.page.HomeVideo
import com.welmerel.cartoon.data.http.info.RecommendAvatar
import com.welmerel.cartoon.data.http.search.SearchList
import com.welmerel.cartoon.data.http.videodetail.VideoAnthologyItem
import com.welmerel.cartoon.data.http.videodetail.VideoDetailInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ParcelRoundTripTest {

    /**
     * T ties the value to its creator so the read-back value has the value's type.
     */
    private fun <T : Parcelable> roundTrip(value: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        value.writeToParcel(parcel, 0)
        // Rewinds to the start; without it createFromParcel would begin reading at the end of the
        // written data.
        parcel.setDataPosition(0)
        // The Parcel is recycled only after the creator has finished reading from it.
        return creator.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun everyDataClassReadsBackWhatItWrote() {
        // One HomeVideo is shared by HomePage, through two HomeItems, and by SearchList.
        val video = HomeVideo("c.png", "desc", "Name", "tag", "v1", "intro")
        // The pairs mix unrelated types, so the creator's type argument no longer matches its
        // value at compile time, which is why the cast below is needed.
        val values = listOf(
            LoginUser("token", User("nick", "a.png", "a@b.c")) to LoginUser.CREATOR,
            CommonConfig("qr.png", CommonConfig.AdSwitch(1, 0, 1)) to CommonConfig.CREATOR,
            VersionUpdate(10L, 1, "u", 2, "o", "c", 3, "1.3") to VersionUpdate.CREATOR,
            HomeBannerList(listOf(HomeBanner(1, "c", "v1", "t", 0), HomeBanner(2, "c", "", "ad", 1))) to HomeBannerList.CREATOR,
            HomePage(listOf(HomeItem(0, video), HomeItem(1, video)), 1, "20") to HomePage.CREATOR,
            CollectionList(0, "0", listOf(Collection("3", "c", "n", "v1", "50%"))) to CollectionList.CREATOR,
            RecommendAvatar(7, "a.png", true) to RecommendAvatar.CREATOR,
            SearchList(1, "20", mutableListOf(video)) to SearchList.CREATOR,
            VideoDetailInfo(
                VideoDetailInfo.VideoInfo("v1", "n", "c", "d", "p", "h", 1),
                mutableListOf(
                    VideoAnthologyItem(1, VideoAnthologyItem.TXCloudUrl(5, "f", "p"), 1, "e1", null),
                    VideoAnthologyItem(0, null, 2, null, "http://x/2.mp4")
                )
            ) to VideoDetailInfo.CREATOR,
            VideoDetailInfo(null, null) to VideoDetailInfo.CREATOR,
        )
        // Each creator is paired with its own class's value, so createFromParcel yields that class
        // for the equality check.
        @Suppress("UNCHECKED_CAST")
        values.forEach { (value, creator) ->
            assertEquals(value, roundTrip(value, creator as Parcelable.Creator<Parcelable>))
        }
    }
}
