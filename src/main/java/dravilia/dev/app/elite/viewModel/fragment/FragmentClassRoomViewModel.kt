/*
 * Fetches the class-room list for one id through the injected ApiConnection and hands it to the
 * caller as LiveData, with a retry dialog when the request fails. getClassRoomApi queues the
 * request and returns the LiveData straight away; the callback fills it in later. An unreadable
 * response and a network failure both lead to showPublicDialoge. Its positive action calls
 * getClassRoomApi again with the same id and the same LiveData, so the caller's existing observer
 * receives the retried result. Its negative action sends the activity back.
 */
package dravilia.dev.app.elite.viewModel.fragment


import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import dravilia.dev.app.elite.R
import dravilia.dev.app.elite.model.base.ApiConnection
import dravilia.dev.app.elite.model.clazz.ListClassRoomResult
import dravilia.dev.app.elite.view.dialog.DialogPublic

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FragmentClassRoomViewModel @Inject constructor() : ViewModel() {
    @Inject
    lateinit var connection: ApiConnection

    fun getClassRoomApi(
        activity: FragmentActivity?,
        id: Int?,
        data: MutableLiveData<ListClassRoomResult> = MutableLiveData()
    ): MutableLiveData<ListClassRoomResult> {
        // The request runs asynchronously, so data is returned while still empty and is filled in
        // only when a callback fires.
        connection.classRoomList(id).enqueue(object : Callback<ListClassRoomResult> {
            override fun onResponse(
                call: Call<ListClassRoomResult>?,
                response: Response<ListClassRoomResult>?
            ) {
                try {
                    // A null response or body throws at the !!, and the catch turns that into the
                    // server-problem dialog, so observers never receive null.
                    data.value = response!!.body()!!
                } catch (e: Exception) {
                    e.printStackTrace()
                    showPublicDialoge(activity!!.resources.getString(R.string.have_problem_connecting_to_server), activity, id, data)
                }
            }

            override fun onFailure(call: Call<ListClassRoomResult>?, t: Throwable?) {
                val message = activity!!.resources.getString(R.string.check_your_internet_connection)
                showPublicDialoge(message, activity, id, data)
            }
        })
        return data
    }


    private fun showPublicDialoge(message: String, activity: FragmentActivity?, id: Int?, data: MutableLiveData<ListClassRoomResult>) {
        try {
            val publicDialog = DialogPublic(activity, message, "", "", false)
            publicDialog.show()
            DialogPublic.getOnclickListener(object : DialogPublic.IOnClickListener {
                override fun positiveOnClickListener() {
                    getClassRoomApi(activity, id, data)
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
