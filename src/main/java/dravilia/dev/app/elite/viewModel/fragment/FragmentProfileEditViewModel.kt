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

    private var editData: MutableLiveData<String>? = null
    private var deleteData: MutableLiveData<String>? = null

    fun editUserProfile(activity: FragmentActivity?, data: UserProfile): MutableLiveData<String> {
        val myData = editData ?: MutableLiveData<String>()
        editData = null
        connection.editUserProfile(data).enqueue(object : Callback<MessageResult> {
            override fun onResponse(call: Call<MessageResult>?, response: Response<MessageResult>?) {
                try {
                    myData.value = response!!.body()!!.message
                } catch (e: Exception){
                    editData = myData
                    showPublicDialogeForUpdateProfile(activity!!.resources.getString(R.string.have_problem_connecting_to_server),activity,data)

                }
            }

            override fun onFailure(call: Call<MessageResult>?, t: Throwable?) {
                editData = myData
                showPublicDialogeForUpdateProfile(activity!!.resources.getString(R.string.check_your_internet_connection),activity,data)
            }
        })
        return myData
    }

    fun deleteProfile(activity: FragmentActivity?) : MutableLiveData<String> {
        val data = deleteData ?: MutableLiveData<String>()
        deleteData = null

        connection.deleteProfile().enqueue(object : Callback<String?> {
            override fun onResponse(call: Call<String?>?, response: Response<String?>?) {
                try {
                    if (response!!.code() == 200){
                        data.value = "true"

                    } else {
                        deleteData = data
                        showPublicDialoge(activity!!.resources.getString(R.string.have_problem_connecting_to_server),activity)
                    }
                }catch (e: Exception){
                    data.value = "true"
                    deleteData = data
                    showPublicDialoge(activity!!.resources.getString(R.string.have_problem_connecting_to_server),activity)

                }
            }

            override fun onFailure(call: Call<String?>?, t: Throwable?) {
                deleteData = data
                showPublicDialoge(activity!!.resources.getString(R.string.check_your_internet_connection),activity)
            }

        })

        return data
    }



    private fun showPublicDialoge(msg: String,activity: FragmentActivity?){

        try {
            val dialog: DialogPublic = DialogPublic(activity, msg,"","",false)
            dialog.show()

            DialogPublic.getOnclickListener(object : DialogPublic.IOnClickListener {
                override fun positiveOnClickListener() {
                    deleteProfile(activity)
                }

                override fun negativeOnClickListener() {
                    deleteData = null
                    activity!!.onBackPressed()
                }
            })

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun showPublicDialogeForUpdateProfile(msg: String, activity: FragmentActivity?,profile: UserProfile){

        try {
            val dialog: DialogPublic = DialogPublic(activity, msg,"","",false)
            dialog.show()

            DialogPublic.getOnclickListener(object : DialogPublic.IOnClickListener {
                override fun positiveOnClickListener() {
                    editUserProfile(activity,profile)
                }

                override fun negativeOnClickListener() {
                    editData = null
                    activity!!.onBackPressed()
                }
            })

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
