/*
 * Asks the server about one class activity's video at a given quality and publishes the Boolean
 * answer through activityVideoResponse. getActivityVideoValue forwards activityId and quality
 * unchanged to ApiConnection, enqueues the call and returns the LiveData at once. A 403 is decoded
 * into ActivityForbidden and shown with PublicHelper's popup. Exceptions raised while handling a
 * response are printed and not shown to the user.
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
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ActivityClassVideoViewModel @Inject
constructor(val context: Context) : ViewModel() {

    // Observers can receive null, because the callback assigns body() without a null check.
    val activityVideoResponse = MutableLiveData<Boolean>()

    @Inject
    lateinit var connection: ApiConnection

    // The quality string is passed straight to the request, with no validation here.
    fun getActivityVideoValue(activity: Activity?, activityId: Int , quality : String): MutableLiveData<Boolean> {

        connection.getActivityVideoValue(activityId,quality)
                .enqueue(object : Callback<Boolean> {

                    override fun onFailure(call: Call<Boolean>?, t: Throwable?) {
                    }

                    override fun onResponse(call: Call<Boolean>?, response: Response<Boolean>?) {
                        try {
                            // A 403 returns early, so the LiveData keeps its previous value.
                            if (response!!.code() == 403) {
                                try {
                                    val gson = Gson()
                                    val errorResponse = gson.fromJson(response.errorBody()?.string(), ActivityForbidden::class.java)
                                    PublicHelper.activityError403Popup(activity!!, errorResponse.message, errorResponse.result)

                                } catch (ex: Exception) {

                                    ex.printStackTrace()
                                    Toast.makeText(activity, activity!!.resources.getString(R.string.have_problem_connecting_to_server), Toast.LENGTH_SHORT).show()

                                }
                                return
                            }
                            // For non-2xx codes other than 403, Retrofit's body() is null, and
                            // that null is published as is.
                            activityVideoResponse.value = response.body()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                })

        return activityVideoResponse
    }


}
