/*
 * Robolectric tests that open each game screen (agility, connotation, syntax, inversion), the
 * video player and the voice conversation, then check hearts, shown text and the score the result
 * screen leaves. Each screen is started with an activity id and a title, and driven by synthetic
 * touches, clicks, dialog buttons and recognizer results. The private helpers form one path: open
 * signs in and starts the screen, frame and touch supply the drawing and finger input the game
 * loop needs, and result picks up the screen the game started and compares its status and score.
 * Every test idles the main looper (idleFor, waitUntil) between inputs, so the games' timers,
 * frame updates and posted messages run in the order a device would run them.
 */
package dravilia.dev.app.elite.games

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.VideoView
import dravilia.dev.app.elite.AppTest
import dravilia.dev.app.elite.R
import dravilia.dev.app.elite.model.base.PublicConstant
import dravilia.dev.app.elite.view.activity.ActivityClassConversationCopy
import dravilia.dev.app.elite.view.activity.ActivityClassResult
import dravilia.dev.app.elite.view.activity.ActivityClassVideo
import dravilia.dev.app.elite.view.activity.agility.ActivityClassAgility
import dravilia.dev.app.elite.view.activity.agility.CanvasSpaceBackgroundView
import dravilia.dev.app.elite.view.activity.connotation.ActivityClassConnotation
import dravilia.dev.app.elite.view.activity.inversion.ActivityClassInversion
import dravilia.dev.app.elite.view.activity.syntax.ActivityClassSyntax
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import java.net.HttpURLConnection
import java.net.URL

/** Issue 14: the games, the video and the conversation, each started with the class room's extras for the free seed activity of its type. */
class GamesTest : AppTest() {

    /**
     * signIn runs before start, so the screen comes up for a signed-in user; the id and title go
     * under the same PublicConstant keys the class room uses.
     */
    private fun <T : Activity> open(cls: Class<T>, id: Int, title: String): T {
        signIn()
        return start(cls, Intent().putExtra(PublicConstant.ACTIVITY_ID.value, id).putExtra(PublicConstant.ACTIVITY_TITLE.value, title))
    }


    /** Robolectric lays views out but draws no frames: the test draws them, as the display would. */
    private fun frame(v: View) = v.draw(Canvas(Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)))

    /**
     * Down time and event time are both now, with no meta state. The event goes straight to the
     * view and not through the window, so x and y are in the view's own coordinates.
     */
    private fun touch(v: View, action: Int, x: Float, y: Float) {
        val t = SystemClock.uptimeMillis()
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0))
    }

    /**
     * True only when the image's recorded drawable is exactly the off heart; any other drawable,
     * on or unset, counts as not off.
     */
    private fun heartOff(a: Activity, id: Int) = icon(a.view(id)) == R.drawable.ic_game_heart_off

    /** The result screen the game opened: it posts the score and shows Passed or Failed. */
    private fun result(status: String, activityId: Int, score: Int) {
        // The game must already have started the result screen; the check runs on that screen, not
        // on the game.
        val r = startNext(ActivityClassResult::class.java)
        // The status text stays empty until the screen has its result, so the check waits for text
        // before it compares.
        waitUntil { r.view<TextView>(R.id.txtResultStatus).text.isNotEmpty() }
        assertEquals(status, r.view<TextView>(R.id.txtResultStatus).text.toString())
        // The score is read back by activity id after the result screen has run: 0 here is a
        // stored score, unlike the null a test sees when nothing was posted.
        assertEquals(score, scoreOf(activityId))
    }

    @Test
    fun agility_steeringToTheRightPlanetScores_andThreeMissesEndTheGameWithZero() {
        val a = open(ActivityClassAgility::class.java, 101, "Synonym rocket")
        assertEquals(R.drawable.ic_game_heart_on, icon(a.view(R.id.imgThirdBreath)))
        // One second of looper time lets the game load its questions and start moving before the
        // test looks for the first one.
        idleFor(1000)
        val question = a.view<TextView>(R.id.txtQuestion)
        val game = a.view<View>(R.id.gameView)
        // The first question names "big"; steering starts only once it is shown.
        waitUntil { question.text.contains("\"big\"") }
        frame(game)                                         // the rocket shows up in the middle
        var rocketX = game.width / 2f
        // The touch must land on the rocket, taken as 300 px above the bottom plus 50 dp. For
        // example, an 800 px view at density 2 gives 800 - 300 + 100 = 600.
        val rocketY = game.height - 300f + 50f * a.resources.displayMetrics.density
        // the user drags the rocket to a side (a touch moves it only near where it is) before the planets reach it
        fun steer(toX: Float, answered: () -> Boolean) {
            // Moves go in steps of at most 80 px. From 540 to 270 that is 460, 380, 300 and 270:
            // four moves, each near the rocket's current place.
            while (rocketX != toX) {
                rocketX = if (toX > rocketX) minOf(toX, rocketX + 80) else maxOf(toX, rocketX - 80)
                touch(game, MotionEvent.ACTION_MOVE, rocketX, rocketY)
            }
            // Each poll draws a frame and idles 50 ms, so the planets keep moving until the
            // predicate says the answer was taken.
            waitUntil { frame(game); idleFor(50); answered() }
        }
        // Left and right lanes are the quarter and three-quarter points of the view's width.
        val left = game.width / 4f
        val right = game.width * 3 / 4f
        steer(left) { question.text.contains("\"happy\"") }                  // large: right
        // A right answer leaves the first heart on.
        assertTrue(!heartOff(a, R.id.imgFirstBreath))
        steer(left) { question.text.contains("\"fast\"") }                   // sad: wrong
        // The first miss turns the first heart off; later misses go on to the next hearts.
        assertTrue(heartOff(a, R.id.imgFirstBreath))
        steer(right) { question.text.contains("\"start\"") }                 // slow: wrong
        // After the third miss no new question comes; the game ends by starting the result screen,
        // so the wait polls for a started activity.
        steer(left) { shadowOf(app).peekNextStartedActivity() != null }      // finish: the third miss
        assertTrue(heartOff(a, R.id.imgThirdBreath))
        // Three misses end the game as Failed, and 0 is still posted for activity 101.
        result("Failed", 101, 0)
    }

    @Test
    fun agility_leavingTheGameStopsItsSpaceBackground() {
        signIn()
        // Counts live threads that have a frame of CanvasSpaceBackgroundView, or of any class
        // whose name starts with it, such as its nested classes, anywhere on their stack.
        fun spaceThreads() = Thread.getAllStackTraces().values.count { trace -> trace.any { it.className.startsWith(CanvasSpaceBackgroundView::class.java.name) } }
        val before = spaceThreads()
        // The activity is built with a controller rather than start, so the test can drive pause,
        // stop and destroy itself.
        val game = Robolectric.buildActivity(ActivityClassAgility::class.java, Intent(app, ActivityClassAgility::class.java)
            .putExtra(PublicConstant.ACTIVITY_ID.value, 101)).setup()
        idleFor(1000)
        game.pause().stop().destroy()
        // The background threads run on real time, not on the looper clock, so the test waits in
        // real time before counting again.
        Thread.sleep(200)
        assertEquals(before, spaceThreads())
    }

    @Test
    fun connotation_pushingTheWordToAnArrow_wrongShowsTheCorrectAnswer() {
        val a = open(ActivityClassConnotation::class.java, 105, "Nice words")
        val game = a.view<View>(R.id.gameView)
        // Both the laid-out game view and the guide dialog must exist before the test can push the
        // word or dismiss the guide.
        waitUntil { game.width > 0 && ShadowDialog.getLatestDialog() != null }
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btnPositive).performClick()   // the guide
        val centre = game.width / 2f
        // Stands for the left arrow's height: 150 px above the middle, used with x = 60.
        val top = game.height / 2f - 150
        fun push(x: Float, y: Float) {
            // Robolectric draws no frames, so the game view is drawn before and after each move;
            // the positions a drag compares come from those frames.
            frame(game)                                     // the word's box sits above the centre
            touch(game, MotionEvent.ACTION_MOVE, x, y)
            frame(game)
            idleFor(10)
        }
        push(centre, 20f)                                   // top: "slim", right
        // The dialog count before the wrong push lets the next assertion prove a new dialog opened
        // for it, not the earlier guide.
        val dialogs = ShadowDialog.getShownDialogs().size
        push(60f, top)                                      // left: "interested", wrong ("nosy")
        val verdict = ShadowDialog.getLatestDialog()
        assertTrue(ShadowDialog.getShownDialogs().size > dialogs)
        // trim drops the spaces around the text, so only the words are compared.
        assertEquals("Correct answer: nosy", verdict.findViewById<TextView>(R.id.txtDesc).text.trim())
        verdict.findViewById<Button>(R.id.btnPositive).performClick()
        idleFor(10)
        push(60f, top)                                      // left: "elderly", right
        // Two right pushes out of three give 66, the whole part of 66.7.
        result("Passed", 105, 66)
    }

    @Test
    fun syntax_validOrError_theBusMovesOnARightAnswer() {
        val a = open(ActivityClassSyntax::class.java, 118, "Right or wrong?")
        val word = a.view<TextView>(R.id.txtQuestion)
        val street = a.view<View>(R.id.streetBackground)
        // The first word of the syntax game is "doesn't"; the click waits until it is shown.
        waitUntil { word.text == "doesn't" }
        // The flag is cleared so that the next wait sees only a redraw that follows the click.
        shadowOf(street).clearWasInvalidated()
        click(a.view(R.id.btnValid))                                  // "He doesn't like milk." is valid
        waitUntil { shadowOf(street).wasInvalidated() }               // the bus drives on
        // Three seconds let the bus finish its move and the next question appear.
        idleFor(3000)
        assertEquals("has", word.text.toString())
        click(a.view(R.id.btnValid))                                  // "They has two cats." is not
        // On a wrong answer the right word replaces the question at once, before any idling.
        assertEquals("have", word.text.toString())                    // the right word is shown
        assertTrue(heartOff(a, R.id.imgFirstBreath))
        idleFor(3000)
        assertEquals("am", word.text.toString())
        click(a.view(R.id.btnValid))
        idleFor(3000)
        // Two right answers out of three give 66.
        result("Passed", 118, 66)
    }

    @Test
    fun inversion_poppingMatchingBubbles_aWrongPairCostsAHeart() {
        val a = open(ActivityClassInversion::class.java, 107, "Opposites")
        val box = a.view<LinearLayout>(R.id.layBubblePickerContainer)
        // Idles in 20 ms steps until the picker is added and has a height, since tap positions
        // come from its size.
        waitUntil { idleFor(20); box.childCount > 0 && box.getChildAt(0).height > 0 }
        val picker = box.getChildAt(0)
        // bubbles hot big up day | cold small down night, in a 3 x 3 grid
        fun tap(i: Int) {
            // Index to cell centre in a 3 x 3 grid. For i = 5: column 5 % 3 = 2 and row 5 / 3 = 1,
            // so x = 2.5 * width / 3 and y = 1.5 * height / 3.
            val x = ((i % 3) + .5f) * picker.width / 3
            val y = ((i / 3) + .5f) * picker.height / 3
            touch(picker, MotionEvent.ACTION_DOWN, x, y)
            touch(picker, MotionEvent.ACTION_UP, x, y)
            idle()
        }
        // A wrong pair costs the first heart.
        tap(0); tap(5)                                      // hot / small
        assertTrue(heartOff(a, R.id.imgFirstBreath))
        tap(0); tap(4)                                      // hot / cold
        tap(1); tap(5)                                      // big / small
        tap(2); tap(6)                                      // up / down
        // With one pair left, the game has not yet started the result screen.
        assertEquals(null, shadowOf(app).peekNextStartedActivity())
        tap(3)                                              // day: the last pair is left
        // The test expects 100 and Passed, even though a wrong pair cost a heart.
        result("Passed", 107, 100)
    }

    /**
     * Prefers the URI the shadow recorded, then falls back to the VideoView's own mUri field, read
     * by reflection.
     */
    private fun uriOf(video: VideoView) = shadowOf(video).videoURIString ?: ReflectionHelpers.getField<Uri>(video, "mUri")?.toString()

    @Test
    fun video_playsFromTheStandIn_qualitySwitches_twoThirdsWatchedPostsTheScore() {
        val a = open(ActivityClassVideo::class.java, 119, "Meet the Parkers")
        val video = a.view<VideoView>(R.id.videoPlayer)
        // Every quality choice asks for this address with a quality suffix, hd first.
        val url = PublicConstant.BASE_URL.value + "video?activity_id=119&q="
        assertEquals(url + "hd", uriOf(video))
        // Opens a real connection with the headers the VideoView holds, so the request matches the
        // player's own, and checks that it is served as video/mp4.
        val served = URL(url + "hd").openConnection() as HttpURLConnection   // what the player fetches, as it asks
        ReflectionHelpers.getField<Map<String, String>>(video, "mHeaders").forEach { (k, v) -> served.setRequestProperty(k, v) }
        assertEquals("video/mp4", served.contentType)
        click(a.view(R.id.imgSetting))
        // The 480 button in the settings dialog switches to sd.
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btn480).performClick()
        assertEquals(url + "sd", uriOf(video))
        // The loader stays up from the quality switch until the player reports that it is
        // prepared.
        assertEquals(View.VISIBLE, a.view<View>(R.id.layLoader).visibility)
        // Robolectric never prepares media, so the test calls the listener itself.
        shadowOf(video).onPreparedListener.onPrepared(null)                  // the player is ready
        assertEquals(View.GONE, a.view<View>(R.id.layLoader).visibility)
        assertTrue(video.isPlaying)
        // With 90 s of video, a seek to 30 s is a third watched, too little for a score.
        shadowOf(video).setDuration(90_000)
        video.seekTo(30_000)
        click(a.view(R.id.imgBack))                                         // a third: nothing is posted
        assertTrue(a.isFinishing)
        val b = open(ActivityClassVideo::class.java, 119, "Meet the Parkers")
        // Back before the player is ready closes the screen and posts nothing either.
        click(b.view(R.id.imgBack))                                         // before the video is ready
        assertTrue(b.isFinishing)
        assertEquals(null, scoreOf(119))
        val c = open(ActivityClassVideo::class.java, 119, "Meet the Parkers")
        shadowOf(c.view<VideoView>(R.id.videoPlayer)).setDuration(90_000)
        // 60 s of 90 is two thirds, which posts 100.
        c.view<VideoView>(R.id.videoPlayer).seekTo(60_000)
        click(c.view(R.id.imgBack))                                         // two thirds
        // The screen may finish after its score call, so the test waits for it before reading the
        // score.
        waitUntil { c.isFinishing }
        assertEquals(100, scoreOf(119))
    }

    @Test
    fun video_fromANewsItem_playsItsUrl() {
        signIn()
        val url = PublicConstant.BASE_DOC_URL.value + "media/news/new-park.mp4"
        // A screen opened with only urlFromNews plays that address as given.
        val a = start(ActivityClassVideo::class.java, Intent().putExtra("urlFromNews", url))
        val video = a.view<VideoView>(R.id.videoPlayer)
        assertEquals(url, uriOf(video))
        // News videos have one address, so the quality setting is hidden.
        assertEquals(View.GONE, a.view<View>(R.id.imgSetting).visibility)
        shadowOf(video).onPreparedListener.onPrepared(null)
        assertTrue(video.isPlaying)
        click(a.view(R.id.imgBack))
        assertTrue(a.isFinishing)
    }

    @Test
    fun conversation_linesAreSpoken_theUserAnswersByVoice_threeMissesSkipALine() {
        // The permission is granted before the screen opens, so the record button is usable from
        // the start.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val a = open(ActivityClassConversationCopy::class.java, 123, "At the coffee shop")
        // Reads the last text spoken by the screen's text-to-speech; it stays null until the first
        // line is spoken.
        val tts = { shadowOf(a.tts!!).lastSpokenText }
        waitUntil { tts() != null }
        assertEquals("hello! what would you like?", tts())
        val record = a.view<View>(R.id.btnRecord)
        fun say(words: String) {
            // Press and release start listening; the recognizer's result is then fed in by hand,
            // as Robolectric's recognizer hears nothing.
            touch(record, MotionEvent.ACTION_DOWN, 1f, 1f)
            touch(record, MotionEvent.ACTION_UP, 1f, 1f)
            idleFor(1000)
            shadowOf(a.speechRecognizer).triggerOnResults(Bundle().apply {
                putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(words))
            })
            idleFor(100)
        }
        say("Hello, what would you like")                    // right
        // The last intent the recognizer was started with shows how it listens: US English, free
        // form.
        val heard = shadowOf(a.speechRecognizer).lastRecognizerIntent
        assertEquals("en-US", heard.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
        assertEquals(RecognizerIntent.LANGUAGE_MODEL_FREE_FORM, heard.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL))
        idleFor(1500)
        // After a right answer and a pause, the next line is spoken.
        assertEquals("A cup of tea, please.", tts())
        say("coffee please")                                 // three misses
        // Even a wrong answer is added to the list as the user's words.
        assertTrue(texts(a.view(R.id.recycler)).any { it.contains("coffee please") })
        say("coffee please")
        say("coffee please")
        idleFor(1500)
        // After three misses the line is skipped and the next one is spoken.
        assertEquals("Small or large?", tts())
        say("small or large")
        idleFor(1500)
        // A second wording of the same answer is also taken as right.
        say("a large one please")                            // the second way to say it
        idleFor(1500)
        assertEquals("That's three dollars.", tts())
        say("that's three dollars")
        idleFor(1500)
        say("here you are")
        // Five lines right out of six give 83, the whole part of 83.3.
        result("Passed", 123, 83)                            // 5 of 6 lines
    }
}
