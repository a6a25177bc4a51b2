/*
 * Sends profile edits and profile deletion through `ApiConnection` and reports the outcomes as
 * strings in LiveData. `editUserProfile` publishes the message returned by the server.
 * `deleteProfile` publishes the literal "true" on HTTP 200. Each request has its own dialog
 * helper, and its retry re-sends the same request into the same LiveData. The dialog's negative
 * choice triggers the activity's back press.
 */
package dravilia.dev.app.elite.viewModel.fragment

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dravilia.dev.app.elite.R
import dravilia.dev.app.elite.model.base.ApiConnection
import dravilia.dev.app.elite.model.clazz.MessageResult
import dravilia.dev.app.elite.model.clazz.UserProfile
import dravilia.dev.app.elite.view.dialog.DialogPublic
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FragmentProfileEditViewModel @Inject constructor() : ViewModel() {

    @Inject
    lateinit var connection: ApiConnection

    /**
     * `myData` defaults to a new LiveData. The retry path passes the caller's instance back in, so
     * the observer keeps receiving values.
     */
    fun editUserProfile(activity: FragmentActivity?, data: UserProfile, myData: MutableLiveData<String> = MutableLiveData()): MutableLiveData<String> {
        connection.editUserProfile(data).enqueue(object : Callback<MessageResult> {
            override fun onResponse(call: Call<MessageResult>?, response: Response<MessageResult>?) {
                try {
                    // A null response, null body or null message reaches the catch block; for
                    // example, a 4xx reply has a null body here.
                    myData.value = response!!.body()!!.message
                } catch (e: Exception){
                    // The retry closure captures the same `UserProfile`, so a retry re-sends the
                    // identical edit.
                    showPublicDialogeForUpdateProfile(activity!!.resources.getString(R.string.have_problem_connecting_to_server),activity,data,myData)

                }
            }

            override fun onFailure(call: Call<MessageResult>?, t: Throwable?) {
                showPublicDialogeForUpdateProfile(activity!!.resources.getString(R.string.check_your_internet_connection),activity,data,myData)
            }
        })
        return myData
    }

    /**
     * Success is signalled as the string "true" rather than a Boolean. On HTTP errors no value is
     * posted, and only the dialog appears.
     */
    fun deleteProfile(activity: FragmentActivity?, data: MutableLiveData<String> = MutableLiveData()) : MutableLiveData<String> {

        connection.deleteProfile().enqueue(object : Callback<String?> {
            override fun onResponse(call: Call<String?>?, response: Response<String?>?) {
                try {
                    // Only exactly 200 counts as success. For example, a 204 reply takes the else
                    // branch and shows the dialog.
                    if (response!!.code() == 200){
                        data.value = "true"

                    } else {
                        showPublicDialoge(activity!!.resources.getString(R.string.have_problem_connecting_to_server),activity,data)
                    }
                }catch (e: Exception){
                    // On an exception from the block above, observers still receive "true" before
                    // the dialog is shown.
                    data.value = "true"
                    showPublicDialoge(activity!!.resources.getString(R.string.have_problem_connecting_to_server),activity,data)

                }
            }

            // Network-level failure, so the internet-connection message is shown instead of the
            // server message.
            override fun onFailure(call: Call<String?>?, t: Throwable?) {
                showPublicDialoge(activity!!.resources.getString(R.string.check_your_internet_connection),activity,data)
            }

        })

        return data
    }



    /**
     * This helper serves only `deleteProfile`; its positive choice repeats the deletion with the
     * same LiveData.
     */
    private fun showPublicDialoge(msg: String,activity: FragmentActivity?,data: MutableLiveData<String>){

        try {
            val dialog: DialogPublic = DialogPublic(activity, msg,"","",false)
            dialog.show()

            DialogPublic.getOnclickListener(object : DialogPublic.IOnClickListener {
                override fun positiveOnClickListener() {
                    deleteProfile(activity,data)
                }

                override fun negativeOnClickListener() {
                    activity!!.onBackPressed()
                }
            })

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * This helper serves the edit flow. It carries both the profile and the LiveData so that the
     * retry is identical to the first attempt.
     */
    private fun showPublicDialogeForUpdateProfile(msg: String, activity: FragmentActivity?,profile: UserProfile,myData: MutableLiveData<String>){

        try {
            val dialog: DialogPublic = DialogPublic(activity, msg,"","",false)
            dialog.show()

            DialogPublic.getOnclickListener(object : DialogPublic.IOnClickListener {
                override fun positiveOnClickListener() {
                    editUserProfile(activity,profile,myData)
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
