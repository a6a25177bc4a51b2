/*
 * Checks the notification tab's settings and the daily reminder they control. Choices made on the
 * tab (the on/off switch, a time from a TimePicker dialog, the repeat mode and custom days) are
 * expected in shared preferences and must be shown again by a freshly started ActivityMain. The
 * reminder tests read the single alarm that starting the app schedules. They send its
 * PendingIntent, which targets NotificationReceiver, and then look for a posted notification.
 * reminderPosted and remindersOn hold these steps for the tests of day rules.
 */
package dravilia.dev.app.elite.home

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import android.widget.TimePicker
import dravilia.dev.app.elite.R
import dravilia.dev.app.elite.model.base.NotificationReceiver
import dravilia.dev.app.elite.model.base.PublicConstant
import dravilia.dev.app.elite.view.activity.ActivityMain
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.util.Calendar
import java.util.TimeZone

class NotificationTest : SignedInTest() {


    @Test
    fun settingsAreStoredAndShownAgain() {
        val main = openMain()
        main.tab(R.id.notification_navigation)
        var screen = main.screen.requireView()
        // Before reminders are switched on the time row is hidden; switching on stores true and
        // shows the days row.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.layTime).visibility)
        click(screen.findViewById(R.id.switchNotification))
        assertTrue(prefs.getBoolean(PublicConstant.USER_WANTS_SEND_NOTIFICATION.value, false))
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.layDays).visibility)

        click(screen.findViewById(R.id.layTime))
        dialog.findViewById<TimePicker>(R.id.timePicker).apply { hour = 8; minute = 5 }
        click(dialog.findViewById(R.id.btnPositive))
        // The time is stored as hour:minute without zero padding, so 8:05 becomes "8:5".
        assertEquals("8:5", prefs.getString(PublicConstant.USER_TIME_CHOSE_FOR_NOTIFICATION.value, null))

        click(screen.findViewById(R.id.radioEveryOtherDay))
        // Each repeat radio stores its own level: every other day is expected as 2, custom days as
        // 3.
        assertEquals(2, prefs.getInt(PublicConstant.USER_NOTIFICATION_LEVEL.value, 0))
        click(screen.findViewById(R.id.radioCustomDay))
        assertEquals(3, prefs.getInt(PublicConstant.USER_NOTIFICATION_LEVEL.value, 0))
        click(screen.findViewById(R.id.checkboxMonday))
        click(screen.findViewById(R.id.checkboxFriday))

        // the app opened again shows what was stored
        val again = start(ActivityMain::class.java)
        again.tab(R.id.notification_navigation)
        screen = again.screen.requireView()
        assertTrue(screen.findViewById<CompoundButton>(R.id.switchNotification).isChecked)
        assertEquals("8:5", screen.findViewById<TextView>(R.id.txtTime).text.toString())
        assertTrue(screen.findViewById<CompoundButton>(R.id.radioCustomDay).isChecked)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.layCustomDay).visibility)
        val checked = listOf(R.id.checkboxMonday, R.id.checkboxTuesday, R.id.checkboxWednesday, R.id.checkboxThursday,
            R.id.checkboxFriday, R.id.checkboxSatyrday, R.id.checkboxSunday).filter { screen.findViewById<CheckBox>(it).isChecked }
        // The filter keeps the order of the checkbox list, so the result must be exactly Monday
        // then Friday, with no other day checked.
        assertEquals(listOf(R.id.checkboxMonday, R.id.checkboxFriday), checked)
    }

    @Test
    fun dailyAlarmPostsTheReminderOnlyWhenOn() {
        val main = openMain()
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        // Starting the app must leave exactly one alarm, because single() fails on zero or
        // several; with no time chosen it fires at 17:10 local time.
        val alarm = alarms.scheduledAlarms.single()
        val at = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }
        assertEquals(17 to 10, at.get(Calendar.HOUR_OF_DAY) to at.get(Calendar.MINUTE))
        assertEquals(NotificationReceiver::class.java.name, shadowOf(alarm.operation).savedIntent.component!!.className)
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

        // The switch is still off, so sending the alarm's intent must post nothing.
        alarm.operation!!.send(); idle()
        assertTrue(notifications.allNotifications.isEmpty())

        main.tab(R.id.notification_navigation)
        click(main.screen.requireView().findViewById(R.id.switchNotification))
        // The same alarm is fired again after the switch is on, so the stored switch is the only
        // input that changed.
        alarms.fireAlarm(alarm); idle()
        val reminder = notifications.allNotifications.single()
        assertEquals(app.getString(R.string.notification_title), shadowOf(reminder).contentTitle)
    }

    /**
     * Maps Calendar's DAY_OF_WEEK values to the day checkboxes, so a test can find today's box
     * from the current date.
     */
    private val days = mapOf(Calendar.MONDAY to R.id.checkboxMonday, Calendar.TUESDAY to R.id.checkboxTuesday,
        Calendar.WEDNESDAY to R.id.checkboxWednesday, Calendar.THURSDAY to R.id.checkboxThursday,
        Calendar.FRIDAY to R.id.checkboxFriday, Calendar.SATURDAY to R.id.checkboxSatyrday, Calendar.SUNDAY to R.id.checkboxSunday)

    /** Sends the splash's alarm: true if the reminder was posted (and clears it). */
    private fun reminderPosted(): Boolean {
        // The operation is sent at once rather than at its trigger time, so the outcome depends
        // only on the stored settings and the current date; exactly one alarm must be scheduled.
        shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms.single().operation!!.send()
        idle()
        val notifications = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        return shadowOf(notifications).allNotifications.isNotEmpty().also { notifications.cancelAll() }
    }

    /** The notification tab of a new start, with reminders switched on. */
    private fun remindersOn(): View {
        val main = openMain()
        main.tab(R.id.notification_navigation)
        // Returns the tab's root view after the switch click, so callers go on setting options on
        // the same screen.
        return main.screen.requireView().also { click(it.findViewById(R.id.switchNotification)) }
    }

    @Test
    fun reminderComesAtTheChosenTimeOnTheChosenDays() {
        var screen = remindersOn()
        click(screen.findViewById(R.id.layTime))
        dialog.findViewById<TimePicker>(R.id.timePicker).apply { hour = 7; minute = 45 }
        click(dialog.findViewById(R.id.btnPositive))
        click(screen.findViewById(R.id.radioCustomDay))
        val today = days.getValue(Calendar.getInstance().get(Calendar.DAY_OF_WEEK))
        // Every day except today is checked, so today's reminder must stay silent until today's
        // box is checked as well.
        days.values.filter { it != today }.forEach { click(screen.findViewById(it)) }

        // the next day's start sets the alarm at the chosen time
        prefs.edit().remove(PublicConstant.CURRENT_DAY.value).apply()
        val again = openMain()
        val alarm = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms.single()
        val at = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }
        assertEquals(7 to 45, at.get(Calendar.HOUR_OF_DAY) to at.get(Calendar.MINUTE))
        assertFalse(reminderPosted())

        again.tab(R.id.notification_navigation)
        screen = again.screen.requireView()
        // Checking today's box is enough: the alarm already scheduled now posts the reminder.
        click(screen.findViewById(today))
        assertTrue(reminderPosted())
    }

    @Test
    fun everyOtherDayReminderComesOnAlternateDaysOfTheYear() {
        click(remindersOn().findViewById(R.id.radioEveryOtherDay))
        val zone = TimeZone.getDefault()
        try {
            // the same moment on two dates, a day apart
            for (id in listOf("Etc/GMT+12", "Etc/GMT-12")) {
                TimeZone.setDefault(TimeZone.getTimeZone(id))
                // The expected result is computed from each zone's own day of year (odd days post,
                // even days do not), with the zone id as the assertion message, so the test does
                // not depend on the date it runs.
                assertEquals(id, Calendar.getInstance().get(Calendar.DAY_OF_YEAR) % 2 == 1, reminderPosted())
            }
        } finally {
            // The default zone is JVM-wide, so it is restored even when an assertion fails, to
            // keep it from leaking into later tests.
            TimeZone.setDefault(zone)
        }
    }
}
