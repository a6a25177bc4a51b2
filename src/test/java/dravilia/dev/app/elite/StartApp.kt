package dravilia.dev.app.elite

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The start command (README): starts the app as a launcher does, against the stand-in server, and shows the first
 * screen it settles on: the activity, its visible texts, and a PNG screenshot in the directory of the system
 * property elite.screenshotDir (start.png). Not a test: its name keeps it out of `mvn test`.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp : AppTest() {

    /**
     * The NATIVE graphics mode on the class lets draw() below put real pixels into the bitmap.
     */
    @Test
    fun start() {
        // the manifest's launcher, as the home screen finds it (Robolectric has created G from the manifest)
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // single() throws unless the package has exactly one launcher activity.
        val launcher = app.packageManager.queryIntentActivities(launch, 0).single().activityInfo
        var intent: Intent? = launch.setClassName(launcher.packageName, launcher.name)
        var activity: Activity? = null
        // follow the activities the app starts until none more start
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
            // settle() takes the started intent off the queue, so no activity is started twice.
            intent = settle()
        }
        val screen = activity!!
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        println("\nElite started against the stand-in server ${System.getProperty("elite.host")}")
        println("Screen reached: ${screen.javaClass.name}")
        texts(screen.window.decorView).forEach { println("  $it") }
        dialog?.let { d -> println("Dialog:"); texts(d.window!!.decorView).forEach { println("  $it") } }

        val root = screen.window.decorView
        // The qualifiers give a 360 x 640 dp display at xhdpi's factor of 2, so a full-screen
        // decor view is 720 x 1280 px.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The dialog is drawn at the bitmap's origin over the screen, not where it sits on the
        // display.
        dialog?.window?.decorView?.draw(Canvas(bitmap))
        val file = File(System.getProperty("elite.screenshotDir") ?: "target/screenshots", "start.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath} (${bitmap.width}x${bitmap.height})\n")
    }

    /** Runs the main looper (its timers too) while the server answers, until the app starts an activity (returned)
     *  or nothing more happens for a while (null). */
    private fun settle(): Intent? {
        // Up to 20 quiet rounds: 10 s of looper time and about 1 s of real sleep for the server's
        // threads.
        var quiet = 0
        while (quiet < 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            shadowOf(app).nextStartedActivity?.let { return it }
            quiet++
            Thread.sleep(50)
        }
        return null
    }
}
