/*
 * Requests a memory activity's content from the server for a given id and exposes it through one
 * LiveData owned by this view model. The method returns that LiveData immediately while the
 * request runs in the background. Its callback either sets the value, shows a 403 popup built from
 * the error body, or shows a dialog offering to try again. Retrying repeats the whole request into
 * the same LiveData.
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
import dravilia.dev.app.elite.model.clazz.MemoryActivityResult
import dravilia.dev.app.elite.view.dialog.DialogPublic
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ActivityClassMemoryViewModel @Inject constructor(val context: Context) : ViewModel() {

    @Inject
    lateinit var connection: ApiConnection

    /**
     * One instance serves the first load and every retry, and it stays unset until a non-403
     * response carries a body.
     */
    val activityClozeResponse: MutableLiveData<MemoryActivityResult> = MutableLiveData()



    fun getActivityMemoryValue(activity: Activity?, activityId: Int): MutableLiveData<MemoryActivityResult> {
        connection.getActivityMemoryValue(activityId).enqueue(object : Callback<MemoryActivityResult> {
            override fun onResponse(call: Call<MemoryActivityResult>?, response: Response<MemoryActivityResult>?) {
                try {
                    // A 403 body is read as ActivityForbidden and shown through PublicHelper.
                    // Every other status goes on to body()!!, which throws for unsuccessful
                    // responses because Retrofit gives them a null body.
                    if(response!!.code()==403) {
                        try{
                            var activityForbidden=Gson().fromJson(
                                response.errorBody()?.string(),
                                ActivityForbidden::class.java
                            )
                            PublicHelper.activityError403Popup(
                                activity!!,
                                activityForbidden.message,
                                activityForbidden.result)
                        }
                        catch (ex:Exception)
                        {
                            ex.printStackTrace()
                            Toast.makeText(activity, activity!!.resources.getString(R.string.have_problem_connecting_to_server), Toast.LENGTH_SHORT).show()
                        }
                    }
                    else {
                        // setValue must run on the main thread, so this relies on the callback
                        // being delivered there.
                        activityClozeResponse.value = response.body()!!
                    }
                } catch (ex: Exception) {
                    // Prints the trace first, so the null-body case and any other exception here
                    // leave a log before the dialog opens.
                    ex.printStackTrace()
                    showPublicDialogeForSetNote(
                        activity!!.resources.getString(R.string.have_problem_connecting_to_server),
                        activity,
                        activityId
                    )

                }
            }

            override fun onFailure(call: Call<MemoryActivityResult>?, t: Throwable?) {
                showPublicDialogeForSetNote(
                    activity!!.resources.getString(R.string.check_your_internet_connection),
                    activity,
                    activityId
                )
            }
        })
        return activityClozeResponse
    }

    private fun showPublicDialogeForSetNote(message: String, activity: Activity?, activityId: Int) {
        try {
            DialogPublic(activity, message, "", "", false).show()
            DialogPublic.getOnclickListener(object : DialogPublic.IOnClickListener {
                override fun positiveOnClickListener() {
                    getActivityMemoryValue(activity, activityId)

                }

                // Declining the retry leaves the screen instead of keeping it open without data.
                override fun negativeOnClickListener() {
                    activity!!.onBackPressed()
                }

            })
        } catch (ex: Exception) {ex.printStackTrace()}
    }
}
