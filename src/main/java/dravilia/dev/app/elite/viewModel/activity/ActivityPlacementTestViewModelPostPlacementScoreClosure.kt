/*
 * Receives the server's reply after a placement score is posted and sets it on a caller-owned
 * MutableLiveData for observers. The score and term given at construction are used only in the
 * error dialogs requested from the view model, where they are passed along with the message.
 */
package dravilia.dev.app.elite.viewModel.activity

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import dravilia.dev.app.elite.R
import dravilia.dev.app.elite.model.clazz.PostPlacementScoreResult
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ActivityPlacementTestViewModelPostPlacementScoreClosure(
    private val postPlacementScoreResult: MutableLiveData<PostPlacementScoreResult?>,
    private val viewModel: ActivityPlacementTestViewModel,
    private val activity: Activity?,
    private val score: Int,
    private val term: Int
) :
    Callback<PostPlacementScoreResult> {
    override fun onResponse(
        call: Call<PostPlacementScoreResult>,
        response: Response<PostPlacementScoreResult?>
    ) {
        try {
            // Any status code reaches here, so a non-2xx reply publishes a null body and observers
            // receive null.
            postPlacementScoreResult.value = response.body()
        } catch (e: Exception) {
            e.printStackTrace()
            viewModel!!.showPublicDialogePostPlacementScore(
                activity!!.resources.getString(
                    R.string.have_problem_connecting_to_server
                ), activity, score, term
            )
        }
    }

    override fun onFailure(call: Call<PostPlacementScoreResult>, t: Throwable) {
        viewModel!!.showPublicDialogePostPlacementScore(
            activity!!.resources.getString(
                R.string.check_your_internet_connection
            ), activity, score, term
        )
    }
}
