// Stand-in: no registry serves Flutter's application.
package io.flutter.app

open class FlutterApplication : android.app.Application()
