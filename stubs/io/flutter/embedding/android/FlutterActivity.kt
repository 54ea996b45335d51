// Stand-in for Flutter's activity, which no registry serves: it shows no Flutter UI.
package io.flutter.embedding.android

open class FlutterActivity : android.app.Activity()
