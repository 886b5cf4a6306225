package app.viewmodel

import app.api.HomeApi
import app.base.BaseViewModel

class HomeVM : BaseViewModel() {

    /**
     * Each call starts a new request through BaseViewModel.fetch.
     */
    fun homeBanner() = fetch { HomeApi.homeBanner() }

    /**
     * start is a paging cursor string, size is the page length.
     */
    fun homePage(start:String, size:Int) = fetch { HomeApi.homePage(start,size) }

    fun search(searchKey:String, start:String, size:Int) = fetch { HomeApi.search(searchKey,start,size) }
}
