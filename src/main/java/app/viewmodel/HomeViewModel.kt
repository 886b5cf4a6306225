/*
 * Wraps each HomeApi call in BaseViewModel.fetch, so each call of a method returns a new LiveData
 * that runs its request once observed.
 */
package app.viewmodel

import app.api.HomeApi
import app.base.BaseViewModel

class HomeViewModel : BaseViewModel() {

    fun fetchHomeBanner() = fetch { HomeApi.homeBanner() }

    fun fetchHomePage(start:String, size:Int) = fetch { HomeApi.homePage(start,size) }

    fun searchComics(searchKey:String, start:String, size:Int) = fetch { HomeApi.search(searchKey,start,size) }
}
