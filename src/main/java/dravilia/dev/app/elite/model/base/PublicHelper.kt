/*
 * Shared UI helpers for the app's activities: they map color names and numeric codes to values,
 * add or strip comma digit grouping, start view and progress-bar animations, and open the app's
 * store page chosen by the `G` build flags. The popup helpers show a `DialogPublic` or
 * `DialogChangeLanguage` and then register their button handlers through that dialog class's
 * static `getOnclickListener`, always in that order. The language handlers write the layout
 * direction and language code to the default shared preferences, mirror the direction in
 * `G.directionRTL`, and relaunch through `ActivitySplash`. `Utils` builds one `Gson` instance on
 * first use and keeps it.
 */
package dravilia.dev.app.elite.model.base

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.preference.PreferenceManager
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.widget.ProgressBar
import android.widget.Toast
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dravilia.dev.app.elite.R
import dravilia.dev.app.elite.view.activity.ActivityShop
import dravilia.dev.app.elite.view.activity.ActivitySplash
import dravilia.dev.app.elite.view.dialog.DialogChangeLanguage
import dravilia.dev.app.elite.view.dialog.DialogPublic
import java.text.DecimalFormat

object PublicHelper {
    /**
     * Returns four colors: the first comes from the color name and the other three are always
     * white. Any unknown name, including an empty one, falls back to the same red resource as
     * "red".
     */
    fun setChipColor(backgroundColor: String, activity: Activity): IntArray {
        val normal: Int = when (backgroundColor) {
            "red" -> activity.resources.getColor(R.color.redButtom)
            "sky" -> activity.resources.getColor(R.color.colorAccent)
            "blue" -> activity.resources.getColor(R.color.blueButtom)
            "grey" -> activity.resources.getColor(R.color.grayButtom)
            "green" -> activity.resources.getColor(R.color.greenButtom)
            else -> activity.resources.getColor(R.color.redButtom)
        }
        return intArrayOf(
            normal,
            Color.WHITE,
            Color.WHITE,
            Color.WHITE
        )
    }

    /**
     * Loads the animation resource on every call, even when `view` is null; with a null view the
     * loaded animation is never started.
     */
    fun myAnimation(slideInTop: Int, view: View?, context: Context) {
        val loadAnimation = AnimationUtils.loadAnimation(
            context,
            slideInTop
        )
        view?.startAnimation(loadAnimation)
    }

    /**
     * Strips existing commas, then regroups the integer part in threes and keeps the text after
     * the first dot as it is. For example, "1234567.89" becomes "1234567.89" and then
     * "1,234,567.89". The grouping character follows the default locale of `DecimalFormat`.
     */
    fun setNumberBySimicalman(value: String): String? {
        var value = value
        if (value.contains(",")) {
            value = value.replace(",".toRegex(), "")
        }
        var price: String? = null
        if (value.contains(".")) {
            // A failure in the dotted branch is caught and logged, and the method then returns
            // null. For example, ".5" has an empty integer part that `toLong` rejects. With two or
            // more dots, only the text between the first and second dot is kept as the fraction.
            try {
                val parts = value.split(".").toTypedArray()
                val longval = parts[0].toLong()
                price = DecimalFormat("#,###,###").format(longval)
                price = price + "." + parts[1]
            } catch (m: Exception) {
                Log.i("LOG", m.message!!)
            }
        } else {
            // This branch has no try, so an input without a dot must be a whole number. An empty
            // or non-numeric string throws `NumberFormatException` to the caller.
            val longval = value.toLong()
            price = DecimalFormat("#,###,###").format(longval)
        }
        return price
    }

    /**
     * Reverses the comma grouping of `setNumberBySimicalman`; any dot is left in place.
     */
    fun setNumberWithoutSimicalman(value: String): String {
        return if (value.contains(","))
            value.replace(",".toRegex(), "")
        else
            value
    }

    /**
     * Offers a purchase: the positive button opens `ActivityShop` while the current activity stays
     * open, and the negative button closes the current activity.
     */
    fun showPerchesActivityPopUp(message: String, activity: Activity) {
        DialogPublic(
            activity,
            message,
            activity.resources.getString(R.string.shop),
            activity.resources.getString(R.string.ml_cancle),
            false,
            false,
            true
        ).show()
        // The handlers are attached through the class-level `getOnclickListener` after `show()`,
        // not through the dialog instance that was created.
        DialogPublic.getOnclickListener(object : DialogPublic.IOnClickListener {
            override fun positiveOnClickListener() {
                activity.startActivity(Intent(activity, ActivityShop::class.java))
            }

            override fun negativeOnClickListener() {
                activity.finish()
            }

        })
    }

    /**
     * Shows a one-button dialog; pressing OK closes the activity, and the negative handler is
     * empty.
     */
    fun showForbiddenActivityPopUp(message: String, activity: Activity) {
        DialogPublic(
            activity,
            message,
            activity.resources.getString(R.string.ml_ok),
            false,
            true
        ).show()
        DialogPublic.getOnclickListener(object : DialogPublic.IOnClickListener {
            override fun positiveOnClickListener() {
                activity.finish()
            }

            override fun negativeOnClickListener() {

            }
        })

    }

    object Utils {

        private var gson: Gson? = null

        /**
         * Builds a `Gson` with default settings on first access and returns the same instance on
         * every later access.
         */
        val gsonParser: Gson get() {
            if (null == gson) {
                val builder = GsonBuilder()
                gson = builder.create()
            }
            return gson!!
        }

    }

    fun showUpdateLinks(activity: Activity) {
        // The flags are checked in this order and only the first true one is used. If none is set,
        // the method does nothing.
        if (G.forMyket) {
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("myket://details?id=dravilia.dev.app.elite")
                activity.startActivity(intent)
            } catch (e: Exception) {
                // Any launch failure, such as no app handling the intent, is caught and shown as a
                // short toast naming the missing store.
                e.printStackTrace()
                Toast.makeText(
                    activity,
                    activity.getString(R.string.you_do_not_have_access_to_myket),
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else if (G.forBazaar) {
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("bazaar://details?id=dravilia.dev.app.elite")
                // Restricting the intent to this package means a device without that app throws
                // and shows the toast instead of letting another handler open the link.
                intent.setPackage("com.farsitel.bazaar")

                activity.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(
                    activity,
                    activity.getString(R.string.you_do_not_have_access_to_bazzar),
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else if (G.forGoogle) {
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data =
                    Uri.parse("https://play.google.com/store/apps/details?id=dravilia.dev.app.elite")
                activity.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(
                    activity,
                    activity.getString(R.string.you_do_not_have_access_to_google_pay),
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else if (G.forInternalPayment) {
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://app-download.example/download/")
                activity.startActivity(intent)
            } catch (e: Exception) {
                Toast.makeText(
                    activity,
                    activity.getString(R.string.there_is_a_problem_receiving_information),
                    Toast.LENGTH_SHORT
                ).show()
                e.printStackTrace()
            }
        }
    }

    // Tint shifts from green toward red as the remaining time runs out
    fun questionTimer(millisUntilFinished: Long, time: Long, progressBar: ProgressBar) {
        // Worked example: with 15000 ms left of 30000, persent is 50 and sum is 50, so red = 175,
        // green = 100 and blue = 50. With the full time left, the values are 100, 205 and 100.
        // `time` must not be zero, because the integer division would throw.
        val persent = (millisUntilFinished * 100 / time).toInt()
        val sum = 100 - persent
        val sumDouble = sum.toDouble()
        val red = 100 + 1.5 * sumDouble
        val green = 205 - sumDouble * 2.1
        val blue = 100 - sum
        progressBar.progressTintList =
            ColorStateList.valueOf(Color.argb(100, red.toInt(), green.toInt(), blue))
        setProgressAnimate(progressBar, persent)
        progressBar.invalidate()
    }

    private fun setProgressAnimate(pb: ProgressBar, progressTo: Int) {
        // Animates from the bar's current progress to the new percentage over 1200 ms. With
        // auto-cancel set, starting a new animation for the next tick cancels a running one on the
        // same bar and property, so the animations do not overlap.
        val animation = ObjectAnimator.ofInt(pb, "progress", pb.progress, progressTo)
        animation.duration = 1200
        animation.setAutoCancel(true)
        animation.interpolator = DecelerateInterpolator()
        animation.start()
    }

    /**
     * Each option makes two separate preference writes, one for the direction flag and one for the
     * language code. Persian ("fa") and Arabic ("ar") set right-to-left; English, Turkish and
     * Kurdish ("en", "tr", "ku") set left-to-right.
     */
    fun changeLanguagePopup(activity: Activity) {
        DialogChangeLanguage(activity).show()
        DialogChangeLanguage.getOnclickListener(object :
            DialogChangeLanguage.IOnClickListener {
            override fun persianOnClickListener() {
                // `apply()` saves in the background, so the values are already in memory when the
                // splash screen starts right afterwards.
                PreferenceManager.getDefaultSharedPreferences(G.context).edit()
                    .putBoolean(
                        PublicConstant.DIRECTION_RTL.value,
                        true
                    ).apply()
                PreferenceManager.getDefaultSharedPreferences(G.context).edit()
                    .putString(
                        PublicConstant.LANGUAGE.value,
                        "fa"
                    ).apply()
                // Updates the in-memory flag as well, so code that reads `G.directionRTL` sees the
                // new direction without rereading preferences.
                G.directionRTL = true
                startSplashActivity(activity)
            }

            override fun englishOnClickListener() {
                PreferenceManager.getDefaultSharedPreferences(G.context).edit()
                    .putBoolean(
                        PublicConstant.DIRECTION_RTL.value, false
                    ).apply()
                PreferenceManager.getDefaultSharedPreferences(G.context).edit()
                    .putString(
                        PublicConstant.LANGUAGE.value,
                        "en"
                    ).apply()
                G.directionRTL = false
                startSplashActivity(activity)
            }

            override fun arabicOnClickListener() {
                PreferenceManager.getDefaultSharedPreferences(G.context).edit()
                    .putBoolean(
                        PublicConstant.DIRECTION_RTL.value,
                        true
                    ).apply()
                PreferenceManager.getDefaultSharedPreferences(G.context).edit()
                    .putString(
                        PublicConstant.LANGUAGE.value,
                        "ar"
                    ).apply()
                G.directionRTL = true
                startSplashActivity(activity)
            }

            override fun turkeyOnClickListener() {
                PreferenceManager.getDefaultSharedPreferences(G.context).edit()
                    .putBoolean(
                        PublicConstant.DIRECTION_RTL.value,
                        false
                    ).apply()
                PreferenceManager.getDefaultSharedPreferences(G.context).edit()
                    .putString(
                        PublicConstant.LANGUAGE.value,
                        "tr"
                    ).apply()
                G.directionRTL = false
                startSplashActivity(activity)
            }

            override fun kordiOnClickListener() {
                PreferenceManager.getDefaultSharedPreferences(G.context).edit()
                    .putBoolean(
                        PublicConstant.DIRECTION_RTL.value,
                        false
                    ).apply()
                PreferenceManager.getDefaultSharedPreferences(G.context).edit()
                    .putString(
                        PublicConstant.LANGUAGE.value,
                        "ku"
                    ).apply()
                G.directionRTL = false
                startSplashActivity(activity)
            }
        })
    }

    /**
     * Result codes 1, 2 and 5 show the forbidden popup, and 3 and 4 show the purchase popup, each
     * with the given message. Any other code shows the purchase popup with a server-connection
     * message and ignores `message`.
     */
    fun activityError403Popup(activity: Activity, message: String, result: Int) {
        when (result) {
            1 -> showForbiddenActivityPopUp(message, activity)
            2 -> showForbiddenActivityPopUp(message, activity)
            3 -> showPerchesActivityPopUp(message, activity)
            4 -> showPerchesActivityPopUp(message, activity)
            5 -> showForbiddenActivityPopUp(message, activity)
            else -> {
                showPerchesActivityPopUp(
                    activity.resources.getString(R.string.have_problem_connecting_to_server),
                    activity
                )
            }
        }
    }

    /**
     * Finishing after the start removes the current activity from the back stack, so the app
     * reopens from the splash screen.
     */
    private fun startSplashActivity(activity: Activity) {
        activity.startActivity(
            Intent(
                activity,
                ActivitySplash::class.java
            )
        )
        activity.finish()
    }

    /**
     * Maps codes 101 to 123 to fixed activity names; any other code returns the literal "not
     * fund".
     */
    fun getActivityType(typeId: Int): String {
        return when (typeId) {
            101 -> "agility"
            102 -> "brevity"
            103 -> "cloze paragraph"
            104 -> "cloze"
            105 -> "connotation"
            106 -> "error recognition"
            107 -> "inversion"
            108 -> "matching multiple choice"
            109 -> "matching"
            110 -> "memory"
            111 -> "multiple choice"
            112 -> "ordering"
            113 -> "processing"
            114 -> "reading ordering"
            115 -> "reading tapping"
            116 -> "reading tf"
            117 -> "reading"
            118 -> "syntax"
            119 -> "video"
            120 -> "visualization"
            121 -> "vocabulary"
            122 -> "writing"
            123 -> "conversation"
            else -> {
                "not fund"
            }
        }
    }

}
