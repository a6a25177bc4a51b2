/*
 * Drives the second login step, where the user enters a six-digit code sent to their phone.
 * Fragment arguments pick one of two flows. If a stored verification id is present, the code is
 * checked through the Firebase-style endpoint; otherwise it goes to the plain phone/code endpoint.
 * Either success path saves the login flag, the token and the phone number to default shared
 * preferences, then restarts the app at ActivitySplash. A five-minute countdown switches between
 * the timer layout and the resend layout, and the loader overlay stays up while a request is in
 * flight.
 */
package dravilia.dev.app.elite.view.fragment

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment

import dravilia.dev.app.elite.R
import dravilia.dev.app.elite.databinding.FragmentLoginLevelTwoBinding
import dravilia.dev.app.elite.di.DaggerAppComponent
import dravilia.dev.app.elite.model.base.ApiConnection
import dravilia.dev.app.elite.model.base.G
import dravilia.dev.app.elite.model.base.PublicConstant
import dravilia.dev.app.elite.model.clazz.CodeRequestResult
import dravilia.dev.app.elite.model.clazz.CodeVerificationtResult
import dravilia.dev.app.elite.model.clazz.GoogleTokenVerificationtResult
import dravilia.dev.app.elite.view.activity.ActivitySplash
import dravilia.dev.app.elite.view.dialog.DialogPublic

import java.util.TimeZone

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FragmentLoginLevelTwo : Fragment() {
    private lateinit var binding: FragmentLoginLevelTwoBinding

    /**
     * Created and started in initialize(), then cancelled on edit-number, on Firebase-mode resend
     * and in onDestroyView. The `!!` uses depend on initialize() having run in onCreateView.
     */
    var myCountDownTimer: CountDownTimer? = null

    /**
     * Set to true only when the arguments carry "storedVerificationId". It decides which
     * verification endpoint the PIN goes to and what the resend button does.
     */
    var callFromFireBase=false

    /**
     * This default is kept as the sent value if building the full string in initialize() throws.
     */
    private var deviceDetails: String = "OS:Android"

    @Inject
    lateinit var connection: ApiConnection

    /**
     * Both fields are nullable because Bundle.getString can return null. They are dereferenced
     * with `!!` when a PIN is submitted.
     */
    var userNumber: String? = ""
    var storedVerificationId: String? = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentLoginLevelTwoBinding.inflate(inflater, container, false)

        // `arguments!!` throws if the fragment was created without arguments.
        // "storedVerificationId" wins over "userNumber". With neither key, userNumber stays "" and
        // the label shows the message with no number.
        if (arguments!!.containsKey("storedVerificationId")) {
            storedVerificationId = requireArguments().getString("storedVerificationId")
            userNumber = requireArguments().getString("userNumber")
            callFromFireBase=true
        }
        else if (arguments!!.containsKey("userNumber")) {
            userNumber = requireArguments().getString("userNumber")
        }
        binding.txtUserPhoneNumberDetails.text =
            "${getString(R.string.send_sms_message)} $userNumber"

        initialize()

        return binding.root

    }

    private fun initialize() {
        // Dagger fills `connection` here, so this must run before any request method is called.
        DaggerAppComponent.factory()
            .create(context)
            .FRAGMENT_LOGIN_LEVEL_TWO(this)

        // Builds the device details (market, version code, device and time zone) sent with verification
        try {

            // The first true flag wins, in the order Myket, Bazaar, Google. If none is set, the
            // market is an empty string, giving "market:" in the details.
            val market = if (G.forMyket) {
                "myket"
            } else if (G.forBazaar) {
                "bazaar"
            }
            else if (G.forGoogle) {
                "Google"
            }

             else {
                ""
            }

            var tz = TimeZone.getDefault()
            var time = tz.getID()

            // Produces semicolon-separated key:value pairs, for example
            // "OS:Android;market:bazaar;version_code:2010505;manufacturer:…;device_model:…;sdk_version:…;os_version:…;time_zone:Asia/Tehran".
            // The string is sent as `device` with both verification calls.
            deviceDetails = ""
            deviceDetails += "OS:Android"
            deviceDetails += ";"
            deviceDetails += "market:$market"
            deviceDetails += ";"
            deviceDetails += "version_code:2010505"
            deviceDetails += ";"
            deviceDetails += "manufacturer:${Build.MANUFACTURER}"
            deviceDetails += ";"
            deviceDetails += "device_model:${Build.MODEL}"
            deviceDetails += ";"
            deviceDetails += "sdk_version:${Build.VERSION.SDK_INT}"
            deviceDetails += ";"
            deviceDetails += "os_version:${Build.VERSION.RELEASE}"
            deviceDetails += ";"
            deviceDetails += "time_zone:$time"

        }catch (e:Exception){

            // Falls back to the minimal details, so verification still sends something.
            deviceDetails = "OS:Android"
            e.printStackTrace()
        }


        binding.txtPinEntry.setOnPinEnteredListener {
            // Only a complete six-character entry triggers a request. Shorter input leaves the
            // screen as it is.
            if (it.length == 6) {

                binding.layLoader.visibility = View.VISIBLE

                // The code is read before the field is cleared, so the user can type a new code
                // after a failure without deleting the old one.
                val code = binding.txtPinEntry.text.toString()

                binding.txtPinEntry.text = null
                if (callFromFireBase){
                    sendFirebaseCodeVerificationApi(
                        storedVerificationId = storedVerificationId!!,
                        code = code
                    )
                }
                else{
                    sendCodeVerificationApi(userNumber = userNumber!!, code = code)
                }

            }
        }

        // Runs for 300000 ms (5 minutes) and ticks every 1000 ms.
        myCountDownTimer = object : CountDownTimer(300000, 1000) {

            override fun onTick(millisUntilFinished: Long) {

                // Minutes and seconds are split from the remaining milliseconds. For example,
                // 125000 ms gives 125 s, so minutes = 2 and seconds = 5, shown as "2:5" because
                // seconds are not zero-padded. Under a minute, 42000 ms shows just "42".
                val seconds = ((millisUntilFinished / 1000) % 60).toInt()
                val minutes = (((millisUntilFinished / 1000) / 60) % 60).toInt()
                var timerText: String = String()
                if (minutes == 0) {
                    timerText = "${seconds}"
                } else {
                    timerText = "${minutes}:${seconds}"
                }
                binding.txtTimer.text = timerText
            }

            override fun onFinish() {
                // When the countdown ends, the timer is hidden and the resend button is shown.
                showReSendCodeLayout()
            }
        }.start()


        initListeners()
    }

    private fun initListeners() {

        binding.txtEditNumber.setOnClickListener {
            // Returns to the previous step and stops the countdown, so onTick stops updating this
            // screen.
            requireActivity().onBackPressed()
            myCountDownTimer!!.cancel()
        }

        binding.layReSend.setOnClickListener {
            // In Firebase mode nothing is requested here: the timer is cancelled and the user goes
            // back a step. In the other mode the timer layout returns, CountDownTimer.start()
            // restarts from the full five minutes, and the loader stays visible until reSendCode's
            // callback hides it.
            if (callFromFireBase){
                myCountDownTimer!!.cancel()
                requireActivity().onBackPressed()
            }else{
                showSendCodeTimerLayout()
                myCountDownTimer!!.start()
                reSendCode(userNumber)
                binding.layLoader.visibility = View.VISIBLE
            }

        }

        // An empty click handler makes the loader swallow taps, so the controls underneath can't
        // be used while a request runs.
        binding.layLoader.setOnClickListener {
            //do nothing for hide content under progressbar
        }
    }

    /**
     * Outcomes are chosen in order. HTTP 401 shows a short failure toast. A body with a null or
     * empty accessToken shows the connection dialog. Any exception, including the `!!` on a null
     * body, shows the incorrect-code dialog. Otherwise the session is saved and the splash screen
     * opens.
     */
    internal fun sendCodeVerificationApi(userNumber: String, code: String) {

        connection.codeVerification(
            phone = userNumber,
            code = code,
            device = deviceDetails
        ).enqueue(object : Callback<CodeVerificationtResult> {
            override fun onResponse(
                call: Call<CodeVerificationtResult>,
                response: Response<CodeVerificationtResult>
            ) {
                // Retrofit can call back after the fragment is detached. Returning early stops
                // requireContext() and getString() from throwing.
                if (!isAdded) return

                binding.layLoader.visibility = View.GONE


                try {

                    if (response.code() == 401){
                        Toast.makeText(requireContext(), getString(R.string.code_verification_failed), Toast.LENGTH_SHORT).show()
                        return
                    }


                    // `response.body()` is null for non-2xx responses other than the 401 handled
                    // above. The `!!` then throws and falls into the catch below.
                    val accessToken = response.body()!!.accessToken

                    if (accessToken.isNullOrEmpty()) {

                        val message = getString(R.string.check_your_internet_connection)
                        showPublicDialog(
                            message = message,
                            userNumber = userNumber,
                            code = code,
                            callFromVerification = true
                        )

                    } else {

                        val token = response.body()!!.accessToken

                        // Three separate edits are made, and apply() writes each one to disk
                        // asynchronously. The login flag, token and phone number together mark the
                        // user as logged in.
                        PreferenceManager.getDefaultSharedPreferences(context).edit()
                            .putBoolean(PublicConstant.USER_IS_LOGIN.value, true).apply()

                        PreferenceManager.getDefaultSharedPreferences(context).edit()
                            .putString(PublicConstant.ACCESS_TOKEN.value, token).apply()


                        PreferenceManager.getDefaultSharedPreferences(context).edit()
                            .putString(PublicConstant.USER_PHONE_NUMBER.value, userNumber)
                            .apply()


                        // Set before the splash activity starts, so later screens see a first
                        // entry after login.
                        G.userFirstEnter = true

                        // Finishing the hosting activity takes the login screens off the back
                        // stack once the splash screen is launched.
                        val intent = Intent(context, ActivitySplash::class.java)
                        startActivity(intent)
                        requireActivity().finish()


                    }

                } catch (e: Exception) {
                    val message = getString(R.string.the_verification_code_entered_is_incorrect)
                    showPublicDialog(
                        message = message,
                        userNumber = userNumber,
                        code = code,
                        callFromVerification = true
                    )
                }


            }

            override fun onFailure(call: Call<CodeVerificationtResult>, t: Throwable) {
                if (!isAdded) return

                val message = getString(R.string.check_your_internet_connection)
                showPublicDialog(
                    message = message,
                    userNumber = userNumber,
                    code = code,
                    callFromVerification = true
                )
            }

        })

    }

    /**
     * Does nothing for a null or empty number. No request is made, so nothing hides the loader the
     * resend click showed.
     */
    internal fun reSendCode(thisUserNumber: String?) {

        if (!thisUserNumber.isNullOrEmpty()) {

            connection.codeRequest(
                phone = thisUserNumber
            ).enqueue(object : Callback<CodeRequestResult> {
                override fun onResponse(
                    call: Call<CodeRequestResult>,
                    response: Response<CodeRequestResult>
                ) {
                    if (!isAdded) return

                    try {

                        binding.layLoader.visibility = View.GONE


                        // The success check uses the status inside the body's result, not the HTTP
                        // code. A null body throws and is reported as a connection problem.
                        val status = response.body()!!.result.status

                        if (status == 200) {

                            Toast.makeText(
                                context,
                                "Confirmation code sent",
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {

                            // An empty code and `callFromVerification = false` mark this dialog as
                            // coming from a resend, not a verification.
                            val message = getString(R.string.have_problem_connecting_to_server)
                            showPublicDialog(
                                message = message,
                                userNumber = thisUserNumber,
                                code = "",
                                callFromVerification = false
                            )
                        }
                    } catch (e: Exception) {

                        val message = getString(R.string.check_your_internet_connection)
                        showPublicDialog(
                            message = message,
                            userNumber = thisUserNumber,
                            code = "",
                            callFromVerification = false
                        )
                    }
                }

                override fun onFailure(call: Call<CodeRequestResult>, t: Throwable) {
                    if (!isAdded) return

                    val message = getString(R.string.check_your_internet_connection)
                    showPublicDialog(
                        message = message,
                        userNumber = thisUserNumber,
                        code = "",
                        callFromVerification = false
                    )
                }

            })
        }


    }

    /**
     * Sends the stored verification id as `sessionInfo` together with the code and device details.
     * The token is read from the `token` field, where the plain endpoint uses `accessToken`.
     */
    private fun sendFirebaseCodeVerificationApi(storedVerificationId: String, code: String) {
        connection.firebaseCodeVerification(
            sessionInfo = storedVerificationId,
            code = code,
            device = deviceDetails
        ).enqueue(object : Callback<GoogleTokenVerificationtResult> {
            override fun onResponse(
                call: Call<GoogleTokenVerificationtResult>,
                response: Response<GoogleTokenVerificationtResult>
            ) {
                binding.layLoader.visibility=View.GONE
                try {

                    // On HTTP 401 a server-problem dialog is shown, and its button handlers do
                    // nothing, so closing it just leaves the user on this screen.
                    if (response.code()==401){

                       val dialog= DialogPublic(requireActivity(),getString(R.string.have_problem_connecting_to_server),getString(R.string.ml_ok),false,true)
                        dialog.show()

                        DialogPublic.getOnclickListener(object :
                            DialogPublic.IOnClickListener {
                            override fun positiveOnClickListener() {
                            }

                            override fun negativeOnClickListener() {

                            }
                        })



                        return
                    }

                    val accessToken=response.body()!!.token

                    // A null or empty token counts as a wrong code, with a try-again dialog.
                    if (accessToken.isNullOrEmpty()){

                        binding.layLoader.visibility=View.GONE
                      val dialog= DialogPublic(requireActivity(),getString(R.string.code_is_incorrect_firebase),getString(R.string.tryAgain),true,false)
                        dialog.show()


                    } else {

                        val token = response.body()!!.token

                        PreferenceManager.getDefaultSharedPreferences(context).edit()
                            .putBoolean(PublicConstant.USER_IS_LOGIN.value, true).apply()

                        PreferenceManager.getDefaultSharedPreferences(context).edit()
                            .putString(PublicConstant.ACCESS_TOKEN.value, token).apply()


                        // The number stored here is the one passed in the arguments. The Firebase
                        // response does not provide it.
                        PreferenceManager.getDefaultSharedPreferences(context).edit()
                            .putString(PublicConstant.USER_PHONE_NUMBER.value, userNumber)
                            .apply()


                        G.userFirstEnter = true

                        val intent = Intent(context, ActivitySplash::class.java)
                        startActivity(intent)
                        requireActivity().finish()

                    }

                }catch (e:Exception){
                    // A null body or any other exception while handling the response is shown to
                    // the user as a wrong code.
                    e.printStackTrace()

                    binding.layLoader.visibility=View.GONE

                   val dialog= DialogPublic(requireActivity(),getString(R.string.code_is_incorrect_firebase),getString(R.string.tryAgain),true,false)
                    dialog.show()
                }
            }

            // Network failures show the same wrong-code dialog as a rejected code, not a
            // connection message.
            override fun onFailure(call: Call<GoogleTokenVerificationtResult>, t: Throwable) {
                binding.layLoader.visibility=View.GONE
               val dialog= DialogPublic(requireActivity(),getString(R.string.code_is_incorrect_firebase),getString(R.string.tryAgain),true,false)
                dialog.show()
            }
        })
    }


    /**
     * Hides the loader, shows a DialogPublic with the message, then passes a
     * FragmentLoginLevelTwoShowPublicDialogClosure to DialogPublic.getOnclickListener. The closure
     * carries this fragment, the number, the code and whether the caller was a verification or a
     * resend.
     */
    private fun showPublicDialog(
        message: String,
        userNumber: String,
        code: String,
        callFromVerification: Boolean
    ) {

        binding.layLoader.visibility = View.GONE

        DialogPublic(
            requireActivity(),
            message,
            "",
            "",
            false
        ).show()
        DialogPublic.getOnclickListener(
            FragmentLoginLevelTwoShowPublicDialogClosure(callFromVerification, this, userNumber, code)
        )
    }

    /**
     * Exactly one of the timer layout and the resend layout is visible at a time. These two
     * methods are the only place in this file that switches between them.
     */
    private fun showSendCodeTimerLayout() {
        binding.laySendCodeTimer.visibility = View.VISIBLE
        binding.layReSend.visibility = View.GONE
    }

    private fun showReSendCodeLayout() {
        binding.laySendCodeTimer.visibility = View.GONE
        binding.layReSend.visibility = View.VISIBLE
    }

    /**
     * Cancelling here stops onTick from writing into the binding of a view that has been
     * destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        myCountDownTimer!!.cancel()
    }

}
