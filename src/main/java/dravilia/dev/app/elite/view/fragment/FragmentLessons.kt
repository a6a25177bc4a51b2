/*
 * Shows the sessions of one term as a single-column list, taking the level and term indexes from
 * the fragment arguments and reading the sessions out of the shared G.listLevelsResponse.
 * onCreateView inflates the binding and then calls initilize. initilize injects the view model,
 * fills the adapter or shows the empty layout, and registers a callback on LessonsAdapter. That
 * callback opens the classroom screen for a tapped session and forwards note create, edit and
 * delete requests to the view model.
 */
package dravilia.dev.app.elite.view.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import dravilia.dev.app.elite.R
import dravilia.dev.app.elite.databinding.FragmentLessonsBinding
import dravilia.dev.app.elite.di.DaggerAppComponent
import dravilia.dev.app.elite.model.base.G
import dravilia.dev.app.elite.model.clazz.Chip
import dravilia.dev.app.elite.model.clazz.ChipNoteSendForEdit
import dravilia.dev.app.elite.model.clazz.ListTermsAllResult
import dravilia.dev.app.elite.view.adapter.LessonsAdapter
import dravilia.dev.app.elite.viewModel.fragment.FragmentLessonsViewModel
import javax.inject.Inject

class FragmentLessons : Fragment() {

    lateinit var binding: FragmentLessonsBinding
    lateinit var adapter: LessonsAdapter
    lateinit var lessonList: ArrayList<ListTermsAllResult.Session>

    @Inject
    lateinit var viewModel: FragmentLessonsViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentLessonsBinding.inflate(inflater,container,false)
        initilize()
        return binding.root
    }

    private fun initilize() {
        adapter = LessonsAdapter(requireContext(),requireActivity())
        var component = DaggerAppComponent.factory().create(context)
        // The component injects viewModel into this fragment, and this has to happen before any
        // callback below touches viewModel.
        component.FRAGMENT_LESSONS(this)
        var termTitle = arguments?.getString("termTitle")
        // Bundle.getInt yields 0 for a missing key, so these values are null only when arguments
        // itself is null.
        var levelPosition = arguments?.getInt("levelPosition")
        var termPosition = arguments?.getInt("termPosition")
        var primaryColor = arguments?.getInt("primaryColor")
        var primaryDrowableId = arguments?.getInt("primaryDrowableId")
        var termStatus = arguments?.getInt("termStatus")
        try {
            // A null index hitting !!, an out-of-range level or term index, or an unset
            // G.listLevelsResponse all throw here and land in the catch below.
            lessonList = G.listLevelsResponse.levels.get(levelPosition!!)
                .terms.get(termPosition!!).sessions
           if(lessonList.isNotEmpty())
           {
               // Only a non-empty list reaches the adapter, along with the indexes and the colour
               // and drawable values it uses for each row.
               adapter.setLessonItem(lessonList,levelPosition,termPosition,primaryColor,primaryDrowableId)
               adapter.notifyDataSetChanged()
           }else
           {
               visibleEmptyListLayout()
           }

        }catch (ex:Exception)
        {
            visibleEmptyListLayout()
            // On any failure the screen shows the empty layout and then pops back to the previous
            // screen.
            requireActivity().onBackPressed()
            ex.printStackTrace()
        }

        binding.txtTitle.text = "Term "+termTitle+" Lessons"
        // One span and vertical orientation, so the grid manager lays rows out as a plain list.
        binding.recycler.layoutManager =
            GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false)
        binding.recycler.adapter = adapter

        initListeners()

        // Registered through LessonsAdapter's companion rather than the adapter instance created
        // above. The callbacks close over this fragment's argument values.
        LessonsAdapter.getLessonsItemOnClickLister(object : LessonsAdapter.ILessonsItemOnClickListener {
            override fun lessonsItemOnClickListener(
                sessionTitle: String,
                sessionId:Int
            ) {
                try{

                    val bundle = Bundle()
                    bundle.putInt("lessonId",sessionId)
                    bundle.putString("lessonTitle", sessionTitle)
                    // The !! calls here throw when the arguments were missing. The catch below
                    // only prints the error, so no navigation happens.
                    bundle.putInt("primaryColor", primaryColor!!)
                    bundle.putInt("primaryDrowableId", primaryDrowableId!!)
                    bundle.putInt("termStatus", termStatus!!)
                    findNavController().navigate(R.id.action_fragmentLessons_to_fragmentClassRoom,bundle)

                }catch (ex:Exception)
                {
                    ex.printStackTrace()
                }
            }

            override fun setNote(
                sessionId: Int,
                chips: ArrayList<Chip>,
                noteDesc: String,
                noteBackgroundColor: String
            ) {
                // A note whose colour is the literal "noColor" is dropped without any request.
                if (noteBackgroundColor != "noColor") {
                    // observeForever takes no lifecycle owner. Every emission, not only the first,
                    // appends a Chip carrying the id the response returned and redraws the whole
                    // list.
                    viewModel.setNote(requireActivity(), sessionId, noteDesc, noteBackgroundColor)
                        .observeForever {
                            chips.add(
                                Chip(
                                    it.data.id,
                                    noteDesc,
                                    noteBackgroundColor
                                )
                            )
                              adapter.notifyDataSetChanged()
                        }
                }
            }

            override fun editNote(id:Int,
                                  noteDesc: String,
                                  noteBackgroundColor: String) {
                val sendForEdit = ChipNoteSendForEdit(noteDesc,noteBackgroundColor)
                // Only the response message is logged, and the chips shown in the list are left
                // unchanged.
                viewModel.updateNote(requireActivity(),id, sendForEdit).observeForever { 
                    Log.i("MONO","edit Note message: "+it.message)
                }
            }

            override fun deleteNote(noreId: Int) {
                // The result is only logged, and the adapter is not refreshed.
                viewModel.deleteNote(requireActivity(),noreId).observeForever {
                    Log.i("MONO","delete Note message: "+it)
                }

            }


        })
    }

    private fun initListeners() {
        binding.imgBack.setOnClickListener { requireActivity().onBackPressed() }
    }

    private fun visibleEmptyListLayout() {
        // Swaps the list for the empty placeholder, and nothing in this fragment switches it back.
        binding.recycler.visibility = View.GONE
        binding.layEmptyList.visibility = View.VISIBLE
    }

    private fun createCopy(orginal: ArrayList<Chip>): ArrayList<Chip> {
        var listTemp: ArrayList<Chip> = ArrayList<Chip>()
        for (item in orginal) {
            listTemp.add(item)
        }
        return listTemp
    }
}
