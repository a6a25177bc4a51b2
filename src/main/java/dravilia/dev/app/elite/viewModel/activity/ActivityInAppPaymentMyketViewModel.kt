/*
 * Asks the server for a term price and sends an in-app payment body through the injected
 * ApiConnection, returning each result as LiveData. Each request method makes a fresh
 * MutableLiveData, queues an asynchronous Retrofit call and returns the still-empty holder at
 * once. The callback fills the holder only on HTTP 200. Any other status, an exception while
 * handling the response, or a transport failure opens a DialogPublic. Its positive button repeats
 * the same request with the same arguments, and its negative button sends a back press to the
 * activity.
 */
package dravilia.dev.app.elite.viewModel.activity

import android.app.Activity
import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import dravilia.dev.app.elite.R
import dravilia.dev.app.elite.model.base.ApiConnection
import dravilia.dev.app.elite.model.clazz.InAppPayResult
import dravilia.dev.app.elite.model.clazz.IranainTermPriceResult
import dravilia.dev.app.elite.model.clazz.IranianInAppPeymentBody
import dravilia.dev.app.elite.view.dialog.DialogPublic

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ActivityInAppPaymentMyketViewModel @Inject constructor(val context: Context) : ViewModel() {

    /**
     * Field-injected, so it must be set before termPrice or checkMyketInappPeyment runs; reading
     * it earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var connection: ApiConnection

    fun termPrice(
        activity: Activity?, termId: Int, termPackage: String
    ): MutableLiveData<IranainTermPriceResult> {
        // A new holder is made on every call, so each call, retries included, has its own
        // LiveData, which stays unset unless the status is 200.
        var data = MutableLiveData<IranainTermPriceResult>()

        connection
            .irananTermPrice(termId)
            .enqueue(object : Callback<IranainTermPriceResult?> {
                override fun onResponse(
                    call: Call<IranainTermPriceResult?>,
                    response: Response<IranainTermPriceResult?>
                ) {
                    try {
                        when {
                            // A 500 and every other non-200 status, for example 404, show the same
                            // server-problem message; only the 200 branch differs.
                            response.code() == 500 -> {
                                payShowPublicDialoge(
                                    activity!!.resources.getString(R.string.have_problem_connecting_to_server),
                                    activity,
                                    termId,
                                    termPackage
                                )
                            }
                            response.code() == 200 -> {
                                // The body is declared nullable, so a 200 with an empty body sets
                                // the value to null, and observers must handle that.
                                data.value = response.body()
                            }
                            else -> {
                                payShowPublicDialoge(
                                    activity!!.resources.getString(R.string.have_problem_connecting_to_server),
                                    activity,
                                    termId,
                                    termPackage
                                )
                            }
                        }
                    } catch (e: Exception) {
                        // Exceptions thrown while handling a received response get the
                        // internet-connection message rather than the server-problem one.
                        e.printStackTrace()
                        payShowPublicDialoge(
                            activity!!.resources.getString(R.string.check_your_internet_connection),
                            activity,
                            termId,
                            termPackage
                        )
                    }
                }

                // Retrofit calls this when no response was received, so it shares the
                // internet-connection message with the catch block above.
                override fun onFailure(call: Call<IranainTermPriceResult?>, t: Throwable) {
                    payShowPublicDialoge(
                        activity!!.resources.getString(R.string.check_your_internet_connection),
                        activity,
                        termId,
                        termPackage
                    )
                }
            })
        return data
    }

    /**
     * Shows the error and wires its buttons. Positive calls termPrice again with the original
     * termId and termPackage, and negative calls onBackPressed on the given activity.
     */
    private fun payShowPublicDialoge(
        errorDes: String,
        activity: Activity?,
        termId: Int,
        termPackage: String
    ) {
        try {
            var dialogPublic =
                DialogPublic(activity, errorDes, "", "", false)
            dialogPublic.show()
            // The listener is registered through a static DialogPublic call after show(), not
            // passed to the dialog instance.
            DialogPublic.getOnclickListener(object : DialogPublic.IOnClickListener {
                override fun positiveOnClickListener() {
                    termPrice(activity, termId, termPackage)
                }

                override fun negativeOnClickListener() {
                    activity!!.onBackPressed()
                }
            })
        } catch (e: Exception) {
            // Failures while building or showing the dialog are only printed, so the user sees
            // nothing and no retry is offered.
            e.printStackTrace()
        }
    }

    //---------------------------- checkMyketInappPeyment -------------------------------
    fun checkMyketInappPeyment(
        activity: Activity?,
        body: IranianInAppPeymentBody
    ): MutableLiveData<InAppPayResult> {
        // Same pattern as termPrice: the holder is returned empty and set only when the payment
        // call answers 200.
        var payResponse = MutableLiveData<InAppPayResult>()
        connection
            .myketInappPayment(body)
            .enqueue(object : Callback<InAppPayResult?> {
                override fun onResponse(
                    call: Call<InAppPayResult?>,
                    response: Response<InAppPayResult?>
                ) {
                    try {
                        when {
                            // A 500 and any other non-200 status both lead to the server-problem
                            // dialog, which keeps the same body for a retry.
                            response.code() == 500 -> {
                                showPublicDialoge(
                                    activity!!.resources.getString(R.string.have_problem_connecting_to_server),
                                    activity,
                                    body
                                )
                            }
                            response.code() == 200 -> {
                                // A null body on 200 is passed through as the LiveData value.
                                payResponse.value = response.body()
                            }
                            else -> {
                                showPublicDialoge(
                                    activity!!.resources.getString(R.string.have_problem_connecting_to_server),
                                    activity,
                                    body
                                )
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // A response-handling exception is reported with the internet-connection
                        // message, like a transport failure.
                        showPublicDialoge(
                            activity!!.resources.getString(R.string.check_your_internet_connection),
                            activity,
                            body
                        )
                    }
                }

                override fun onFailure(call: Call<InAppPayResult?>, t: Throwable) {
                    showPublicDialoge(
                        activity!!.resources.getString(R.string.check_your_internet_connection),
                        activity,
                        body
                    )
                }
            })
        return payResponse
    }

    /**
     * Mirrors payShowPublicDialoge, but a retry resends the unchanged IranianInAppPeymentBody
     * through checkMyketInappPeyment.
     */
    private fun showPublicDialoge(
        errorDes: String,
        activity: Activity?,
        body: IranianInAppPeymentBody
    ) {
        try {
            var dialogPublic =
                DialogPublic(activity, errorDes, "", "", false)
            dialogPublic.show()
            DialogPublic.getOnclickListener(object : DialogPublic.IOnClickListener {
                override fun positiveOnClickListener() {
                    checkMyketInappPeyment(activity, body)
                }

                override fun negativeOnClickListener() {
                    // Declining the retry leaves the payment screen by simulating a back press on
                    // the activity.
                    activity!!.onBackPressed()
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
