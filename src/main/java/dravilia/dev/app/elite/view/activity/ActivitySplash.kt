/*
 * Shows the splash screen. It applies the saved language, checks for a connection and, after a
 * one-second delay, sends the user to the guide or to login. For a logged-in user it first fetches
 * app info, which leads to a forced-update dialog, an optional-update dialog, or loading the
 * profile into the global G fields before opening ActivityMain. The DI call must run before any
 * viewModel use, and binding must be inflated before the connection check toggles layouts.
 * currentDay is read in onCreate and compared later to send the daily notification at most once
 * per day-of-month change.
 */
package dravilia.dev.app.elite.view.activity

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Intent
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.os.Handler
import android.preference.PreferenceManager
import android.view.View
import dravilia.dev.app.elite.R
import dravilia.dev.app.elite.databinding.ActivitySplashBinding
import dravilia.dev.app.elite.di.DaggerAppComponent
import dravilia.dev.app.elite.model.base.G
import dravilia.dev.app.elite.model.base.NotificationReceiver
import dravilia.dev.app.elite.model.base.PublicConstant
import dravilia.dev.app.elite.model.base.PublicHelper
import dravilia.dev.app.elite.model.clazz.UserProfileResult
import dravilia.dev.app.elite.view.dialog.DialogPublic
import dravilia.dev.app.elite.viewModel.activity.ActivitySplashViewModel
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import androidx.appcompat.app.AppCompatActivity
import kotlin.system.exitProcess

class ActivitySplash : AppCompatActivity() {

    /**
     * Filled by the DI call in onCreate; any access before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModel: ActivitySplashViewModel
    private lateinit var binding: ActivitySplashBinding
    /**
     * Day of month last stored under CURRENT_DAY, or 0 if never stored. Only the day number is
     * compared, so a launch on the same day number a month later counts as the same day.
     */
    private var currentDay: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // init DI Component
        DaggerAppComponent.factory().create(this).ACTIVITY_SPLASH(this)
        //set app language
        val lang: String? = PreferenceManager.getDefaultSharedPreferences(applicationContext)
            .getString(PublicConstant.LANGUAGE.value, "en")
        val myLocale = Locale(lang)
        Locale.setDefault(myLocale)
        val config = Configuration()
        config.locale = myLocale
        // The configuration is updated before setContentView so the inflated layout already
        // resolves strings in the chosen language.
        baseContext.resources.updateConfiguration(config, baseContext.resources.displayMetrics)

        // init View Binding
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //getLast day in memory device
        currentDay = PreferenceManager.getDefaultSharedPreferences(this)
            .getInt(PublicConstant.CURRENT_DAY.value, 0)


        //check internet access for loading app
        checkInternetStatus()

        ///init Listener
        initListener()

    }

    // check internet Status
    private fun checkInternetStatus() {
        //if internet is available continue initialization, otherwise show the connection error layout
        if (internetIsAvailable()) {
            connectionVisibleLayoutStatus()
            continueInitialize()
        } else {
            connectionFailLayoutStatus()
        }
    }

    // continue initialize
    private fun continueInitialize() {
        // These values are read now and captured by the delayed lambda, so preference changes
        // during the delay are not seen.
        val isFirstTime: Boolean = PreferenceManager.getDefaultSharedPreferences(this)
            .getBoolean(PublicConstant.IS_FIRST_ENTER.value, true)
        val isLogin: Boolean = PreferenceManager.getDefaultSharedPreferences(this)
            .getBoolean(PublicConstant.USER_IS_LOGIN.value, false)
        val token: String? = PreferenceManager.getDefaultSharedPreferences(this)
            .getString(PublicConstant.ACCESS_TOKEN.value, PublicConstant.GUEST.value)
        Handler().postDelayed({
            // A first run wins over login state. The main path needs the login flag set and a
            // stored token other than GUEST, which is also the default when no token exists. Every
            // other case goes to login.
            if (isFirstTime)
                startActivitys(Intent(this, ActivityUserGuide::class.java))
            else if (isLogin && !token.equals(PublicConstant.GUEST.value)) {
                // This branch never calls startActivitys itself; navigation happens later inside
                // the LiveData callbacks.
                checkApplicationUpdate()
                val day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
                // Example: the stored value is 0 and today is the 14th, so 14 is stored and an
                // alarm is scheduled. A second launch on the 14th skips this.
                if (currentDay != day) {
                    PreferenceManager.getDefaultSharedPreferences(this).edit()
                        .putInt(PublicConstant.CURRENT_DAY.value, day).apply()
                    sendNotification()
                }
            } else
                startActivitys(Intent(this, ActivityLogin::class.java))
        }, 1000)
    }


    // check Application Update
    private fun checkApplicationUpdate() {
        // observeForever takes no lifecycle owner, so the callback runs whenever the LiveData
        // emits, even if the activity is not started.
        viewModel.getAppInfoApi(this).observeForever { data ->
            G.appCurrentVersion = (data.appInfo.clientCurrentVersion.android.toInt())
            // Example: support "1.0" with current "2010505" loads the profile, "2010600" shows the
            // optional dialog, and support "1.3" forces the update. A non-numeric string makes
            // toFloat or toInt throw, and nothing here catches it.
            if (data.appInfo.clientSupportVersion.android.toFloat() <= 1.2.toFloat()) {
                if (data.appInfo.clientCurrentVersion.android.toInt() <= 2010505) //v2010505
                    getUserProfileAndStartMainActivty()
                else
                    checkLowUpdate()
            } else
                checkForceUpdate()
        }
    }

    // get user profile data and start activity main
    private fun getUserProfileAndStartMainActivty() {
        viewModel.getUserProfileApi(this).observeForever { data ->
            try {
                // Only non-empty values overwrite G, so fields missing from the response keep
                // whatever G already held.
                if (!data.data.firstName.isNullOrEmpty())
                    G.userFirstName = data.data.firstName
                if (!data.data.lastName.isNullOrEmpty())
                    G.userLastName = data.data.lastName
                if (!data.data.birthDate.isNullOrEmpty())
                    G.userBirthDate = data.data.birthDate
                if (!data.data.phone.isNullOrEmpty())
                    G.userPhoneNumber = data.data.phone
                if (!data.data.email.isNullOrEmpty())
                    G.userEmailAddress = data.data.email
                val remainDay = data.data.daysRemain
                G.userDaysRemain = data.data.daysRemain

                if (!data.data.currentLevel.isNullOrEmpty()) G.userCurrentLevel =
                    data.data.currentTerm.toString()

                try {
                    // An empty placementTries list makes index 0 throw; the catch then sets the
                    // result to 1. A last result of 0 leaves G unchanged.
                    if ((data.data.placementTries[0] as UserProfileResult.PlacementTrie).placementLastResult != 0)
                        G.userPlacementLastResult =
                            (data.data.placementTries[0] as UserProfileResult.PlacementTrie).placementLastResult
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    G.userPlacementLastResult = 1
                }

                // Defaults 3 and 1 apply when the list is empty or parsing fails. If
                // placementMaxTry parses but reading tryNumber throws, maxTry keeps the parsed
                // value.
                var maxTry = 3
                var tryNumber = 1
                try {
                    if (data.data.placementTries.size != 0) {
                        maxTry = data.data.placementMaxTry.toInt()
                        tryNumber = (data.data.placementTries[0] as UserProfileResult.PlacementTrie).tryNumber
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                G.placementMaxTry = maxTry
                G.userPlacementTry = tryNumber

                if (!data.data.phone.isNullOrEmpty())
                    G.userNameOrNumber = data.data.phone
                else
                    G.userNameOrNumber = PublicConstant.GUEST.value
                // Both the normal path and the outer catch open ActivityMain, so a failure partway
                // through still navigates, leaving G partly filled.
                startActivitys(Intent(this, ActivityMain::class.java))
            } catch (e: Exception) {
                startActivitys(Intent(this, ActivityMain::class.java))
                e.printStackTrace()
            }
        }
    }

    // check internet access status
    private fun internetIsAvailable(): Boolean {
        val connectivityManager =
            this.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        // Only Wi-Fi and mobile are checked, so any other transport reports no connection.
        val wifiInfo: NetworkInfo? = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
        val mobileInfo: NetworkInfo? = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
        return (wifiInfo != null && wifiInfo.isConnected) || (mobileInfo != null && mobileInfo.isConnected)
    }

    // connection visible Layout Status
    private fun connectionVisibleLayoutStatus() {
        binding.layInternetIsNotAvalable.visibility = View.GONE
        binding.layInternetIsAvalable.visibility = View.VISIBLE
    }

    // connection fail Layout Status
    private fun connectionFailLayoutStatus() {
        binding.layInternetIsAvalable.visibility = View.GONE
        binding.layInternetIsNotAvalable.visibility = View.VISIBLE
    }


    // start Activity and close current activity
    private fun startActivitys(intent: Intent) {
        startActivity(intent)
        // Finishing after the start keeps the back button from returning to the splash screen.
        finish()
    }


    // send daily notification
    private fun sendNotification() {
        val calendar: Calendar = Calendar.getInstance()
        // The stored time is "HH:mm", with "17:10" as the default. The calendar keeps the current
        // seconds and milliseconds, since only hour and minute are set.
        val time = PreferenceManager.getDefaultSharedPreferences(this)
            .getString(PublicConstant.USER_TIME_CHOSE_FOR_NOTIFICATION.value, "17:10")!!.split(":")
        calendar[Calendar.HOUR_OF_DAY] = time[0].toInt()
        calendar[Calendar.MINUTE] = time[1].toInt()
        // Example: "17:10" read at 18:00 is already past, so the alarm moves to 17:10 tomorrow.
        if (calendar.timeInMillis <= System.currentTimeMillis())
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        val intent = Intent(this, NotificationReceiver::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The same request code and intent return the same PendingIntent, so each schedule
        // replaces the previously set alarm instead of adding another.
        val pendingIntent: PendingIntent =
            PendingIntent.getBroadcast(
                this,
                234,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )
        // The indexed assignment maps to AlarmManager.set(type, time, operation); RTC_WAKEUP fires
        // at wall-clock time and wakes the device.
        G.alarmManager[AlarmManager.RTC_WAKEUP, calendar.timeInMillis] = pendingIntent
    }

    // check app update and run
    private fun checkForceUpdate() {
        try {
            DialogPublic(
                this,
                getString(R.string.update_required),
                getString(R.string.update),
                false,
                true
            ).show()
            // The listener is registered through a static call after show(), and its callbacks
            // handle both buttons.
            DialogPublic.getOnclickListener(object : DialogPublic.IOnClickListener {
                override fun positiveOnClickListener() {
                    // showUpdateLinks runs before finish and exitProcess, which ends the whole
                    // process rather than only this activity.
                    PublicHelper.showUpdateLinks(this@ActivitySplash);finish(); exitProcess(0)
                }

                override fun negativeOnClickListener() {
                    finish(); exitProcess(0)
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // check App Update
    private fun checkLowUpdate() {
        try {
            DialogPublic(
                this,
                getString(R.string.you_can_update_the_app_by_clicking_the_update_below),
                getString(R.string.update),
                getString(R.string.skip),
                false,
                false,
                true
            ).show()
            DialogPublic.getOnclickListener(object : DialogPublic.IOnClickListener {
                override fun positiveOnClickListener() {
                    PublicHelper.showUpdateLinks(this@ActivitySplash);finish(); exitProcess(0)
                }

                override fun negativeOnClickListener() {
                    // Skipping the update continues to the profile load, which then opens
                    // ActivityMain.
                    getUserProfileAndStartMainActivty()
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    //Init Listener
    //region Init Listener
    private fun initListener() {
        binding.btnTryAgain.setOnClickListener {
            // Retrying repeats the full check, so on success the delayed routing in
            // continueInitialize starts again.
            checkInternetStatus()
        }
    }

    override fun onResume() {
        super.onResume()
        // G is given the activity each time it resumes, not only on creation.
        G.setCurrentActivity(this)
    }
    //endregion

}
