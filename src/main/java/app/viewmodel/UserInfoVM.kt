/*
 * Forwards avatar recommendations and profile updates to UserApi, each inside the inherited fetch
 * helper.
 */
package app.viewmodel

import app.base.BaseViewModel
import com.welmerel.cartoon.data.repository.UserApi

class UserInfoVM: BaseViewModel() {

    fun recommendAvatars() = fetch {
        UserApi.recommendAvatars()
    }

    /**
     * Every field defaults to null, so a caller may pass only some of them.
     */
    fun updateUserInfo(nickname: String? = null, avatar: String? = null, email: String? = null) = fetch {
        UserApi.updateUserInfo(nickname, avatar, email)
    }
}
