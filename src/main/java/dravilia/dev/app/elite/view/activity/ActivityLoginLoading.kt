/*
 * Finishes the login flow by sending a profile that carries the saved country to the view model,
 * then opens the splash screen. The country is read from the default preferences written by
 * ActivityLoginByGoogle, and GUEST is used when nothing was saved. The other profile fields are
 * fixed values.
 */
package dravilia.dev.app.elite.view.activity

import android.content.Intent
import android.os.Bundle
import android.preference.PreferenceManager

import androidx.appcompat.app.AppCompatActivity

import dravilia.dev.app.elite.databinding.ActivityLoginLoadingBinding
import dravilia.dev.app.elite.di.DaggerAppComponent
import dravilia.dev.app.elite.model.base.G
import dravilia.dev.app.elite.model.base.PublicConstant
import dravilia.dev.app.elite.model.clazz.UserProfileForGetToken
import dravilia.dev.app.elite.viewModel.activity.ActivityLoginByGoogleViewModel

import javax.inject.Inject

class ActivityLoginLoading : AppCompatActivity() {
    private lateinit var binding: ActivityLoginLoadingBinding

    @Inject
    lateinit var viewModel: ActivityLoginByGoogleViewModel // at first value is lateinit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaggerAppComponent.factory().create(this).ACTIVITY_LOGIN_LOADING(this)
        binding = ActivityLoginLoadingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val userCountryName = PreferenceManager.getDefaultSharedPreferences(G.context)
            .getString(PublicConstant.USER_COUNTRY_NAME.value, PublicConstant.GUEST.value)!!
        val userProfile = UserProfileForGetToken("_", "_", 1, "1992-02-20", userCountryName)

        // The observer runs on each LiveData emission while this activity is active; on the first
        // one it sets G.userFirstEnter, opens ActivitySplash and finishes itself.
        viewModel.editUserProfile(this, userProfile).observe(this) {
            G.userFirstEnter = true
            val i = Intent(this, ActivitySplash::class.java)
            startActivity(i)
            finish()
        }

    }


}
