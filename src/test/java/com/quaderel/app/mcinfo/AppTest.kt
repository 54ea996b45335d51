package com.quaderel.app.mcinfo

import android.os.Environment.*
import android.view.*
import android.widget.TextView
import com.tencent.bugly.beta.Beta
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*

@RunWith(RobolectricTestRunner::class)
class AppTest {
    @Test
    fun startSetsUpBugly() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is AppApplication && Beta.autoInit && Beta.autoCheckUpgrade && Beta.showInterruptedStrategy)
        assertEquals(listOf(60000L, 2000L), listOf(Beta.upgradeCheckPeriod, Beta.initDelay))
        assertEquals(getExternalStoragePublicDirectory(DIRECTORY_DOWNLOADS), Beta.storageDir)
        val dialog = LayoutInflater.from(app).inflate(Beta.upgradeDialogLayoutId, null)
        for (tag in listOf(Beta.TAG_TITLE, Beta.TAG_UPGRADE_INFO, Beta.TAG_UPGRADE_FEATURE, Beta.TAG_CANCEL_BUTTON, Beta.TAG_CONFIRM_BUTTON))
            assertTrue(dialog.findViewWithTag<View>(tag) is TextView)
    }

    @Test
    fun launcherOpens() {
        assertFalse(Robolectric.buildActivity(MainActivity::class.java).setup().get().isFinishing)
    }
}
