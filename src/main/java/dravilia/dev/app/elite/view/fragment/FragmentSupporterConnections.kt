/*
 * Support screen: creating the view sets G.FragmentSupporterIsVisible to true and wires the
 * buttons. Chat opens ActivityContactUs, the three social buttons hand a fixed URL to any app that
 * can view it, and the back icon defers to the activity's back handling.
 */
package dravilia.dev.app.elite.view.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import dravilia.dev.app.elite.databinding.FragmentSupporterConnectionsBinding
import dravilia.dev.app.elite.model.base.G
import dravilia.dev.app.elite.view.activity.ActivityContactUs

class FragmentSupporterConnections : Fragment() {
    lateinit var binding: FragmentSupporterConnectionsBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSupporterConnectionsBinding.inflate(inflater, container, false)
        // Only ever set to true in this file; nothing here resets it.
        G.FragmentSupporterIsVisible = true
        initListener()
        return binding.root
    }

    private fun initListener() {
        binding.apply {
            layChat.setOnClickListener {
                startActivity(Intent(requireContext(), ActivityContactUs::class.java))
            }
            layLinkedin.setOnClickListener {
                openLink("https://www.linkedin.com/company/elite-english-app")
            }
            layTelegram.setOnClickListener {
                openLink("https://t.me/elite_english_support")
            }
            layWhatsApp.setOnClickListener {
                openLink("https://wa.me/message/ELITESUPPORT")
            }
            imgBack.setOnClickListener {
                requireActivity().onBackPressed()
            }
        }
    }

    private fun openLink(url: String) {
        // An ACTION_VIEW intent for a web URI goes to whichever app claims it, and startActivity
        // throws ActivityNotFoundException when no app does.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
