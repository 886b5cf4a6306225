/*
 * Implements ViewHistoryDao against a RoomDatabase. insert and deleteByUids run through
 * CoroutinesRoom.execute inside an explicit transaction, and findHistory runs as a cancellable
 * read. getAll returns LiveData that re-runs its query whenever the ViewHistory table is
 * invalidated. The INSERT binder and both readers list the same ten columns, and the row-to-object
 * mapping is written out twice. So a new entity column must be added to the INSERT text, the
 * binder, findHistory and getAll.
 */
package dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.welmerel.cartoon.db.ViewHistory;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ViewHistoryDaoImpl implements ViewHistoryDao {
  // The database every statement, transaction and invalidation tracker here comes from.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insert; it supplies the INSERT text and
  // binds one entity into it.
  private final EntityInsertionAdapter<ViewHistory> __insertionAdapterOfViewHistory;

  public ViewHistoryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfViewHistory = new EntityInsertionAdapter<ViewHistory>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE turns a uniqueness conflict into delete-then-insert instead of an error. That
        // is how a second row for the same video overwrites the first, as the DAO's comment
        // describes.
        return "INSERT OR REPLACE INTO `ViewHistory` (`uid`,`cover`,`title`,`content`,`timestamp`,`extra`,`subTitle`,`progress`,`total`,`anthology`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ViewHistory value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
        if (value.getCover() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCover());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getContent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContent());
        }
        stmt.bindLong(5, value.getTimestamp());
        if (value.getExtra() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getExtra());
        }
        if (value.getSubTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSubTitle());
        }
        // The numeric fields are bound with bindLong without a null check.
        stmt.bindLong(8, value.getProgress());
        stmt.bindLong(9, value.getTotal());
        // anthology widens to long here, but both readers read it back with getInt, so stored
        // values must fit in an int.
        stmt.bindLong(10, value.getAnthology());
      }
    };
  }

  @Override
  public Object insert(final ViewHistory viewHistory, final Continuation<? super Unit> continuation) {
    // The true flag asks CoroutinesRoom to run the callable in a transaction context, suspending
    // the caller until it returns.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
        // block rolls back, so nothing partial is written.
        __db.beginTransaction();
        try {
          __insertionAdapterOfViewHistory.insert(viewHistory);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteByUids(final String[] uids, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The SQL is built per call because the IN list needs one placeholder per uid. Three uids
        // give "DELETE FROM ViewHistory WHERE uid IN (?,?,?)".
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM ViewHistory WHERE uid IN (");
        final int _inputSize = uids.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The compiled statement takes the uids in array order from index 1. A null element binds
        // NULL, which IN never matches, so that element deletes nothing.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : uids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex ++;
        }
        // Wrapping the delete in a transaction makes it all-or-nothing across every listed uid.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object findHistory(final String videoId, final Continuation<? super ViewHistory> continuation) {
    // Acquired from RoomSQLiteQuery's shared pool with one argument slot and bound before the
    // query runs. It is handed back by release in the finally block below.
    final String _sql = "SELECT * FROM ViewHistory WHERE uid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (videoId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, videoId);
    }
    // The signal lets the query be abandoned when the calling coroutine is cancelled. The false
    // flag means this read opens no transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ViewHistory>() {
      @Override
      public ViewHistory call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are found by name once per query. getColumnIndexOrThrow throws if the
          // result lacks a column, so the entity and the table must agree.
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
          final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          final int _cursorIndexOfAnthology = CursorUtil.getColumnIndexOrThrow(_cursor, "anthology");
          final ViewHistory _result;
          // Only the first row is read. No match yields null, which the Kotlin declaration exposes
          // as ViewHistory?.
          if(_cursor.moveToFirst()) {
            _result = new ViewHistory();
            final String _tmpUid;
            // Text columns are checked with isNull so a stored NULL becomes a null field; the
            // numeric columns below are read directly without that check.
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            _result.setUid(_tmpUid);
            final String _tmpCover;
            if (_cursor.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cursor.getString(_cursorIndexOfCover);
            }
            _result.setCover(_tmpCover);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.setTitle(_tmpTitle);
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            _result.setContent(_tmpContent);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _result.setTimestamp(_tmpTimestamp);
            final String _tmpExtra;
            if (_cursor.isNull(_cursorIndexOfExtra)) {
              _tmpExtra = null;
            } else {
              _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
            }
            _result.setExtra(_tmpExtra);
            final String _tmpSubTitle;
            if (_cursor.isNull(_cursorIndexOfSubTitle)) {
              _tmpSubTitle = null;
            } else {
              _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
            }
            _result.setSubTitle(_tmpSubTitle);
            final long _tmpProgress;
            _tmpProgress = _cursor.getLong(_cursorIndexOfProgress);
            _result.setProgress(_tmpProgress);
            final long _tmpTotal;
            _tmpTotal = _cursor.getLong(_cursorIndexOfTotal);
            _result.setTotal(_tmpTotal);
            final int _tmpAnthology;
            _tmpAnthology = _cursor.getInt(_cursorIndexOfAnthology);
            _result.setAnthology(_tmpAnthology);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released even when mapping throws.
          _cursor.close();
          // After release the pool may reuse this object, so _statement must not be touched again.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<ViewHistory>> getAll() {
    final String _sql = "SELECT * FROM ViewHistory ORDER BY timestamp DESC";
    // Zero argument slots, since this query has no parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room watches the ViewHistory table for this LiveData. After each insert or delete it re-runs
    // this callable off the main thread and delivers a fresh list to active observers. The false
    // flag means no transaction is used.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ViewHistory"}, false, new Callable<List<ViewHistory>>() {
      @Override
      public List<ViewHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
          final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          final int _cursorIndexOfAnthology = CursorUtil.getColumnIndexOrThrow(_cursor, "anthology");
          // Sized to the row count. An empty table yields an empty list, never null.
          final List<ViewHistory> _result = new ArrayList<ViewHistory>(_cursor.getCount());
          // Starting before the first row, moveToNext visits each row in timestamp DESC order, so
          // index 0 is the most recently watched entry.
          while(_cursor.moveToNext()) {
            final ViewHistory _item;
            _item = new ViewHistory();
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            _item.setUid(_tmpUid);
            final String _tmpCover;
            if (_cursor.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cursor.getString(_cursorIndexOfCover);
            }
            _item.setCover(_tmpCover);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            _item.setContent(_tmpContent);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item.setTimestamp(_tmpTimestamp);
            final String _tmpExtra;
            if (_cursor.isNull(_cursorIndexOfExtra)) {
              _tmpExtra = null;
            } else {
              _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
            }
            _item.setExtra(_tmpExtra);
            final String _tmpSubTitle;
            if (_cursor.isNull(_cursorIndexOfSubTitle)) {
              _tmpSubTitle = null;
            } else {
              _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
            }
            _item.setSubTitle(_tmpSubTitle);
            final long _tmpProgress;
            _tmpProgress = _cursor.getLong(_cursorIndexOfProgress);
            _item.setProgress(_tmpProgress);
            final long _tmpTotal;
            _tmpTotal = _cursor.getLong(_cursorIndexOfTotal);
            _item.setTotal(_tmpTotal);
            final int _tmpAnthology;
            _tmpAnthology = _cursor.getInt(_cursorIndexOfAnthology);
            _item.setAnthology(_tmpAnthology);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here, because every re-run of this callable reuses the same
          // _statement.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when this callable is finalized, which happens after
        // the LiveData and its callable are no longer reachable.
        _statement.release();
      }
    });
  }

  // Returns an empty list, so no type converters are involved; every column maps to a String, long
  // or int field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
