/*
 * Shows a web page in a WebView under a title bar, taking the title and URL from the fragment
 * arguments. A loader overlay is hidden by a fixed two-second countdown, no matter how far the
 * page has loaded. The page loads with JavaScript and DOM storage enabled. A private WebViewClient
 * logs the URL at page start and finish under the "MONO" tag; setting any client also makes links
 * open inside this WebView.
 */
package dravilia.dev.app.elite.view.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import dravilia.dev.app.elite.databinding.FragmentIranianPayBinding

class FragmentIranianPay : Fragment() {

    lateinit var binding: FragmentIranianPayBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View {
        binding = FragmentIranianPayBinding.inflate(inflater, container, false)

        //read title and url from bundle
        val title: String? = arguments?.getString("title")
        // The URL is required, and !! throws if it is missing; a missing title just leaves the
        // title text empty.
        val url: String = arguments?.getString("url")!!

        //init
        binding.txtTitle.text = title

        setTimerForWaitLoadSite()
        loadWebSite(url)

        binding.imgBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
        return binding.root
    }

    private fun setTimerForWaitLoadSite(){
        // Runs 2000 ms in 1000 ms ticks; the ticks do nothing, and only onFinish matters.
        val count = object: CountDownTimer(2000, 1000) {
            override fun onTick(l: Long) {}
            override fun onFinish() {
                binding.layLoader.setVisibility(View.GONE)
            }
        }
        count.start()
    }

    private fun loadWebSite(thisUrl: String) {
        val settings: WebSettings = binding.webview.getSettings()
        settings.setJavaScriptEnabled(true)
        settings.domStorageEnabled = true
        // The client is set before loadUrl so that the first page's start and finish callbacks go
        // through it.
        binding.webview.webViewClient = MyWebViewClient()

        // An empty URL loads nothing and leaves a blank WebView; the loader still disappears when
        // the timer finishes.
        if (thisUrl.length != 0) {
            binding.webview.loadUrl(thisUrl)
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Only adds logging; every callback still calls through to the default WebViewClient
     * behaviour.
     */
    private class MyWebViewClient : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            Log.i("MONO","your current url when webpage loading.. " + url)
        }

        override fun onPageFinished(view: WebView?, url: String) {
            Log.i("MONO","your current url when webpage loading.. finish " + "| " + url)
            super.onPageFinished(view, url)
        }
    }
}
