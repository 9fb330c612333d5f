/*
 * One Room database holds scan history, recovery data and multi-clone tabs under a single schema
 * version. getInstance builds it on first use and then hands the same instance to every caller.
 */
package whats.web.app.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import whats.web.app.multiclone.database.MultiCloneDao
import whats.web.app.multiclone.model.MultiCloneModel
import whats.web.app.recovery.room_db.dao.ChatDao
import whats.web.app.recovery.room_db.dao.MainDao
import whats.web.app.recovery.room_db.entities.ChatItem
import whats.web.app.recovery.room_db.entities.RecoverFile
import whats.web.app.recovery.room_db.entities.WAData

/**
 * The schema is at version 1 with a destructive fallback, so raising the version without a
 * migration drops every table, history included.
 */
@Database(entities = [History::class, WAData::class, RecoverFile::class, ChatItem::class, MultiCloneModel::class], version = 1, exportSchema = false)
abstract class WAppDB: RoomDatabase() {


    abstract fun historyDao() : HistoryDao
    abstract fun mainDao() : MainDao
    abstract fun chatDao() : ChatDao
    abstract fun tabDao(): MultiCloneDao

    companion object{
        private var INSTANCE: WAppDB? = null

        /**
         * Synchronized so two threads cannot both see INSTANCE as null and build two databases.
         * The application context keeps the database from holding an Activity.
         */
        @Synchronized
        fun getInstance(context: Context): WAppDB {
            if (INSTANCE == null){
                INSTANCE = Room.databaseBuilder(context.applicationContext,
                    WAppDB :: class.java,"Whatsweb Database").fallbackToDestructiveMigration().build()
            }
            return INSTANCE!!
        }
    }

}
