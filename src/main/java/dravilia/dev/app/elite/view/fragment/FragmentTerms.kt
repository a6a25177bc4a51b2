/*
 * Shows the terms of one level: reads a JSON term list, a title and a level position from the
 * fragment arguments, decodes the list with the shared Gson parser, and hands it to the injected
 * TermsAdapter in a one-column vertical grid. An empty list hides the recycler and shows the empty
 * layout instead. A term click arrives through a listener registered on the TermsAdapter type.
 * That listener packs the term's details and the level position into a Bundle and navigates to the
 * lessons screen. Injection in initilize must run before the adapter field is read.
 */
package dravilia.dev.app.elite.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.reflect.TypeToken
import dravilia.dev.app.elite.R
import dravilia.dev.app.elite.databinding.FragmentTermsBinding
import dravilia.dev.app.elite.di.DaggerAppComponent
import dravilia.dev.app.elite.model.base.PublicHelper
import dravilia.dev.app.elite.model.clazz.ListTermsAllResult
import dravilia.dev.app.elite.view.adapter.TermsAdapter
import javax.inject.Inject

class FragmentTerms : Fragment() {

    @Inject
    lateinit var adapter: TermsAdapter
    lateinit var binding: FragmentTermsBinding
    lateinit var termList: ArrayList<ListTermsAllResult.Term>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = FragmentTermsBinding.inflate(inflater, container, false)
        initilize()
        return binding.root
    }

    private fun initilize() {
        // This call fills the adapter field. It has to come before adapter is read, or the
        // lateinit access throws UninitializedPropertyAccessException.
        DaggerAppComponent.factory().create(context)
            .FRAGMENT_TERMS(this)
        val termListString = arguments?.getString("termList")
        val title = arguments?.getString("title")
        // The !! throws if the fragment has no arguments at all. A missing key gives 0.
        val levelPosition = arguments?.getInt("levelPosition")!!
        binding.txtTitle.text = "$title Terms"
        // The anonymous TypeToken keeps the generic element type, so Gson builds Term objects
        // rather than generic maps.
        termList = PublicHelper.Utils.gsonParser!!.fromJson<Any>(
            termListString,
            object : TypeToken<ArrayList<ListTermsAllResult.Term>>() {}.type
        ) as ArrayList<ListTermsAllResult.Term>
        binding.recycler.layoutManager =
            GridLayoutManager(context, 1, RecyclerView.VERTICAL, false)
        binding.recycler.adapter = adapter
        // The adapter is already attached to the recycler, so notifyDataSetChanged makes it redraw
        // with the items just set.
        if (termList.isNotEmpty()) {
            adapter.setTermItem(termList, levelPosition)
            adapter.notifyDataSetChanged()
        }else{
            visibleEmptyListLayout()
        }
        // Listeners are wired whether or not the list is empty, so the back button works on the
        // empty layout too.
        initListeners(levelPosition)
    }

    private fun initListeners(levelPosition:Int) {

        // The listener is passed through the TermsAdapter type, not the injected instance.
        TermsAdapter.getTermsItemOnClickLister(object :
            TermsAdapter.ITermsItemOnClickListener {
            override fun termsItemOnClickListener(
                termTitle: String,
                sessionList: String,
                termPosition: Int,
                primaryColor: Int,
                primaryDrowableId: Int,
                termStatus:Int
            ) {
                // NavController.navigate throws if the current destination has no such action, for
                // example after a quick second tap. The catch only prints the stack trace.
                try {
                    val bundle = Bundle()
                    bundle.putString("termTitle", termTitle)
                    bundle.putInt("termPosition", termPosition)
                    // levelPosition is captured from initilize, so every term on this screen
                    // forwards the same level.
                    bundle.putInt("levelPosition", levelPosition)
                    bundle.putInt("primaryColor", primaryColor)
                    bundle.putInt("primaryDrowableId", primaryDrowableId)
                    bundle.putInt("termStatus", termStatus)
                    findNavController().navigate(
                        R.id.action_fragmentTerms_to_fragmentLessons
                        , bundle)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
        binding.imgBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    /**
     * Nothing in this fragment switches these views back.
     */
    private fun visibleEmptyListLayout() {
        binding.apply {
            recycler.visibility = View.GONE
            layEmptyList.visibility = View.VISIBLE
        }
    }

}
