package dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.welmerel.cartoon.db.ViewHistory

/**
 * ViewHistoryDaoImpl implements these queries; its SQL and column order must stay in step with
 * them.
 */
@Dao
interface ViewHistoryDao {
    // Newest first
    @Query("SELECT * FROM ViewHistory ORDER BY timestamp DESC")
    fun getAll(): LiveData<List<ViewHistory>>

    // A video has one history row: watching it again replaces the row
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(viewHistory: ViewHistory)

    /**
     * An empty array deletes no rows.
     */
    @Query("DELETE FROM ViewHistory WHERE uid IN (:uids)")
    suspend fun deleteByUids(uids: Array<String>)

    // The uid is the video id
    @Query("SELECT * FROM ViewHistory WHERE uid = :videoId")
    suspend fun findHistory(videoId: String): ViewHistory?
}
