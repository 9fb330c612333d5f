/*
 * Wraps the app's database behind two DAOs: ChatDao for chat items, and MainDao for WAData rows
 * and recovered media. Inserts and deletes are launched on GlobalScope and return at once, so
 * callers learn of changes only through the LiveData queries. Reads that return String run on the
 * caller's thread.
 */
package whats.web.app.recovery.mvvm

import android.app.Application
import androidx.lifecycle.LiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import whats.web.app.db.WAppDB
import whats.web.app.recovery.room_db.dao.ChatDao
import whats.web.app.recovery.room_db.dao.MainDao
import whats.web.app.recovery.room_db.entities.ChatItem
import whats.web.app.recovery.room_db.entities.RecoverFile
import whats.web.app.recovery.room_db.entities.WAData

class RecoveryRepo(application: Application, var viewModelScope: CoroutineScope) {

    private val mainDao: MainDao
    private val chatDao: ChatDao

    /**
     * Both fields are set once in init, so every observer of a field shares that one LiveData.
     */
    lateinit var chatHistory: LiveData<List<ChatItem>>
    lateinit var getAllRecoverMedia: LiveData<List<RecoverFile>>

    init {
        val db = WAppDB.getInstance(application)
        chatDao = db.chatDao()
        mainDao = db.mainDao()
        chatHistory = chatDao.getChatHistory()
        getAllRecoverMedia = mainDao.getAllRecoverMedia()
    }

    fun insertChat(item: ChatItem) {
        // No Job is kept, so this insert cannot be awaited or cancelled by the caller.
        GlobalScope.launch {
            chatDao.insert(item)
        }
    }

    fun deleteAllChat(){
        GlobalScope.launch {
            chatDao.deleteAllData()
        }
    }

    fun delete(item: ChatItem) {
        GlobalScope.launch {
            chatDao.deleteChat(item)
        }
    }

    /**
     * Makes the same DAO call as deleteMediaItem.
     */
    fun deleteFiledb(path: String) {
        GlobalScope.launch {
            mainDao.deleteMediaItem(path)
        }
    }

    //    --------------------------------------------
    //    ---------------- WAData --------------------
    //    --------------------------------------------
    fun insert(waData: WAData) {
        GlobalScope.launch {
            mainDao.insert(waData)
        }
    }

    fun insert(fileDb: RecoverFile) {
        GlobalScope.launch {
            mainDao.insert(fileDb)
        }
    }

    /**
     * Asks the DAO for a new LiveData on each call, separate from the getAllRecoverMedia field set
     * in init.
     */
    fun getAllRecoverMedia(): LiveData<List<RecoverFile>> {
        return mainDao.getAllRecoverMedia()
    }


    fun getAll(): LiveData<List<WAData>> {
        return mainDao.getAll()
    }

    /**
     * Runs the DAO query directly on the calling thread, unlike the writes.
     */
    fun getAllMessages(sName: String): String {
        return mainDao.getAllMessages(sName)
    }

    fun getAllTime(sName: String): String {
        return mainDao.getAllTime(sName)
    }


    /**
     * Goes through MainDao by name, not through ChatDao like delete(ChatItem).
     */
    fun deleteChat(sName: String) {
        GlobalScope.launch {
            mainDao.deleteChat(sName)
        }
    }

    fun deleteMediaItem(path: String) {
        GlobalScope.launch {
            mainDao.deleteMediaItem(path)
        }
    }
}
