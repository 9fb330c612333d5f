package whats.web.app.activity

import android.app.Activity
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import whats.web.app.R
import whats.web.app.Whatscan
import whats.web.app.multiclone.utils.SharedVariables

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun launcherRunsTheApplicationAndShowsTheSplash() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is Whatscan)
        assertEquals(3, (app as Whatscan).skuList.size)
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        assertTrue(activity is SplashActivity)
        val button = activity.findViewById<View>(R.id.getStarted)
        assertNotNull(button)
        assertEquals(View.VISIBLE, button.visibility)
    }
}
