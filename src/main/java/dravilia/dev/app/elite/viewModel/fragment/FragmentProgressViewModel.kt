/*
 * Requests progress values for a given range string and delivers the result through LiveData. The
 * Retrofit call is asynchronous, so the LiveData is returned empty and filled when the response
 * arrives. On a bad response or a transport failure, a `DialogPublic` offers a retry with the same
 * range and LiveData. The negative choice does nothing here.
 */
package dravilia.dev.app.elite.viewModel.fragment

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dravilia.dev.app.elite.R
import dravilia.dev.app.elite.model.base.ApiConnection
import dravilia.dev.app.elite.model.clazz.ProgressRangeResult
import dravilia.dev.app.elite.view.dialog.DialogPublic
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FragmentProgressViewModel @Inject constructor() : ViewModel() {

    @Inject
    lateinit var connection: ApiConnection

    /**
     * `progressRange` is nullable, but `!!` on the next line throws synchronously to the caller
     * when it is null, before any request is made.
     */
    fun getProgressApi(activity: FragmentActivity?,progressRange: String?, data: MutableLiveData<ProgressRangeResult> = MutableLiveData()): MutableLiveData<ProgressRangeResult> {

        connection.getProgressRangeValue(progressRange!!).enqueue(object : Callback<ProgressRangeResult?> {
            override fun onResponse(
                call: Call<ProgressRangeResult?>?,
                response: Response<ProgressRangeResult?>?
            ) {
                try {
                    // A null response or body throws into the catch block, which logs the stack
                    // trace and then shows the server-problem dialog.
                    data.value = response!!.body()!!
                } catch (e: Exception) {
                    e.printStackTrace()
                    showPublicDialoge(activity!!.resources.getString(R.string.have_problem_connecting_to_server), activity, progressRange, data)

                }
            }

            override fun onFailure(call: Call<ProgressRangeResult?>?, t: Throwable?) {

                // Reached on connectivity or timeout failures; the same range is kept for the
                // retry.
                showPublicDialoge(activity!!.resources.getString(R.string.check_your_internet_connection), activity, progressRange, data)
            }

        })

        return data
    }

    /**
     * The range travels with the dialog, so `getProgressApi` repeats exactly the failed query.
     */
    private fun showPublicDialoge(msg: String, activity: FragmentActivity?,progressRange: String?, data: MutableLiveData<ProgressRangeResult>) {

        try {
            val dialog: DialogPublic = DialogPublic(activity, msg, "", "", false)
            dialog.show()

            DialogPublic.getOnclickListener(object : DialogPublic.IOnClickListener {
                override fun positiveOnClickListener() {
                    getProgressApi(activity, progressRange, data)
                }

                // Declining does no navigation and no retry, so the LiveData stays unfilled.
                override fun negativeOnClickListener() {
                }
            })

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

}
