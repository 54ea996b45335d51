// Stand-in for Flutter's application, which no registry serves.
package io.flutter.app

open class FlutterApplication : android.app.Application()
