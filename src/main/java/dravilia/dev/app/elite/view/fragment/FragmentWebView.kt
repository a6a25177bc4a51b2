/*
 * Shows one site chosen in FragmentUsefulLinks. It reads a title and a base URL from the arguments
 * and picks the icon and description by title. When the search icon is tapped, it joins the base
 * URL with the typed word and loads the result in a WebView with JavaScript and DOM storage
 * enabled. A 1.5 second timer hides the first loader, and each search shows a second loader for 3
 * seconds; both are timed and do not track page loading. While this fragment is created or
 * resumed, G.FragmentUsefulLinksIsVisible is false, and onPause sets it back to true.
 */
package dravilia.dev.app.elite.view.fragment

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import dravilia.dev.app.elite.R
import dravilia.dev.app.elite.databinding.FragmentWebViewBinding
import dravilia.dev.app.elite.model.base.G

class FragmentWebView : Fragment() {

    lateinit var binding: FragmentWebViewBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentWebViewBinding.inflate(inflater, container, false)
        // The flag is cleared here at creation and again in onResume, which runs later in the same
        // startup.
        G.FragmentUsefulLinksIsVisible= false
        initilize()
        return binding.root
    }

    private fun initilize() {
        val title = arguments?.getString("title")
        // The !! throws a NullPointerException if the arguments or the "url" key are missing.
        val url :String = arguments?.getString("url")!!

        binding.txtTitle.text = title
        setTimerForWaitLoadSite()
        // The title may be null. A null or unmatched title takes no branch, so laySearch keeps its
        // layout-defined visibility.
        checkForShowSearchLayout(title,url)
        initListeners(url)
    }

    private fun checkForShowSearchLayout(title: String?, url: String?) {
        // The match is exact and case-sensitive against the names sent by
        // FragmentUsefulLinks.showSite. The page is only loaded after a search, so no page shows
        // until a word is entered.
        when(title){
            "Cambridge"->{
                binding.laySearch.visibility=View.VISIBLE
                binding.imgIcon.setImageResource(R.drawable.ic_cambridge_link)
                binding.imgloaderWebView.setImageResource(R.drawable.ic_cambridge_link)
                binding.txtDesc.text = "you can sreach your words in Cambridge"
            }
            "Oxford"->{
                binding.laySearch.visibility=View.VISIBLE
                binding.imgIcon.setImageResource(R.drawable.ic_oxford_link)
                binding.imgloaderWebView.setImageResource(R.drawable.ic_oxford_link)
                binding.txtDesc.text = "you can sreach your words in Oxford"

            }
            "Thesaurus"->{
                binding.laySearch.visibility=View.VISIBLE
                binding.imgIcon.setImageResource(R.drawable.ic_thesaurus_link)
                binding.imgloaderWebView.setImageResource(R.drawable.ic_thesaurus_link)
                binding.txtDesc.text = "you can sreach your words in Thesaurus"

            }
            "Ted"->{
                binding.laySearch.visibility=View.VISIBLE
                binding.imgIcon.setImageResource(R.drawable.ic_ted_link)
                binding.imgloaderWebView.setImageResource(R.drawable.ic_ted_link)
                binding.txtDesc.text = "you can sreach your words in Ted"

            }
            "Lexico"->{
                binding.laySearch.visibility=View.VISIBLE
                binding.imgIcon.setImageResource(R.drawable.ic_lexico_link)
                binding.imgloaderWebView.setImageResource(R.drawable.ic_lexico_link)
                binding.txtDesc.text = "you can sreach your words in Lexico"

            }
            "Merriam"->{
                binding.laySearch.visibility=View.VISIBLE
                binding.imgIcon.setImageResource(R.drawable.ic_merriam_webster_link)
                binding.imgloaderWebView.setImageResource(R.drawable.ic_merriam_webster_link)
                binding.txtDesc.text = "you can sreach your words in merriam webster"

            }
            "Longman"->{
                binding.laySearch.visibility=View.VISIBLE
                binding.imgIcon.setImageResource(R.drawable.ic_longman_link)
                binding.imgloaderWebView.setImageResource(R.drawable.ic_longman_link)
                binding.txtDesc.text = "you can sreach your words in Longman"

            }
            "Macmillan"->{
                binding.laySearch.visibility=View.VISIBLE
                binding.imgIcon.setImageResource(R.drawable.ic_macmillan_link)
                binding.imgloaderWebView.setImageResource(R.drawable.ic_macmillan_link)
                binding.txtDesc.text = "you can sreach your words in Macmillan"

            }
            "Dictionary"->{
                binding.laySearch.visibility=View.VISIBLE
                binding.imgIcon.setImageResource(R.drawable.ic_dictionary_dote_com_link)
                binding.imgloaderWebView.setImageResource(R.drawable.ic_dictionary_dote_com_link)
                binding.txtDesc.text = "you can sreach your words in Dictionary"

            }
        }

    }

    /**
     * The timer counts 1500 ms with a 1000 ms tick, so onFinish fires after about 1.5 seconds. The
     * loader is hidden by time alone, whatever the page has done.
     */
    private fun setTimerForWaitLoadSite() {
        object : CountDownTimer(1500,1000){
            override fun onTick(millisUntilFinished: Long) {

            }
            override fun onFinish() {
                binding.layLoader.visibility=View.GONE
            }
        }.start()
    }

    private fun initListeners(url:String) {
        binding.imgSearch.setOnClickListener {
            binding.layWebViewLoader.visibility=View.VISIBLE
            // Handler() binds to the looper of the calling thread, which is the main thread in a
            // click handler. The loader is hidden 3000 ms later even if the text was empty and
            // nothing loaded.
            Handler().postDelayed({
                binding.layWebViewLoader.visibility=View.GONE
            }, 3000)
            // The keyboard is hidden using the window token of this fragment's view. Flag 0
            // requests no special hide behaviour.
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view?.windowToken, 0)
            val thisUrl = binding.edtText.text.toString()
            // The word is appended exactly as typed, without URL encoding. For example, the
            // Thesaurus base plus "happy" gives the address ending in browse/happy.
            if (thisUrl.isNotEmpty()){
                val successWebUrl = "$url$thisUrl"
                loadWebSite(successWebUrl)
            }

        }
        binding.edtText.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }
            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            override fun afterTextChanged(editable: Editable) {
                // Any non-empty text shows the ic_search_5c icon, and empty text shows
                // ic_search_a6.
                if (editable.toString().isNotEmpty() && editable.toString().length>0){
                    binding.imgSearch.setImageResource(R.drawable.ic_search_5c)
                }
                else{
                    binding.imgSearch.setImageResource(R.drawable.ic_search_a6)
                }
            }

        })
        binding.imgBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }
    /**
     * The settings and client are applied again on every search before loading.
     */
    private fun loadWebSite(thisUrl:String){
        val webSettings = binding.webview.settings
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        // Force links and redirects to open in the WebView instead of in a browser
        binding.webview.webViewClient = WebViewClient()
        if (thisUrl.isNotEmpty()){
            // Load the URL
            binding.webview.loadUrl(thisUrl)
        }
    }

    /**
     * Pausing this fragment, for example when back removes it, sets the flag that
     * FragmentUsefulLinks uses back to true.
     */
    override fun onPause() {
        super.onPause()
        G.FragmentUsefulLinksIsVisible= true

    }

    /**
     * The flag is cleared on every resume, so it stays false while this page is in front.
     */
    override fun onResume() {
        super.onResume()
        G.FragmentUsefulLinksIsVisible= false

    }

}
