/*
 * Loads the agility activity for one id through ApiConnection and publishes the result in a
 * LiveData. getActivityAgilityValue enqueues the request and returns activityClozeResponse at
 * once, and the Retrofit callback fills it later. A 403 becomes a popup built from the parsed
 * error body. Other errors and network failures open the retry dialog from
 * showPublicDialogeForSetNote, whose positive button calls getActivityAgilityValue again with the
 * same activity and id.
 */
package dravilia.dev.app.elite.viewModel.activity

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import dravilia.dev.app.elite.R
import dravilia.dev.app.elite.model.base.ApiConnection
import dravilia.dev.app.elite.model.base.PublicHelper
import dravilia.dev.app.elite.model.clazz.ActivityForbidden
import dravilia.dev.app.elite.model.clazz.AgilityActivityResult
import dravilia.dev.app.elite.view.dialog.DialogPublic
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ActivityClassAgilityViewModel @Inject constructor (val context: Context) : ViewModel() {

    @Inject
    lateinit var connection: ApiConnection

    /**
     * A single instance for the view model's life: every call, retries included, writes here and
     * returns it, so an observer attached once also sees retried results.
     */
    val activityClozeResponse= MutableLiveData<AgilityActivityResult>()

    fun getActivityAgilityValue(activity: Activity?, activityId: Int):MutableLiveData<AgilityActivityResult>{

            connection.getActivityAgilityValue(activityId)
                .enqueue(object : Callback<AgilityActivityResult> {
                    override fun onResponse(
                        call: Call<AgilityActivityResult>,
                        response: Response<AgilityActivityResult>
                    ) {
                        try {
                            // Only 403 gets its own handling; every other status code falls to the
                            // else branch.
                            if (response.code() == 403) {
                                try {

                                    val gson = Gson()
                                    // The error body is read as a string and parsed into
                                    // ActivityForbidden. If errorBody() is null, Gson.fromJson
                                    // gets null and returns null, so reading message throws and
                                    // the inner catch shows a toast instead of the popup.
                                    var errorResponse: ActivityForbidden?
                                    errorResponse =
                                        gson.fromJson(response.errorBody()?.string(), ActivityForbidden::class.java)
                                    PublicHelper.activityError403Popup(
                                        activity!!,
                                        errorResponse.message,
                                        errorResponse.result
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                       Toast.makeText(
                                           activity,
                                           activity!!.resources.getString(R.string.have_problem_connecting_to_server),
                                           Toast.LENGTH_SHORT
                                       ).show()
                                }
                            } else {
                                // body() is null for unsuccessful responses, so a status such as
                                // 500 makes !! throw, and the outer catch opens the retry dialog.
                                // Setting value directly works because Retrofit delivers enqueue
                                // callbacks on the main thread on Android.
                                activityClozeResponse.value = response.body()!!
                            }
                        } catch (e: Exception) {
                            showPublicDialogeForSetNote(
                                activity!!.resources.getString(R.string.have_problem_connecting_to_server),
                                activity,
                                activityId
                            )
                        }
                    }

                    override fun onFailure(call: Call<AgilityActivityResult>, t: Throwable) {
                        showPublicDialogeForSetNote(
                            activity!!.resources.getString(R.string.check_your_internet_connection),
                            activity,
                            activityId
                        )
                    }
                })


        return activityClozeResponse

    }

    internal fun showPublicDialogeForSetNote(
        message: String,
        context: Activity?,
        activityId: Int
    ) {
        try {
            DialogPublic(context, message , "", "", false).show()
            DialogPublic.getOnclickListener(object : DialogPublic.IOnClickListener {
                override fun positiveOnClickListener() {
                    getActivityAgilityValue(context, activityId)
                }

                override fun negativeOnClickListener() {
                    context!!.onBackPressed()
                }

            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
