/*
 * Robolectric tests check that the application object enables the Beta upgrade settings and
 * inflates a dialog with every tagged text view, and that MainActivity either starts nothing or
 * requests install permission, depending on the shadowed install flag.
 */
package com.quaderel.app.mcinfo

import android.provider.Settings
import android.view.*
import android.widget.TextView
import com.tencent.bugly.beta.Beta.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.shadows.*

@RunWith(RobolectricTestRunner::class)
class AppTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun startSetsUpBugly() {
        assertTrue(app is AppApplication && autoInit && autoCheckUpgrade && showInterruptedStrategy)
        assertEquals(listOf(60000L, 2000L), listOf(upgradeCheckPeriod, initDelay))
        val dialog = LayoutInflater.from(app).inflate(upgradeDialogLayoutId, null)
        for (tag in listOf(TAG_TITLE, TAG_UPGRADE_INFO, TAG_UPGRADE_FEATURE, TAG_CANCEL_BUTTON, TAG_CONFIRM_BUTTON))
            // findViewWithTag yields null for a missing tag, and null is not a TextView, so a
            // missing tag also fails.
            assertTrue(dialog.findViewWithTag<View>(tag) is TextView)
    }

    private fun open(installsAllowed: Boolean): ShadowActivity {
        // The flag is set before building the activity so that setup() runs with it already in
        // place.
        Shadows.shadowOf(app.packageManager).setCanRequestPackageInstalls(installsAllowed)
        return Shadows.shadowOf(Robolectric.buildActivity(MainActivity::class.java).setup().get())
    }

    @Test
    fun opensWhenInstallsAllowed() {
        assertNull(open(true).nextStartedActivity)
    }

    @Test
    fun asksToAllowInstalls() = with(open(false).nextStartedActivityForResult) {
        assertEquals("请允许更新应用", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, "package:com.quaderel.app.mcinfo", 1111),
            listOf(intent.action, intent.dataString, requestCode))
    }
}
