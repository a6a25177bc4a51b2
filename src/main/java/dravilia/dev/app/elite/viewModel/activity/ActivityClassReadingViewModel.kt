/*
 * Fetches one reading activity by id and publishes the result through LiveData for an Android
 * screen. getActivityReadingValue enqueues an asynchronous request on the injected ApiConnection
 * and returns the shared activityVocabResponse at once, so callers must observe it rather than
 * read its value. A 403 becomes a forbidden popup. Network failures and unusable responses open a
 * DialogPublic whose positive button repeats the request and whose negative button backs out of
 * the activity.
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
import dravilia.dev.app.elite.model.clazz.ReadingActivityResult
import dravilia.dev.app.elite.view.dialog.DialogPublic
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ActivityClassReadingViewModel @Inject
constructor(val context: Context) : ViewModel() {

    // One LiveData is reused by every call. Each successful response overwrites the previous
    // value, and the error paths leave it unchanged.
    val activityVocabResponse = MutableLiveData<ReadingActivityResult>()

    @Inject
    lateinit var connection: ApiConnection

    fun getActivityReadingValue(activity: Activity?, activityId: Int): MutableLiveData<ReadingActivityResult> {

        connection.getActivityReadingValue(activityId)
                .enqueue(object : Callback<ReadingActivityResult> {

                    override fun onFailure(call: Call<ReadingActivityResult>?, t: Throwable?) {
                        showPublicDialogeForSetNote(activity?.resources?.getString(R.string.check_your_internet_connection)!!, activity, activityId)
                    }

                    override fun onResponse(call: Call<ReadingActivityResult>?, response: Response<ReadingActivityResult>?) {
                        try {
                            // A 403 carries an ActivityForbidden JSON error body instead of a
                            // result. It is shown as a popup, and the return below keeps the
                            // LiveData from being set.
                            if (response!!.code() == 403) {
                                try {
                                    val gson = Gson()
                                    val errorResponse = gson.fromJson(response.errorBody()?.string(), ActivityForbidden::class.java)
                                    PublicHelper.activityError403Popup(activity!!, errorResponse.message, errorResponse.result)

                                } catch (ex: Exception) {

                                    // If the error body is missing or does not parse, a short
                                    // toast takes the popup's place.
                                    ex.printStackTrace()
                                    Toast.makeText(activity, activity!!.resources.getString(R.string.have_problem_connecting_to_server), Toast.LENGTH_SHORT).show()

                                }
                                return
                            }
                            // Retrofit returns a null body for other non-2xx codes, such as 500.
                            // body()!! then throws, and the outer catch turns that into the retry
                            // dialog.
                            activityVocabResponse.value = response.body()!!
                        } catch (e: Exception) {
                            e.printStackTrace()
                            showPublicDialogeForSetNote(activity?.resources?.getString(R.string.have_problem_connecting_to_server)!!, activity, activityId)
                        }
                    }

                })

        return activityVocabResponse
    }

    // Each positive click goes back through getActivityReadingValue with the same id, so a
    // repeated failure opens a fresh dialog.
    internal fun showPublicDialogeForSetNote(message: String, activity: Activity?, activityId: Int) {
        try {
            DialogPublic(activity, message, "", "", false).show()
            DialogPublic.getOnclickListener(object : DialogPublic.IOnClickListener {
                override fun negativeOnClickListener() {
                    activity!!.onBackPressed()

                }

                override fun positiveOnClickListener() {
                    getActivityReadingValue(activity, activityId)
                }

            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
