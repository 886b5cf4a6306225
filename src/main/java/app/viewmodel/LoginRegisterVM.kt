package app.viewmodel

import app.api.CommonApi
import app.api.UserApi
import app.base.BaseViewModel

class LoginRegisterVM : BaseViewModel() {

    fun commonConfig() = fetch { CommonApi.commonConfig() }

    fun login(email: String, password: String) = fetch { UserApi.login(email, password) }

    /**
     * confirmPassword is sent to the server as given; nothing here compares it locally.
     */
    fun register(email: String, password: String, confirmPassword: String) = fetch {
        UserApi.register(email, password, confirmPassword)
    }
}
