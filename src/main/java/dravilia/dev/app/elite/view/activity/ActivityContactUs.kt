/*
 * Shows the documentation host's support page in a WebView inside the activity, under a titled bar
 * whose back button finishes the activity.
 */
package dravilia.dev.app.elite.view.activity

import android.os.Bundle
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import dravilia.dev.app.elite.R
import dravilia.dev.app.elite.databinding.ActivityContactUsBinding
import dravilia.dev.app.elite.model.base.G
import dravilia.dev.app.elite.model.base.PublicConstant

class ActivityContactUs : AppCompatActivity() {

    private lateinit var binding: ActivityContactUsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContactUsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.txtTitle.text = getString(R.string.contact_us)

        // the support page
        val webSettings = binding.webView.settings
        // JavaScript and DOM storage are turned on for the page. A plain WebViewClient keeps link
        // navigation inside this WebView instead of handing it to a browser.
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        binding.webView.webViewClient = WebViewClient()
        binding.webView.loadUrl(PublicConstant.BASE_DOC_URL.value + "support")

        binding.imgBack.setOnClickListener { finish() }
    }

    override fun onResume() {
        super.onResume()
        G.setCurrentActivity(this)
    }
}
