package whats.web.app.recovery.room_db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import whats.web.app.recovery.room_db.entities.RecoverFile;
import whats.web.app.recovery.room_db.entities.WAData;

/**
 * Room data access for the captured chats (table_wa_data) and media (table_recover_file).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MainDao_Impl implements MainDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WAData> __insertionAdapterOfWAData;

  private final EntityInsertionAdapter<RecoverFile> __insertionAdapterOfRecoverFile;

  private final SharedSQLiteStatement __preparedStmtOfDeleteChat;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMediaItem;

  public MainDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWAData = new EntityInsertionAdapter<WAData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `table_wa_data` (`name`,`messages`,`time`,`image`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WAData value) {
        stmt.bindString(1, value.getName());
        ChatDao_Impl.bindNullable(stmt, 2, value.getMessages());
        ChatDao_Impl.bindNullable(stmt, 3, value.getTime());
        ChatDao_Impl.bindNullable(stmt, 4, value.getImage());
      }
    };
    this.__insertionAdapterOfRecoverFile = new EntityInsertionAdapter<RecoverFile>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `table_recover_file` (`id`,`name`,`file_path`,`type`,`time`,`flag`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecoverFile value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getName());
        stmt.bindString(3, value.getFile_path());
        stmt.bindString(4, value.getType());
        stmt.bindString(5, value.getTime());
        stmt.bindString(6, value.getFlag());
      }
    };
    this.__preparedStmtOfDeleteChat = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM table_wa_data WHERE name = ?";
      }
    };
    this.__preparedStmtOfDeleteMediaItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM table_recover_file WHERE file_path = ?";
      }
    };
  }

  @Override
  public void insert(final WAData waData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWAData.insert(waData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final RecoverFile recoverFile) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecoverFile.insert(recoverFile);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  private void deleteBy(final SharedSQLiteStatement statement, final String value) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = statement.acquire();
    ChatDao_Impl.bindNullable(_stmt, 1, value);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      statement.release(_stmt);
    }
  }

  @Override
  public void deleteChat(final String name) {
    deleteBy(__preparedStmtOfDeleteChat, name);
  }

  @Override
  public void deleteMediaItem(final String path) {
    deleteBy(__preparedStmtOfDeleteMediaItem, path);
  }

  private String queryString(final String _sql, final String name) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (name == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getString(0) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getAllMessages(final String name) {
    return queryString("SELECT messages FROM table_wa_data WHERE name = ?", name);
  }

  @Override
  public String getAllTime(final String name) {
    return queryString("SELECT time FROM table_wa_data WHERE name = ?", name);
  }

  @Override
  public LiveData<List<WAData>> getAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM table_wa_data ORDER BY rowid", 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"table_wa_data"}, false, new Callable<List<WAData>>() {
      @Override
      public List<WAData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "messages");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final List<WAData> _result = new ArrayList<WAData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WAData _item = new WAData();
            _item.setName(_cursor.getString(_cursorIndexOfName));
            _item.setMessages(_cursor.getString(_cursorIndexOfMessages));
            _item.setTime(_cursor.getString(_cursorIndexOfTime));
            _item.setImage(_cursor.getString(_cursorIndexOfImage));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<RecoverFile>> getAllRecoverMedia() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM table_recover_file ORDER BY id DESC", 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"table_recover_file"}, false, new Callable<List<RecoverFile>>() {
      @Override
      public List<RecoverFile> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
          final List<RecoverFile> _result = new ArrayList<RecoverFile>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(new RecoverFile(_cursor.getInt(_cursorIndexOfId), _cursor.getString(_cursorIndexOfName),
                _cursor.getString(_cursorIndexOfFilePath), _cursor.getString(_cursorIndexOfType),
                _cursor.getString(_cursorIndexOfTime), _cursor.getString(_cursorIndexOfFlag)));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
