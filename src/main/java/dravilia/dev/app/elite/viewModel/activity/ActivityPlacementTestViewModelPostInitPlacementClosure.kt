/*
 * Handles the reply to a request that starts a placement test and publishes the result through a
 * caller-owned MutableLiveData. Unlike the other two callbacks, it checks the status code: only
 * 200 publishes the body, while any other code, a thrown exception or a network failure each sends
 * a different message to the view model's dialog method.
 */
package dravilia.dev.app.elite.viewModel.activity

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import dravilia.dev.app.elite.R
import dravilia.dev.app.elite.model.clazz.PostInitPlacementResult
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ActivityPlacementTestViewModelPostInitPlacementClosure(
    private val postInitPlacementResponse: MutableLiveData<PostInitPlacementResult?>,
    private val viewModel: ActivityPlacementTestViewModel,
    private val activity: Activity?
) :
    Callback<PostInitPlacementResult> {
    override fun onResponse(
        call: Call<PostInitPlacementResult>,
        response: Response<PostInitPlacementResult>
    ) {
        try {
            // Only exactly 200 counts, so other 2xx codes such as 201 fall to the else branch and
            // show the not-available message.
            if (response.code() == 200) {
                postInitPlacementResponse.value = response.body()
            } else {
                viewModel!!.showPublicDialogPostInitPlacement(
                    activity!!.resources
                        .getString(R.string.this_feature_is_not_available_for_you_at_this_time),
                    activity
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            viewModel!!.showPublicDialogPostInitPlacement(
                activity!!.resources.getString(
                    R.string.have_problem_connecting_to_server
                ), activity
            )
        }
    }

    override fun onFailure(call: Call<PostInitPlacementResult>, t: Throwable) {
        viewModel!!.showPublicDialogPostInitPlacement(
            activity!!.resources.getString(
                R.string.check_your_internet_connection
            ), activity
        )
    }
}
