/*
 * Loads the list of terms (levels) into a LiveData that the caller observes. It uses the global
 * cache `G.listLevelsResponse` when that is set, and otherwise makes an asynchronous Retrofit call
 * through `ApiConnection`. The same LiveData instance is returned at once and filled later. On a
 * bad response or a network failure, a `DialogPublic` offers a retry that calls `getTermsAllApi`
 * again with the same LiveData, so existing observers still receive the result.
 */
package dravilia.dev.app.elite.viewModel.fragment

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dravilia.dev.app.elite.R
import dravilia.dev.app.elite.model.base.ApiConnection
import dravilia.dev.app.elite.model.base.G
import dravilia.dev.app.elite.model.clazz.ListTermsAllResult
import dravilia.dev.app.elite.view.dialog.DialogPublic
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * `connection` is field-injected, so it must be set before `getTermsAllApi` runs, or accessing the
 * lateinit throws.
 */
class FragmentLevelsViewModel @Inject constructor() : ViewModel() {

    @Inject
    lateinit var connection: ApiConnection

    /**
     * The caller may pass a LiveData it already observes; the default creates a new one. On a
     * cache miss, the returned object is still empty when this method returns.
     */
    fun getTermsAllApi(activity: FragmentActivity?, data: MutableLiveData<ListTermsAllResult> = MutableLiveData()): MutableLiveData<ListTermsAllResult> {
        // Reuse the cached levels list when it was already loaded
        if (G.listLevelsResponse != null) {
            data.value = G.listLevelsResponse
        } else {
            connection.termsAllList().enqueue(object : Callback<ListTermsAllResult?> {
                override fun onResponse(
                    call: Call<ListTermsAllResult?>?,
                    response: Response<ListTermsAllResult?>?
                ) {

                    try {
                        // The cache is written before the body is null-checked. A null body stores
                        // null here, then the next line throws, so the dialog appears and a later
                        // call fetches again.
                        G.listLevelsResponse = response!!.body()
                        data.value = response.body()!!
                    } catch (e: Exception) {
                        showPublicDialoge(
                            activity!!.resources.getString(R.string.have_problem_connecting_to_server),
                            activity,
                            data
                        )

                    }
                }

                // Transport-level failures, such as no connectivity or a timeout, land here rather
                // than in `onResponse`.
                override fun onFailure(call: Call<ListTermsAllResult?>?, t: Throwable?) {

                    showPublicDialoge(
                        activity!!.resources.getString(R.string.check_your_internet_connection),
                        activity,
                        data
                    )
                }

            })
        }

        return data
    }

    /**
     * The dialog's listener is registered through the static `DialogPublic.getOnclickListener`
     * after the dialog is shown. Any exception while building the dialog is only printed, so no
     * retry is offered in that case.
     */
    private fun showPublicDialoge(msg: String, activity: FragmentActivity?, data: MutableLiveData<ListTermsAllResult>) {

        try {
            val dialog: DialogPublic = DialogPublic(activity, msg, "", "", false)
            dialog.show()

            DialogPublic.getOnclickListener(object : DialogPublic.IOnClickListener {
                override fun positiveOnClickListener() {
                    // The retry reuses `data`. If the cache was filled in the meantime, the retry
                    // answers from the cache without a request.
                    getTermsAllApi(activity, data)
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
