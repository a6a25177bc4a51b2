/*
 * Verifies a Google ID token and submits a user profile over ApiConnection. Each request returns
 * its MutableLiveData at once, and the Retrofit callback fills it in later. Both requests enqueue
 * the call, publish the result on success, and on failure show a DialogPublic whose positive
 * button sends the same request again into the same LiveData, so the original observer gets the
 * retried result without subscribing again. A 401 from token verification goes to checkUserStatus,
 * which offers either logging in again or closing the app.
 */
package dravilia.dev.app.elite.viewModel.activity

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import dravilia.dev.app.elite.R
import dravilia.dev.app.elite.model.base.ApiConnection
import dravilia.dev.app.elite.model.clazz.GoogleTokenVerificationtResult
import dravilia.dev.app.elite.model.clazz.MessageResult
import dravilia.dev.app.elite.model.clazz.UserProfileForGetToken
import dravilia.dev.app.elite.view.activity.ActivityContactUs
import dravilia.dev.app.elite.view.activity.ActivityLogin
import dravilia.dev.app.elite.view.dialog.DialogPublic

import javax.inject.Inject

import kotlin.system.exitProcess

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The injected context is used only as the Intent source when starting activities; dialogs and
 * strings come from the Activity passed to each call.
 */
class ActivityLoginByGoogleViewModel @Inject constructor(
    val context: Context
) : ViewModel() {

    /**
     * Field-injected, so it must be set before either request method runs; reading a lateinit
     * property before injection throws.
     */
    @Inject
    lateinit var connection: ApiConnection

    /**
     * Returns the LiveData before the network call completes. A first call creates a new LiveData
     * through the default parameter, while retries pass the existing one back in so the same
     * observer receives the outcome.
     */
    fun getTokenByGoogleAccont(
        activity: Activity?,
        idToken: String,
        verifyGoogleTokenResult: MutableLiveData<GoogleTokenVerificationtResult> = MutableLiveData()
    ): MutableLiveData<GoogleTokenVerificationtResult> {

        connection.googleLoginVerification(idToken)
            .enqueue(object : Callback<GoogleTokenVerificationtResult> {
                override fun onResponse(call: Call<GoogleTokenVerificationtResult>?, response: Response<GoogleTokenVerificationtResult>?) {
                    // The status code picks the branch: 401 goes to checkUserStatus, 200 publishes
                    // the body, and any other code, e.g. 403 or 500, shows the inactive-user
                    // dialog with a contact-support button.
                    when {
                        response!!.code() == 401 -> checkUserStatus(
                            response.message(),
                            activity
                        )
                        response.code() == 200 -> try {
                            // Sets value rather than calling postValue, so this relies on the
                            // callback running on the main thread; a 200 with an empty body
                            // publishes null.
                            verifyGoogleTokenResult.value = response.body()

                        } catch (e: Exception) {
                            e.printStackTrace()

                            // Reached only if publishing throws; offers a retry with the same
                            // idToken and LiveData.
                            showPublicDialoge(
                                activity!!.resources.getString(R.string.have_problem_connecting_to_server), activity, idToken, verifyGoogleTokenResult

                            )
                        }
                        else -> {
                            val dialogPublic =
                                DialogPublic(
                                    activity!!,
                                    activity.resources.getString(R.string.user_unactive),
                                    activity.getString(R.string.onlineSupport),
                                    activity.getString(R.string.email),
                                    false,
                                    false,
                                    true
                                )
                            dialogPublic.show()
                            // Handlers are registered after show(); the negative button has no
                            // action in this branch.
                            DialogPublic.getOnclickListener(object : DialogPublic.IOnClickListener {
                                override fun negativeOnClickListener() {

                                }

                                override fun positiveOnClickListener() {
                                    activity.startActivity(Intent(this@ActivityLoginByGoogleViewModel.context, ActivityContactUs::class.java))
                                }
                            })

                        }

                    }

                }
                // Transport-level failure, e.g. no network or a timeout; shows the
                // internet-connection message with the same choice between retrying and going back
                // to the login screen.
                override fun onFailure(call: Call<GoogleTokenVerificationtResult>?, t: Throwable?) {

                    showPublicDialoge(
                        activity!!.resources.getString(R.string.check_your_internet_connection), activity, idToken, verifyGoogleTokenResult)
                }
            })
        return verifyGoogleTokenResult
    }

    /**
     * Sends the profile and publishes the server's message string; as with token verification,
     * retries reuse the LiveData returned here.
     */
    fun editUserProfile(
        activity: FragmentActivity?,
        data: UserProfileForGetToken,
        editUserProfileResult: MutableLiveData<String> = MutableLiveData()
    ): MutableLiveData<String> {
        connection.fetchUserProfileForToken(data)
            .enqueue(object : Callback<MessageResult> {
                override fun onResponse(
                    call: Call<MessageResult>?,
                    response: Response<MessageResult>?
                ) {
                    try {
                        // Both !! operators are inside the try. A missing response, or a null body
                        // (which Retrofit gives for any non-2xx status such as 400), throws here
                        // and falls through to the retry dialog instead of publishing.
                        editUserProfileResult.value = response!!.body()!!.message
                    } catch (e: Exception) {
                        showPublicDialogeForUpdateProfile(
                            activity!!.resources.getString(R.string.have_problem_connecting_to_server),
                            activity,
                            data,
                            editUserProfileResult
                        )
                    }
                }

                override fun onFailure(call: Call<MessageResult>?, t: Throwable?) {
                    // A network-level failure opens the same retry dialog as a bad response; only
                    // the message differs.
                    showPublicDialogeForUpdateProfile(
                        activity!!.resources.getString(R.string.check_your_internet_connection),
                        activity,
                        data,
                        editUserProfileResult
                    )
                }
            })
        return editUserProfileResult
    }

    /**
     * Called only for 401 responses; messgae is the HTTP status message, so the chosen branch
     * depends on the exact text the server sends.
     */
    private fun checkUserStatus(messgae: String, activity: Activity?) {
        // A 401 whose status message is "Unauthorized" means the session has expired
        if (messgae == "Unauthorized") {
            val dialogPublic =
                DialogPublic(
                    activity!!,
                    activity.resources.getString(R.string.to_use_elite_you_need_to_log_in_to_the_application_again),
                    activity.resources.getString(R.string.ml_ok),
                    activity.resources.getString(R.string.ml_exit),
                    false,
                    false,
                    false
                )
            dialogPublic.show()
            DialogPublic.getOnclickListener(object : DialogPublic.IOnClickListener {
                override fun negativeOnClickListener() {
                    // Exit ends the whole process with status 0, not just this screen.
                    exitProcess(0)
                }

                override fun positiveOnClickListener() {

                    val intent = Intent(context, ActivityLogin::class.java)
                    activity.startActivity(intent)
                    // Finishing after starting the login screen keeps back navigation from
                    // returning to this activity.
                    activity.finish()
                }
            })

        } else {
            // Any other 401 message is treated as a server problem: the positive button opens the
            // support screen and the negative one closes the process.
            val dialogPublic =
                DialogPublic(
                    activity!!,
                    activity.resources.getString(R.string.have_problem_connecting_to_server),
                    activity.getString(R.string.onlineSupport),
                    activity.resources.getString(R.string.ml_exit),
                    false,
                    false,
                    false
                )
            dialogPublic.show()
            DialogPublic.getOnclickListener(object : DialogPublic.IOnClickListener {
                override fun negativeOnClickListener() {
                    exitProcess(0)
                }

                override fun positiveOnClickListener() {
                    activity.startActivity(Intent(context, ActivityContactUs::class.java))
                }
            })
        }

    }

    /**
     * Retry helper for editUserProfile: the positive button sends the same profile again into the
     * same LiveData, and the negative button opens the login screen and finishes this one.
     * Exceptions from building or showing the dialog are only printed, which leaves the LiveData
     * unset.
     */
    private fun showPublicDialogeForUpdateProfile(
        messgae: String,
        activity: FragmentActivity?,
        Data: UserProfileForGetToken,
        editUserProfileResult: MutableLiveData<String>
    ) {
        try {
            val dialogPublic =
                DialogPublic(activity, messgae, "", "", false)
            dialogPublic.show()
            DialogPublic.getOnclickListener(object : DialogPublic.IOnClickListener {
                override fun negativeOnClickListener() {
                    val intent = Intent(context, ActivityLogin::class.java)
                    activity!!.startActivity(intent)
                    activity.finish()
                }

                override fun positiveOnClickListener() {
                    editUserProfile(activity, Data, editUserProfileResult)
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Same retry pattern as the profile helper, but it repeats token verification with the
     * original idToken; a retry that fails again opens another dialog through the same path.
     */
    private fun showPublicDialoge(messgae: String, activity: Activity?, idToken: String, verifyGoogleTokenResult: MutableLiveData<GoogleTokenVerificationtResult>) {
        try {
            val dialogPublic =
                DialogPublic(activity, messgae, "", "", false)
            dialogPublic.show()
            DialogPublic.getOnclickListener(object : DialogPublic.IOnClickListener {
                override fun positiveOnClickListener() {
                    getTokenByGoogleAccont(activity, idToken, verifyGoogleTokenResult)

                }

                override fun negativeOnClickListener() {
                    val intent = Intent(
                        context, ActivityLogin::class.java
                    )
                    activity!!.startActivity(intent)
                    activity.finish()
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
