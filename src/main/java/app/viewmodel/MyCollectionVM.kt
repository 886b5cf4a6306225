/*
 * Forwards collection paging and the collect-or-cancel toggle to UserApi, each wrapped in the
 * inherited fetch helper.
 */
package app.viewmodel

import app.base.BaseViewModel
import com.welmerel.cartoon.data.repository.UserApi

class MyCollectionVM: BaseViewModel() {

    fun loadMyCollection(start: String, size: Int) = fetch {
        UserApi.loadMyCollection(start, size)
    }

    fun collectOrCancel(videoId: String, type: Int) = fetch {
        UserApi.collectOrCancel(videoId, type)
    }
}
