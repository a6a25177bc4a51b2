/*
 * Signs the user in with a Google account and exchanges the returned ID token for an app access
 * token. onCreate injects the view model, reads an optional country name from the launching
 * intent, builds the Google sign-in client and wires the two buttons. The login button opens the
 * Google account picker, and onActivityResult receives the outcome. On success a loader is shown
 * while the view model's LiveData delivers the token. The login flag, token and country are then
 * saved to the default shared preferences before control passes to ActivityLoginLoading.
 */
package dravilia.dev.app.elite.view.activity

import android.content.Intent
import android.os.Bundle
import android.preference.PreferenceManager
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException

import dravilia.dev.app.elite.databinding.ActivityLoginByGoogleBinding
import dravilia.dev.app.elite.di.DaggerAppComponent
import dravilia.dev.app.elite.model.base.PublicConstant
import dravilia.dev.app.elite.viewModel.activity.ActivityLoginByGoogleViewModel

import javax.inject.Inject

@Suppress("DEPRECATION")
class ActivityLoginByGoogle : AppCompatActivity() {
    private lateinit var binding: ActivityLoginByGoogleBinding

    private lateinit var googleSignInClient: GoogleSignInClient

    @Inject
    lateinit var viewModel: ActivityLoginByGoogleViewModel // at first value is lateinit

    /**
     * Default country, kept when the launching intent has no USER_COUNTRY_NAME extra; whichever
     * value ends up here is written to preferences after a successful login.
     */
    private var countryName="IR"

    /**
     * Links the request started in signIn to the check in onActivityResult; results that carry any
     * other request code are not handled there.
     */
    private val REQUEST_CODE_SIGN_IN = 1000 // Unique request code

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run before anything touches viewModel, because it is what fills that
        // @Inject field.
        DaggerAppComponent.factory().create(this).ACTIVITY_LOGIN_BY_GOOGLE(this)
        binding = ActivityLoginByGoogleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val bundle = intent
        if (bundle.hasExtra(PublicConstant.USER_COUNTRY_NAME.value)) {
            countryName = bundle.getStringExtra(PublicConstant.USER_COUNTRY_NAME.value)!!
        }
        // Configure Google Sign-In
        val gso =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken(
                "YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com"
            )
                .requestEmail().build()
         // Because requestIdToken is set in these options, the account returned in
         // onActivityResult carries the idToken that is sent to the view model.
         googleSignInClient = GoogleSignIn.getClient(this, gso)
        binding.btnLogin.setOnClickListener { signIn() }

        // Opens ActivityLogin and finishes this activity, so Back does not return to this screen.
        binding.imgBack.setOnClickListener {
            val i = Intent(this, ActivityLogin::class.java)
            startActivity(i)
            finish()
        }


    }

    private fun signIn() {
        val signInIntent = googleSignInClient.signInIntent
        startActivityForResult(signInIntent, REQUEST_CODE_SIGN_IN)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_SIGN_IN) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                // getResult throws ApiException when sign-in fails or is cancelled, and the catch
                // below reports it.
                val account: GoogleSignInAccount? = task.getResult(ApiException::class.java)
                account?.let {
                    Log.i("MONO", "it.idToken received: " + (it.idToken != null))
                    binding.layLoader.visibility = View.VISIBLE
                    viewModel.getTokenByGoogleAccont(this, it.idToken!!)
                        .observe(this) { result ->
                            binding.layLoader.visibility = View.GONE
                            // Each of these three edits opens its own editor and applies
                            // asynchronously; ActivityLoginLoading later reads the country back
                            // from these same default preferences.
                            PreferenceManager.getDefaultSharedPreferences(this)
                                .edit().putBoolean(PublicConstant.USER_IS_LOGIN.value, true).apply()
                            PreferenceManager.getDefaultSharedPreferences(this)
                                .edit().putString(PublicConstant.ACCESS_TOKEN.value, result.token)
                                .apply()

                            PreferenceManager.getDefaultSharedPreferences(this).edit()
                                .putString(
                                    PublicConstant.USER_COUNTRY_NAME.value,
                                    countryName
                                ).apply()

                            val intent = Intent(this, ActivityLoginLoading::class.java)
                            startActivity(intent)
                            finish()
                        }
                }
            } catch (e: ApiException) {
                // Shows the numeric status code from the ApiException, so failures are told apart
                // only by that code.
                Toast.makeText(this, "Sign in failed: ${e.statusCode}", Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }
}
