/*
 * Holds shared labels, keys, folder names and column values, plus one helper that chooses a
 * storage root path. The helper keeps no state and reads only the SDK level, the context's
 * external media directories and the app name resource.
 */
package whats.web.app.utils;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import java.io.File;

import whats.web.app.R;

public class Constants {

    public static final String LOG_TEXT_FILE = "Log Info";

    public static final int FULL_WIDTH_COLUMN = 1;
    public static final int DEFAULT_COLUMN_SIZE =  0;

    public static final String KEY_VIDEO_FILE_URI = "key_download_url";
    public static final String KEY_PLAY_VIDEO_FILE_NAME = "key_play_video_file_name";

    public static final String IMAGE_STATUS_FOLDER  = "WhatsWeb_StatusImage";
    public static final String VIDEO_STATUS_FOLDER  = "WhatsWeb_StatusVideo";
    public static final String MAIN_STATUS_FOLDER  = "WhatsWeb_Status";
    public static final String MAIN_APP_FOLDER  = "WhatsWeb";

    public static final String WHATSAPP_IMAGES          = "Whatsapp Images";
    public static final String WHATSAPP_VIDEO           = "Whatsapp Video";
    public static final String WHATSAPP_VOICE_NOTES     = "Whatsapp Voice Notes";
    public static final String WHATSAPP_AUDIO           = "Whatsapp Audio";
    public static final String WHATSAPP_DOCUMENT        = "Whatsapp Document";

    public static final String WHATSAPP_BUSINESS_IMAGES         = "Business Images";
    public static final String WHATSAPP_BUSINESS_VIDEO          = "Business Video";
    public static final String WHATSAPP_BUSINESS_VOICE_NOTES    = "Business Voice Notes";
    public static final String WHATSAPP_BUSINESS_AUDIO          = "Business Audio";
    public static final String WHATSAPP_BUSINESS_DOCUMENT       = "Business Document";
    public static final String WHATSAPP                         = "Whatsapp";
    public static final String BUSINESS_WHATSAPP                = "WhatsApp Business";

    public static final String DELETED_MEDIA                    = "Deleted Media";

    // Above Android 10, prefers the app's own external media directory
    public static String createFolderInAppPackageMediaDir(Context context) {
        // VERSION_CODES.Q is API 29, so this branch runs only on API 30 and above; API 29 and
        // lower go straight to the shared-storage path below.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            // Entries from getExternalMediaDirs can be null when a storage volume is unavailable,
            // hence the check; the first directory whose name contains the package name is
            // returned.
            for (File file : context.getExternalMediaDirs()) {
                if (file != null && file.getName().contains(context.getPackageName())) {
                    return file.getAbsolutePath();
                }
            }
            // Reached when no media directory matches, so it yields the same external-storage root
            // plus app name that older versions get.
            return  Environment.getExternalStorageDirectory() + "/" + context.getString(R.string.app_name);
        }
        return Environment.getExternalStorageDirectory() + "/" + context.getString(R.string.app_name);
    }
}
