/*
 * Plays one source at a time through a single MediaPlayer. Setting urlSource or calling
 * setAssetSource goes through load, which prepares synchronously and records success in prepared;
 * start, pause, seekTo and both getters check that flag, so after a failed load they do nothing or
 * return 0. While playing, a runnable on the main looper reports the position every 300 ms.
 */
package dravilia.dev.app.elite.model.base

import android.content.Context
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import java.io.IOException

// Plays a sound from the assets or a URL with MediaPlayer and reports the position while it plays.
class MediaPlayerHelper(private val context: Context?) {

    interface MediaPlayerListener {
        fun onStart()
        fun onPause()
        fun isPlaying(currentDuration: Int)
    }

    private val player = MediaPlayer()
    private val handler = Handler(Looper.getMainLooper())
    private var listener: MediaPlayerListener? = null
    private var prepared = false

    private val progress = object : Runnable {
        override fun run() {
            // Reposts itself only while playing, so the loop ends on the first tick after pause or
            // completion, and start posts it again.
            if (prepared && player.isPlaying) {
                listener?.isPlaying(player.currentPosition)
                handler.postDelayed(this, 300)
            }
        }
    }

    var urlSource: String? = null
        set(value) {
            field = value
            load { player.setDataSource(value) }
        }

    val duration: Int
        get() = if (prepared) player.duration else 0

    val currentDuration: Int
        get() = if (prepared) player.currentPosition else 0

    fun setAssetSource(fileName: String) {
        load {
            // use closes the asset descriptor once setDataSource has taken it.
            context!!.assets.openFd(fileName).use { player.setDataSource(it.fileDescriptor, it.startOffset, it.length) }
        }
    }

    fun setMediaPlayerListener(listener: MediaPlayerListener) {
        this.listener = listener
    }

    fun start() {
        if (!prepared) return
        player.start()
        listener?.onStart()
        // Removing first keeps repeated start calls from running two loops at once.
        handler.removeCallbacks(progress)
        handler.post(progress)
    }

    fun pause() {
        if (!prepared || !player.isPlaying) return
        player.pause()
        listener?.onPause()
    }

    fun seekTo(position: Int) {
        if (prepared) player.seekTo(position)
    }

    fun release() {
        handler.removeCallbacks(progress)
        prepared = false
        player.release()
    }

    // Sets the source and prepares it at once, so that duration and start() can follow right away.
    private fun load(setSource: () -> Unit) {
        // Cleared before trying, so a failed source leaves the helper unprepared instead of still
        // on the old one.
        prepared = false
        try {
            player.reset()
            setSource()
            player.prepare()
            prepared = true
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }
}
