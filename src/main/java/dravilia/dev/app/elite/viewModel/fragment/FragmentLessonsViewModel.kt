/*
 * Sends note create, update and delete requests for lessons through the injected ApiConnection,
 * and returns each result as LiveData that a Retrofit callback fills in later. Only creating a
 * note has a retry path: showPublicDialogeForSetNote calls setNote again with the same arguments
 * and LiveData. Creating a note also has its own 400 branch, which offers the shop screen. Update
 * and delete failures go to showPublicDialoge, whose buttons do nothing. Each of those calls
 * builds a fresh LiveData, so a caller that wants to try again has to call it again and observe
 * the new object.
 */
package dravilia.dev.app.elite.viewModel.fragment

import android.content.Intent

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import dravilia.dev.app.elite.R
import dravilia.dev.app.elite.model.base.ApiConnection
import dravilia.dev.app.elite.model.clazz.ChipNoteSendForEdit
import dravilia.dev.app.elite.model.clazz.CreateChipResult
import dravilia.dev.app.elite.model.clazz.MessageActionResult
import dravilia.dev.app.elite.model.clazz.MessageResult
import dravilia.dev.app.elite.view.activity.ActivityShop
import dravilia.dev.app.elite.view.dialog.DialogPublic

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FragmentLessonsViewModel @Inject constructor() : ViewModel() {
    @Inject
    lateinit var connection: ApiConnection

    /**
     * The data parameter defaults to a new LiveData but can be supplied, which lets a retry
     * deliver its result to the object the caller is already observing.
     */
    fun setNote(
        activity: FragmentActivity?,
        sessionId: Int,
        noteDesc: String,
        noteBackgroundColor: String,
        data: MutableLiveData<CreateChipResult> = MutableLiveData()
    ): MutableLiveData<CreateChipResult> {
        connection.setUserNote(sessionId, noteDesc, noteBackgroundColor).enqueue(object :
            Callback<CreateChipResult> {
            override fun onResponse(
                call: Call<CreateChipResult>?,
                response: Response<CreateChipResult>?
            ) {
                // A 400 gets its own dialog and no retry: the button labelled with the shop string
                // opens ActivityShop and finishes the host activity, the cancel button does
                // nothing, and data stays unset.
                if (response!!.code() == 400) {
                    try {
                        val publicDialog = DialogPublic(
                            activity,
                            activity!!.resources.getString(R.string.error_saving_note),
                            activity.resources.getString(R.string.shop),
                            activity.resources.getString(R.string.ml_cancle),
                            false
                        )
                        publicDialog.show()
                        DialogPublic.getOnclickListener(object : DialogPublic.IOnClickListener {
                            override fun positiveOnClickListener() {
                                val intent = Intent(activity, ActivityShop::class.java)
                                activity.startActivity(intent)
                                activity.finish()
                            }

                            override fun negativeOnClickListener() {

                            }
                        })
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    try {
                        // takeIf keeps the body only when the status is exactly 200. For example,
                        // a 201 or a 500 gives null, and the !! throws. A 200 with an empty body
                        // throws the same way. In every such case the catch offers a retry.
                        data.value = response.body().takeIf { response.code() == 200 }!!
                    } catch (e: Exception) {
                        val message =
                            activity!!.resources.getString(R.string.have_problem_connecting_to_server)
                        showPublicDialogeForSetNote(
                            message,
                            activity,
                            sessionId,
                            noteDesc,
                            noteBackgroundColor,
                            data
                        )
                    }
                }
            }

            // A transport failure reuses the retry dialog with every original argument, so
            // pressing the positive button sends the identical note again.
            override fun onFailure(call: Call<CreateChipResult>?, t: Throwable?) {
                val message = activity!!.resources.getString(R.string.check_your_internet_connection)
                showPublicDialogeForSetNote(
                    message,
                    activity,
                    sessionId,
                    noteDesc,
                    noteBackgroundColor,
                    data
                )
            }
        })
        return data
    }

    /**
     * Unlike setNote, this always creates its own LiveData, and a failure dialog offers no retry.
     */
    fun updateNote(
        activity: FragmentActivity?,
        noteId: Int,
        desc: ChipNoteSendForEdit
    ): MutableLiveData<MessageResult> {
        val data = MutableLiveData<MessageResult>()
        connection.updateUserNote(noteId, desc).enqueue(object :
            Callback<MessageResult> {
            override fun onResponse(
                call: Call<MessageResult>?,
                response: Response<MessageResult>?
            ) {
                try {
                    // There is no !! on body(): a response with no body sets null, and observers
                    // must handle that. Only a null response reaches the catch.
                    data.value = response!!.body()
                } catch (e: Exception) {
                    val message =
                        activity!!.resources.getString(R.string.have_problem_connecting_to_server)
                    showPublicDialoge(message, activity)
                }
            }

            override fun onFailure(call: Call<MessageResult>?, t: Throwable?) {
                val message = activity!!.resources.getString(R.string.check_your_internet_connection)
                showPublicDialoge(message, activity)
            }
        })
        return data
    }

    /**
     * Only the message text of the delete result reaches the caller, not the result object.
     */
    fun deleteNote(
        activity: FragmentActivity?,
        noteId: Int
    ): MutableLiveData<String> {
        val data = MutableLiveData<String>()
        connection.deleteUserNote(noteId).enqueue(object :
            Callback<MessageActionResult> {
            override fun onResponse(
                call: Call<MessageActionResult>?,
                response: Response<MessageActionResult>?
            ) {
                try {
                    // A missing body throws here and shows the server-problem dialog, so data
                    // receives only non-null text taken from a parsed result.
                    data.value = response!!.body()!!.message
                } catch (e: Exception) {
                    val message =
                        activity!!.resources.getString(R.string.have_problem_connecting_to_server)
                    showPublicDialoge(message, activity)
                }
            }

            override fun onFailure(call: Call<MessageActionResult>?, t: Throwable?) {
                val message = activity!!.resources.getString(R.string.check_your_internet_connection)
                showPublicDialoge(message, activity)
            }
        })
        return data
    }

    /**
     * This keeps every setNote argument so that the positive button can repeat the request
     * exactly. The negative button leaves data unset, so nothing reaches observers.
     */
    private fun showPublicDialogeForSetNote(
        message: String,
        activity: FragmentActivity?,
        sessionId: Int,
        noteDesc: String,
        noteBackgroundColor: String,
        data: MutableLiveData<CreateChipResult>
    ) {

        try {
            val publicDialog = DialogPublic(activity, message, "", "", false)
            publicDialog.show()
            DialogPublic.getOnclickListener(object : DialogPublic.IOnClickListener {
                override fun positiveOnClickListener() {
                    setNote(activity, sessionId, noteDesc, noteBackgroundColor, data)
                }

                override fun negativeOnClickListener() {
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Both listeners are empty, so the dialog only informs the user. It starts no retry and
     * changes no navigation.
     */
    private fun showPublicDialoge(message: String, activity: FragmentActivity?) {
        try {
            val publicDialog = DialogPublic(activity, message, "", "", false)
            publicDialog.show()
            DialogPublic.getOnclickListener(object : DialogPublic.IOnClickListener {
                override fun positiveOnClickListener() {
                }

                override fun negativeOnClickListener() {
                }

            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
