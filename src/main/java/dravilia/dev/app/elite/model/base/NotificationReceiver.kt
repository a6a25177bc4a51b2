/*
 * Posts one study reminder when the broadcast arrives. It does so only if the user has turned
 * notifications on and today fits the chosen frequency, both read from the default shared
 * preferences. On Android O and later it first registers the channel. The notification opens the
 * app's launch activity when tapped and removes itself.
 */
package dravilia.dev.app.elite.model.base

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.preference.PreferenceManager
import androidx.core.app.NotificationCompat
import dravilia.dev.app.elite.R
import java.util.Calendar

// Target of ActivitySplash's daily alarm: posts the study reminder (a tap opens the launcher, ActivitySplash).
class NotificationReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        val wantsNotification = prefs.getBoolean(PublicConstant.USER_WANTS_SEND_NOTIFICATION.value, false)
        // A missing preference counts as false, so nothing is posted until the user opts in.
        if (!wantsNotification || !isChosenDay(prefs, Calendar.getInstance())) return

        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose ID already exists does not add a second one, so this runs
            // on every broadcast.
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, context.getString(R.string.notification_channel_name), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        val openApp = PendingIntent.getActivity(
            context,
            0,
            context.packageManager.getLaunchIntentForPackage(context.packageName)!!,
            PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_elite_logo)
            .setContentTitle(context.getString(R.string.notification_title))
            .setContentText(context.getString(R.string.notification_text))
            .setContentIntent(openApp)
            .setAutoCancel(true)
            .build()
        // The fixed ID means a new reminder replaces an earlier one still shown instead of
        // stacking.
        manager.notify(NOTIFICATION_ID, notification)
    }

    // the days of FragmentNotification's frequency: every day, every other day of the year, or the custom days
    private fun isChosenDay(prefs: SharedPreferences, today: Calendar): Boolean =
        when (prefs.getInt(PublicConstant.USER_NOTIFICATION_LEVEL.value, PublicConstantNumber.SHOW_EVERY_DAY.value)) {
            // Fires on odd days of the year: day 33 shows, day 34 does not. Day 365 of a non-leap
            // year and day 1 are both odd, so the reminder fires on two days in a row there.
            PublicConstantNumber.SHOW_OTHER_DAY.value -> today[Calendar.DAY_OF_YEAR] % 2 == 1
            // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 indexes DAY_NAMES; a
            // Wednesday (4) gives "wednesday". The stored names are read from keys daysList_0
            // onward, daysListSize of them. A size of 0 never matches.
            PublicConstantNumber.SHOW_SET_CUSTOM_DAY.value -> DAY_NAMES[today[Calendar.DAY_OF_WEEK] - 1] in
                (0 until prefs.getInt("daysListSize", 0)).map { prefs.getString("daysList_$it", null) }
            else -> true
        }

    companion object {
        private const val CHANNEL_ID = "daily_reminder"
        private const val NOTIFICATION_ID = 234
        // the names FragmentNotification stores, in Calendar.DAY_OF_WEEK order
        private val DAY_NAMES = listOf("sunday", "monday", "tuesday", "wednesday", "thursday", "friday", "satyrday")
    }
}
