/*
 * Loads the shop list and submits purchase orders through the injected ApiConnection, handing each
 * asynchronous Retrofit result to the caller through a MutableLiveData. Both requests are enqueued
 * and their LiveData is returned at once, and the callback fills it later. When a call fails or
 * its response cannot be read, a DialogPublic shows a server or connectivity message, and its
 * positive button repeats the same request. Errors therefore lead to retries chosen by the user,
 * never to an error value in the LiveData.
 */
package dravilia.dev.app.elite.viewModel.activity

import android.app.Activity
import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import dravilia.dev.app.elite.R
import dravilia.dev.app.elite.model.base.ApiConnection
import dravilia.dev.app.elite.model.clazz.MessagePayResult
import dravilia.dev.app.elite.model.clazz.PurchaseOrderBody
import dravilia.dev.app.elite.model.clazz.ShopListResult
import dravilia.dev.app.elite.view.dialog.DialogPublic

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ActivityShopViewModel @Inject constructor(val context: Context) : ViewModel() {
    @Inject
    lateinit var connection: ApiConnection

    /**
     * The data parameter defaults to a fresh LiveData, but retries pass the caller's existing one
     * back in, so an observer attached to the first returned instance also receives the result of
     * a retry.
     */
    fun getShopValue(activity: Activity?, data: MutableLiveData<ShopListResult> = MutableLiveData()): MutableLiveData<ShopListResult> {

        connection.getShopListValue().enqueue(object : Callback<ShopListResult> {
            override fun onResponse(
                call: Call<ShopListResult>?,
                response: Response<ShopListResult>?
            ) {
                try {
                    // Both non-null assertions send a missing response or a null body into the
                    // catch. Retrofit gives a null body for non-2xx replies, so a 500 reply, for
                    // example, shows the server-problem dialog instead of posting null.
                    data.value = response!!.body()!!
                } catch (e: Exception) {
                    e.printStackTrace()

                    val s = activity!!.resources.getString(R.string.have_problem_connecting_to_server)
                    showPublicDialogeForSetNote(s, activity, data)
                }

            }

            override fun onFailure(call: Call<ShopListResult>?, t: Throwable?) {
                val s =
                    activity!!.resources.getString(R.string.check_your_internet_connection)
                showPublicDialogeForSetNote(s, activity, data)
            }
        })
        // Returned before the network call completes, so it is empty at first and observers must
        // wait for onResponse.
        return data
    }

    fun getIranianPay(
        activity: Activity?,
        body: PurchaseOrderBody
    ): MutableLiveData<MessagePayResult> {
        val data = MutableLiveData<MessagePayResult>()

        connection.postIranianPay(body)
            .enqueue(object : Callback<MessagePayResult> {
                override fun onResponse(
                    call: Call<MessagePayResult>?,
                    response: Response<MessagePayResult>?
                ) {
                    try {
                        // Only the response is asserted here, so a null body is posted to
                        // observers as null rather than opening the retry dialog.
                        data.value = response!!.body()
                    } catch (e: Exception) {
                        e.printStackTrace()

                        val s =
                            activity!!.resources.getString(R.string.have_problem_connecting_to_server)
                        showPublicDialogeForIranianPay(s, activity, body)
                    }

                }

                override fun onFailure(call: Call<MessagePayResult>?, t: Throwable?) {
                    val s =
                        activity!!.resources.getString(R.string.check_your_internet_connection)
                    showPublicDialogeForIranianPay(s, activity, body)
                }

            })
        return data
    }

    private fun showPublicDialogeForIranianPay(
        s: String,
        activity: Activity?,
        body: PurchaseOrderBody
    ) {
        val publicDialog = DialogPublic(activity, s, "", "", false)
        publicDialog.show()
        // The positive button re-sends the same PurchaseOrderBody by calling getIranianPay again,
        // and the negative button does nothing.
        DialogPublic.getOnclickListener(object : DialogPublic.IOnClickListener {
            override fun positiveOnClickListener() {
                getIranianPay(activity, body)
            }

            override fun negativeOnClickListener() {
            }
        })
    }

    private fun showPublicDialogeForSetNote(s: String, activity: Activity?, data: MutableLiveData<ShopListResult>) {
        try {
            val publicDialog = DialogPublic(activity, s, "", "", false)
            publicDialog.show()
            DialogPublic.getOnclickListener(object : DialogPublic.IOnClickListener {
                override fun positiveOnClickListener() {
                    getShopValue(activity, data)
                }

                override fun negativeOnClickListener() {
                    try {
                        // The negative button backs out of the screen, and any exception from that
                        // is only logged.
                        activity!!.onBackPressed()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
