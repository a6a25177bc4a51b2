/*
 * Robolectric tests drive the screens opened from ActivityMain's drawer: dictionary links with
 * in-app search, activity guides, the user guide introduction, news with video, and podcasts with
 * sound. Each test signs in, starts ActivityMain and clicks one drawer entry through drawer(). It
 * then reaches the fragment on top with shown<F>() and that fragment's views with v(). List
 * contents are awaited with waitUntil before rows are read. idleFor moves the main looper clock
 * for timed behaviour such as the web loader or podcast progress.
 */
package dravilia.dev.app.elite.settings

import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import android.widget.VideoView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import dravilia.dev.app.elite.AppTest
import dravilia.dev.app.elite.R
import dravilia.dev.app.elite.model.base.PublicConstant
import dravilia.dev.app.elite.view.activity.ActivityClassVideo
import dravilia.dev.app.elite.view.activity.ActivityMain
import dravilia.dev.app.elite.view.activity.ActivityUserGuide
import dravilia.dev.app.elite.view.fragment.*
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** Issue 10, jobs 3-5: useful links, guides, news and podcasts, opened from the drawer. */
class DrawerContentTest : AppTest() {
    /**
     * Signs in, starts ActivityMain and clicks the drawer entry with the given view id, e.g.
     * R.id.layLinks for the useful links list. The caller then finds the opened fragment in the
     * returned activity.
     */
    private fun drawer(entry: Int): ActivityMain {
        signIn()
        val m = start(ActivityMain::class.java)
        click(m.view(entry))
        return m
    }

    /**
     * Takes the last attached fragment of type F in the manager's list and returns its root view.
     * last() throws if none is attached, and requireView() throws if the fragment has no view, so
     * a screen that did not open fails the test at once.
     */
    private inline fun <reified F : Fragment> ActivityMain.shown(): View =
        supportFragmentManager.fragments.filterIsInstance<F>().last().requireView()

    /**
     * Finds a child by id, with the view type inferred from the call site as in
     * v<TextView>(R.id.txtTitle). The !! turns an absent id into a NullPointerException instead of
     * a null result.
     */
    private fun <V : View> View.v(id: Int): V = findViewById(id)!!

    /**
     * Counts every item the adapter holds, including rows not laid out. titles() reads only the
     * rows currently attached as children of the RecyclerView.
     */
    private fun count(list: View) = list.v<RecyclerView>(R.id.recycler).adapter!!.itemCount
    private fun titles(list: View) = list.v<RecyclerView>(R.id.recycler).let { rv ->
        (0 until rv.childCount).map { rv.getChildAt(it).v<TextView>(R.id.txtTitle).text.toString() }
    }

    @Test
    fun usefulLinksOpenEachDictionaryAndSearchTheWordTyped() {
        val m = drawer(R.id.layLinks)
        // Each entry pairs a row in the links list with the title the web screen must show and the
        // URL prefix that the typed word is appended to.
        val sites = listOf(
            Triple(R.id.layCambridge, "Cambridge", "https://dictionary.cambridge.org/dictionary/english/"),
            Triple(R.id.layOxford, "Oxford", "https://www.oxfordlearnersdictionaries.com/definition/english/"),
            Triple(R.id.layThesaurus, "Thesaurus", "https://www.thesaurus.com/browse/"),
            Triple(R.id.layTed, "Ted", "https://www.ted.com/search?q="),
            Triple(R.id.layLexico, "Lexico", "https://www.lexico.com/definition/"),
            Triple(R.id.layMerriam, "Merriam", "https://www.merriam-webster.com/dictionary/"),
            Triple(R.id.layLongman, "Longman", "https://www.ldoceonline.com/dictionary/"),
            Triple(R.id.layMacmillan, "Macmillan", "https://www.macmillandictionary.com/dictionary/british/"),
            Triple(R.id.layDictionaryDoteCom, "Dictionary", "https://www.dictionary.com/browse/"))
        // Each pass opens one site from the links list and closes it again, so the next pass
        // starts from the list.
        for ((row, title, search) in sites) {
            click(m.shown<FragmentUsefulLinks>().v(row))
            val site = m.shown<FragmentWebView>()
            assertEquals(title, site.v<TextView>(R.id.txtTitle).text.toString())
            assertTrue(site.v<View>(R.id.laySearch).isShown)
            // The shadow WebView records the last URL passed to it, which shows whether a search
            // loaded anything.
            val web = shadowOf(site.v<WebView>(R.id.webview))
            // an empty search loads nothing: the loader shows for 3 s
            click(site.v(R.id.imgSearch))
            assertNull(web.lastLoadedUrl)
            assertTrue(site.v<View>(R.id.layWebViewLoader).isShown)
            idleFor(3000)
            assertFalse(site.v<View>(R.id.layWebViewLoader).isShown)
            site.v<EditText>(R.id.edtText).setText("apple")
            click(site.v(R.id.imgSearch))
            // The loaded URL is the site's prefix directly followed by apple, with no separator
            // added.
            assertEquals(search + "apple", web.lastLoadedUrl)
            click(site.v(R.id.imgBack))
            // Back must remove the web fragment entirely; otherwise a leftover one would stay in
            // the manager's list next to the following site's.
            assertTrue(m.supportFragmentManager.fragments.none { it is FragmentWebView })
        }
    }

    @Test
    fun theGuideShowsEachActivityTypeWithItsAnimationAndText() {
        val m = drawer(R.id.layGuide)
        // Each guide row maps to a display name, shown in the details title as "<name> guide", and
        // to the raw animation resource its details must load.
        val guides = listOf(
            Triple(R.id.layAgility, "Agility", R.raw.activity_agility_guide), Triple(R.id.layBrevity, "Brevity", R.raw.activity_brevity_guide),
            Triple(R.id.layInversion, "Inversion", R.raw.activity_inversion_guide), Triple(R.id.layConnotation, "Connotation", R.raw.activity_connotation_guide),
            Triple(R.id.layConversation, "Conversation", R.raw.activity_conversation_guide), Triple(R.id.laySyntax, "Syntax", R.raw.activity_syntax_guide),
            Triple(R.id.layErrorRecognition, "Error Recognition", R.raw.activity_errorrecognition_guide), Triple(R.id.layOrdering, "Ordering", R.raw.activity_ordering_guide),
            Triple(R.id.layCloze, "Cloze", R.raw.activity_cloze_guide), Triple(R.id.layMultipleChoice, "Multiple Choice", R.raw.activity_multiplechoice_guide),
            Triple(R.id.layReading, "Reading", R.raw.activity_reading_guide), Triple(R.id.layReadingTapping, "Reading Tapping", R.raw.activity_reading_tapping_guide),
            Triple(R.id.layMatching, "Matching", R.raw.activity_matching_guide), Triple(R.id.layMemory, "Memory", R.raw.activity_memory_guide),
            Triple(R.id.layVisualization, "Visualization", R.raw.activity_visualization_guide), Triple(R.id.layWriting, "Writing", R.raw.activity_writing_guide))
        // Description texts are gathered in a set, so equal texts collapse into one; the size
        // check after the loop relies on this.
        val texts = mutableSetOf<String>()
        for ((row, name, animation) in guides) {
            click(m.shown<FragmentGuide>().v(row))
            val details = m.shown<FragmentGuideDetails>()
            assertEquals("$name guide", details.v<TextView>(R.id.txtTitle).text.toString())
            texts += details.v<TextView>(R.id.txtDesc).text.toString().also { assertTrue(it.isNotBlank()) }
            val lottie = details.v<LottieAnimationView>(R.id.animationView)
            // LottieAnimationView keeps the resource id in a private field, so reflection reads
            // animationResId to compare it with the expected raw resource.
            assertEquals(animation, LottieAnimationView::class.java.getDeclaredField("animationResId").apply { isAccessible = true }.get(lottie))
            // A non-null composition means the animation resource was actually parsed, not only
            // that its id was set.
            waitUntil { lottie.composition != null }
            click(details.v(R.id.btnClose))
            assertTrue(m.supportFragmentManager.fragments.none { it is FragmentGuideDetails })
        }
        // The 16 guides must give 16 distinct descriptions; a repeated text would make the set
        // smaller and fail this check.
        assertEquals(guides.size, texts.size)
    }

    @Test
    fun theIntroductionOpensTheUserGuideAndComesBack() {
        val m = drawer(R.id.layGuide)
        click(m.shown<FragmentGuide>().v(R.id.layIntroduction))
        // The introduction row starts ActivityUserGuide, and after signIn its start button reads
        // Continue.
        val guide = startNext(ActivityUserGuide::class.java)
        val start = guide.view<TextView>(R.id.btnStart)
        assertEquals("Continue", start.text.toString())
        click(start)
        // Continue only finishes the guide and starts nothing else, so the drawer's guide list is
        // shown again.
        assertTrue(guide.isFinishing)
        assertNull(shadowOf(app).nextStartedActivity)
        // The default of true makes this check fail unless IS_FIRST_ENTER has been written as
        // false.
        assertFalse(prefs.getBoolean(PublicConstant.IS_FIRST_ENTER.value, true))
        assertTrue(m.shown<FragmentGuide>().isShown)
    }

    @Test
    fun newsAreListedFilteredByLevelAndPlayTheirVideo() {
        val m = drawer(R.id.layNews)
        val list = m.shown<FragmentNewsAndPodcasts>()
        // The news list holds four items once loaded; waitUntil polls until the adapter reports
        // them.
        waitUntil { count(list) == 4 }
        assertTrue("Clips" in texts(list))
        // The intermediate filter leaves a single row, read through titles(), while the all filter
        // restores all four.
        click(list.v(R.id.txtShowIntermediateItems))
        assertEquals(listOf("Water found on a distant planet"), titles(list))
        click(list.v(R.id.txtShowAllItems))
        assertEquals(4, count(list))
        click(list.v(R.id.txtShowIntermediateItems))
        // The filter is selected again so that child 0 is the only intermediate item, and clicking
        // its layRoot opens the details.
        click(list.v<RecyclerView>(R.id.recycler).getChildAt(0).v(R.id.layRoot))
        val details = m.shown<FragmentNewsAndPodcastsDetails>()
        assertEquals("Water found on a distant planet", details.v<TextView>(R.id.txtTitle).text.toString())
        assertEquals("Astronomers say they have found signs of water vapour in the air of a planet about 120 light years away.",
            details.v<TextView>(R.id.txtDesc).text.trim().toString())
        // The video URL is built from the test server's root. The same string must reach the
        // embedded VideoView and, through the full-screen button, the urlFromNews extra of
        // ActivityClassVideo.
        val video = server.root() + "media/news/distant-planet.mp4"
        assertTrue(details.v<View>(R.id.videoPlayerContainer).isShown)
        assertEquals(video, shadowOf(details.v<VideoView>(R.id.videoPlayer)).videoURIString)
        click(details.v(R.id.imgFullScreen))
        val full = startNext(ActivityClassVideo::class.java)
        assertEquals(video, full.intent.getStringExtra("urlFromNews"))
        assertEquals(video, shadowOf(full.view<VideoView>(R.id.videoPlayer)).videoURIString)
    }

    @Test
    fun aPodcastShowsItsPictureAndPlaysPausesAndSeeksItsSound() {
        val m = drawer(R.id.layPodcasts)
        val list = m.shown<FragmentNewsAndPodcasts>()
        waitUntil { count(list) == 4 }
        assertTrue("Podcasts" in texts(list))
        // The elementary filter leaves only one podcast row.
        click(list.v(R.id.txtShowElementaryItems))
        assertEquals(listOf("At the restaurant"), titles(list))
        // the sound is 7 minutes long
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(server.root() + "media/podcasts/restaurant.mp3"),
            ShadowMediaPlayer.MediaInfo(420_000, 0))
        // The duration is registered before the row is opened, so the shadow media player already
        // has it when the details screen sets that source.
        click(list.v<RecyclerView>(R.id.recycler).getChildAt(0).v(R.id.layRoot))
        val details = m.shown<FragmentNewsAndPodcastsDetails>()
        // One second of looper time lets posted work run before the duration label is read.
        idleFor(1000)
        // The label shows minutes and seconds without padding. For example, 420,000 ms is 7 min 0
        // s, written "7 : 0".
        assertEquals("At the restaurant" to "7 : 0",
            details.v<TextView>(R.id.txtTitle).text.toString() to details.v<TextView>(R.id.txtSoundFullTime).text.toString())
        val picture = details.v<ImageView>(R.id.imgPadcastImage)
        assertTrue(details.v<View>(R.id.cardPadcastImage).isShown && details.v<View>(R.id.laySound).isShown)
        // The picture arrives later, so the test waits until the ImageView has a drawable.
        waitUntil { picture.drawable != null }
        val play = details.v<ImageView>(R.id.imgPlay)
        val pause = details.v<ImageView>(R.id.imgPause)
        val seek = details.v<SeekBar>(R.id.seekbar)
        val now = details.v<TextView>(R.id.txtSoundCurrentTime)
        // icon() gives drawable resource ids; at rest both buttons show their plain icons.
        assertEquals(R.drawable.ic_play to R.drawable.ic_pause, icon(play) to icon(pause))

        click(play)
        // Playing swaps only the play button to its _5c variant.
        assertEquals(R.drawable.ic_play_5c to R.drawable.ic_pause, icon(play) to icon(pause))
        idleFor(3000)
        // Three seconds of playback move the seek bar to 3,000 of 420,000 ms, and the label reads
        // 0 min 3 s.
        assertEquals(Triple(3000, 420_000, "0 : 3"), Triple(seek.progress, seek.max, now.text.toString()))

        click(pause)
        // While paused, the pause button shows its _5c variant. Neither the progress nor the label
        // advances during another 3,000 ms.
        assertEquals(R.drawable.ic_play to R.drawable.ic_pause_5c, icon(play) to icon(pause))
        idleFor(3000)
        assertEquals(3000 to "0 : 3", seek.progress to now.text.toString())

        // the user drags the seek bar to 1:00 and plays on
        val drag = shadowOf(seek).onSeekBarChangeListener
        // The listener held by the shadow SeekBar is called by hand, in the order of a real drag:
        // start tracking, set the progress, stop tracking.
        drag.onStartTrackingTouch(seek)
        seek.progress = 60_000
        drag.onStopTrackingTouch(seek)
        click(play)
        idleFor(1200)
        // Playing from the dragged spot for 1,200 ms gives 60,000 + 1,200 = 61,200 ms. The label
        // drops the remaining 200 ms and shows 1 min 1 s.
        assertEquals(61_200 to "1 : 1", seek.progress to now.text.toString())
    }
}
