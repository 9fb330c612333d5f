package whats.web.app

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.room.Room
import org.junit.Assert.fail
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import whats.web.app.db.WAppDB
import whats.web.app.utils.BillingUtils
import whats.web.app.utils.SharedPrefUtils

/**
 * Shared set-up: the app's singletons outlive Robolectric's per-test application, so each test
 * starts them afresh.
 */
abstract class AppTest {
    val app: Whatscan get() = RuntimeEnvironment.getApplication() as Whatscan
    val prefs: SharedPrefUtils get() = SharedPrefUtils.getInstance(app)!!

    @Before
    fun resetSingletons() {
        SharedPrefUtils::class.java.getDeclaredField("sharedPrefUtils").apply { isAccessible = true }.set(null, null)
        // Robolectric can hand out an earlier test's application context, so the database is
        // built on this test's application directly.
        WAppDB::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
            .set(null, Room.databaseBuilder(app, WAppDB::class.java, "Whatsweb Database").build())
        BillingUtils.billingClient = null
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until the condition holds, for work that other threads finish. */
    fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            idle()
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    fun <T : Activity> start(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().get()

    /** The next activity that was started, after the main looper ran (interstitials included). */
    fun nextStarted(): Intent? {
        idle()
        return shadowOf(app).nextStartedActivity
    }

    fun nextStartedClass(): String? = nextStarted()?.component?.className
}
