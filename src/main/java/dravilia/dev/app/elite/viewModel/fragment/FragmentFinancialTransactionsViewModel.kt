/*
 * Loads the financial transaction list through the injected ApiConnection and exposes it as
 * LiveData that the request callback fills in later. The request takes no arguments, so the only
 * state carried between attempts is the activity and the LiveData itself. An unreadable response
 * shows a server-problem message, and a network failure shows an internet-connection message. Both
 * go through showPublicDialoge, which can start the whole fetch again into the same LiveData or go
 * back.
 */
package dravilia.dev.app.elite.viewModel.fragment


import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import dravilia.dev.app.elite.R
import dravilia.dev.app.elite.model.base.ApiConnection
import dravilia.dev.app.elite.model.clazz.FinancialTransactionResult
import dravilia.dev.app.elite.view.dialog.DialogPublic

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FragmentFinancialTransactionsViewModel @Inject constructor() : ViewModel() {
    @Inject
    lateinit var connection: ApiConnection

    fun getFinancialTransactionApi(activity: FragmentActivity?, data: MutableLiveData<FinancialTransactionResult> = MutableLiveData()): MutableLiveData<FinancialTransactionResult> {
        // The result is not ready when this returns, so callers must observe data rather than read
        // its value at once.
        connection.getFinancialTransactionListValue()
            .enqueue(object : Callback<FinancialTransactionResult> {
                override fun onResponse(
                    call: Call<FinancialTransactionResult>?,
                    response: Response<FinancialTransactionResult>?
                ) {
                    try {
                        // Either !! throws when the response or its body is null, and the catch
                        // reports that as a server problem instead of setting a null value.
                        data.value = response!!.body()!!
                    } catch (e: Exception) {
                        e.printStackTrace()
                        val message =
                            activity!!.resources.getString(R.string.have_problem_connecting_to_server)
                        showPublicDialoge(message, activity, data)
                    }
                }

                override fun onFailure(call: Call<FinancialTransactionResult>?, t: Throwable?) {
                    val message =
                        activity!!.resources.getString(R.string.check_your_internet_connection)
                    showPublicDialoge(message, activity, data)
                }
            })
        return data
    }

    /**
     * The listener is registered through a class-level call on DialogPublic after show(), not on
     * the publicDialog instance.
     */
    private fun showPublicDialoge(message: String, activity: FragmentActivity?, data: MutableLiveData<FinancialTransactionResult>) {
        try {
            val publicDialog = DialogPublic(activity, message, "", "", false)
            publicDialog.show()
            DialogPublic.getOnclickListener(object : DialogPublic.IOnClickListener {
                // Passing the same data object back in means observers attached after the first
                // call see the retry's result without subscribing again.
                override fun positiveOnClickListener() {
                    getFinancialTransactionApi(activity, data)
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
