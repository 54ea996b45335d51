/*
 * Hosts the Flutter UI and, each time it is created, checks whether the app may install packages.
 * On Android 8.0 and later, if it may not, it shows a toast and opens the system page where the
 * user can allow installs for this app.
 */
package com.quaderel.app.mcinfo

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.widget.Toast
import io.flutter.embedding.android.FlutterActivity

class MainActivity: FlutterActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        checkInstallPermission()
    }

    /**
     * Android 8.0 及以上若没有安装未知应用的权限，提示用户并跳转到对应设置页
     */
    private fun checkInstallPermission() {
        // canRequestPackageInstalls exists only from API 26, so older versions skip the check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!packageManager.canRequestPackageInstalls()) {
                Toast.makeText(
                    this,
                    "请允许更新应用",
                    Toast.LENGTH_LONG
                ).show()
                // The package:<packageName> URI opens the settings entry for this app directly,
                // and 1111 is the request code for this launch.
                startActivityForResult(
                    Intent(
                        Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                        Uri.parse("package:" + packageName)
                    ), 1111
                )
            }
        }
    }
}
