package com.quavato.plus

import android.graphics.Bitmap
import androidx.core.view.drawToBitmap
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app: launches MainActivity under Robolectric, lets it settle, prints the texts on the
 * screen and writes target/screen.png. With -Dclick=<text> it then clicks that text (for example
 * "Mobil / Tablet") and prints and draws the screen that follows.
 * Run: mvn -q test -Dtest=StartApp [-Dclick="Mobil / Tablet"]
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val screen = Screen(activity).settle { it.texts().isNotEmpty() }.settle { false }
        println("Screen: ${screen.texts()}")
        System.getProperty("click")?.takeIf { it.isNotEmpty() }?.let { text ->
            screen.click(text)
            screen.settle { false }
            println("After clicking \"$text\": ${screen.texts()}")
        }
        File("target/screen.png").outputStream().use {
            activity.window.decorView.drawToBitmap().compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        println("Wrote target/screen.png")
    }
}
