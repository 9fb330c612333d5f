/*
 * Keeps app flags, timestamps and status-folder tree Uris in one private preferences file, behind
 * typed properties that each map to a fixed key. Getters fall back to false, 0 or a built-in tree
 * Uri when a key was never written. Setters use apply, so the new value can be read at once while
 * the disk write happens in the background, and getInstance hands out one shared instance.
 */
package whats.web.app.utils

import android.content.Context
import android.content.SharedPreferences

class SharedPrefUtils(context: Context) {

    /**
     * Only the preferences object is kept, not the context passed in.
     */
    private val sharedPreferences: SharedPreferences = context.getSharedPreferences("Whatscan_PREF",
        Context.MODE_PRIVATE)

    fun setBoolean(key: String, value: Boolean) {
        sharedPreferences.edit().putBoolean(key, value).apply()
    }

    fun getBoolean(key: String): Boolean {
        return sharedPreferences.getBoolean(key, false)
    }

    var purchased: Boolean
        get() {
            return sharedPreferences.getBoolean("purchased", false)
        }
        set(isPurchased) {
            sharedPreferences.edit().putBoolean("purchased", isPurchased).apply()
        }

    /**
     * Reads and writes the key "isAnnounsed" exactly as written; changing the string would orphan
     * values already saved.
     */
    var isAnnounced: Boolean
        get() {
            return sharedPreferences.getBoolean("isAnnounsed", false)
        }
        set(announced) {
            sharedPreferences.edit().putBoolean("isAnnounsed", announced).apply()
        }

    var privacyAccepted: Boolean
        get() {
            return sharedPreferences.getBoolean("privacy", false)
        }
        set(isAccepted) {
            sharedPreferences.edit().putBoolean("privacy", isAccepted).apply()
        }

    var isKeyboardEnable: Boolean
        get() {
            return sharedPreferences.getBoolean("kbdEnable", false)
        }
        set(isEnabled) {
            sharedPreferences.edit().putBoolean("kbdEnable", isEnabled).apply()
        }
    /**
     * The default applies only while the key is absent; setting null removes the key, so the
     * getter returns the built-in tree Uri again.
     */
    var statusUri: String?
        get() {
            return sharedPreferences.getString(
                "statusUri",
                "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses"
            )
        }
        set(uri) {
            sharedPreferences.edit().putString("statusUri", uri).apply()
        }
    var businessStatusUri: String?
        get() {
            return sharedPreferences.getString(
                "businessStatusUri",
                "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia%2Fcom.whatsapp.w4b%2FWhatsApp Business%2FMedia%2F.Statuses"
            )
        }
        set(uri) {
            sharedPreferences.edit().putString("businessStatusUri", uri).apply()
        }
    /**
     * Stored as a Long under its own key and reads 0 until first set; nativeAdTime follows the
     * same rule.
     */
    var timeToOpenSubscription: Long
        get() {
            return sharedPreferences.getLong("TIME_FOR_NEXT_OPEN", 0)
        }
        set(time) {
            sharedPreferences.edit().putLong("TIME_FOR_NEXT_OPEN", time).apply()
        }

    var isRatingGiven: Boolean
        get() {
            return sharedPreferences.getBoolean("rating", false)
        }
        set(isGiven) {
            sharedPreferences.edit().putBoolean("rating", isGiven).apply()
        }

    var nativeAdTime: Long
        get() {
            return sharedPreferences.getLong("TIME_FOR_NEXT_NATIVEAD", 0)
        }
        set(time) {
            sharedPreferences.edit().putLong("TIME_FOR_NEXT_NATIVEAD", time).apply()
        }

    companion object {
        private var sharedPrefUtils: SharedPrefUtils? = null

        @JvmStatic
        fun getInstance(context: Context): SharedPrefUtils? {
            synchronized(SharedPrefUtils::class.java) {
                if (sharedPrefUtils == null) {
                    sharedPrefUtils = SharedPrefUtils(context)
                }
            }
            return sharedPrefUtils
        }
    }


}
