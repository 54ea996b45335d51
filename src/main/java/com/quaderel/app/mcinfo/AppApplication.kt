/*
 * Sets up the Flutter application process. attachBaseContext installs MultiDex before anything
 * else runs, then onCreate sets the Beta upgrade options and starts Bugly.
 * registerActivityLifecycleCallback hands the listener to the application object held by
 * TinkerManager, not to this instance.
 */
package com.quaderel.app.mcinfo

import android.app.Application
import android.content.Context
import android.os.Environment
import androidx.multidex.MultiDex
import com.tencent.bugly.Bugly
import com.tencent.bugly.BuglyStrategy
import com.tencent.bugly.beta.Beta
import com.tencent.bugly.beta.tinker.TinkerManager
import io.flutter.app.FlutterApplication

class AppApplication : FlutterApplication() {

    override fun onCreate() {
        super.onCreate()
        initBugly()
    }

    private fun initBugly(){
        Beta.autoInit = true
        Beta.upgradeDialogLayoutId = R.layout.tips_dialog
        Beta.autoCheckUpgrade = true
        // The check period is 60 * 1000 ms, one minute; initDelay below waits 2 * 1000 ms, two
        // seconds.
        Beta.upgradeCheckPeriod = 60 * 1000L
        Beta.initDelay = 2 * 1000L
        Beta.storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        Beta.showInterruptedStrategy = true
        // Runs only after every Beta field above is set, so those settings are in place when
        // initialization starts.
        Bugly.init(this, "YOUR_BUGLY_APP_ID", false, BuglyStrategy())
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        MultiDex.install(base)
    }

    fun registerActivityLifecycleCallback(callbacks: Application.ActivityLifecycleCallbacks?) {
        TinkerManager.getApplication().registerActivityLifecycleCallbacks(callbacks)
    }
}
