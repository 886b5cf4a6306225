/*
 * Keeps a viewing history in a local ViewHistoryDatabase: reads return the DAO's LiveData, while
 * inserts and deletes are launched in viewModelScope, so unfinished writes are cancelled when the
 * ViewModel is cleared.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import config.AppConfig
import com.welmerel.cartoon.db.ViewHistory
import com.welmerel.cartoon.db.ViewHistoryDatabase
import kotlinx.coroutines.launch

class ViewHistoryVM: ViewModel() {
    private val database: ViewHistoryDatabase = ViewHistoryDatabase.getDatabase(AppConfig.context)

    fun getHistories(): LiveData<List<ViewHistory>> = database.viewHistoryDao().getAll()

    fun getDao() = database.viewHistoryDao()

    fun insertHistory(viewHistory: ViewHistory) {
        viewModelScope.launch { database.viewHistoryDao().insert(viewHistory) }
    }

    fun deleteHistories(histories: List<ViewHistory>) {
        // Only the uids reach the DAO; an empty list still launches a delete with an empty array.
        val uids = histories.map { it.uid }.toTypedArray()
        viewModelScope.launch { database.viewHistoryDao().deleteByUids(uids) }
    }
}
