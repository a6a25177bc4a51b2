/*
 * Plays either a news video or an authenticated class video in a VideoView with a MediaController.
 * onCreate injects the view models, reads the access token and the language from default
 * preferences, and applies the locale. It then uses the intent to choose the source: a direct url
 * for news, or the stream built by showVideo for a class activity. The quality dialog calls
 * showVideo again with "hd" or "sd". On back, a class video watched to at least 66 percent first
 * posts a score of 100 and closes only when that request answers.
 */
package dravilia.dev.app.elite.view.activity

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import android.widget.MediaController
import androidx.appcompat.app.AppCompatActivity
import dravilia.dev.app.elite.databinding.ActivityClassVideoBinding
import dravilia.dev.app.elite.di.DaggerAppComponent
import dravilia.dev.app.elite.model.base.G
import dravilia.dev.app.elite.model.base.PublicConstant
import dravilia.dev.app.elite.model.clazz.ScoreRequestBody
import dravilia.dev.app.elite.view.dialog.DialogVideoQuality
import dravilia.dev.app.elite.viewModel.activity.ActivityClassResultViewModel
import dravilia.dev.app.elite.viewModel.activity.ActivityClassVideoViewModel
import java.util.Locale
import javax.inject.Inject

class ActivityClassVideo : AppCompatActivity() {
    lateinit var binding: ActivityClassVideoBinding

    @Inject
    lateinit var viewModel: ActivityClassVideoViewModel

    @Inject
    lateinit var resultViewModel: ActivityClassResultViewModel

    var fromNewsUrl = ""
    val LAUNCH_SECOND_ACTIVITY = 1
    /**
     * Used when the intent has no activity id extra; when the extra exists, it is read with 0 as
     * the fallback.
     */
    var activityId = 116
    var accessToken = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaggerAppComponent.factory().create(this)
            .ACTIVITY_CLASS_VIDEO(this)
        binding = ActivityClassVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Falls back to the guest value when no token is stored; showVideo sends this token in the
        // Authorization header.
        accessToken = PreferenceManager.getDefaultSharedPreferences(this).getString(
            PublicConstant.ACCESS_TOKEN.value, PublicConstant.GUEST.value
        )!!
        // Applies the stored language, "en" by default, as the default locale and to the base
        // context's resources configuration.
        PreferenceManager.getDefaultSharedPreferences(applicationContext)
            .getString(PublicConstant.LANGUAGE.value, "en").apply {
                val locale = Locale(this)
                Locale.setDefault(locale)
                val configuration = Configuration()
                configuration.locale = locale
                baseContext.resources.updateConfiguration(
                    configuration,
                    baseContext.resources.displayMetrics
                )
            }

        intent.apply {
            if (this.hasExtra(PublicConstant.ACTIVITY_ID.value))
                activityId = this.getIntExtra(PublicConstant.ACTIVITY_ID.value, 0)

            // News videos play straight from the given url with no auth headers, so the loader and
            // the quality button are hidden.
            if (this.hasExtra("urlFromNews")) {
                fromNewsUrl = this.getStringExtra("urlFromNews")!!
                binding.layLoader.visibility = View.GONE
                binding.imgSetting.visibility = View.GONE

                binding.videoPlayer.setVideoURI(Uri.parse(fromNewsUrl))
                val mediaController = MediaController(this@ActivityClassVideo)
                mediaController.setAnchorView(binding.videoPlayer)
                mediaController.setMediaPlayer(binding.videoPlayer)
                binding.videoPlayer.setMediaController(mediaController)
                binding.videoPlayer.setOnPreparedListener {
                    binding.videoPlayer.start()
                }
            } else {
                viewModel.getActivityVideoValue(this@ActivityClassVideo, activityId, "hd")
                    .observeForever { response ->

                    }

                // Class videos start in "hd"; the quality dialog can switch them to "sd".
                showVideo("hd")
            }
        }

        initListeners()
    }

    private fun initListeners() {

        binding.imgSetting.setOnClickListener {
            DialogVideoQuality(this).show()
            DialogVideoQuality.getOnclickListener(object : DialogVideoQuality.IOnClickListener {
                override fun quality720OnClickListener() {
                    binding.layLoader.visibility = View.VISIBLE
                    showVideo("hd")
                }

                override fun quality480OnClickListener() {
                    binding.layLoader.visibility = View.VISIBLE
                    showVideo("sd")
                }
            })
        }

        // An empty click listener makes the loader overlay take the taps, so views under it don't
        // react while it is shown.
        binding.layLoader.setOnClickListener { }
        binding.imgBack.setOnClickListener { onBackPressed() }
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onBackPressed() {
        // Percentage of the video watched so far
        var percent =
            if (binding.videoPlayer.duration > 0) (binding.videoPlayer.currentPosition * 100 / binding.videoPlayer.duration) + 1 else 0

        if (intent.hasExtra("urlFromNews"))
            super.onBackPressed()
        else {
            // Closing waits until the score request answers, so the loader stays visible until
            // then.
            if (percent >= 66) {
                binding.layLoader.visibility = View.VISIBLE
                resultViewModel.setActivityScore(
                    this,
                    activityId,
                    ScoreRequestBody("100")
                ).observeForever { result ->
                    G.callAgainClassRoomApi = true
                    super.onBackPressed()
                }
            } else
                super.onBackPressed()
        }
    }

    fun showVideo(quality: String) {
        // Example: activityId 116 with quality "sd" gives BASE_URL + "video?activity_id=116&q=sd",
        // sent with a JSON accept header and the bearer token.
        binding.videoPlayer.setVideoURI(
            Uri.parse(PublicConstant.BASE_URL.value + "video?activity_id=${activityId}&q=${quality}"),
            mutableMapOf("accept" to "application/json", "Authorization" to "Bearer $accessToken")

        )
        val mediaController = MediaController(this@ActivityClassVideo)

        mediaController.setAnchorView(binding.videoPlayer)
        mediaController.setMediaPlayer(binding.videoPlayer)
        binding.videoPlayer.setMediaController(mediaController)
        binding.videoPlayer.setOnPreparedListener {
            binding.videoPlayer.start()
        }

        val currentPosition = binding.videoPlayer.currentPosition
        val duration = binding.videoPlayer.duration

        val videoPlayer = binding.videoPlayer
        // This listener replaces the one set above, so when the video is prepared the loader is
        // hidden and playback starts.
        videoPlayer.setOnPreparedListener {
            binding.layLoader.visibility = View.GONE
            binding.videoPlayer.start()
        }
    }

    override fun onResume() {
        super.onResume()
        G.setCurrentActivity(this)
    }
}
