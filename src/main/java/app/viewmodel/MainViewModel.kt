/*
 * Wraps the common-config and version-check API calls in the inherited fetch helper.
 */
package app.viewmodel

import app.api.CommonApi
import app.base.BaseViewModel

class MainViewModel : BaseViewModel() {

    fun fetchCommonConfig() = fetch { CommonApi.commonConfig() }

    fun checkVersion() = fetch { CommonApi.versionCheck() }
}
