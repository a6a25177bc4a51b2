/*
 * Shows the list of exercise guides and turns a tap on a row into a details screen. Each guide row
 * passes a title, a raw animation resource id and a description string to
 * setBundleForReplaceFragment, which packs them into a Bundle and hands a new FragmentGuideDetails
 * to replaceFragment. replaceFragment swaps it into the activity's layRoot container and pushes
 * the transaction onto the back stack, so Back returns to this list. The introduction row, the
 * contact icon and the back icon skip that path and start an activity or use the activity's back
 * handling instead. onCreateView sets the shared flag G.FragmentGuideIsVisible to true, and
 * FragmentGuideDetails clears it while a guide is shown.
 */
package dravilia.dev.app.elite.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import dravilia.dev.app.elite.R
import dravilia.dev.app.elite.databinding.FragmentGuideBinding
import dravilia.dev.app.elite.model.base.G
import dravilia.dev.app.elite.view.activity.ActivityContactUs
import dravilia.dev.app.elite.view.activity.ActivityUserGuide

class FragmentGuide : Fragment() {

    /**
     * Assigned in onCreateView before initListeners runs, because every listener reads views from
     * it; touching it before inflation throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentGuideBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentGuideBinding.inflate(inflater,container,false)

        //mark the guide list as the visible screen
        G.FragmentGuideIsVisible = true

        //init listeners
        initListeners()

        return binding.root
    }

    /**
     * Every guide row follows the same pattern: a literal title, a description from string
     * resources and a raw animation id, all handed to setBundleForReplaceFragment; only the
     * introduction, contact and back views do something else.
     */
    private fun initListeners(){

        //intro
        binding.layIntroduction.setOnClickListener{
            // The introduction opens a separate activity instead of the details fragment, so
            // nothing is added to this fragment manager's back stack.
            val intent = Intent(context,ActivityUserGuide::class.java)
            intent.putExtra("callFromGuide",true)
            // The safe call skips the launch if the fragment is no longer attached to an activity
            // when the click arrives.
            activity?.startActivity(intent)
        }

        //Agility guide
        binding.layAgility.setOnClickListener{
            val title = "Agility guide"
            // getString needs an attached fragment, which holds while its view is on screen and
            // receiving clicks.
            val desc = getString(R.string.move_the_jet_towards_the_correct_option)

            setBundleForReplaceFragment(
                title = title,
                animRes = R.raw.activity_agility_guide,
                desc = desc
            )
        }

        //brevity
        binding.layBrevity.setOnClickListener{
            val title = "Brevity guide"
            val desc = getString(R.string.BREVITY)

            setBundleForReplaceFragment(
                title = title,
                animRes = R.raw.activity_brevity_guide,
                desc = desc
            )
        }

        //inversion
        binding.layInversion.setOnClickListener{
            val title = "Inversion guide"
            val desc = getString(R.string.INVERSION)

            setBundleForReplaceFragment(
                title = title,
                animRes = R.raw.activity_inversion_guide,
                desc = desc
            )
        }

        //Connotation
        binding.layConnotation.setOnClickListener{
            val title = "Connotation guide"
            val desc = getString(R.string.CONNOTATION)

            setBundleForReplaceFragment(
                title = title,
                animRes = R.raw.activity_connotation_guide,
                desc = desc
            )
        }

       //Conversation
        binding.layConversation.setOnClickListener{
            val title = "Conversation guide"
            val desc = getString(R.string.CONVERSATION)

            setBundleForReplaceFragment(
                title = title,
                animRes = R.raw.activity_conversation_guide,
                desc = desc
            )
        }
       //syntax
        binding.laySyntax.setOnClickListener{
            val title = "Syntax guide"
            val desc = getString(R.string.SYNTEX)

            setBundleForReplaceFragment(
                title = title,
                animRes = R.raw.activity_syntax_guide,
                desc = desc
            )
        }
        //error recognition
        binding.layErrorRecognition.setOnClickListener{
            val title = "Error Recognition guide"
            val desc = getString(R.string.ERROR_RECOGNITION)

            setBundleForReplaceFragment(
                title = title,
                animRes = R.raw.activity_errorrecognition_guide,
                desc = desc
            )
        }

        //Ordering
        binding.layOrdering.setOnClickListener{
            val title = "Ordering guide"
            val desc = getString(R.string.ORDERING)

            setBundleForReplaceFragment(
                title = title,
                animRes = R.raw.activity_ordering_guide,
                desc = desc
            )
        }

        //CLOZE
        binding.layCloze.setOnClickListener{
            val title = "Cloze guide"
            val desc = getString(R.string.CLOZE)

            setBundleForReplaceFragment(
                title = title,
                animRes = R.raw.activity_cloze_guide,
                desc = desc
            )
        }

        //MULTIPLE_CHOICE
        binding.layMultipleChoice.setOnClickListener{
            val title = "Multiple Choice guide"
            val desc = getString(R.string.MULTIPLE_CHOICE)

            setBundleForReplaceFragment(
                title = title,
                animRes = R.raw.activity_multiplechoice_guide,
                desc = desc
            )
        }

        //reading
        binding.layReading.setOnClickListener{
            val title = "Reading guide"
            val desc = getString(R.string.READING_TF)

            setBundleForReplaceFragment(
                title = title,
                animRes = R.raw.activity_reading_guide,
                desc = desc
            )
        }

        //reading TAPPING
        binding.layReadingTapping.setOnClickListener{
            val title = "Reading Tapping guide"
            val desc = getString(R.string.READING_TAPPING)

            setBundleForReplaceFragment(
                title = title,
                animRes = R.raw.activity_reading_tapping_guide,
                desc = desc
            )
        }

        //MATCHING
        binding.layMatching.setOnClickListener{
            val title = "Matching guide"
            val desc = getString(R.string.MATCHING)

            setBundleForReplaceFragment(
                title = title,
                animRes = R.raw.activity_matching_guide,
                desc = desc
            )
        }

        //MEMORY
        binding.layMemory.setOnClickListener{
            val title = "Memory guide"
            val desc = getString(R.string.MEMORY)

            setBundleForReplaceFragment(
                title = title,
                animRes = R.raw.activity_memory_guide,
                desc = desc
            )
        }
        //VISUALIZATION
        binding.layVisualization.setOnClickListener{
            val title = "Visualization guide"
            val desc = getString(R.string.VISUALIZATION)


            setBundleForReplaceFragment(
                title = title,
                animRes = R.raw.activity_visualization_guide,
                desc = desc
            )
        }
        //WRITING
        binding.layWriting.setOnClickListener{
            val title = "Writing guide"
            val desc = getString(R.string.WRITING)

            setBundleForReplaceFragment(
                title = title,
                animRes = R.raw.activity_writing_guide,
                desc = desc
            )
        }

        //ContactUs
        binding.imgContactUs.setOnClickListener{
            // requireContext throws IllegalStateException if the fragment is detached, unlike the
            // safe call used for the introduction.
            startActivity(Intent(requireContext(),ActivityContactUs::class.java))
        }

        //Back
        binding.imgBack.setOnClickListener{
            // Hands Back to the activity, which pops a back stack entry if one exists and
            // otherwise finishes the activity.
            requireActivity().onBackPressed()
        }
    }


    /**
     * The keys "title", "animationRes" and "desc" must match exactly what FragmentGuideDetails
     * reads, or it gets null and fails on its non-null assertions. A new details fragment is built
     * on every tap.
     */
    private fun setBundleForReplaceFragment(title:String,animRes:Int,desc:String){

        val b = Bundle()
        b.putString("title",title)
        // FragmentGuideDetails treats 0 as no animation and skips setting one, so a real raw
        // resource id is expected here.
        b.putInt("animationRes",animRes)
        b.putString("desc",desc)

        replaceFragment(FragmentGuideDetails(),b)
    }


    /**
     * Arguments are attached before the transaction commits, so the new fragment can read them in
     * onCreateView.
     */
    private fun replaceFragment(fragment: Fragment,bundle: Bundle){

        val fm = requireActivity().supportFragmentManager
        val ft = fm.beginTransaction()

        //set bundle in fragment
        fragment.arguments = bundle

        // Replace removes this list from layRoot, which destroys its view. When the transaction is
        // popped, onCreateView runs again, so the binding and listeners are rebuilt and the flag
        // is set to true again.
        ft.replace(R.id.layRoot,fragment)
        // Without this back stack entry, Back would skip the list and leave the activity instead
        // of returning to it.
        ft.addToBackStack(null)
        // commit only schedules the transaction, so the swap happens on a later pass of the main
        // thread, not during this call.
        ft.commit()
    }
}
