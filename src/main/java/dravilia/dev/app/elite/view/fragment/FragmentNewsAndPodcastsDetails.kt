/*
 * Shows the detail screen for one news item or podcast, passed in as a JSON string in the fragment
 * arguments and chosen by the "fragmentName" argument. onCreateView inflates the binding, then
 * initialize creates the audio helper and wires every click and player listener, and only then
 * does the news or podcast setup parse its item and fill the views. News items may play a video
 * inline or hand its URL to a full-screen activity, while podcasts may show an image and an audio
 * bar with play, pause, reload and seek. The audio helper lives from onCreateView until
 * onDestroyView, and the shared G.FragmentNewsIsVisible flag is cleared while this screen is
 * resumed and set again on pause.
 */
package dravilia.dev.app.elite.view.fragment

import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.MediaController
import android.widget.SeekBar
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.google.gson.reflect.TypeToken

import dravilia.dev.app.elite.R
import dravilia.dev.app.elite.databinding.FragmentNewsAndPodcastsDetailsBinding
import dravilia.dev.app.elite.model.base.G
import dravilia.dev.app.elite.model.base.MediaPlayerHelper
import dravilia.dev.app.elite.model.base.PublicConstant
import dravilia.dev.app.elite.model.base.PublicHelper
import dravilia.dev.app.elite.model.clazz.NewsItemResult
import dravilia.dev.app.elite.model.clazz.PodcastItemResult
import dravilia.dev.app.elite.view.activity.ActivityClassVideo

class FragmentNewsAndPodcastsDetails : Fragment() {

    /**
     * Created in initialize and released in onDestroyView; the listeners and podcast setup
     * dereference it with !!, so they must only run after initialize.
     */
    private  var soundPlayer: MediaPlayerHelper? = null
    /**
     * Full video URL for a news item; while it stays empty, the full-screen button does nothing.
     */
    var videoUrl = ""
    private var showAnim = true
    lateinit var binding: FragmentNewsAndPodcastsDetailsBinding

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = FragmentNewsAndPodcastsDetailsBinding.inflate(inflater,container,false)
        G.FragmentNewsIsVisible = false
                initialize()
        // Any other value, including missing arguments, takes the podcast path, and a parse or
        // view error in either path is only printed, leaving the screen partly filled.
        if (arguments?.getString("fragmentName") == PublicConstant.NEWS_FRAGMENT.value ){
            try {
                initNewsLayoutlogic()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }else {

            try {
                initPodcastLayoutLogic()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        return binding?.root
    }

    /**
     * Must run before the news or podcast setup, because it creates soundPlayer, which the
     * listeners and the podcast audio code need.
     */
    private fun initialize() {
        soundPlayer = MediaPlayerHelper(context)
        // Hides the loading overlay one second after the view is created, whatever state the
        // content is in.
        Handler().postDelayed({
            binding.layLoader.visibility=View.GONE
        }, 1000)
        initListaners()

    }

    private fun initNewsLayoutlogic() {
        val jsonObject = arguments?.getString("newsItem")
        // Gson returns null for a null string, so a missing "newsItem" argument makes the next
        // line throw, and onCreateView catches it.
        val newsItem = PublicHelper.Utils.gsonParser!!.fromJson<NewsItemResult.Data>(jsonObject, object : TypeToken<NewsItemResult.Data>() {}.type)
        setGuobalValue(newsItem.title,newsItem.desc)

        if (newsItem.video.isNotEmpty()){
            // Kept for the full-screen button, which passes it to ActivityClassVideo as
            // "urlFromNews".
            videoUrl = PublicConstant.BASE_DOC_URL.value + newsItem.video
            binding.videoPlayerContainer.visibility = View.VISIBLE
            binding.videoPlayer.setVideoURI(Uri.parse(PublicConstant.BASE_DOC_URL.value + newsItem.video))
            val mediaController: MediaController = MediaController(activity)
            mediaController.setAnchorView(binding.videoPlayer);
            // The video view itself supplies the play, pause and seek calls the controller buttons
            // make.
            mediaController.setMediaPlayer(binding.videoPlayer as MediaController.MediaPlayerControl?)
            binding.videoPlayer.setMediaController(mediaController);
            // Playback starts on its own as soon as the stream is prepared.
            binding.videoPlayer.setOnPreparedListener(MediaPlayer.OnPreparedListener {
                binding.videoPlayer.start()
            })
        }

    }
    private fun initPodcastLayoutLogic() {
        val jsonObject = arguments?.getString("podcastItem")
        val podcastItem: PodcastItemResult.Data = PublicHelper.Utils.gsonParser!!.fromJson<PodcastItemResult.Data>(jsonObject, object : TypeToken<PodcastItemResult.Data>() {}.type)
        setGuobalValue(podcastItem.title,podcastItem.desc);

        // The image card is only made visible when the item has a picture path.
        if (podcastItem.pict.isNullOrEmpty()){
        }else {
            binding.cardPadcastImage.visibility = View.VISIBLE
            Glide.with(this).load(PublicConstant.BASE_DOC_URL.value + podcastItem.pict).into(binding.imgPadcastImage)
        }
        if (podcastItem.voice.isNullOrEmpty()){

        }else{
            binding.laySound.visibility=View.VISIBLE
            try {
                Handler().postDelayed({
                    // Setting the source and then reading duration fills the full-time label, e.g.
                    // 125000 ms shows "2 : 5".
                    soundPlayer!!.urlSource = PublicConstant.BASE_DOC_URL.value + podcastItem.voice
                    setTimer(soundPlayer!!.duration, true)
                }, 100)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

        }

    }

    private fun setGuobalValue(title:String ,desc:String){
        binding.txtTitle.text = title
            // The flag-taking fromHtml overload exists from API 24 on, so older devices use the
            // single-argument form.
            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)) {
                binding.txtDesc.text = Html.fromHtml(desc, Html.FROM_HTML_MODE_LEGACY)
        }else{
            binding.txtDesc.text = Html.fromHtml(desc)
        }
    }

    /**
     * Splits milliseconds into minutes and seconds with no zero padding; e.g. 65000 gives 65 s, so
     * seconds 5 and minutes 1, shown as "1 : 5", and minutes wrap at 60.
     */
    private fun setTimer(timer: Int, setForFullTime: Boolean) {
        var seconds: Long = 0
        var minutes: Long = 0
        seconds = timer / 1000 % 60.toLong()
        minutes = timer / (1000 * 60) % 60.toLong()
        val txtSoundTime: TextView = if (setForFullTime) binding.txtSoundFullTime else binding.txtSoundCurrentTime
        txtSoundTime.text = "$minutes : $seconds"
    }

    private fun initListaners() {

        binding.imgFullScreen.setOnClickListener({ v: View? ->

            if (videoUrl.isEmpty()) {

            } else{
                val intent: Intent = Intent(context, ActivityClassVideo::class.java)
                intent.putExtra("urlFromNews", videoUrl)
                startActivity(intent)
            }
        })
        soundPlayer!!.setMediaPlayerListener(object : MediaPlayerHelper.MediaPlayerListener {
            override fun onStart() {}
            override fun onPause() {}
            // Called by the helper during playback to move the current-time label and the seekbar
            // thumb to the reported position.
            override fun isPlaying(currentDuration: Int) {
                setTimer(soundPlayer!!.currentDuration, false)
                val maxValue = soundPlayer!!.duration
                if (currentDuration.toDouble() != binding.seekbar.max.toDouble()) {
                    binding.seekbar.max = maxValue
                }
                binding.seekbar.progress = currentDuration
            }
        })
        binding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            // Seeks only when the thumb is released, so dragging does not seek on every progress
            // change.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                soundPlayer!!.seekTo(seekBar!!.progress)
            }
        })
        // Play and pause each swap both icons so the active button looks highlighted.
        binding.imgPlay.setOnClickListener({ v: View? ->
            binding.imgPlay.setImageResource(R.drawable.ic_play_5c)
            binding.imgPause.setImageResource(R.drawable.ic_pause)
            soundPlayer!!.start()
        })
        binding.imgPause.setOnClickListener({ v: View? ->
            binding.imgPause.setImageResource(R.drawable.ic_pause_5c)
            binding.imgPlay.setImageResource(R.drawable.ic_play)
            soundPlayer!!.pause()
        })
        // Pauses and returns both the seekbar and the player to the start, without starting
        // playback again.
        binding.imgReload.setOnClickListener({ v: View? ->
            binding.imgPause.setImageResource(R.drawable.ic_pause)
            binding.imgPlay.setImageResource(R.drawable.ic_play)
            binding.txtSoundCurrentTime.setText("0 : 0")
            soundPlayer!!.pause()
            binding.seekbar.progress = 0
            soundPlayer!!.seekTo(0)
        })
        // Empty listeners make these views clickable, so taps on them are not passed to the views
        // underneath.
        binding.videoPlayerContainer.setOnClickListener(View.OnClickListener {
        })
        binding.layLoader.setOnClickListener(View.OnClickListener {
        })
        binding.imgBack.setOnClickListener({ v: View? ->
                requireActivity().onBackPressed()
        })
    }

    override fun onPause() {
        super.onPause()
        // Stops audio when the screen leaves the foreground; it does not resume by itself in
        // onResume.
        soundPlayer!!.pause()
        G.FragmentNewsIsVisible = true

    }
    override fun onResume() {
        super.onResume()
        G.FragmentNewsIsVisible = false
    }

    override fun onDestroyView() {
        // Safe call, since a new helper is created by initialize on the next onCreateView.
        soundPlayer?.release()
        super.onDestroyView()
    }
}
