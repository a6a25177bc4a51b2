/*
 * Runs the splash-screen checks: it fetches app info and the user profile through the injected
 * ApiConnection and delivers each body through a MutableLiveData that is returned before the
 * asynchronous call finishes. Each response is sorted by HTTP status. A 200 posts the body, and a
 * 401 goes to checkUserStatus, which either sends the user to login or offers support. Any other
 * code shows an inactive-user dialog whose buttons open the contact screen or an email chooser via
 * sendEmail. Network failures, and exceptions while handling a response, open a retry dialog that
 * calls the same fetch again with the same LiveData, so the original observer still gets the
 * result.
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
import dravilia.dev.app.elite.model.clazz.UserProfileResult
import dravilia.dev.app.elite.view.activity.ActivityContactUs
import dravilia.dev.app.elite.view.activity.ActivityLogin
import dravilia.dev.app.elite.view.dialog.DialogPublic

import javax.inject.Inject

import kotlin.system.exitProcess

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ActivitySplashViewModel @Inject constructor(val context: Context) : ViewModel() {
    @Inject
    lateinit var connection: ApiConnection

    /**
     * Passing an existing LiveData lets the retry dialog reuse it, while callers normally use the
     * default fresh one.
     */
    fun getAppInfoApi(activity: Activity?, data: MutableLiveData<AppInfoResult> = MutableLiveData()): MutableLiveData<AppInfoResult> {

        connection.getAppInfo().enqueue(object : Callback<AppInfoResult> {
            override fun onResponse(
                call: Call<AppInfoResult>?,
                responseInfo: Response<AppInfoResult>?
            ) {
                // The branch is chosen by status code: 200 posts the body, 401 checks the reason
                // phrase, and 403 or 500 fall to the inactive-user dialog.
                when (responseInfo!!.code()) {
                    401 -> {
                        checkUserStatus(responseInfo.message(), activity)

                    }
                    200 -> {
                        try {
                            data.value = responseInfo.body()
                        } catch (e: Exception) {
                            e.printStackTrace()

                            val s =
                                activity!!.resources.getString(R.string.have_problem_connecting_to_server)
                            showPublicDialogeAppInfo(s, activity, data)
                        }

                    }
                    else -> {
                        // Reached for any status other than 200 or 401. The positive button opens
                        // ActivityContactUs and the negative button starts sendEmail, and no retry
                        // is offered.
                        val s = activity!!.resources.getString(R.string.user_unactive)
                        val Negative = activity.getString(R.string.onlineSupport)
                        val Positive = activity.getString(R.string.email)
                        val publicDialog = DialogPublic(activity, s, Negative, Positive, false, false, true)
                        publicDialog.show()

                        DialogPublic.getOnclickListener(object : DialogPublic.IOnClickListener {
                            override fun positiveOnClickListener() {

                                // The intent is built with the injected context but started from
                                // the activity, which is not finished, so leaving the contact
                                // screen comes back here.
                                val intent = Intent(context, ActivityContactUs::class.java)
                                activity.startActivity(intent)
                            }

                            override fun negativeOnClickListener() {
                                sendEmail(activity)
                            }

                        })
                    }

                }

            }

            // Any transport failure, such as no connectivity or a timeout, shows the internet
            // message with a retry that reuses data.
            override fun onFailure(call: Call<AppInfoResult>?, t: Throwable?) {
                val s =
                    activity!!.resources.getString(R.string.check_your_internet_connection)
                showPublicDialogeAppInfo(s, activity, data)
            }
        })
        return data
    }

    fun getUserProfileApi(activity: Activity?, data: MutableLiveData<UserProfileResult> = MutableLiveData()): MutableLiveData<UserProfileResult> {

        connection.userProfile().enqueue(object : Callback<UserProfileResult> {
            override fun onResponse(call: Call<UserProfileResult>?, response: Response<UserProfileResult>?) {
                // Unlike getAppInfoApi, the whole status switch sits inside the try. An exception
                // in any branch, including while building the inactive-user dialog, therefore
                // falls through to the retry dialog.
                try {
                    when (response!!.code()) {
                        401 -> {
                            checkUserStatus(response.message(), activity)
                        }
                        200 -> {
                            // A 200 with a null body posts null to observers.
                            data.value = response.body()
                        }
                        else -> {
                            val s = activity!!.resources.getString(R.string.user_unactive)
                            val Negative = activity.getString(R.string.onlineSupport)
                            val Positive = activity.getString(R.string.email)
                            val publicDialog = DialogPublic(activity, s, Negative, Positive, false, false, true)
                            publicDialog.show()

                            DialogPublic.getOnclickListener(object : DialogPublic.IOnClickListener {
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
                } catch (e: Exception) {
                    e.printStackTrace()

                    val s = activity!!.resources.getString(R.string.have_problem_connecting_to_server)
                    showPublicDialoge(s, activity, data)
                }

            }

            override fun onFailure(call: Call<UserProfileResult>?, t: Throwable?) {
                val s =
                    activity!!.resources.getString(R.string.check_your_internet_connection)
                showPublicDialoge(s, activity, data)
            }
        })

        return data
    }

    // An expired session asks for a new login; any other 401 offers support or exit.
    private fun checkUserStatus(message: String, activity: Activity?) {
        // response.message() is the HTTP reason phrase and is matched exactly and
        // case-sensitively. A 401 whose phrase is anything else, including empty, takes the else
        // branch.
        if (message == "Unauthorized") {

            val s =
                activity!!.resources.getString(R.string.to_use_elite_you_need_to_log_in_to_the_application_again)
            val Positive = activity.resources.getString(R.string.ml_ok)
            val negative = activity.resources.getString(R.string.ml_exit)

            val publicDialog = DialogPublic(activity, s, Positive, negative, false, false, false)
            publicDialog.show()

            DialogPublic.getOnclickListener(object : DialogPublic.IOnClickListener {
                override fun positiveOnClickListener() {
                    // Login is started before finish(), so the splash activity leaves the back
                    // stack and pressing back from login does not return to it.
                    val intent = Intent(context, ActivityLogin::class.java)
                    activity.startActivity(intent)
                    activity.finish()
                }

                override fun negativeOnClickListener() {
                    // exitProcess(0) ends the whole process immediately, without the usual
                    // activity teardown.
                    exitProcess(0)
                }

            })
        } else {

            val s = activity!!.resources.getString(R.string.have_problem_connecting_to_server)

            val Positive = activity.getString(R.string.onlineSupport)
            val Negative = activity.resources.getString(R.string.ml_exit)

            val publicDialog = DialogPublic(activity, s, Positive, Negative, false, false, false)
            publicDialog.show()

            DialogPublic.getOnclickListener(object : DialogPublic.IOnClickListener {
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
     * Public because both inactive-user dialogs call it. Using the message/rfc822 type with
     * ACTION_SEND limits the chooser to apps that handle mail, and the message is prefilled with
     * the support recipient and a subject.
     */
    fun sendEmail(activity: Activity?) {
        try {
            val email = Intent(Intent.ACTION_SEND)
            email.type = "message/rfc822"
            email.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@mail.example"))
            email.putExtra(Intent.EXTRA_SUBJECT, "elite lingo")
            email.putExtra(Intent.EXTRA_TEXT, "")
            activity!!.startActivity(Intent.createChooser(email, "Send mail..."))
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception from building or launching the chooser ends here and is shown as a
            // short toast rather than propagated.
            Toast.makeText(activity, "There are no email clients installed.", Toast.LENGTH_SHORT)
            .show()
        }


    }

    /**
     * The try covers only creating, showing and wiring the dialog. The button callbacks run later,
     * outside it, so an exception from onBackPressed there is not caught.
     */
    private fun showPublicDialogeAppInfo(s: String, activity: Activity?, data: MutableLiveData<AppInfoResult>) {
        try {
            val publicDialog = DialogPublic(activity, s, "", "", false)
            publicDialog.show()
            DialogPublic.getOnclickListener(object : DialogPublic.IOnClickListener {
                override fun positiveOnClickListener() {
                    // Retrying passes the same data, so an observer of the LiveData first returned
                    // by getAppInfoApi still receives the new result.
                    getAppInfoApi(activity, data)
                }

                override fun negativeOnClickListener() {
                    activity!!.onBackPressed()
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun showPublicDialoge(s: String, activity: Activity?, data: MutableLiveData<UserProfileResult>) {
        try {
            val publicDialog = DialogPublic(activity, s, "", "", false)
            publicDialog.show()
            DialogPublic.getOnclickListener(object : DialogPublic.IOnClickListener {
                override fun positiveOnClickListener() {
                    // Same retry scheme as showPublicDialogeAppInfo, re-issuing the profile
                    // request into the existing LiveData.
                    getUserProfileApi(activity, data)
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
