package whats.web.app.recovery.services

import android.app.Notification
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.os.Environment
import android.os.FileObserver
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import whats.web.app.db.WAppDB
import whats.web.app.recovery.room_db.entities.RecoverFile
import whats.web.app.recovery.room_db.entities.WAData
import whats.web.app.recovery.utils.FilesEnums
import whats.web.app.utils.Constants

/**
 * Captures WhatsApp and WhatsApp Business messages from their notifications into WAData rows, and
 * keeps a copy of each new file in their media folders, so that deleted messages and media can
 * still be read. Runs while the user grants notification access.
 */
class WhatsNotificationListener : NotificationListenerService() {
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()
    val mediaObservers = ArrayList<FileObserver>()

    override fun onCreate() {
        super.onCreate()
        watchMediaFolders()
    }

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        if (sbn.packageName != WHATSAPP && sbn.packageName != WHATSAPP_BUSINESS) return
        val notification = sbn.notification
        if (notification.flags and Notification.FLAG_GROUP_SUMMARY != 0) return
        val name = notification.extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() ?: return
        val text = notification.extras.getCharSequence(Notification.EXTRA_TEXT)?.toString() ?: return
        val avatar = File(filesDir, "avatars/" + name.replace(Regex("[^\\p{L}\\p{N}]"), "_") + ".png")
        val picture = notification.getLargeIcon()?.loadDrawable(this)
        val time = formatTime(sbn.postTime)
        executor.execute {
            if (picture != null) {
                val bitmap = Bitmap.createBitmap(picture.intrinsicWidth.coerceAtLeast(1), picture.intrinsicHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
                picture.setBounds(0, 0, bitmap.width, bitmap.height)
                picture.draw(Canvas(bitmap))
                avatar.parentFile!!.mkdirs()
                avatar.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
            record(name, text, time, avatar.path)
        }
    }

    /** Appends the message to its chat, or marks the chat's last message deleted. */
    private fun record(name: String, text: String, time: String, image: String) {
        val dao = WAppDB.getInstance(this).mainDao()
        val messages = dao.getAllMessages(name)
        val times = dao.getAllTime(name)
        val chat = WAData()
        chat.name = name
        chat.image = image
        if (text == DELETED_TEXT) {
            if (messages == null || !messages.endsWith("##false")) return
            chat.messages = messages.removeSuffix("##false") + "##true"
            chat.time = times
        } else {
            // Messages are stored comma-joined, so a comma inside one is kept as a look-alike.
            val message = text.replace(",", "\u201A") + "##false"
            chat.messages = if (messages.isNullOrEmpty()) message else "$messages,$message"
            chat.time = if (times.isNullOrEmpty()) time else "$times,$time"
        }
        dao.insert(chat)
    }

    private fun watchMediaFolders() {
        val root = Environment.getExternalStorageDirectory().path +
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) "/Android/media" else ""
        val apps = listOf(
            "$root/com.whatsapp/WhatsApp/Media/WhatsApp" to Constants.WHATSAPP,
            "$root/com.whatsapp.w4b/WhatsApp Business/Media/WhatsApp Business" to Constants.BUSINESS_WHATSAPP
        )
        for ((source, app) in apps) {
            val business = app == Constants.BUSINESS_WHATSAPP
            val folders = listOf(
                Triple(" Images", FilesEnums.IMAGE, if (business) Constants.WHATSAPP_BUSINESS_IMAGES else Constants.WHATSAPP_IMAGES),
                Triple(" Video", FilesEnums.VIDEO, if (business) Constants.WHATSAPP_BUSINESS_VIDEO else Constants.WHATSAPP_VIDEO),
                Triple(" Voice Notes", FilesEnums.VOICE_NOTES, if (business) Constants.WHATSAPP_BUSINESS_VOICE_NOTES else Constants.WHATSAPP_VOICE_NOTES),
                Triple(" Audio", FilesEnums.AUDIO, if (business) Constants.WHATSAPP_BUSINESS_AUDIO else Constants.WHATSAPP_AUDIO),
                Triple(" Documents", FilesEnums.DOCUMENTS, if (business) Constants.WHATSAPP_BUSINESS_DOCUMENT else Constants.WHATSAPP_DOCUMENT)
            )
            for ((suffix, type, target) in folders) {
                val folder = File(source + suffix)
                val copies = File(Constants.createFolderInAppPackageMediaDir(this), "$app/$target")
                val observer = object : FileObserver(folder.path, CLOSE_WRITE or MOVED_TO) {
                    override fun onEvent(event: Int, path: String?) {
                        if (path == null || path.startsWith(".")) return
                        executor.execute { recover(File(folder, path), copies, type) }
                    }
                }
                observer.startWatching()
                mediaObservers.add(observer)
            }
        }
    }

    private fun recover(file: File, copies: File, type: FilesEnums) {
        if (!file.isFile) return
        copies.mkdirs()
        val copy = file.copyTo(File(copies, file.name), overwrite = true)
        val time = formatTime(file.lastModified())
        WAppDB.getInstance(this).mainDao().insert(RecoverFile(0, copy.name, copy.path, type.name, time, ""))
    }

    private fun formatTime(millis: Long): String =
        SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.getDefault()).format(Date(millis))

    override fun onDestroy() {
        mediaObservers.forEach { it.stopWatching() }
        executor.shutdown()
        super.onDestroy()
    }

    companion object {
        const val WHATSAPP = "com.whatsapp"
        const val WHATSAPP_BUSINESS = "com.whatsapp.w4b"
        const val DELETED_TEXT = "This message was deleted"
    }
}
