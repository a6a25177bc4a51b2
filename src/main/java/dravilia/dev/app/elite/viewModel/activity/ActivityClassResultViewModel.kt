/*
 * Sends a score for one class activity to the server and publishes the returned
 * SetClassScoreResult through LiveData. setActivityScore enqueues the request and returns
 * setActivityScoreResponse immediately; the value is filled in later by the callback. Network
 * failures and responses without a body open a DialogPublic. Its positive button resends the same
 * ScoreRequestBody, and its negative button backs out of the activity.
 */
package dravilia.dev.app.elite.viewModel.activity

import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dravilia.dev.app.elite.R
import dravilia.dev.app.elite.model.base.ApiConnection
import dravilia.dev.app.elite.model.clazz.ScoreRequestBody
import dravilia.dev.app.elite.model.clazz.SetClassScoreResult
import dravilia.dev.app.elite.view.dialog.DialogPublic
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ActivityClassResultViewModel @Inject
constructor(val context: Context) : ViewModel() {

    // Shared by every call. A later successful response replaces the earlier one.
    val setActivityScoreResponse = MutableLiveData<SetClassScoreResult>()

    @Inject
    lateinit var connection: ApiConnection

    fun setActivityScore(activity: Activity?, activityId: Int, score: ScoreRequestBody): MutableLiveData<SetClassScoreResult> {

        connection.setActivityScore(activityId, score)
                .enqueue(object : Callback<SetClassScoreResult> {
                    override fun onFailure(call: Call<SetClassScoreResult>?, t: Throwable?) {
                        showPublicDialogeForSetNote(activity?.resources?.getString(R.string.check_your_internet_connection)!!, activity, activityId, score)
                    }

                    override fun onResponse(call: Call<SetClassScoreResult>?, response: Response<SetClassScoreResult>?) {
                        try {
                            // There is no status-code branch here. Retrofit returns a null body
                            // for non-2xx responses, so those throw at body()!! and reach the
                            // retry dialog.
                            setActivityScoreResponse.value = response!!.body()!!
                        } catch (e: Exception) {
                            showPublicDialogeForSetNote(activity?.resources?.getString(R.string.have_problem_connecting_to_server)!!, activity, activityId, score)
                        }
                    }

                })

        return setActivityScoreResponse
    }

    // The score object is captured by the listener, so a retry posts exactly the same values for
    // the same activityId.
    private fun showPublicDialogeForSetNote(message: String, activity: Activity?, activityId: Int, score: ScoreRequestBody) {
        try {
            DialogPublic(activity, message, "", "", false).show()
            DialogPublic.getOnclickListener(object : DialogPublic.IOnClickListener {
                override fun negativeOnClickListener() {
                    activity!!.onBackPressed()

                }

                override fun positiveOnClickListener() {
                    setActivityScore(activity, activityId, score)
                }

            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
