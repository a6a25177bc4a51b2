/*
 * Lists dictionary and reference sites. Each row click passes a display name and a base URL to a
 * new FragmentWebView, which replaces the content of R.id.layRoot on the activity's fragment
 * manager and adds a back-stack entry. The display names must match the cases in
 * FragmentWebView.checkForShowSearchLayout exactly, or the search bar and icon are not set up
 * there. Each URL ends where the search word will be appended. The shared flag
 * G.FragmentUsefulLinksIsVisible is set to true here; FragmentWebView clears it and sets it again.
 */
package dravilia.dev.app.elite.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import dravilia.dev.app.elite.R
import dravilia.dev.app.elite.databinding.FragmentUsefulLinksBinding
import dravilia.dev.app.elite.model.base.G

class FragmentUsefulLinks : Fragment() {
    lateinit var binding: FragmentUsefulLinksBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentUsefulLinksBinding.inflate(inflater, container, false)
        // Setting the flag in onCreateView also covers returning from the web view. The back-stack
        // pop recreates this view, so the flag is set again.
        G.FragmentUsefulLinksIsVisible= true
        initialize()
        return binding.root
    }
    private fun initialize() {
        initListener()
    }

    private fun initListener() {
        binding.apply {
            layCambridge.setOnClickListener{
                // FragmentWebView appends the typed word directly to this string. For example,
                // "apple" gives the Cambridge URL ending in english/apple.
                val url = "https://dictionary.cambridge.org/dictionary/english/"
                showSite("Cambridge", url)
            }
            layOxford.setOnClickListener{
                val url = "https://www.oxfordlearnersdictionaries.com/definition/english/"
                showSite("Oxford", url)
            }
            layThesaurus.setOnClickListener{
                val url = "https://www.thesaurus.com/browse/"
                showSite("Thesaurus", url)
            }
            layTed.setOnClickListener{
                val url = "https://www.ted.com/search?q="
                showSite("Ted", url)
            }
            layLexico.setOnClickListener{
                val url = "https://www.lexico.com/definition/"
                showSite("Lexico", url)
            }
            layMerriam.setOnClickListener{
                val url = "https://www.merriam-webster.com/dictionary/"
                showSite("Merriam", url)
            }

            layLongman.setOnClickListener{
                val url = "https://www.ldoceonline.com/dictionary/"
                showSite("Longman", url)
            }
            layMacmillan.setOnClickListener{
                val url = "https://www.macmillandictionary.com/dictionary/british/"
                showSite("Macmillan", url)
            }
            layDictionaryDoteCom.setOnClickListener{
                val url = "https://www.dictionary.com/browse/"
                showSite("Dictionary", url)
            }
            imgBack.setOnClickListener {
                requireActivity().onBackPressed()
            }
        }
    }
    /**
     * The title is both the header text and the key that FragmentWebView uses to pick the icon and
     * description.
     */
    private fun showSite(title:String,url:String){
        val bundle = Bundle()
        bundle.putString("title",title)
        bundle.putString("url",url)
        replaceFragment(FragmentWebView(),bundle)
    }
    /**
     * The arguments are assigned before commit, so they are present when the new fragment's
     * onCreateView runs. addToBackStack(null) lets the back button pop back to the previous
     * content of layRoot.
     */
    private fun replaceFragment(fragment: Fragment, bundle: Bundle) {
        val manager: FragmentManager = requireActivity().supportFragmentManager
        val transaction: FragmentTransaction = manager.beginTransaction()
        fragment.arguments = bundle
        transaction.replace(R.id.layRoot, fragment)
        transaction.addToBackStack(null)
        transaction.commit()
    }
}
