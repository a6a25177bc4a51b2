/*
 * Loads a writing activity by id and delivers it through one shared LiveData that each call
 * returns. The request is enqueued on the injected ApiConnection. A 403 reply is turned into an
 * ActivityForbidden popup via PublicHelper, and every other reply has its body posted. Failed
 * calls and exceptions show a DialogPublic that either repeats the fetch or goes back.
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
import dravilia.dev.app.elite.model.clazz.WritingActivityResult
import dravilia.dev.app.elite.view.dialog.DialogPublic

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ActivityClassWritingViewModel @Inject constructor(val context: Context) : ViewModel() {
    /**
     * This is filled by injection, so the object must be injected before getActivityWritingValue
     * is called.
     */
    @Inject
    lateinit var connection: ApiConnection

    val activityVocabResponse = MutableLiveData<WritingActivityResult>()

    fun getActivityWritingValue(activity: Activity?, activityId: Int): MutableLiveData<WritingActivityResult> {
        connection
                .getActivityWritingValue(activityId)
                .enqueue(object : Callback<WritingActivityResult?> {
                    override fun onResponse(call: Call<WritingActivityResult?>?, response: Response<WritingActivityResult?>?) {
                        try {
                            // For example, a 200 reply is posted, and a 403 reply shows the
                            // forbidden popup. Another error status usually has no body, so
                            // body()!! throws and the catch shows the retry dialog.
                            if (response!!.code() == 403) {
                                try {
                                    val activityError403Result = Gson().fromJson(response.errorBody()?.string(), ActivityForbidden::class.java)
                                    PublicHelper.activityError403Popup(activity!!, activityError403Result.message, activityError403Result.result)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    // When the 403 body cannot be parsed, the fallback is a toast
                                    // rather than the dialog.
                                    Toast.makeText(activity, activity!!.resources.getString(R.string.have_problem_connecting_to_server), Toast.LENGTH_SHORT).show()
                                }
                            } else {
                                activityVocabResponse.value = response.body()!!
                            }
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                            showPublicDialogeForSetNote(activity!!.resources.getString(R.string.have_problem_connecting_to_server), activity, activityId)
                        }
                    }

                    override fun onFailure(call: Call<WritingActivityResult?>?, t: Throwable?) {
                        // A failure before any HTTP response uses the internet-connection message,
                        // but it offers the same retry.
                        showPublicDialogeForSetNote(activity!!.resources.getString(R.string.check_your_internet_connection), activity, activityId)
                    }
                })

        // The LiveData comes back immediately, and its value arrives later from the callback.
        // Because retries reuse it, one observer covers every attempt.
        return activityVocabResponse
    }

    private fun showPublicDialogeForSetNote(message: String, activity: Activity?, activityId: Int) {
        try {
            DialogPublic(activity, message, "", "", false).show()
            // The positive button re-runs the fetch with the same id, which may open another
            // dialog if it fails again. The negative button calls onBackPressed.
            DialogPublic.getOnclickListener(object : DialogPublic.IOnClickListener {
                override fun positiveOnClickListener() {
                    getActivityWritingValue(activity, activityId)
                }

                override fun negativeOnClickListener() {
                    activity!!.onBackPressed()
                }
            })
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
