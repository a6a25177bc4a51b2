/*
 * Injects its view model and applies the saved language as the default locale. It then inflates
 * its layout, logs the client version from each app-info result the view model emits, and makes
 * the back image act as the back button.
 */
package dravilia.dev.app.elite.view.activity

import android.content.res.Configuration
import android.os.Bundle
import android.preference.PreferenceManager
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import dravilia.dev.app.elite.databinding.ActivityAdvancedSettingsBinding
import dravilia.dev.app.elite.di.DaggerAppComponent
import dravilia.dev.app.elite.model.base.PublicConstant
import dravilia.dev.app.elite.viewModel.activity.ActivitySettingViewModel
import java.util.Locale
import javax.inject.Inject

class ActivityAdvancedSettings : AppCompatActivity() {

    @Inject
    lateinit var viewModel: ActivitySettingViewModel
    private lateinit var binding : ActivityAdvancedSettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val appComponents = DaggerAppComponent.factory().create(this)
        // Injection has to happen here, before initialize() reads the lateinit viewModel; reading
        // it earlier would throw.
        appComponents.ACTIVITY_ADVANCED_SETTINGS(this)

        // Falls back to "en" when no language has been stored.
        val language = PreferenceManager.getDefaultSharedPreferences(applicationContext)
            .getString(PublicConstant.LANGUAGE.value, "en")

        val locale = Locale(language!!)
        Locale.setDefault(locale)
        val config = Configuration()
        config.locale = locale

        // The locale is applied before inflating so the layout's strings resolve in the chosen
        // language.
        baseContext.resources.updateConfiguration(config, baseContext.resources.displayMetrics)
        binding = ActivityAdvancedSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initialize()
        initListener()
    }

    private fun initialize() {
        // Observed with this activity as lifecycle owner.
        viewModel.getAppInfoApi(this).observe(this, { result ->

            Log.i("MONO", "200 ${result.appInfo.clientCurrentVersion}")

        })
    }

    private fun initListener() {
        binding.imgBack.setOnClickListener { onBackPressed() }
    }
}
