/*
 * Checks an in-app payment and loads a term price through the injected ApiConnection. Each method
 * returns a new MutableLiveData at once and fills it later, only when the server answers HTTP 200.
 * Any other outcome shows a DialogPublic error dialog. Its positive button sends the same request
 * again with the same arguments, and its negative button calls the activity's onBackPressed.
 * Retrofit's enqueue on Android delivers callbacks on the main thread, which the plain value
 * assignment needs.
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

class ActivityInAppPaymentBazaarViewModel @Inject constructor(val context: Context): ViewModel() {
    /**
     * Field-injected after construction, so calling either request method before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var connection: ApiConnection

    /**
     * The LiveData comes back empty, before the request finishes. Observers get a value only after
     * a 200 response, and never after an error.
     */
    fun checkBazaarInappPeyment(activity: Activity?, body: IranianInAppPeymentBody): MutableLiveData<InAppPayResult>{
        val payResponse: MutableLiveData<InAppPayResult> = MutableLiveData()
        val call: Call<InAppPayResult> = connection.myketInappPayment(body)
        call.enqueue(object : Callback<InAppPayResult>{
            override fun onResponse(call: Call<InAppPayResult>, response: Response<InAppPayResult>) {
                try {
                    // A 500 gets the same server-problem message as every other non-200 code
                    // handled below.
                    if (response.code() == 500){
                        showPublicDialoge(activity!!.resources.getString(R.string.have_problem_connecting_to_server), activity, body)
                        return
                    }
                    if (response.code() == 200){
                        // body() can be null on a 200 with no content, and that null is posted as
                        // the value.
                        payResponse.value = response.body()
                    }else{
                        showPublicDialoge(activity!!.resources.getString(R.string.have_problem_connecting_to_server), activity, body)
                        return
                    }

                }catch (error: Exception){
                    error.printStackTrace()
                    // Any exception thrown while handling a response is reported with the
                    // internet-connection message, not the server-problem one.
                    showPublicDialoge(activity!!.resources.getString(R.string.check_your_internet_connection), activity, body)
                    return
                }
            }

            override fun onFailure(call: Call<InAppPayResult>, t: Throwable) {
                // Reached when the call fails without any HTTP response, for example with no
                // network or a body that cannot be parsed.
                showPublicDialoge(activity!!.resources.getString(R.string.check_your_internet_connection), activity, body)
            }
        })

        return payResponse
    }

    /**
     * termPackage is not sent to the API. It is only passed along so that a retry can call
     * termPrice again with the same arguments.
     */
    fun termPrice(activity: Activity?, termId: Int, termPackage: String): MutableLiveData<IranainTermPriceResult>{
        val data: MutableLiveData<IranainTermPriceResult> = MutableLiveData()
        val call: Call<IranainTermPriceResult> = connection.irananTermPrice(termId)
        call.enqueue(object : Callback<IranainTermPriceResult>{
            override fun onResponse(call: Call<IranainTermPriceResult>, response: Response<IranainTermPriceResult>) {
                try {
                    if (response.code() == 500){
                        payShowPublicDialoge(activity!!.resources.getString(R.string.have_problem_connecting_to_server), activity, termId, termPackage)
                        return
                    }
                    if (response.code() == 200){
                        data.value = response.body()
                    }else{
                        payShowPublicDialoge(activity!!.resources.getString(R.string.have_problem_connecting_to_server), activity, termId, termPackage)
                        return
                    }

                }catch (error: Exception){
                    error.printStackTrace()
                    payShowPublicDialoge(activity!!.resources.getString(R.string.check_your_internet_connection),activity, termId, termPackage)
                    return
                }
            }

            override fun onFailure(call: Call<IranainTermPriceResult>, t: Throwable) {
                payShowPublicDialoge(activity!!.resources.getString(R.string.check_your_internet_connection),activity, termId, termPackage)
            }
        })
        return data
    }

    /**
     * The listener sent to DialogPublic.getOnclickListener closes over termId and termPackage, so
     * pressing retry repeats exactly the original price request.
     */
    private fun payShowPublicDialoge(message: String, activity: Activity?, termId: Int, termPackage: String){
        try {
            val publicDialog = DialogPublic(activity, message, "", "", false)
            publicDialog.show()
            DialogPublic.getOnclickListener(object : DialogPublic.IOnClickListener{
                override fun positiveOnClickListener() {
                    termPrice(activity, termId, termPackage)
                }

                override fun negativeOnClickListener() {
                    // Declining a retry leaves the screen through the activity's back navigation.
                    activity!!.onBackPressed()
                }
            })
        }catch (error: Exception){
            // Errors while building or showing the dialog are only printed, so the network
            // callback that called this method does not crash.
            error.printStackTrace()
        }
    }

    /**
     * This mirrors payShowPublicDialoge, but the retry sends the same payment body back to
     * checkBazaarInappPeyment.
     */
    private fun showPublicDialoge(message: String, activity: Activity?, body: IranianInAppPeymentBody){
        try {
            val publicDialog = DialogPublic(activity, message, "", "", false)
            publicDialog.show()
            DialogPublic.getOnclickListener(object : DialogPublic.IOnClickListener{
                override fun positiveOnClickListener() {
                    checkBazaarInappPeyment(activity, body)
                }

                override fun negativeOnClickListener() {
                    activity!!.onBackPressed()
                }
            })
        }catch (error: Exception){
            error.printStackTrace()
        }
    }

}
