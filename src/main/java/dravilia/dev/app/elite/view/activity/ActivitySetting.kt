/*
 * Settings screen that applies the stored language to this activity's resources, shows the
 * matching flag and wires each row to its action. onCreate must run injection, read the language
 * and bind views before initialize and initListener run, since those use appLanguage, binding and
 * viewModel. The update row asks the view model for app info and picks one of three dialogs from
 * the server's supported and current versions. Logging out, and the update button in both update
 * dialogs, finish the activity and end the whole process.
 */
package dravilia.dev.app.elite.view.activity

import android.app.Activity
import android.app.ActivityManager
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.preference.PreferenceManager
import androidx.appcompat.app.AppCompatActivity
import dravilia.dev.app.elite.R
import dravilia.dev.app.elite.databinding.ActivitySettingBinding
import dravilia.dev.app.elite.di.DaggerAppComponent
import dravilia.dev.app.elite.model.base.G
import dravilia.dev.app.elite.model.base.PublicConstant
import dravilia.dev.app.elite.model.base.PublicHelper
import dravilia.dev.app.elite.view.dialog.DialogAppUpdate
import dravilia.dev.app.elite.view.dialog.DialogPublic
import dravilia.dev.app.elite.viewModel.activity.ActivitySettingViewModel
import java.util.Locale
import javax.inject.Inject
import kotlin.system.exitProcess

class ActivitySetting : AppCompatActivity() {

    /**
     * Inflated in onCreate; every listener and initialize read it, so it must be set before they
     * run.
     */
    private lateinit var binding: ActivitySettingBinding

    /**
     * Filled by the Dagger component call in onCreate and used only when the update row is tapped.
     */
    @Inject
    lateinit var viewModel: ActivitySettingViewModel

    /**
     * Holds "en" until onCreate replaces it with the stored code; initialize reads it to choose
     * the flag.
     */
    private var appLanguage: String = "en"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        /**
         * Dependency injection
         */
        DaggerAppComponent.factory().create(this).ACTIVITY_SETTING(this)

        binding = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        /**
         * get user language from share
         */
        val sharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(applicationContext)
        // getString returns "en" when the key has never been saved.
        appLanguage =
            sharedPreferences.getString(PublicConstant.LANGUAGE.value, "en")!!

        // Updates the base context's resources, so strings resolved after this, such as the dialog
        // texts, use the chosen locale.
        val locale = Locale(appLanguage)
        Locale.setDefault(locale)
        val config = Configuration()
        config.locale = locale
        baseContext.resources.updateConfiguration(
            config,
            baseContext.resources
                .displayMetrics
        )

        // The same number is the threshold in checkApplicationUpdate.
        binding.vCode.text = "Version Code: 2010505"

        // initialize must run after appLanguage is read above.
        initialize()
        initListener()

    }

    private fun initialize() {
        // Any code not listed falls back to the same flag as "en"; for example "fa" gives flag_ir
        // and "de" gives flag_us.
        when (appLanguage) {
            "en" -> {
                binding.imgFlag.setImageResource(R.drawable.flag_us)
            }
            "ku" -> {
                binding.imgFlag.setImageResource(R.drawable.flag_ckb)
            }
            "tr" -> {
                binding.imgFlag.setImageResource(R.drawable.flag_tr)
            }
            "ar" -> {
                binding.imgFlag.setImageResource(R.drawable.flag_arabic)
            }
            "fa" -> {
                binding.imgFlag.setImageResource(R.drawable.flag_ir)
            }
            else -> {
                binding.imgFlag.setImageResource(R.drawable.flag_us)
            }
        }
    }

    private fun initListener() {
        /**
         * open supported activity
         */
        binding.laySupporter.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    ActivityContactUs::class.java
                )
            )
        }
        /**
         * show apps link to update them
         */
        binding.layUpdate.setOnClickListener {
            checkApplicationUpdate()
        }
        /**
         * show language popup
         */
        binding.layLanguage.setOnClickListener {
            PublicHelper.changeLanguagePopup(this@ActivitySetting)
        }
        /**
         * open advanced setting
         */
        binding.layAdvancedSettings.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    ActivityAdvancedSettings::class.java
                )
            )
        }
        /**
         * logout from app
         */
        binding.layLogout.setOnClickListener {
            // The listener is registered on DialogPublic itself, after show; only
            // negativeOnClickListener does anything, running exitFromApp.
            DialogPublic(
                this@ActivitySetting,
                resources.getString(R.string.do_you_want_to_exit_the_application),
                resources.getString(R.string.ml_cancle),
                resources.getString(R.string.logOut),
                false
            ).show()
            DialogPublic.getOnclickListener(object :
                DialogPublic.IOnClickListener {
                override fun negativeOnClickListener() {
                    exitFromApp();
                }

                override fun positiveOnClickListener() {

                }

            })
        }
        /**
         * finish activity
         */
        binding.imgBack.setOnClickListener {
            // Goes through the override below, so it opens ActivityMain rather than only popping
            // back.
            onBackPressed()
        }
    }

    /**
     * Clean app data and logout from it
     */

    internal fun exitFromApp() {
        // Writes guest defaults: first-enter true, logged-in false, and "GUEST" for token, image
        // and phone; apply() commits asynchronously.
        val prefs =
            PreferenceManager.getDefaultSharedPreferences(G.context).edit()
        prefs.putBoolean(PublicConstant.IS_FIRST_ENTER.value, true)
        prefs.putBoolean(PublicConstant.USER_IS_LOGIN.value, false)
        prefs.putString(PublicConstant.ACCESS_TOKEN.value, "GUEST")
        prefs.putString(PublicConstant.USER_IMAGE_URI.value, "GUEST")
        prefs.putString(PublicConstant.USER_PHONE_NUMBER.value, "GUEST")
        prefs.apply()
        (getSystemService(Activity.ACTIVITY_SERVICE) as ActivityManager).clearApplicationUserData()

        // exitProcess(0) ends the process, so nothing after this runs.
        finish()
        exitProcess(0)
    }

    private fun checkApplicationUpdate() {
        // The callback runs for every value the returned LiveData emits, with no lifecycle owner
        // attached.
        viewModel.getAppInfoApi(this).observeForever {
            /**
             * set current version of app
             */
            G.appCurrentVersion = it.appInfo.clientCurrentVersion.android.toInt()

            // Example: support "1.1" is at most 1.2, so a current version of "2010505" shows
            // DialogAppUpdate, while "2010600" goes to checkLowUpdate; support "1.3" goes to
            // checkForceUpdate. toFloat and toInt throw on non-numeric strings.
            if (it.appInfo.clientSupportVersion.android.toFloat() <= "1.2"
                    .toFloat()
            ) {
                if (it.appInfo.clientCurrentVersion.android.toInt() <= 2010505) {
                    DialogAppUpdate(this@ActivitySetting).show()
                }else checkLowUpdate()
            } else checkForceUpdate()
        }
    }

    /**
     * check if update optional
     */

    private fun checkLowUpdate() {
        // Any exception while building or showing the dialog is printed, and no dialog appears.
        try {
            DialogPublic(
                this@ActivitySetting,
                getString(R.string.you_can_update_the_app_by_clicking_the_update_below),
                getString(R.string.update),
                getString(R.string.skip),
                false,
                false,
                false
            ).show()
            DialogPublic.getOnclickListener(object :
                DialogPublic.IOnClickListener {
                // Shows the update links, then finishes and kills the process; the skip side does
                // nothing.
                override fun positiveOnClickListener() {
                    PublicHelper.showUpdateLinks(this@ActivitySetting)
                    finish()
                    exitProcess(0)
                }

                override fun negativeOnClickListener() {

                }
            })
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * check if update required
     */

    private fun checkForceUpdate() {
        try {
            // Given one button label, unlike checkLowUpdate, so only the update action is offered.
            DialogPublic(
                this@ActivitySetting,
                getString(R.string.update_required),
                getString(R.string.update),
                false,
                true
            ).show()
            DialogPublic.getOnclickListener(object :
                DialogPublic.IOnClickListener {
                override fun positiveOnClickListener() {
                    PublicHelper.showUpdateLinks(this@ActivitySetting)
                    finish()
                    exitProcess(0)
                }

                override fun negativeOnClickListener() {

                }
            })
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Always starts ActivityMain and finishes this screen instead of returning to whatever was
     * below it.
     */
    override fun onBackPressed() {
        startActivity(Intent(this, ActivityMain::class.java))
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so G points at this activity whenever it is in the foreground.
        G.setCurrentActivity(this)
    }
}
