/*
 * Shows a lesson's class-room activities in a one-column list, taking the lesson id, title,
 * colour, drawable id and term status from the fragment arguments. Creating the view injects the
 * view model and adapter, starts a shimmer placeholder and asks the view model for the list. The
 * result hides the loader and either fills the adapter or shows the empty layout. When another
 * screen sets G.callAgainClassRoomApi, onResume clears it and requests the list again.
 */
package dravilia.dev.app.elite.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import dravilia.dev.app.elite.databinding.FragmentClassRoomBinding
import dravilia.dev.app.elite.di.DaggerAppComponent
import dravilia.dev.app.elite.model.base.G
import dravilia.dev.app.elite.view.adapter.ClassRoomAdapter
import dravilia.dev.app.elite.viewModel.fragment.FragmentClassRoomViewModel
import javax.inject.Inject

class FragmentClassRoom : Fragment() {

    lateinit var binding: FragmentClassRoomBinding

    @Inject
    lateinit var viewModel: FragmentClassRoomViewModel
    @Inject
    lateinit var adapter: ClassRoomAdapter

    private var lessonId = 0
    private var primaryColor = 0
    private var primaryDrowableId = 0
    private var termStatus = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentClassRoomBinding.inflate(inflater, container, false)
        initilize()
        return binding.root
    }

    private fun initilize() {
        // Injection has to run first: adapter and viewModel are lateinit and are read a few lines
        // below.
        DaggerAppComponent.factory().create(context).FRAGMENT_CLASS_ROOM(this)
        // requireArguments throws when the fragment has no bundle; a missing int key reads as 0
        // and a missing title as null.
        val args = requireArguments()
        lessonId = args.getInt("lessonId")
        primaryColor = args.getInt("primaryColor")
        primaryDrowableId = args.getInt("primaryDrowableId")
        termStatus = args.getInt("termStatus")
        binding.txtTitle.text = args.getString("lessonTitle")

        binding.recycler.layoutManager =
            GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false)
        binding.recycler.adapter = adapter
        binding.shimmerLayout.startShimmerAnimation()
        getClassRoomList()

        binding.imgBack.setOnClickListener { findNavController().navigateUp() }
    }

    private fun getClassRoomList() {
        // Each call observes what the view model returns for this lesson under the view's
        // lifecycle, so the observer is dropped when the view is destroyed.
        viewModel.getClassRoomApi(activity, lessonId).observe(viewLifecycleOwner) {
            binding.layLoader.visibility = View.GONE
            binding.shimmerLayout.stopShimmerAnimation()
            // Loader and shimmer are stopped before this check, so an empty result and a filled
            // one both clear the placeholder.
            if (it.result.activities.isNotEmpty()) {
                adapter.setClassRoomItem(
                    it.result.activities, requireActivity(), primaryColor, primaryDrowableId, termStatus
                )
                adapter.notifyDataSetChanged()
            } else {
                visibleEmptyListLayout()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // a lesson activity was passed (ActivityClassResult): reload the scores
        if (G.callAgainClassRoomApi) {
            // Cleared before the request so later resumes don't refetch until the flag is set
            // again.
            G.callAgainClassRoomApi = false
            getClassRoomList()
        }
    }

    private fun visibleEmptyListLayout() {
        binding.recycler.visibility = View.GONE
        binding.layEmptyList.visibility = View.VISIBLE
    }
}
