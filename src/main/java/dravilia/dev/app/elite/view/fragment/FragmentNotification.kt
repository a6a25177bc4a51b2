/*
 * Shows and edits notification settings kept in the default SharedPreferences: an on/off switch, a
 * time, a frequency (every day, every other day or custom days) and the list of custom weekdays.
 * onCreateView inflates the binding, then initialize reads every stored value into the views and
 * only afterwards attaches listeners, so restoring checked states writes nothing back. Each
 * listener then saves its change straight away with apply(). The hamburger-menu listener sits in
 * the companion object, shared by every instance, and has to be set through
 * gethamburgerMenuOnClick before the menu image is tapped.
 */
package dravilia.dev.app.elite.view.fragment

import android.app.Activity
import android.os.Bundle
import android.preference.PreferenceManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import dravilia.dev.app.elite.databinding.FragmentNotificationBinding
import dravilia.dev.app.elite.model.base.G
import dravilia.dev.app.elite.model.base.PublicConstant
import dravilia.dev.app.elite.model.base.PublicConstantNumber
import dravilia.dev.app.elite.view.dialog.DialogTimePicker
import java.util.ArrayList
import java.util.Calendar

class FragmentNotification : Fragment() {

    interface IFragmentLevelsHamburgerMenuClickedListener { fun onClicked() }

    companion object {
        /**
         * Being lateinit, this throws UninitializedPropertyAccessException if the menu is clicked
         * before a listener is set; it also outlives any single fragment instance.
         */
        private lateinit var hamburgerMenuClickListener: IFragmentLevelsHamburgerMenuClickedListener
        fun gethamburgerMenuOnClick(listener: IFragmentLevelsHamburgerMenuClickedListener) {
            hamburgerMenuClickListener = listener
        }
    }
    /**
     * Mirrors the switch state; the switch listener updates it alongside the stored boolean.
     */
    private var userWantsSendNotification = false

    lateinit var binding: FragmentNotificationBinding
    /**
     * Day names in the order they were checked. It is filled from preferences only when the stored
     * mode is custom days, so in other modes it starts empty.
     */
    var daysSelectedList: MutableList<String> = ArrayList<String>()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        binding = FragmentNotificationBinding.inflate(inflater,container,false)
        initialize()
        return binding.root
    }

    private fun initialize() {

        if (G.directionRTL)
            binding.layRoot.layoutDirection = View.LAYOUT_DIRECTION_RTL
        else binding.layRoot.layoutDirection = View.LAYOUT_DIRECTION_LTR

        // GUEST.value is the default here and acts as the "no time saved yet" marker tested below.
        val savedTime = PreferenceManager.getDefaultSharedPreferences(context)
            .getString(PublicConstant.USER_TIME_CHOSE_FOR_NOTIFICATION.value, PublicConstant.GUEST.value)

        userWantsSendNotification = PreferenceManager.getDefaultSharedPreferences(context)
            .getBoolean(PublicConstant.USER_WANTS_SEND_NOTIFICATION.value, false)

        val userDaysChose = PreferenceManager.getDefaultSharedPreferences(context)
            .getInt(PublicConstant.USER_NOTIFICATION_LEVEL.value, PublicConstantNumber.SHOW_EVERY_DAY.value)

        // Radios are checked here before initListener runs, so restoring the choice does not
        // trigger a preference write.
        showUserDaysLayoutChose(userDaysChose)

        // Loading also ticks each stored day's checkbox, which again happens before the checkbox
        // listeners exist, so no day is added twice.
        if (userDaysChose == PublicConstantNumber.SHOW_SET_CUSTOM_DAY.value){
            loadListFromPreferences()
        }

        // No saved time yet: show the current time
        val cal: Calendar = Calendar.getInstance()
        if (savedTime.equals(PublicConstant.GUEST.value)) {
            // No zero padding: at 9:05 this shows "9:5", the same format the time picker callback
            // saves.
            val time = "${cal.get(Calendar.HOUR_OF_DAY)}:${cal.get(Calendar.MINUTE)}"
            binding.txtTime.text = time
        } else binding.txtTime.text = savedTime

        showOtherLayoutsIf(userWantsSendNotification)
        binding.switchNotification.isChecked = userWantsSendNotification

        // Must stay last in initialize; attaching listeners earlier would turn every restored
        // check into a save and duplicate loaded days in daysSelectedList.
        initListener()
    }

    private fun showUserDaysLayoutChose(userDaysChose: Int) {
        // A stored value matching none of the three constants leaves every radio unchecked and the
        // custom-day layout in its default visibility.
        when(userDaysChose){
            PublicConstantNumber.SHOW_EVERY_DAY.value -> { binding.radioEveryDay.isChecked = true}
            PublicConstantNumber.SHOW_OTHER_DAY.value -> { binding.radioEveryOtherDay.isChecked = true}
            PublicConstantNumber.SHOW_SET_CUSTOM_DAY.value -> {
                binding.radioCustomDay.isChecked = true
                binding.layCustomDay.visibility = View.VISIBLE
            }
        }
    }

    private fun initListener() {
        binding.layTime.setOnClickListener {
            DialogTimePicker(activity as Activity).show()
            // The callback stores the chosen time as "hour:minute" text and shows it in txtTime.
            DialogTimePicker.getOnclickListener { hour, minute ->
                val time = "${hour}:${minute}"
                PreferenceManager.getDefaultSharedPreferences(context)
                    .edit().putString(PublicConstant.USER_TIME_CHOSE_FOR_NOTIFICATION.value, time)
                    .apply()
                binding.txtTime.text = time
            }
        }

        // Only the button becoming checked writes, so each radio saves just its own level and
        // unchecking is ignored.
        binding.radioEveryDay.setOnCheckedChangeListener { _, b ->
            if (b)PreferenceManager.getDefaultSharedPreferences(context)
                .edit().putInt(PublicConstant.USER_NOTIFICATION_LEVEL.value,
                    PublicConstantNumber.SHOW_EVERY_DAY.value).apply()
        }
        binding.radioEveryOtherDay.setOnCheckedChangeListener { _, b ->
            if (b)PreferenceManager.getDefaultSharedPreferences(context)
                .edit().putInt(PublicConstant.USER_NOTIFICATION_LEVEL.value,
                PublicConstantNumber.SHOW_OTHER_DAY.value).apply()
        }
        // Besides saving the level, this radio alone controls whether the custom-day checkboxes
        // are visible.
        binding.radioCustomDay.setOnCheckedChangeListener { _, b ->
            if (b) {
                binding.layCustomDay.visibility = View.VISIBLE
                PreferenceManager.getDefaultSharedPreferences(context)
                    .edit().putInt(PublicConstant.USER_NOTIFICATION_LEVEL.value,
                        PublicConstantNumber.SHOW_SET_CUSTOM_DAY.value).apply()
            }
            else binding.layCustomDay.visibility = View.GONE
        }

        // These names are the stored values and must match the strings in showSelectedDay exactly,
        // including "satyrday".
        binding.checkboxMonday.setOnCheckedChangeListener { _, b ->
            addDayToListForSendNotification("monday", b)
        }
        binding.checkboxTuesday.setOnCheckedChangeListener { _, b ->
            addDayToListForSendNotification("tuesday", b)
        }
        binding.checkboxWednesday.setOnCheckedChangeListener { _, b ->
            addDayToListForSendNotification("wednesday", b)
        }
        binding.checkboxThursday.setOnCheckedChangeListener { _, b ->
            addDayToListForSendNotification("thursday", b)
        }
        binding.checkboxFriday.setOnCheckedChangeListener { _, b ->
            addDayToListForSendNotification("friday", b)
        }
        binding.checkboxSatyrday.setOnCheckedChangeListener { _, b ->
            addDayToListForSendNotification("satyrday", b)
        }
        binding.checkboxSunday.setOnCheckedChangeListener { _, b ->
            addDayToListForSendNotification("sunday", b)
        }

        // Persists the switch and shows or hides the days and time sections to match.
        binding.switchNotification.setOnCheckedChangeListener { _, b ->
            userWantsSendNotification = b
            showOtherLayoutsIf(b)
            PreferenceManager.getDefaultSharedPreferences(context)
                .edit().putBoolean(PublicConstant.USER_WANTS_SEND_NOTIFICATION.value, b).apply()
        }

        binding.imgHamburgerMenu.setOnClickListener { hamburgerMenuClickListener.onClicked() }
    }

    /**
     * Adding appends to the end; removing drops the first matching name; the whole list is then
     * rewritten to preferences.
     */
    private fun addDayToListForSendNotification(dayName: String, status: Boolean) {
        if (status) daysSelectedList.add(dayName)
        else daysSelectedList.remove(dayName)
        saveListToPreferences(daysSelectedList)
    }


      /**
       * Stores the list as "daysListSize" plus indexed keys, e.g. ["monday","friday"] gives size
       * 2, daysList_0=monday, daysList_1=friday. Keys past the new size stay in storage, but the
       * loader reads only up to the stored size.
       */
      private fun saveListToPreferences(daysSelectedList: MutableList<String>) {
         val editor = PreferenceManager.getDefaultSharedPreferences(context).edit()
         editor.putInt("daysListSize", daysSelectedList.size)
         for (i in 0 until daysSelectedList.size) {
            editor.remove("daysList_$i")
            editor.putString("daysList_$i", daysSelectedList[i])
         }
         editor.apply()
      }

     /**
      * Clears the in-memory list first, then rebuilds it from the indexed keys; a missing key
      * within the stored size makes s!! throw.
      */
     private fun loadListFromPreferences() {
         val prefs =  PreferenceManager.getDefaultSharedPreferences(context)
         daysSelectedList.clear()
         val size = prefs.getInt("daysListSize", 0)
         for (i in 0 until size) {
            val s = prefs.getString("daysList_$i", null)
            daysSelectedList.add(s!!)
            showSelectedDay(s)
         }
      }

      private fun showSelectedDay(s: String) {
          // Any unrecognised name unchecks Monday rather than checking anything.
          when(s){
            "monday" -> { binding.checkboxMonday.isChecked = true }
            "tuesday" -> { binding.checkboxTuesday.isChecked = true }
            "wednesday" -> { binding.checkboxWednesday.isChecked = true }
            "thursday" -> { binding.checkboxThursday.isChecked = true }
            "friday" -> { binding.checkboxFriday.isChecked = true }
            "satyrday" -> { binding.checkboxSatyrday.isChecked = true }
            "sunday" -> { binding.checkboxSunday.isChecked = true }
            else -> { binding.checkboxMonday.isChecked = false }
          }
      }

    /**
     * The parameter shadows the field of the same name; only the value passed in decides
     * visibility.
     */
    private fun showOtherLayoutsIf(userWantsSendNotification: Boolean) {
        if (userWantsSendNotification)showCustomEditAndTime()
        else hideCustomEditAndTime()
    }

    private fun showCustomEditAndTime() {
        binding.layDays.visibility = View.VISIBLE
        binding.layTime.visibility = View.VISIBLE
    }

    private fun hideCustomEditAndTime() {
        binding.layDays.visibility = View.GONE
        binding.layTime.visibility = View.GONE
    }

    /**
     * Logs each selected day at info level under the tag "MONO" every time the fragment pauses.
     */
    override fun onPause() {
        super.onPause()
        for (ss in daysSelectedList) {
            Log.i("MONO", "onDestroy: $ss")
        }
    }
}
