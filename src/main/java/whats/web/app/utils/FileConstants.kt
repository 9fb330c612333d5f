/*
 * Resolves the status folders and the public save folder on external storage, checks whether this
 * app holds notification-listener access, and copies status media into the save folder. There are
 * two save paths. saveStatus copies a plain file with Apache Commons IO and asks the media scanner
 * to index it. saveStatusAboveQ inserts a pending MediaStore row under DCIM/Status Saver and hands
 * it to copyFileFromR, which streams the bytes in and then clears the pending flag. getMimeType
 * picks the video or image collection by returning a file extension, not a MIME type, and success
 * is reported through a Snackbar or Toast, so callers need a UI context.
 */
package whats.web.app.utils

import android.app.Activity
import android.content.ComponentName
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.webkit.MimeTypeMap
import android.widget.Toast
import com.google.android.material.snackbar.Snackbar
import org.apache.commons.io.FileUtils
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileDescriptor
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

object FileConstants {
    const val CHANNEL_NAME = "Whatscan_CHANNEL"

    const val BUSINESS_DIRECTORY = "BUSINESS_DIRECTORY"
    const val WHATSAPP_DIRECTORY = "WHATSAPP_DIRECTORY"
    const val SILVER_PACKAGE = "SILVER_PACKAGE"
    const val GOLD_PACKAGE = "GOLD_PACKAGE"
    const val DIAMOND_PACKAGE = "DIAMOND_PACKAGE"
    const val PACKAGE_SELECTED = "PACKAGE_SELECTED"

    /**
     * Settings.Secure key whose value lists the enabled notification listeners as colon-separated
     * flattened component names.
     */
    private const val ENABLED_NOTIFICATION_LISTENERS = "enabled_notification_listeners"



    /**
     * Below Android 11 (API R) the status folder sits directly under the storage root; from R on
     * it lives in the owning package's folder under Android/media. isBusiness picks between the
     * two apps' folders in each branch, giving four fixed absolute paths.
     */
    fun getStatusPath(isBusiness: Boolean): String {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            if (isBusiness) {
                Environment.getExternalStorageDirectory()
                    .absolutePath + "/WhatsApp Business" + "/Media/.Statuses"
            } else {
                Environment.getExternalStorageDirectory()
                    .absolutePath + "/WhatsApp" + "/Media/.Statuses"
            }
        } else {
            if (isBusiness) {
                Environment.getExternalStorageDirectory()
                    .absolutePath + "/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses"
            } else {
                Environment.getExternalStorageDirectory()
                    .absolutePath + "/Android/media/com.whatsapp/WhatsApp/Media/.Statuses"
            }
        }
    }

    /**
     * The trailing slash lets callers append a file name directly; this is the folder that
     * checkForFolder creates and saveStatus copies into.
     */
    fun getSavedStatusPath(): String {
        return Environment.getExternalStorageDirectory().absolutePath + "/DCIM/" + "Status Saver" + "/"
    }

    /**
     * mkdir creates only the last segment, so it succeeds only when the DCIM parent already
     * exists; its result is ignored.
     */
    private fun checkForFolder() {
        val f = File(getSavedStatusPath())
        if (!f.exists()) f.mkdir()
    }

    /**
     * Matches on package name only, so any listener component of this app counts. For example, a
     * value of "x.y/.A:p.q/.B" splits into two names, and if this package is p.q the second one
     * returns true. An empty or missing setting returns false.
     */
    fun isNotificationServiceEnabled(context: Context): Boolean {
        val pkgName: String = context.packageName
        val flat = Settings.Secure.getString(context.contentResolver, ENABLED_NOTIFICATION_LISTENERS)
        if (!TextUtils.isEmpty(flat)) {
            val names = flat.split(":".toRegex()).toTypedArray()
            for (i in names.indices) {
                val cn = ComponentName.unflattenFromString(names[i])
                if (cn != null) {
                    if (TextUtils.equals(pkgName, cn.packageName)) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * fileName is the source path; the copy under the saved folder keeps only its last segment.
     */
    fun saveStatus(context: Context, fileName: String) {
        checkForFolder();
        val savedFolder = File(getSavedStatusPath())
        // copyFileToDirectory keeps the source's name, so this is the path of the new copy, which
        // is the path handed to the media scan.
        val path = File(savedFolder, File(fileName).name)
        val source = File(fileName)
        try {
            // A failed copy is only logged, and nothing is scanned or reported as saved.
            FileUtils.copyFileToDirectory(source, savedFolder)
        } catch (e: IOException) {
            e.printStackTrace()
            return
        } catch (e1: ClassNotFoundException) {
        }
        // Indexing the copy makes it visible to gallery apps; the empty completion callback means
        // nothing waits for the scan to finish.
        MediaScannerConnection.scanFile(
            context, arrayOf(
                path
                    .toString()
            ), arrayOf("*/*"), object : MediaScannerConnection.OnScanCompletedListener {
                override fun onScanCompleted(s: String?, uri: Uri?) {
                }
            })
        // The cast requires context to be an Activity; any other Context throws ClassCastException
        // after the file has already been copied.
        Snackbar.make(
            (context as Activity).findViewById(android.R.id.content),
            "Saved to " + getSavedStatusPath(),
            Snackbar.LENGTH_LONG
        ).show()
    }

    /**
     * Only an "mp4" extension goes to the video collection; every other value, including null, is
     * stored as an image. The row is inserted with IS_PENDING set, so other apps do not see it
     * until copyFileFromR finishes and clears the flag.
     */
    fun saveStatusAboveQ(statusUri: Uri, context: Context) {

        val extension: String? = getMimeType(context, statusUri)
        try {
            if (extension == "mp4") {
                val videoUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                val videoContentValues = videoContentValues()
                videoContentValues.put(MediaStore.Video.Media.RELATIVE_PATH, "DCIM/Status Saver")
                videoContentValues.put(MediaStore.Video.Media.IS_PENDING, true)
                // insert can return null; copyFileFromR then fails on its non-null assertion
                // inside its own try and reports it with a Toast.
                val folderUri = context.contentResolver.insert(videoUri, videoContentValues)
                copyFileFromR(statusUri, folderUri, context)
            } else {
                val imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                val imageContentValues = imageContentValues()
                imageContentValues.put(
                    MediaStore.Images.Media.RELATIVE_PATH,
                    "DCIM/Status Saver"
                )
                imageContentValues.put(MediaStore.Video.Media.IS_PENDING, true)
                val folderUri = context.contentResolver.insert(imageUri, imageContentValues)
                copyFileFromR(statusUri, folderUri, context)
            }
        } catch (e: Exception) {
            // Exceptions from resolving the type or inserting the row are only logged; no message
            // reaches the user.
            Log.d("ErrMes", "getDataListAboveQ: " + e.localizedMessage)
            e.printStackTrace()
        }
    }

    /**
     * Bytes are flushed, synced to the descriptor and closed before IS_PENDING is cleared, so the
     * item becomes visible only once its content is complete. Any failure, including a null
     * destination Uri or input stream, shows the exception message in a Toast and leaves the row
     * pending.
     */
    private fun copyFileFromR(statusUri: Uri, desFileUri: Uri?, context: Context) {
        try {
            val pfd: ParcelFileDescriptor = context.contentResolver.openFileDescriptor(desFileUri!!, "rw")!!
            val fd: FileDescriptor = pfd.fileDescriptor
            val inputStream = context.contentResolver.openInputStream(statusUri)
            val out: OutputStream = BufferedOutputStream(FileOutputStream(pfd.fileDescriptor))
            val buf = ByteArray(8192)
            var len: Int
            // read returns -1 at the end of the stream, which ends the loop; with the 8192-byte
            // buffer, a 20,000-byte file is written in chunks of 8192, 8192 and 3616 bytes.
            while (inputStream!!.read(buf).also { len = it } > 0) {
                out.write(buf, 0, len)
            }
            out.flush()
            fd.sync()
            out.close()
            pfd.close()
            inputStream.close()
            val values = ContentValues()
            val extension: String? = getMimeType(context, statusUri)
            if (extension == "mp4") {
                values.put(MediaStore.Video.Media.IS_PENDING, false)
            } else {
                values.put(MediaStore.Video.Media.IS_PENDING, false)
            }
            context.contentResolver.update(desFileUri, values, null, null)
            Toast.makeText(context, "Download Successfully", Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            Toast.makeText(context, e.localizedMessage, Toast.LENGTH_SHORT).show()
        }
    }

    private fun videoContentValues(): ContentValues {
        val values = ContentValues()
        values.apply {
            put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
            // DATE_ADDED is in seconds and DATE_TAKEN in milliseconds, so a clock reading of 5,250
            // ms stores 5 and 5250.
            put(MediaStore.Video.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
            put(MediaStore.Video.Media.DATE_TAKEN, System.currentTimeMillis())
        }
        return values
    }

    private fun imageContentValues(): ContentValues {
        val values = ContentValues()
        values.apply {
            // This MIME type is applied to every item saved through the image branch of
            // saveStatusAboveQ.
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
            put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
        }
        return values
    }

    /**
     * Returns an extension such as "mp4". For content Uris it maps the resolver's type, so
     * video/mp4 gives mp4. For other schemes it rebuilds a file Uri from the path so that spaces
     * are encoded, so /a/my clip.mp4 gives mp4. It returns null when the type is unknown, and a
     * Uri with no path throws on the non-null assertion.
     */
    fun getMimeType(context: Context, uri: Uri): String? {
        val extension: String?

        extension = if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            //If scheme is a content
            val mime: MimeTypeMap = MimeTypeMap.getSingleton()
            mime.getExtensionFromMimeType(context.contentResolver.getType(uri))
        } else {
            //If scheme is a File
            //This will replace white spaces with %20 and also other special characters. This will avoid returning null values on file name with spaces and special characters.
            MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(File(uri.path!!)).toString())
        }
        return extension
    }

}
