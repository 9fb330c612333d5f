package whats.web.app.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.List;

import whats.web.app.multiclone.database.MultiCloneDao;
import whats.web.app.multiclone.database.MultiCloneDao_Impl;
import whats.web.app.recovery.room_db.dao.ChatDao;
import whats.web.app.recovery.room_db.dao.ChatDao_Impl;
import whats.web.app.recovery.room_db.dao.MainDao;
import whats.web.app.recovery.room_db.dao.MainDao_Impl;

/**
 * Room database of the five entities; Room.databaseBuilder finds this class by name. Each DAO is
 * created once, on first use.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WAppDB_Impl extends WAppDB {
  private static final String[] TABLES = {"scan_history_table", "table_wa_data", "table_recover_file", "table_chat_item", "clone_table"};

  private volatile HistoryDao _historyDao;

  private volatile MainDao _mainDao;

  private volatile ChatDao _chatDao;

  private volatile MultiCloneDao _multiCloneDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `scan_history_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `scanned_result` TEXT NOT NULL, `Scanned_time` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_wa_data` (`name` TEXT NOT NULL, `messages` TEXT, `time` TEXT, `image` TEXT, PRIMARY KEY(`name`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_recover_file` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `file_path` TEXT NOT NULL, `type` TEXT NOT NULL, `time` TEXT NOT NULL, `flag` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_chat_item` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `message` TEXT, `time` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `clone_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `appName` TEXT, `isCreated` INTEGER NOT NULL)");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        for (String table : TABLES) {
          _db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }
    }, "whats_web_db_v1", "whats_web_db_v1");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, java.util.Set<String>>(0), TABLES);
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      for (String table : TABLES) {
        _db.execSQL("DELETE FROM `" + table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public synchronized HistoryDao historyDao() {
    if (_historyDao == null) {
      _historyDao = new HistoryDao_Impl(this);
    }
    return _historyDao;
  }

  @Override
  public synchronized MainDao mainDao() {
    if (_mainDao == null) {
      _mainDao = new MainDao_Impl(this);
    }
    return _mainDao;
  }

  @Override
  public synchronized ChatDao chatDao() {
    if (_chatDao == null) {
      _chatDao = new ChatDao_Impl(this);
    }
    return _chatDao;
  }

  @Override
  public synchronized MultiCloneDao tabDao() {
    if (_multiCloneDao == null) {
      _multiCloneDao = new MultiCloneDao_Impl(this);
    }
    return _multiCloneDao;
  }
}
