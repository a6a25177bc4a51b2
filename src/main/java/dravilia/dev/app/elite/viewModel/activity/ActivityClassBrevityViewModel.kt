/*
 * Requests the brevity activity for an id from ApiConnection and exposes it through
 * activityBrevityResponse. The call is enqueued and the LiveData is returned immediately. On
 * success the LiveData is set, and a 403 shows a forbidden popup. When the body is missing,
 * parsing fails or the network call fails, a retry dialog is shown instead.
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
import dravilia.dev.app.elite.model.clazz.BrevityActivityResult
import dravilia.dev.app.elite.view.dialog.DialogPublic
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ActivityClassBrevityViewModel @Inject constructor (val context: Context) : ViewModel() {
    /**
     * Being lateinit, it must be assigned before getActivityBrevityValue runs, otherwise accessing
     * it throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var connection : ApiConnection

    val activityBrevityResponse= MutableLiveData<BrevityActivityResult>()

    /**
     * The returned LiveData is usually still unchanged when this returns, so callers must observe
     * it. activity serves only the popups, toasts and retry dialog, not the request.
     */
    fun getActivityBrevityValue(activity: Activity?, activityId: Int): MutableLiveData<BrevityActivityResult> {
        connection.getActivityBrevityValue(activityId).enqueue(object :
            Callback<BrevityActivityResult> {
            override fun onResponse( call: Call<BrevityActivityResult>, response: Response<BrevityActivityResult>) {
                try {
                    if (response.code() ==403) {
                        try {

                            val gson = Gson()
                            var errorResponse: ActivityForbidden?
                            errorResponse = gson.fromJson(response.errorBody()?.string(), ActivityForbidden::class.java)
                            PublicHelper.activityError403Popup(
                                activity!!,
                                errorResponse.message,
                                errorResponse.result
                            )
                            } catch(e:Exception){
                                e.printStackTrace()
                                Toast.makeText(
                                    activity,
                                    activity!!.resources.getString(R.string.have_problem_connecting_to_server),
                                    Toast.LENGTH_SHORT
                                ).show()

                            }
                        } else{
                        activityBrevityResponse.value = response.body()!!
                        }
                } catch (e: Exception) {
                    showPublicDialogeForSetNote(activity!!.resources.getString(R.string.have_problem_connecting_to_server), activity, activityId)
                }
            }

            // Reached on transport errors such as no connectivity, so the dialog text asks the
            // user to check the connection rather than reporting a server problem.
            override fun onFailure(call: Call<BrevityActivityResult>, t: Throwable) {
                showPublicDialogeForSetNote(activity!!.resources.getString(R.string.check_your_internet_connection), activity, activityId)
            }
        })


        return activityBrevityResponse

    }

    /**
     * The positive action repeats the request for the same activityId, so a failed retry reopens
     * this dialog; any exception while building it is only logged.
     */
    internal fun showPublicDialogeForSetNote(message: String, context: Activity?, activityId: Int) {
        try {
            DialogPublic(context, message, "", "", false).show()
            DialogPublic.getOnclickListener(object : DialogPublic.IOnClickListener {
                override fun positiveOnClickListener() {
                    getActivityBrevityValue(context, activityId)
                }

                override fun negativeOnClickListener() {
                    // The negative action leaves the screen through the activity's back handling
                    // instead of retrying.
                    context!!.onBackPressed()
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
