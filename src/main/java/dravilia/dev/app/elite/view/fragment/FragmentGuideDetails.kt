/*
 * Shows one guide: it reads a title, a description and a raw animation id from its arguments,
 * fills the text views and the animation view, and offers replay, close and back controls. It
 * keeps G.FragmentGuideIsVisible false while resumed and sets it back to true on pause, so the
 * flag reads true again once the user returns to the list.
 */
package dravilia.dev.app.elite.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import dravilia.dev.app.elite.R
import dravilia.dev.app.elite.databinding.FragmentGuideDetailsBinding
import dravilia.dev.app.elite.model.base.G

class FragmentGuideDetails : Fragment() {

    lateinit var binding: FragmentGuideDetailsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View {

        binding = FragmentGuideDetailsBinding.inflate(inflater,container,false)

        //the guide list is no longer the visible screen
        G.FragmentGuideIsVisible = false

        //RESTORE DATA
        lateinit var title:String
        lateinit var desc:String
        // Has no initial value, so both branches below must assign it before use.
        var animRes:Int
        //fragment house a bundle
        if(!requireArguments().isEmpty){
            // The !! throws NullPointerException if the Bundle has other keys but lacks this one.
            title = arguments?.getString("title")!!
            desc = arguments?.getString("desc")!!

            //get animation guide id res
            animRes = arguments?.getInt("animationRes")!!
        }else{
            title = ""
            desc = ""
            animRes = R.raw.activity_matching_guide
        }

        //init
        binding.txtTitle.text = title

        // An empty description hides the view entirely rather than leaving a blank gap under the
        // title.
        if(desc == ""){
            binding.txtDesc.visibility = View.GONE
        }else{
            binding.txtDesc.text = desc
        }

        //set view animation
        if(animRes != 0){
            // getInt returns 0 when the key is absent, and no animation is set in that case.
            binding.animationView.setAnimation(animRes)
        }



        //Reload
        binding.btnReload.setOnClickListener{
            binding.animationView.playAnimation()
        }

        //Close
        binding.btnClose.setOnClickListener{
            // Close and Back both use the activity's back handling, which pops the transaction
            // FragmentGuide pushed and shows the list again.
            activity?.onBackPressed()
        }

        //Back
        binding.imgBack.setOnClickListener{
            activity?.onBackPressed()
        }

        //click on root is consumed so it does not reach views below
        binding.layRoot.setOnClickListener{

        }

        return binding.root
    }

    /**
     * Also runs when the whole activity pauses, so the flag reads true whenever this screen is not
     * in the foreground.
     */
    override fun onPause() {
        super.onPause()
        G.FragmentGuideIsVisible = true
    }

    /**
     * Clears the flag again on return, since onCreateView does not rerun after a plain pause and
     * resume.
     */
    override fun onResume() {
        super.onResume()
        G.FragmentGuideIsVisible = false
    }
}
