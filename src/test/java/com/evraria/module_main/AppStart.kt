/*
 * Walks the manifest's activity list and starts each activity with setup(). Each one then runs for
 * about a second in 100 ms steps with idle() between. Its window's decor view is measured, laid
 * out and drawn at a fixed phone size into a bitmap saved as PNG.
 */
package com.evraria.module_main

import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app under Robolectric: the Application, then each screen the manifest declares, and
 * writes a picture of each to target/screens. Run by the README's start command, not by the tests.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun startEveryScreen() {
        val app = RuntimeEnvironment.getApplication() as MainApplication
        // GET_ACTIVITIES fills activities, and the !! stops the run if it is null.
        val screens = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities!!
        File("target/screens").mkdirs()
        for (screen in screens) {
            @Suppress("UNCHECKED_CAST")
            val activity = Robolectric.buildActivity(Class.forName(screen.name) as Class<Activity>).setup().get()
            repeat(10) {
                Thread.sleep(100)
                idle()
            }
            // Only an explicit landscape request gives 1920 by 1080; every other orientation,
            // sensor landscape included, is drawn 1080 wide by 1920 tall.
            val landscape = activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            val (width, height) = if (landscape) Pair(1920, 1080) else Pair(1080, 1920)
            val view = activity.window.decorView
            // EXACTLY forces the chosen size whatever display Robolectric reports.
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
            view.layout(0, 0, width, height)
            // ARGB_8888 uses four bytes a pixel: 1080 x 1920 x 4 = 8,294,400 bytes per picture.
            val picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(picture))
            // PNG is lossless, so the quality value 100 has no effect.
            File("target/screens/${activity.javaClass.simpleName}.png").outputStream().use {
                picture.compress(Bitmap.CompressFormat.PNG, 100, it)
            }
            println("started ${screen.name} -> target/screens/${activity.javaClass.simpleName}.png")
        }
    }
}
