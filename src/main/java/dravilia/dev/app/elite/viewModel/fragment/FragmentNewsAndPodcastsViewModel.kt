/*
 * Fetches the news list and the podcast list independently through `ApiConnection`. Each list goes
 * into its own LiveData field, which lives as long as the ViewModel. Every call, including a
 * retry, writes into the same instance that observers already hold. A null response or body goes
 * to the catch block and shows a server-problem dialog. A transport failure shows an
 * internet-connection dialog. The dialog's positive choice re-runs the matching fetch, and its
 * negative choice calls the activity's back press.
 */
package dravilia.dev.app.elite.viewModel.fragment

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dravilia.dev.app.elite.R
import dravilia.dev.app.elite.model.base.ApiConnection
import dravilia.dev.app.elite.model.clazz.NewsItemResult
import dravilia.dev.app.elite.model.clazz.PodcastItemResult
import dravilia.dev.app.elite.view.dialog.DialogPublic
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FragmentNewsAndPodcastsViewModel @Inject constructor(): ViewModel() {

    @Inject
    lateinit var connection: ApiConnection
    /**
     * There is one instance per ViewModel, so every `getNewsList` call returns this same object.
     */
    private val newsData = MutableLiveData<NewsItemResult>()
    private val podcastData = MutableLiveData<PodcastItemResult>()
    /**
     * Each call starts a new request even when `newsData` already holds a value; nothing is
     * cached.
     */
    fun getNewsList(activity: FragmentActivity?): MutableLiveData<NewsItemResult> {
        val data = newsData

        connection.getnewsList().enqueue(object : Callback<NewsItemResult?> {
            override fun onResponse(
                call: Call<NewsItemResult?>?,
                response: Response<NewsItemResult?>?
            ) {
                try {
                    // Retrofit gives a null body for non-2xx responses, so `!!` throws and routes
                    // an HTTP error code to the server-problem dialog.
                    data.value = response!!.body()!!
                } catch (e: Exception){
                    showPublicDialogeForNews(activity!!.resources.getString(R.string.have_problem_connecting_to_server),activity)

                }
            }

            override fun onFailure(call: Call<NewsItemResult?>?, t: Throwable?) {
                // Reached when the request could not complete, for example with no network.
                showPublicDialogeForNews(activity!!.resources.getString(R.string.check_your_internet_connection),activity)

            }

        })

        return data
    }



    /**
     * Follows the same flow as `getNewsList`, but uses `podcastData`, and it also prints the stack
     * trace before showing the dialog.
     */
    fun getPadcastList(activity: FragmentActivity?): MutableLiveData<PodcastItemResult> {
        val data = podcastData

        connection.getPodcastList().enqueue(object : Callback<PodcastItemResult?> {
            override fun onResponse(
                call: Call<PodcastItemResult?>?,
                response: Response<PodcastItemResult?>?
            ) {
                try {
                    data.value = response!!.body()!!
                } catch (e: Exception){
                    e.printStackTrace()
                    showPublicDialogeForPadcast(activity!!.resources.getString(R.string.have_problem_connecting_to_server),activity)
                }
            }

            override fun onFailure(call: Call<PodcastItemResult?>?, t: Throwable?) {
                showPublicDialogeForPadcast(activity!!.resources.getString(R.string.check_your_internet_connection),activity)
            }

        })

        return data
    }

    /**
     * The retry calls `getNewsList`, which writes into `newsData` again, so the caller does not
     * need to re-observe.
     */
    private fun showPublicDialogeForNews(msg: String,activity: FragmentActivity?){

        try {
            val dialog: DialogPublic = DialogPublic(activity, msg,"","",false)
            dialog.show()

            DialogPublic.getOnclickListener(object : DialogPublic.IOnClickListener {
                override fun positiveOnClickListener() {
                    getNewsList(activity)
                }

                override fun negativeOnClickListener() {
                    // Declining leaves the screen through the activity's back handling. `!!`
                    // throws if no activity was given.
                    activity!!.onBackPressed()
                }
            })

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * This mirrors the news helper, but its retry targets the podcast request.
     */
    private fun showPublicDialogeForPadcast(msg: String,activity: FragmentActivity?){

        try {
            val dialog: DialogPublic = DialogPublic(activity, msg,"","",false)
            dialog.show()

            DialogPublic.getOnclickListener(object : DialogPublic.IOnClickListener {
                override fun positiveOnClickListener() {
                    getPadcastList(activity)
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
