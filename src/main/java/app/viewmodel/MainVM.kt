package app.viewmodel

import app.api.CommonApi
import app.base.BaseViewModel

class MainVM : BaseViewModel() {

    /**
     * Same config call as LoginRegisterVM, kept separate per screen.
     */
    fun commonConfig() = fetch { CommonApi.commonConfig() }

    fun versionCheck() = fetch { CommonApi.versionCheck() }
}
