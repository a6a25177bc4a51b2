/*
 * Login screen that records itself in G at creation and calls G.setCurrentActivity again on every
 * resume.
 */
package dravilia.dev.app.elite.view.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import dravilia.dev.app.elite.R
import dravilia.dev.app.elite.model.base.G

class ActivityLogin : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // hosts the login graph: FragmentLoginLevelOne (phone number), then FragmentLoginLevelTwo (SMS code)
        setContentView(R.layout.activity_login)
        G.ActivityLogin = this
    }

    override fun onResume() {
        super.onResume()
        // This runs on every return to the foreground, not only in onCreate.
        G.setCurrentActivity(this)
    }
}
