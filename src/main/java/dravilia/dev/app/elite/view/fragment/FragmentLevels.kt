/*
 * Shows the levels fetched through the view model, with a shimmer placeholder until data arrives,
 * and sends a tapped level on to the terms screen. onCreateView inflates the binding and starts
 * the shimmer. It then runs initilize for injection, layout direction, adapter and listeners, and
 * only afterwards observes the view model, because viewModel is injected inside initilize. The
 * hamburger button calls a listener kept in the companion object, which a host has to supply
 * beforehand.
 */
package dravilia.dev.app.elite.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import dravilia.dev.app.elite.R
import dravilia.dev.app.elite.databinding.FragmentLevelsBinding
import dravilia.dev.app.elite.di.DaggerAppComponent
import dravilia.dev.app.elite.model.base.ApiConnection
import dravilia.dev.app.elite.model.base.G
import dravilia.dev.app.elite.view.adapter.LevelsAdapter
import dravilia.dev.app.elite.viewModel.fragment.FragmentLevelsViewModel
import javax.inject.Inject

class FragmentLevels : Fragment() {

    lateinit var adapter: LevelsAdapter
    lateinit var binding: FragmentLevelsBinding

    @Inject lateinit var connection:ApiConnection
    @Inject
    lateinit var viewModel: FragmentLevelsViewModel


    interface IFragmentLevelsHamburgerMenuClickedListener{
        fun onClicked()
    }

    companion object{
        /**
         * This listener is static and lateinit, so it outlives any one fragment instance. A click
         * before gethamburgerMenuOnClick has run throws UninitializedPropertyAccessException.
         */
        private lateinit var hamburgerMenuClickListener: IFragmentLevelsHamburgerMenuClickedListener

        fun gethamburgerMenuOnClick(listener: IFragmentLevelsHamburgerMenuClickedListener) {
            this.hamburgerMenuClickListener = listener
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentLevelsBinding.inflate(inflater, container, false)
        binding.shimmerLayout.startShimmerAnimation()
        initilize()


        // Observed with viewLifecycleOwner, so updates stop once this fragment's view is
        // destroyed. An empty levels list leaves the loader and shimmer running indefinitely.
        viewModel.getTermsAllApi(activity).observe(viewLifecycleOwner) {
            if (it.levels.size != 0) {
                binding.layLoader.visibility = View.GONE
                binding.shimmerLayout.stopShimmerAnimation()
                adapter.setLevelsList(it.levels)
                adapter.notifyDataSetChanged()
            }
          }


        return binding.root

    }


    private fun initilize() {

        var component = DaggerAppComponent.factory().create(context)
        component.FRAGMENT_LEVELS(this)


        // The root direction is set explicitly in both branches, so it follows G.directionRTL
        // rather than the layout's default.
        if(G.directionRTL)
        {
            binding.layRoot.layoutDirection = View.LAYOUT_DIRECTION_RTL
        }else
        {
            binding.layRoot.layoutDirection = View.LAYOUT_DIRECTION_LTR
        }

        adapter = LevelsAdapter(requireContext())
        binding.recycler.layoutManager =
            GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false)
        binding.recycler.adapter = adapter

        initListeners()
    }

    private fun initListeners() {
        // Registered through LevelsAdapter's companion. Each tap packs the term list as a string,
        // the level title and the tapped level's position into the arguments for the terms screen.
        LevelsAdapter.getLevelsItemOnClickLister(object : LevelsAdapter.ILevelsItemOnClickListener {
            override fun levelsItemOnClickListener(
                levelTitle: String,
                termList: String,
                levelPosition: Int
            ) {
                try {
                    val bundle = Bundle()
                    bundle.putString("termList", termList)
                    bundle.putString("title", levelTitle)
                    bundle.putInt("levelPosition", levelPosition)
                    // Navigation errors are caught and printed, and the user stays on this screen.
                    findNavController().navigate(R.id.action_fragmentLevels_to_fragmentTerms,bundle)


                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

        })

        binding.imgHamburgerMenu.setOnClickListener {
            // Throws if no host has registered the hamburger listener yet.
            hamburgerMenuClickListener.onClicked()
        }
    }

    private fun replaceFragment(fragment: Fragment, bundle: Bundle?) {
        val fragmentManager = requireActivity().supportFragmentManager
        val fragmentTransition = fragmentManager.beginTransaction()
        fragment.arguments = bundle
        fragmentTransition.replace(R.id.layRoot, fragment)
        fragmentTransition.addToBackStack(null)
        fragmentTransition.commit()

    }

}
