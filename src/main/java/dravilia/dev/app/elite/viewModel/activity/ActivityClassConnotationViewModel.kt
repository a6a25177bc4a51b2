/*
 * Loads the connotation data for one activity id from the API and delivers it through a LiveData.
 * getActivityConnotationValue enqueues the request and returns the LiveData at once, and the
 * callback fills it later. A 403 opens a forbidden popup. Any other failure opens a dialog whose
 * positive button runs the same request again, so retries also land in the same
 * activityConnotationResponse.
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
import dravilia.dev.app.elite.model.clazz.ConnotationActivityResult
import dravilia.dev.app.elite.view.dialog.DialogPublic
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ActivityClassConnotationViewModel @Inject constructor(val context: Context) :
    ViewModel() {
    /**
     * This is one holder for each view model, and each request sets its value, so an observer
     * attached once also sees the results of retries.
     */
    val activityConnotationResponse = MutableLiveData<ConnotationActivityResult>()

    @Inject
    lateinit var connection: ApiConnection

    fun getActivityConnotationValue(activity: Activity?, activityId: Int): MutableLiveData<ConnotationActivityResult> {

        connection.getActivityConnotationValue(activityId).enqueue(object : Callback<ConnotationActivityResult> {
            override fun onFailure(call: Call<ConnotationActivityResult>?, t: Throwable?) {
                val message = activity!!.resources.getString(R.string.check_your_internet_connection)
                showPublicDialogeForSetNote(message, activity, activityId)
            }

            override fun onResponse(
                call: Call<ConnotationActivityResult>?,
                response: Response<ConnotationActivityResult>?
            ) {
                try {
                    // A 403 is kept apart from other codes: its error body is parsed as
                    // ActivityForbidden, and its message and result go to the shared popup instead
                    // of the retry dialog.
                    if (response!!.code() == 403) {
                        try {
                            val gson = Gson()
                            val error = gson.fromJson(response.errorBody()?.string(), ActivityForbidden::class.java)
                            PublicHelper.activityError403Popup(activity!!, error.message, error.result)
                        }catch (ex:Exception){
                            // If the 403 body is absent or cannot be parsed, only a toast appears,
                            // and catching here keeps the outer catch from also opening the retry
                            // dialog.
                            ex.printStackTrace()
                            Toast.makeText(
                                activity,
                                activity!!.resources.getString(R.string.have_problem_connecting_to_server),
                                Toast.LENGTH_SHORT
                            ).show()
                        }

                    }else{
                        // Retrofit gives a null body for non-2xx codes, so a 500 response makes
                        // body()!! throw, and the catch below offers a retry.
                        activityConnotationResponse.value = response.body()!!
                    }
                } catch (ex: Exception) {
                    val message = activity!!.resources.getString(R.string.have_problem_connecting_to_server)
                    showPublicDialogeForSetNote(message, activity, activityId)
                }
            }
        })
        return activityConnotationResponse
    }

    fun showPublicDialogeForSetNote(message: String, activity: Activity?, activityId: Int) {
        try {
            DialogPublic(activity, message, "", "", false).show()
            DialogPublic.getOnclickListener(object : DialogPublic.IOnClickListener {
                // The retry uses the same activityId and the same activity reference that the
                // original call received.
                override fun positiveOnClickListener() {
                    getActivityConnotationValue(activity, activityId)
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
