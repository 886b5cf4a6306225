/*
 * Room entity for one viewing-history row, keyed by UID. The selected flag is marked @Ignore, so
 * it lives only in memory and is never written to the table.
 */
package com.welmerel.cartoon.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The TIMESTAMP index serves the trigger in ViewHistoryDatabase, which sorts by this column to
 * find the rows to keep.
 */
@Entity(indices = [Index(value = ["TIMESTAMP"])])
data class ViewHistory(
    @PrimaryKey
    @ColumnInfo(name = "UID")
    var uid: String = "",

    var cover: String = "",
    var title: String = "",
    var content: String = "",
    var timestamp: Long = 0,

    @ColumnInfo(name = "EXTRA")
    var extra: String = "",

    @ColumnInfo(name = "subTitle")
    var subTitle: String = "",

    @ColumnInfo(name = "progress")
    var progress: Long = 0,

    var total: Long = 0,

    var anthology: Int = 0,

    @Ignore
    var selected: Boolean = false
) {
    companion object {
        const val TYPE_VIDEO = 0
    }
}
