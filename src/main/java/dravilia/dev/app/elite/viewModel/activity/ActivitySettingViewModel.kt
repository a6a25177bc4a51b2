/*
 * Loads app info from the API into a LiveData and turns each failed outcome into a dialog with
 * recovery actions. getAppInfoApi enqueues an asynchronous Retrofit call and returns the LiveData
 * at once. The callback stores the body on 200 and routes 401 to checkUserStatus. Any other status
 * shows a support/email dialog. Network failures, and errors while storing the body, show a retry
 * dialog whose positive button calls getAppInfoApi again with the same LiveData. Each dialog's
 * buttons are wired by registering a listener through DialogPublic.getOnclickListener right after
 * show().
 */
package dravilia.dev.app.elite.viewModel.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dravilia.dev.app.elite.R
import dravilia.dev.app.elite.model.base.ApiConnection
import dravilia.dev.app.elite.model.clazz.AppInfoResult
import dravilia.dev.app.elite.view.activity.ActivityContactUs
import dravilia.dev.app.elite.view.activity.ActivityLogin
import dravilia.dev.app.elite.view.dialog.DialogPublic
import dravilia.dev.app.elite.view.dialog.DialogPublic.IOnClickListener
import javax.inject.Inject
import kotlin.system.exitProcess
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ActivitySettingViewModel @Inject constructor(val context: Context) :
    ViewModel() {
    @Inject
    lateinit var connection: ApiConnection

    /**
     * The default creates a new holder, and retries pass the existing one so current observers get
     * the later result. The returned LiveData stays empty until the callback runs, because the
     * method returns before any response arrives.
     */
    fun getAppInfoApi(activity: Activity?, userProfileResult: MutableLiveData<AppInfoResult> = MutableLiveData()): MutableLiveData<AppInfoResult> {
        connection.getAppInfo().enqueue(object : Callback<AppInfoResult?> {
            override fun onResponse(call: Call<AppInfoResult?>, response: Response<AppInfoResult?>) {
                // A 401 leads to re-login only when its message is exactly "Unauthorized". Any
                // other 401 message gets the server-problem dialog.
                if (response.code() == 401) {
                    checkUserStatus(response.message(), activity)
                } else if (response.code() == 200) {
                    try {
                        // Assigning value must happen on the main thread, which is where
                        // Retrofit's Android callback executor delivers onResponse. A null body is
                        // stored as null.
                        userProfileResult.value = response.body()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        showPublicDialogeAppInfo(
                            activity!!.resources.getString(
                                R.string.have_problem_connecting_to_server
                            ), activity, userProfileResult
                        )
                    }
                } else {
                    // Every status other than 200 and 401, for example 403 or 500, is shown as an
                    // inactive account. The positive button opens the contact screen and the
                    // negative button opens email.
                    val dialog = DialogPublic(
                        activity!!, activity.resources.getString(R.string.user_unactive),
                        activity.getString(R.string.onlineSupport),
                        activity.getString(R.string.email), false, false, true
                    )
                    dialog.show()
                    DialogPublic.getOnclickListener(object : IOnClickListener {
                        override fun positiveOnClickListener() {
                            val intent = Intent(context, ActivityContactUs::class.java)
                            activity.startActivity(intent)
                        }

                        override fun negativeOnClickListener() {
                            sendEmail(activity)
                        }
                    })
                }
            }

            // Covers cases such as no connection or a timeout, and offers a retry through
            // showPublicDialogeAppInfo.
            override fun onFailure(call: Call<AppInfoResult?>, t: Throwable) {
                showPublicDialogeAppInfo(
                    activity!!.resources.getString(
                        R.string.check_your_internet_connection
                    ), activity, userProfileResult
                )
            }
        })

        return userProfileResult
    }

    private fun checkUserStatus(message: String, activity: Activity?) {
        if (message == "Unauthorized") {
            val dialog = DialogPublic(
                activity!!, activity.resources
                    .getString(R.string.to_use_elite_you_need_to_log_in_to_the_application_again),
                activity.resources.getString(R.string.ml_ok),
                activity.resources.getString(R.string.ml_exit), false, false, false
            )
            dialog.show()
            DialogPublic.getOnclickListener(object : IOnClickListener {
                override fun positiveOnClickListener() {
                    val intent = Intent(context, ActivityLogin::class.java)
                    activity.startActivity(intent)
                    // Finishing removes the settings screen from the back stack, so pressing back
                    // from login does not return here.
                    activity.finish()
                }

                override fun negativeOnClickListener() {
                    // Ends the whole app process at once, not just this activity.
                    exitProcess(0)
                }
            })
        } else {
            val dialog = DialogPublic(
                activity!!,
                activity.resources.getString(R.string.have_problem_connecting_to_server),
                activity.getString(R.string.onlineSupport),
                activity.resources.getString(R.string.ml_exit), false, false, false
            )
            dialog.show()
            DialogPublic.getOnclickListener(object : IOnClickListener {
                override fun positiveOnClickListener() {
                    val intent = Intent(context, ActivityContactUs::class.java)
                    activity.startActivity(intent)
                }

                override fun negativeOnClickListener() {
                    exitProcess(0)
                }
            })
        }
    }

    /**
     * The message/rfc822 type limits the chooser to mail-capable apps. The catch turns any launch
     * failure, including a null activity, into a toast.
     */
    fun sendEmail(activity: Activity?) {
        try {
            val emailIntent = Intent(Intent.ACTION_SEND)
            emailIntent.type = "message/rfc822"
            emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@mail.example"))
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "elite lingo")
            emailIntent.putExtra(Intent.EXTRA_TEXT, "")
            activity!!.startActivity(Intent.createChooser(emailIntent, "Send mail..."))
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(
                activity,
                "There are no email clients installed.",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Positive retries getAppInfoApi with the same LiveData and negative goes back. If building or
     * showing the dialog throws, the error is only printed and the LiveData stays unset.
     */
    private fun showPublicDialogeAppInfo(message: String, activity: Activity?, userProfileResult: MutableLiveData<AppInfoResult>) {
        try {
            val dialog = DialogPublic(
                activity, message,
                "", "", false
            )
            dialog.show()
            DialogPublic.getOnclickListener(object : IOnClickListener {
                override fun positiveOnClickListener() {
                    getAppInfoApi(activity, userProfileResult)
                }

                override fun negativeOnClickListener() {
                    activity!!.onBackPressed()
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
