/*
 * Offers login, registration and common-config requests, each wrapping one API call in the
 * inherited fetch helper; no state is kept here.
 */
package app.viewmodel

import app.api.CommonApi
import com.welmerel.cartoon.data.repository.UserApi
import app.base.BaseViewModel

class LoginRegisterViewModel : BaseViewModel() {

    fun fetchCommonConfig() = fetch { CommonApi.commonConfig() }

    fun login(email: String, password: String) = fetch { UserApi.login(email, password) }

    fun register(email: String, password: String, confirmPassword: String) = fetch {
        UserApi.register(email, password, confirmPassword)
    }
}
