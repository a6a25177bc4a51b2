/*
 * Delivers the result of a placement test writing request to observers by setting a
 * MutableLiveData supplied by the caller. Retrofit calls either onResponse or onFailure once per
 * call, and the error paths instead ask the view model for a dialog tagged with the placement id
 * and "writing".
 */
package dravilia.dev.app.elite.viewModel.activity

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import dravilia.dev.app.elite.R
import dravilia.dev.app.elite.model.clazz.PlacementTestWritingActivityResult
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ActivityPlacementTestViewModelGetPlacementTestWritingResponseClosure(
    private val placementTestWritingResponse: MutableLiveData<PlacementTestWritingActivityResult?>,
    private val viewModel: ActivityPlacementTestViewModel,
    private val activity: Activity?,
    private val placementId: Int
) :
    Callback<PlacementTestWritingActivityResult> {
    override fun onResponse(
        call: Call<PlacementTestWritingActivityResult>,
        response: Response<PlacementTestWritingActivityResult?>
    ) {
        try {
            // Retrofit gives a null body for non-2xx codes, so a server error publishes null here
            // rather than reaching the catch branch.
            placementTestWritingResponse.value = response.body()
        } catch (e: Exception) {
            e.printStackTrace()
            viewModel!!.showPublicDialogeForPlacementTestCloze(
                activity!!.resources.getString(
                    R.string.have_problem_connecting_to_server
                ),
                activity, placementId, "writing"
            )
        }
    }

    /**
     * Runs when no HTTP response arrived, such as on a dropped connection, so the message asks the
     * user to check their connection.
     */
    override fun onFailure(call: Call<PlacementTestWritingActivityResult>, t: Throwable) {
        viewModel!!.showPublicDialogeForPlacementTestCloze(
            activity!!.resources.getString(
                R.string.check_your_internet_connection
            ),
            activity, placementId, "writing"
        )
    }
}
