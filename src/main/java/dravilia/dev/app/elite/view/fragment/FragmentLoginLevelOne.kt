/*
 * Runs the first login step: it takes a dial code from a country picker and a local number, checks
 * the typed number, and asks the API for a verification code. onCreateView inflates the binding,
 * injects connection through Dagger and calls initialize, which wires the text watcher, the picker
 * and the Next button. Picking any dial code other than "+98" starts ActivityLoginByGoogle and
 * finishes the host activity. Otherwise Next sends codeRequest, and a 200 response whose result
 * status is also 200 navigates to level two with the full number. The loader is shown before each
 * request and hidden by the dialogs.
 */
package dravilia.dev.app.elite.view.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.google.gson.Gson

import dravilia.dev.app.elite.R
import dravilia.dev.app.elite.databinding.FragmentLoginLevelOneBinding
import dravilia.dev.app.elite.di.DaggerAppComponent
import dravilia.dev.app.elite.model.base.ApiConnection
import dravilia.dev.app.elite.model.base.G
import dravilia.dev.app.elite.model.base.PublicConstant
import dravilia.dev.app.elite.model.base.countrypicker.CountryPicker
import dravilia.dev.app.elite.model.clazz.CodeRequestResult
import dravilia.dev.app.elite.model.clazz.ActivityForbidden
import dravilia.dev.app.elite.view.activity.ActivityLoginByGoogle
import dravilia.dev.app.elite.view.dialog.DialogPublic

import javax.inject.Inject

import kotlin.system.exitProcess

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FragmentLoginLevelOne : Fragment() {

    private lateinit var binding: FragmentLoginLevelOneBinding
    /**
     * Prefix joined to the typed number to build the full number; the picker listener overwrites
     * it with each picked dialCode.
     */
    private var userCountryCodeNumber: String = "+98"
    private var userNumber: String = ""
    /**
     * Only the picker listener sets this, so on a fresh instance it stays empty and onCreateView
     * keeps the "+98" defaults.
     */
    private var countryCode: String = ""
    /**
     * Drawable id of the picked flag; it is 0 until a country is picked and is read only when
     * countryCode is non-empty.
     */
    private var countryIcon = 0
    private var countryName: String = ""

    @Inject
    lateinit var connection: ApiConnection

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentLoginLevelOneBinding.inflate(inflater, container, false)

        // connection is lateinit, so injection has to happen before any click can reach
        // sendCodeRequestApi.
        DaggerAppComponent.factory().create(context).FRAGMENT_LOGIN_LEVEL_ONE(this)

        // initialize reads views from binding, so it must run after the inflate above.
        initialize()

        /** set country info */
        binding.imgCountryIcon.setImageResource(R.drawable.flag_ir)
        binding.CountryCode.text = "+98"
        userCountryCodeNumber = "+98"

        // The picked values live only in fields, not in savedInstanceState, so they are restored
        // only when this same instance recreates its view.
        if (countryCode.isNotEmpty()) {
            binding.imgCountryIcon.setImageResource(countryIcon)
            binding.CountryCode.text = countryCode
            userCountryCodeNumber = countryCode
        }

        return binding.root
    }

    private fun initialize() {
        // Next stays off until the watcher sees at least five characters.
        binding.btnNext.isEnabled = false
        // The picker opens as soon as the view is set up, so it pops up each time the view is
        // created.
        countryPickerInitialize() /** Country Picker Initialize */

        binding.edtNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

            override fun afterTextChanged(editable: Editable) {
                val number: String = editable.toString()
                /** Check Number First Character Is not 0 or Plus */
                if (number.startsWith("0") || number.startsWith("+")) {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.please_enter_the_number_without_the_first_zero_or_plus),
                        Toast.LENGTH_SHORT
                    ).show()
                    // Clearing the field fires afterTextChanged again with an empty string, and
                    // length 0 keeps Next disabled. For example, typing "0912" shows the toast and
                    // empties the field.
                    binding.edtNumber.setText("")
                }
                /** Enable Next Button */
                binding.btnNext.isEnabled = number.length >= 5
            }
        })

        /** Listeners */
        listeners()
    }

    /**
     * Sets up the Next flow and an empty click handler on layLoader, which consumes taps so views
     * under the loader can't be pressed while it is visible.
     */
    private fun listeners() {
        binding.btnNext.setOnClickListener {
            /** get user number */
            userNumber = binding.edtNumber.text.toString()
            // Example: dial code "+98" and typed "9121234567" give "+989121234567".
            val number = userCountryCodeNumber + userNumber  //Full user number with country code

            /** Pass user number To Next Fragment  */
            if (number == "+902345623456") {
                // One fixed full number takes the code-request path whatever its dial code. A
                // "+98" prefix also goes there, and every other prefix goes to
                // startPhoneNumberVerification.
                loadingLayoutIsVisible()
                sendCodeRequestApi(number)
            } else if (userCountryCodeNumber == "+98") {
                /** Iranian Number */
                loadingLayoutIsVisible()
                sendCodeRequestApi(number)
            } else {
                loadingLayoutIsVisible()
                startPhoneNumberVerification(number)
            }
        }

        /** Prevent Button When Loading Is Show */
        binding.layLoader.setOnClickListener { }
    }

    private fun countryPickerInitialize() {
        val picker = CountryPicker.newInstance("Select Country")
        // The !! throws if the fragment has no activity, so this needs the fragment attached to a
        // FragmentActivity.
        picker.show(activity?.supportFragmentManager!!, "COUNTRY_PICKER")
        binding.layChoseCountry.setOnClickListener {
            picker.show(activity?.supportFragmentManager!!, "COUNTRY_PICKER")
        }
        // The listener receives name, dialCode and flag; its first argument is ignored.
        picker.setListener { _, name, dialCode, flag ->

            /** Show Country Code On Number Country Code Edit Text */
            binding.CountryCode.text = dialCode

            /** Set UserCountryCodeNumber */
            userCountryCodeNumber = dialCode
            countryCode = dialCode
            countryName = name

            Log.i("MONO", "countryPickerInitialize: $countryName , $dialCode")

            /** If Current Country Is Not Iran Pass To Google Login */
            if (dialCode != "+98") {
                // Any dial code other than "+98" opens ActivityLoginByGoogle with the country name
                // as an extra and finishes the host activity. The lines after this block still run
                // on the fragment.
                val intent = Intent(context, ActivityLoginByGoogle::class.java)
                intent.putExtra(PublicConstant.USER_COUNTRY_NAME.value, countryName)
                startActivity(intent)
                requireActivity().finish()
            }

            /** Chose Country From List And Show Selected Country Icon. */
            binding.imgCountryIcon.setImageResource(flag)

            /** Set Country Icon When User Pick A Country And Restoring Only When Changing The Device */
            countryIcon = flag

            /** Close Pop Up When Country Picked */
            picker.dismiss()
        }
    }

    /**
     * Requests a verification code for the full user number
     * */
    private fun sendCodeRequestApi(number: String) {
        // The call is enqueued asynchronously, and Retrofit on Android delivers both callbacks on
        // the main thread.
        connection.codeRequest(number).enqueue(object : Callback<CodeRequestResult?> {

            override fun onResponse(
                call: Call<CodeRequestResult?>, response: Response<CodeRequestResult?>
            ) {
                // The reply can arrive after the fragment is detached. Returning here avoids
                // getString and requireActivity throwing.
                if (!isAdded) return
                try {
                    if (response.code() == 401) {
                        val connectionProblem = PublicConstant.PROBLEM_TO_CONNECTION.value
                        try {
                            val gson = Gson()
                            // An absent body gives null, and Gson returns null for null input, so
                            // obj.message then throws. The inner catch only prints that exception,
                            // and no dialog appears.
                            val json = response.errorBody()?.string()
                            val obj = gson.fromJson(json, ActivityForbidden::class.java)
                            // This exact server message is swapped for the localized wait text;
                            // any other message is shown as sent.
                            if (obj.message == "Error sending verification code") {
                                DialogPublic(
                                    requireActivity(),
                                    getString(R.string.wait_at_least_5_minutes_to_resend_the_code),
                                    getString(R.string.ml_ok),
                                    getString(R.string.ml_exit),
                                    false,
                                    false,
                                    false
                                ).show()
                            } else {
                                DialogPublic(
                                    requireActivity(),
                                    obj.message,
                                    getString(R.string.ml_ok),
                                    getString(R.string.ml_exit),
                                    false,
                                    false,
                                    false
                                ).show()
                            }

                            // The listener is registered after show. Positive hides the loader and
                            // re-enables Next, while negative ends the process with
                            // exitProcess(0).
                            DialogPublic.getOnclickListener(object :
                                DialogPublic.IOnClickListener {
                                override fun positiveOnClickListener() {
                                    loadingLayoutIsGone()
                                }

                                override fun negativeOnClickListener() {
                                    exitProcess(0)
                                }
                            })
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    } else if (response.code() == 422) {
                        /** when user phone number is enter not correctly */
                        showPublicDialoge(
                            getString(R.string.your_phone_number_is_not_valid), number
                        )
                    } else if (response.code() == 200 && response.body()!!.result.status == 200) {
                        /** when process of sending a request is ok */
                        val bundle = Bundle()
                        // This runs only when both the HTTP code and result.status are 200. An
                        // empty body makes body()!! throw, and the outer catch turns that into the
                        // server-problem dialog.
                        bundle.putString("userNumber", number)
                        findNavController().navigate(
                            R.id.action_levleOne_to_levelTwo, bundle
                        )
                    } else {
                        /** when server have problem */
                        showPublicDialoge(
                            getString(R.string.have_problem_connecting_to_server), number
                        )
                    }

                } catch (e: Exception) {
                    // Any exception from the branches above ends in the same retryable
                    // server-problem dialog.
                    e.printStackTrace()
                    showPublicDialoge(
                        getString(R.string.have_problem_connecting_to_server), number
                    )
                }
            }

            // Network or conversion failures land here and give the retryable internet-connection
            // dialog for the same number.
            override fun onFailure(call: Call<CodeRequestResult?>, t: Throwable) {
                if (!isAdded) return
                showPublicDialoge(
                    getString(R.string.check_your_internet_connection), number
                )
            }
        })
    }

    private fun firebaseCallBack() {}

    /** shows the message and retries phone number verification on confirm */
    private fun showFireBasePublicDialoge(message: String, number: String) {
        // The loader is hidden before the message so the dialog is not covered by it.
        loadingLayoutIsGone()

        try {
            // The dialog is built on G.ActivityLogin, not this fragment's activity, with empty
            // button texts.
            DialogPublic(G.ActivityLogin, message, "", "", false).show()

            DialogPublic.getOnclickListener(object : DialogPublic.IOnClickListener {
                override fun positiveOnClickListener() {
                    // Confirming retries startPhoneNumberVerification with the same full number.
                    startPhoneNumberVerification(number)
                }

                override fun negativeOnClickListener() {}
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** shows the message and resends the code request on confirm */
    private fun showPublicDialoge(message: String, number: String) {
        loadingLayoutIsGone()
        try {
            // As in the method above, the dialog uses G.ActivityLogin and the listener is
            // registered right after show.
            DialogPublic(G.ActivityLogin, message, "", "", false).show()
            DialogPublic.getOnclickListener(object : DialogPublic.IOnClickListener {
                override fun positiveOnClickListener() {
                    loadingLayoutIsVisible()
                    // Confirming shows the loader again and resends the same number. Cancelling
                    // does nothing, which leaves the loader hidden and Next enabled.
                    sendCodeRequestApi(number)
                }

                override fun negativeOnClickListener() {}
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun startPhoneNumberVerification(phoneNumber: String) {}

    /** enable button and hide loading from fragment */
    fun loadingLayoutIsGone() {
        // Next is re-enabled even if the field now holds fewer than five characters, because the
        // watcher re-checks only on a text change.
        binding.btnNext.isEnabled = true
        binding.layLoader.visibility = View.GONE
    }

    private fun loadingLayoutIsVisible() {
        // Disabling Next stops a second tap from enqueuing another request while one is pending.
        binding.btnNext.isEnabled = false
        binding.layLoader.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
