/*
 * Implements the DAO over the SQLite table clone_table through Room. The constructor builds three
 * statement adapters once, and they bind a MultiCloneModel into INSERT, DELETE and UPDATE
 * statements. Each write method runs its adapter inside its own transaction.
 * getAllMultiCloneModels returns LiveData that reruns the SELECT whenever Room reports a change to
 * clone_table and maps each row back into a model. All of them share the one RoomDatabase passed
 * in.
 */
package whats.web.app.multiclone.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import whats.web.app.multiclone.model.MultiCloneModel;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MultiCloneDao_Impl implements MultiCloneDao {
  // The database every adapter and query runs against; it also supplies the transactions and the
  // invalidation tracker that drives the LiveData.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MultiCloneModel> __insertionAdapterOfMultiCloneModel;

  private final EntityDeletionOrUpdateAdapter<MultiCloneModel> __deletionAdapterOfMultiCloneModel;

  private final EntityDeletionOrUpdateAdapter<MultiCloneModel> __updateAdapterOfMultiCloneModel;

  public MultiCloneDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMultiCloneModel = new EntityInsertionAdapter<MultiCloneModel>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a new model with the default id does not store the
        // literal key 0 and the key is left for SQLite to fill; OR IGNORE skips a row that breaks
        // a constraint instead of throwing.
        return "INSERT OR IGNORE INTO `clone_table` (`id`,`appName`,`isCreated`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MultiCloneModel value) {
        stmt.bindLong(1, value.getId());
        if (value.getAppName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAppName());
        }
        // The boolean is stored as an integer, 1 for true and 0 for false; the read in
        // getAllMultiCloneModels treats any nonzero value as true.
        final int _tmp = value.isCreated() ? 1 : 0;
        stmt.bindLong(3, _tmp);
      }
    };
    this.__deletionAdapterOfMultiCloneModel = new EntityDeletionOrUpdateAdapter<MultiCloneModel>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by id alone, so the other fields of the passed model play no part in
        // which row is deleted.
        return "DELETE FROM `clone_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MultiCloneModel value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfMultiCloneModel = new EntityDeletionOrUpdateAdapter<MultiCloneModel>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE makes a constraint conflict leave the row unchanged instead of throwing.
        return "UPDATE OR IGNORE `clone_table` SET `id` = ?,`appName` = ?,`isCreated` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MultiCloneModel value) {
        stmt.bindLong(1, value.getId());
        if (value.getAppName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAppName());
        }
        final int _tmp = value.isCreated() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        // Parameter 4 is the WHERE id and comes from the same getId() as the SET value, so an
        // update never moves a row to a new key.
        stmt.bindLong(4, value.getId());
      }
    };
  }

  @Override
  public long insert(final MultiCloneModel tab) {
    // Throws if this blocking call is made while a suspending transaction is open on this thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when OR IGNORE skipped the row because of a conflict.
      long _result = __insertionAdapterOfMultiCloneModel.insertAndReturnId(tab);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // If setTransactionSuccessful was not reached, as when the adapter throws, ending the
      // transaction rolls the write back.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final MultiCloneModel tab) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the model and runs the statement; a model whose id matches no row deletes
      // nothing and raises no error.
      __deletionAdapterOfMultiCloneModel.handle(tab);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final MultiCloneModel tab) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMultiCloneModel.handle(tab);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<MultiCloneModel>> getAllMultiCloneModels() {
    final String _sql = "SELECT * FROM clone_table ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false runs the query outside a transaction; the Callable reruns on each invalidation of
    // clone_table, so every insert, update or delete pushes a fresh list to active observers.
    return __db.getInvalidationTracker().createLiveData(new String[] {"clone_table"}, false, new Callable<List<MultiCloneModel>>() {
      @Override
      public List<MultiCloneModel> call() throws Exception {
        // The same RoomSQLiteQuery is reused on each rerun; it has no bound arguments, so nothing
        // needs rebinding.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
          final int _cursorIndexOfIsCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "isCreated");
          // Sized from the row count so the list is allocated once; an empty table yields an empty
          // list, not null.
          final List<MultiCloneModel> _result = new ArrayList<MultiCloneModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MultiCloneModel _item;
            _item = new MultiCloneModel();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            final String _tmpAppName;
            // A NULL appName stays null in the model rather than becoming an empty string.
            if (_cursor.isNull(_cursorIndexOfAppName)) {
              _tmpAppName = null;
            } else {
              _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
            }
            _item.setAppName(_tmpAppName);
            final boolean _tmpIsCreated;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCreated);
            _tmpIsCreated = _tmp != 0;
            _item.setCreated(_tmpIsCreated);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The acquired statement goes back to Room's pool only when the Callable is garbage
        // collected, that is once the LiveData is no longer referenced.
        _statement.release();
      }
    });
  }

  // Empty because every column maps directly to a long, String or boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
