/*
 * Loads app info and the user profile for the main screen through ApiConnection. Each request
 * publishes into a LiveData field held by the ViewModel, so repeated calls and retries all feed
 * the same observable. Network failures open a DialogPublic whose positive button sends the
 * request again and whose negative button backs out of the activity. App info also handles 401
 * with an inactive-user dialog that offers support or email, and sendEmail builds the mail intent
 * used by that dialog.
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
import dravilia.dev.app.elite.view.dialog.DialogPublic

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The injected context supplies the Intent source and one dialog button label; all other strings
 * come from the Activity passed in.
 */
class ActivityMainViewModel @Inject constructor(

    val context: Context

) : ViewModel() {

    /**
     * Field-injected; it must be set before any request method is called.
     */
    @Inject
    lateinit var connection: ApiConnection
    /**
     * Every getUserProfileApi call returns this same instance, so observers attached earlier also
     * receive results from later calls and retries.
     */
    private var userProfileResult: MutableLiveData<UserProfileResult> = MutableLiveData()
    /**
     * Shared in the same way by every getAppInfoApi call and its retries.
     */
    private val appInfoForLearnerResult: MutableLiveData<AppInfoResult> = MutableLiveData()


    fun getAppInfoApi(activity: Activity?): MutableLiveData<AppInfoResult> {

        connection.getAppInfo()
            .enqueue(object : Callback<AppInfoResult> {
                override fun onResponse(
                    call: Call<AppInfoResult>?,
                    response: Response<AppInfoResult>?
                ) {
                    when {
                        // 401 shows the inactive-user dialog; every other status, success or not,
                        // falls to the else branch.
                        response!!.code() == 401 -> {
                            val dialogPublic =
                                DialogPublic(
                                    activity!!,
                                    activity.resources.getString(R.string.user_unactive),
                                    context.getString(R.string.onlineSupport),
                                    activity.getString(R.string.email),
                                    false,
                                    false,
                                    true
                                )
                            dialogPublic.show()
                            DialogPublic.getOnclickListener(object : DialogPublic.IOnClickListener {
                                override fun negativeOnClickListener() {
                                    // Here the negative button opens an email chooser instead of
                                    // dismissing the dialog.
                                    sendEmail(activity)
                                }

                                override fun positiveOnClickListener() {
                                    activity.startActivity(
                                        Intent(context, ActivityContactUs::class.java)
                                    )
                                }
                            })

                        }
                        else -> try {
                            // Retrofit gives a null body for non-2xx responses, so a status such
                            // as 500 publishes null instead of showing an error. Only an exception
                            // while setting the value reaches the dialog.
                            appInfoForLearnerResult.value = response.body()
                        } catch (e: Exception) {
                            e.printStackTrace()

                            showPublicDialogeAppInfo(
                                activity!!.resources.getString(R.string.have_problem_connecting_to_server),
                                activity
                            )
                        }
                    }
                }

                // Transport failure; retried through showPublicDialogeAppInfo.
                override fun onFailure(call: Call<AppInfoResult>?, t: Throwable?) {
                    showPublicDialogeAppInfo(
                        activity!!.resources.getString(R.string.check_your_internet_connection),
                        activity
                    )
                }
            })
        return appInfoForLearnerResult
    }

    fun getUserProfileApi(activity: Activity?): MutableLiveData<UserProfileResult> {

        connection.userProfile()
            .enqueue(object : Callback<UserProfileResult> {
                override fun onResponse(
                    call: Call<UserProfileResult>?,
                    response: Response<UserProfileResult>?
                ) {
                    try {
                        // Errors here are only printed, so the observer receives nothing and no
                        // dialog appears; only onFailure offers a retry.
                        userProfileResult.value = response!!.body()

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // A failed profile load uses the retry dialog whose positive button calls
                // getUserProfileApi again.
                override fun onFailure(call: Call<UserProfileResult>?, t: Throwable?) {

                    showPublicDialoge(
                        activity!!.resources.getString(R.string.check_your_internet_connection),
                        activity
                    )

                }
            })
        return userProfileResult
    }

    /**
     * Retry dialog for the profile request; the result of a retry lands in the userProfileResult
     * field.
     */
    private fun showPublicDialoge(messgae: String, activity: Activity?) {

        try {
            val dialogPublic = DialogPublic(activity, messgae, "", "", false)
            dialogPublic.show()
            DialogPublic.getOnclickListener(object : DialogPublic.IOnClickListener {
                override fun positiveOnClickListener() {
                    getUserProfileApi(activity)

                }

                override fun negativeOnClickListener() {
                    try {
                        // The back press has its own try, so an exception from a null activity is
                        // only printed.
                        activity!!.onBackPressed()

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    /**
     * Public so the inactive-user dialog can call it; any exception while building or launching
     * the intent is caught and reported with a short toast.
     */
    fun sendEmail(activity: Activity?) {

        try {
            val intent = Intent(Intent.ACTION_SEND)
            // This MIME type limits the chooser to apps that handle mail messages.
            intent.type = "message/rfc822"
            intent.putExtra(
                Intent.EXTRA_EMAIL, arrayOf(
                    "support@helpdesk.example"
                )
            )
            intent.putExtra(
                Intent.EXTRA_SUBJECT,
                "elite lingo"
            )
            intent.putExtra(
                Intent.EXTRA_TEXT,
                ""
            )
            // Wrapping the intent in a chooser lets the user pick the mail app each time.
            activity!!.startActivity(Intent.createChooser(intent, "Send mail..."))

        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(activity, "There are no email clients installed.", Toast.LENGTH_SHORT)
                .show()

        }
    }

    /**
     * App-info counterpart of showPublicDialoge: the positive button calls getAppInfoApi, whose
     * result reaches appInfoForLearnerResult, and the negative button backs out of the activity.
     */
    private fun showPublicDialogeAppInfo(messgae: String, activity: Activity?) {

        try {
            val dialogPublic = DialogPublic(activity, messgae, "", "", false)
            dialogPublic.show()
            DialogPublic.getOnclickListener(object : DialogPublic.IOnClickListener {
                override fun positiveOnClickListener() {
                    getAppInfoApi(activity)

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
