/*
 * Asks the server for payment results and term prices through ApiConnection's Retrofit calls, and
 * hands each result back through a MutableLiveData that the caller observes. Every public method
 * builds a call, enqueues it and returns the LiveData at once, so the LiveData stays empty until a
 * 200 response sets its body. Failures lead to dialogs instead. The pay methods show a plain error
 * popup, termPrice shows a retry/back dialog that reruns the same request into the same LiveData,
 * and termPriceByCoupon shows an accepted/rejected coupon dialog.
 */
package dravilia.dev.app.elite.viewModel.activity

import android.app.Activity
import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import dravilia.dev.app.elite.R
import dravilia.dev.app.elite.model.base.ApiConnection
import dravilia.dev.app.elite.model.clazz.IranainTermPriceResult
import dravilia.dev.app.elite.model.clazz.IranianPayResult
import dravilia.dev.app.elite.view.dialog.DialogPaymentResult
import dravilia.dev.app.elite.view.dialog.DialogPublic

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Built by the injector with a Context; the network client arrives separately through field
 * injection.
 */
class ActivityIranianPaymentViewModel @Inject constructor(val context: Context) : ViewModel() {

    /**
     * Set by field injection after construction; calling any request method before injection has
     * happened throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var connection: ApiConnection

    /** ***************************************** Check pay Price ************************************************/
    fun iranianPayment(activity: Activity?, termId: Int): MutableLiveData<IranianPayResult> {
        // A fresh LiveData per call, so two calls never share results; observers see a value only
        // after a 200 response.
        val payResponse: MutableLiveData<IranianPayResult> = MutableLiveData()

        // Uses the one-argument irananPay overload; the two methods below pass a package and a
        // coupon to wider overloads of the same name.
        val apiPayPrice = connection.irananPay(termId)
        val call: Call<IranianPayResult> = apiPayPrice

        // enqueue runs the request in the background, and Retrofit on Android delivers these
        // callbacks on the main thread, which is why setting .value directly is allowed here.
        call.enqueue(object : Callback<IranianPayResult?> {
            override fun onResponse(call: Call<IranianPayResult?>?, response: Response<IranianPayResult?>?) {
                try {
                    // Only exactly 200 counts as success, so a 201 or 204 shows the error popup. A
                    // 200 with an empty body sets the LiveData to null.
                    if (response!!.code() == 200) {
                        payResponse.value = response.body()
                    } else {
                        popupConnationFaild(activity, activity!!.resources.getString(R.string.have_problem_connecting_to_server), activity.resources.getString(R.string.tryAgain))
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    // Any exception thrown while handling the response ends in the same
                    // server-problem popup as a non-200 code.
                    popupConnationFaild(activity, activity!!.resources.getString(R.string.have_problem_connecting_to_server), activity.resources.getString(R.string.tryAgain))
                }
            }

            // Reached when no HTTP response was obtained, such as on a network error; the user
            // sees the same popup as for a bad status code.
            override fun onFailure(call: Call<IranianPayResult?>?, t: Throwable?) {
                popupConnationFaild(activity, activity!!.resources.getString(R.string.have_problem_connecting_to_server), activity.resources.getString(R.string.tryAgain))
            }
        })
        return payResponse
    }

    /**
     * Same flow as iranianPayment, but termPackage is also sent to the server.
     */
    fun iranianPaymentByPackage(activity: Activity?, termId: Int, termPackage: String): MutableLiveData<IranianPayResult> {
        val payResponse: MutableLiveData<IranianPayResult> = MutableLiveData()

        val apiPayPrice = connection.irananPay(termId, termPackage)
        val call: Call<IranianPayResult> = apiPayPrice

        call.enqueue(object : Callback<IranianPayResult?> {
            override fun onResponse(call: Call<IranianPayResult?>?, response: Response<IranianPayResult?>?) {
                try {
                    if (response!!.code() == 200) {
                        payResponse.value = response.body()
                    } else {
                        popupConnationFaild(activity, activity!!.resources.getString(R.string.have_problem_connecting_to_server), activity.resources.getString(R.string.tryAgain))
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    popupConnationFaild(activity, activity!!.resources.getString(R.string.have_problem_connecting_to_server), activity.resources.getString(R.string.tryAgain))
                }
            }

            override fun onFailure(call: Call<IranianPayResult?>?, t: Throwable?) {
                popupConnationFaild(activity, activity!!.resources.getString(R.string.have_problem_connecting_to_server), activity.resources.getString(R.string.tryAgain))
            }
        })
        return payResponse
    }

    /**
     * Same flow, sending both the package and the coupon with the term id.
     */
    fun iranianPaymentByPackageAndCoupon(activity: Activity?, termId: Int, termPackage: String, coupon: String): MutableLiveData<IranianPayResult> {
        val payResponse: MutableLiveData<IranianPayResult> = MutableLiveData()

        val apiPayPrice = connection.irananPay(termId, termPackage, coupon)
        val call: Call<IranianPayResult> = apiPayPrice

        call.enqueue(object : Callback<IranianPayResult?> {
            override fun onResponse(call: Call<IranianPayResult?>?, response: Response<IranianPayResult?>?) {
                try {
                    if (response!!.code() == 200) {
                        payResponse.value = response.body()
                    } else {
                        popupConnationFaild(activity, activity!!.resources.getString(R.string.have_problem_connecting_to_server), activity.resources.getString(R.string.tryAgain))
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    popupConnationFaild(activity, activity!!.resources.getString(R.string.have_problem_connecting_to_server), activity.resources.getString(R.string.tryAgain))
                }
            }

            override fun onFailure(call: Call<IranianPayResult?>?, t: Throwable?) {
                popupConnationFaild(activity, activity!!.resources.getString(R.string.have_problem_connecting_to_server), activity.resources.getString(R.string.tryAgain))
            }
        })
        return payResponse
    }

    fun iranianPaymentByCoupon(activity: Activity?, termId: Int, coupon: String): MutableLiveData<IranianPayResult> {
        val payResponse: MutableLiveData<IranianPayResult> = MutableLiveData()

        // Coupon-only payment goes through irananPayOneTerm rather than an irananPay overload.
        val apiPayPrice = connection.irananPayOneTerm(termId, coupon)
        val call: Call<IranianPayResult> = apiPayPrice

        call.enqueue(object : Callback<IranianPayResult?> {
            override fun onResponse(call: Call<IranianPayResult?>?, response: Response<IranianPayResult?>?) {
                try {
                    if (response!!.code() == 200) {
                        payResponse.value = response.body()
                    } else {
                        popupConnationFaild(activity, activity!!.resources.getString(R.string.have_problem_connecting_to_server), activity.resources.getString(R.string.tryAgain))
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    popupConnationFaild(activity, activity!!.resources.getString(R.string.have_problem_connecting_to_server), activity.resources.getString(R.string.tryAgain))
                }
            }

            override fun onFailure(call: Call<IranianPayResult?>?, t: Throwable?) {
                popupConnationFaild(activity, activity!!.resources.getString(R.string.have_problem_connecting_to_server), activity.resources.getString(R.string.tryAgain))
            }
        })
        return payResponse
    }

    /** ******************************************* Check pay Price **************************************************/
    fun termPrice(activity: Activity?, termId: Int, termPackage: String, payResponse: MutableLiveData<IranainTermPriceResult> = MutableLiveData()): MutableLiveData<IranainTermPriceResult> {

        // payResponse defaults to a new LiveData, but a retry from payShowPublicDialoge passes the
        // original one back in. Observers of the first returned LiveData therefore receive the
        // result of a later successful retry. termPackage is carried along so the retry repeats
        // the same arguments.
        val apiPayPrice = connection.irananTermPrice(termId)
        val call: Call<IranainTermPriceResult> = apiPayPrice

        call.enqueue(object : Callback<IranainTermPriceResult?> {
            override fun onResponse(call: Call<IranainTermPriceResult?>?, response: Response<IranainTermPriceResult?>?) {
                try {
                    // A 500 is handled first and returns early. It shows the same message as the
                    // else branch below, so 500 and, say, 404 look the same to the user.
                    if (response!!.code() == 500) {
                        payShowPublicDialoge(activity!!.resources.getString(R.string.have_problem_connecting_to_server), activity, termId, termPackage, payResponse)
                        return
                    }

                    if (response.code() == 200) {
                        payResponse.value = response.body()
                    } else {
                        payShowPublicDialoge(activity!!.resources.getString(R.string.have_problem_connecting_to_server), activity, termId, termPackage, payResponse)
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    // An exception here is reported as an internet problem rather than a server
                    // problem, unlike the non-200 branches above.
                    payShowPublicDialoge(activity!!.resources.getString(R.string.check_your_internet_connection), activity, termId, termPackage, payResponse)
                }
            }

            override fun onFailure(call: Call<IranainTermPriceResult?>?, t: Throwable?) {
                // A network failure also offers the retry/back dialog, so the user can loop
                // through retries with no limit.
                payShowPublicDialoge(activity!!.resources.getString(R.string.check_your_internet_connection), activity, termId, termPackage, payResponse)
            }
        })
        return payResponse
    }

    /**
     * Checks a coupon against the term price. Unlike termPrice, there is no retry, and each call
     * returns its own LiveData.
     */
    fun termPriceByCoupon(activity: Activity?, termId: Int, coupon: String): MutableLiveData<IranainTermPriceResult> {
        val payResponse: MutableLiveData<IranainTermPriceResult> = MutableLiveData()

        val apiPayPrice = connection.irananTermPrice(termId, coupon)
        val call: Call<IranainTermPriceResult> = apiPayPrice

        call.enqueue(object : Callback<IranainTermPriceResult?> {
            override fun onResponse(call: Call<IranainTermPriceResult?>?, response: Response<IranainTermPriceResult?>?) {
                try {
                    // 400 means the coupon was rejected: the failure dialog shows and the LiveData
                    // is left unset. Codes other than 400 and 200, such as 500, show nothing and
                    // also leave it unset.
                    if (response!!.code() == 400) {
                        couponPublicDialoge(false, activity)
                        return
                    }

                    if (response.code() == 200) {
                        // The accepted dialog is shown before the price is published, so observers
                        // react after the dialog is already up.
                        couponPublicDialoge(true, activity)
                        payResponse.value = response.body()
                    }
                } catch (e: Exception) {
                    // Exceptions here are only logged; the user gets no dialog.
                    e.printStackTrace()
                }
            }

            override fun onFailure(call: Call<IranainTermPriceResult?>?, t: Throwable?) {
                // A network failure on the coupon check uses the plain error popup, not the retry
                // dialog.
                popupConnationFaild(activity, activity!!.resources.getString(R.string.have_problem_connecting_to_server), activity.resources.getString(R.string.tryAgain))
            }
        })
        return payResponse
    }

    /**
     * public popup, pop & show & confirm alert that is not success  (you must supply parent activity and message for popup)
     */
    internal fun popupConnationFaild(activity: Activity?, message: String, btnTitle: String) {
        try {
            // The dialog is shown first, and its listener is then registered through a call on the
            // DialogPublic class rather than on this instance. Both handlers are empty, so
            // pressing a button triggers no further action from this code.
            DialogPublic(activity, message, btnTitle, false, true).show()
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

    /**
     * public popup, pop & show & confirm alert that is not success  (you must supply parent activity and message for popup)
     */
    private fun payShowPublicDialoge(message: String, activity: Activity?, termId: Int, termPackage: String, payResponse: MutableLiveData<IranainTermPriceResult>) {
        try {
            // Uses a different DialogPublic constructor than popupConnationFaild, with two empty
            // strings before the flag.
            DialogPublic(activity, message, "", "", false).show()
            DialogPublic.getOnclickListener(object : DialogPublic.IOnClickListener {
                override fun positiveOnClickListener() {
                    // Retries with the same arguments and the same LiveData. If this retry fails
                    // too, termPrice opens another one of these dialogs.
                    termPrice(activity, termId, termPackage, payResponse)
                }

                override fun negativeOnClickListener() {
                    // Declining the retry leaves the screen through the activity's back handling.
                    activity!!.onBackPressed()
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * shows whether the coupon was accepted (you must supply parent activity for popup)
     */
    private fun couponPublicDialoge(isRegistered: Boolean, activity: Activity?) {
        try {
            // isRegistered is true after a 200 and false after a 400 from termPriceByCoupon, so
            // the dialog reports whether the coupon was accepted.
            DialogPaymentResult(activity!!, isRegistered, true).show()
            // An empty listener is registered, so dismissing the result dialog triggers nothing
            // further here.
            DialogPaymentResult.getOnclickListener { }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
