/*
 * Shows the user guide with one start button. The callFromGuide extra decides where the button
 * leads. From the guide list, the button is relabelled and simply closes the screen. Otherwise it
 * opens ActivityLogin first. In both cases the button clears the IS_FIRST_ENTER flag.
 */
package dravilia.dev.app.elite.view.activity

import android.content.Intent
import android.os.Bundle
import android.preference.PreferenceManager
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import dravilia.dev.app.elite.R
import dravilia.dev.app.elite.model.base.G
import dravilia.dev.app.elite.model.base.PublicConstant

class ActivityUserGuide : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_guide)

        // opened again from the guide list (FragmentGuide), or on the first run by the splash
        val callFromGuide = intent.getBooleanExtra("callFromGuide", false)

        val btnStart = findViewById<Button>(R.id.btnStart)
        // Without the extra, the layout's own label stays.
        if (callFromGuide) btnStart.text = getString(R.string.ml_continue)

        btnStart.setOnClickListener {
            // apply() writes asynchronously. The flag is cleared on every press, even when the
            // guide is only being reopened.
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putBoolean(PublicConstant.IS_FIRST_ENTER.value, false).apply()
            // On the first run, login follows the guide. From the guide list, finish() alone
            // returns to the screen below.
            if (!callFromGuide) startActivity(Intent(this, ActivityLogin::class.java))
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        G.setCurrentActivity(this)
    }
}
