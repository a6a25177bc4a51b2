/*
 * Handles the two buttons of a placement-test error dialog: the positive button retries the
 * section named by name, and the negative button leaves the screen.
 */
package dravilia.dev.app.elite.viewModel.activity

import android.app.Activity
import dravilia.dev.app.elite.view.dialog.DialogPublic.IOnClickListener

class ActivityPlacementTestViewModelShowPublicDialogeForPlacementTestClozeClosure(
    private val name: String,
    private val viewModel: ActivityPlacementTestViewModel,
    private val activity: Activity?,
    private val placementId: Int
) :
    IOnClickListener {
    override fun positiveOnClickListener() {
        // The flag is set before dispatch, so it is set even when name matches none of the six
        // keys and nothing is fetched.
        viewModel.retryingPlacementContent = true
        when (name) {
            "multipleChoice" -> viewModel!!
                .getPlacementTestMultipleChoiceResponse(activity, placementId)

            "cloze" -> viewModel!!.getPlacementTestClozeResponse(activity, placementId)
            "tf" -> viewModel!!
                .getPlacementTestReadingTrueFalseResponse(activity, placementId)

            "writing" -> viewModel!!.getPlacementTestWritingResponse(activity, placementId)
            "matching" -> viewModel!!.getPlacementTestMatchingResponse(activity, placementId)
            "ordering" -> viewModel!!.getPlacementTestOrderingResponse(activity, placementId)
        }
    }

    override fun negativeOnClickListener() {
        // The catch swallows the failure from a null activity, so dismissing the dialog never
        // crashes.
        try {
            activity!!.onBackPressed()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
