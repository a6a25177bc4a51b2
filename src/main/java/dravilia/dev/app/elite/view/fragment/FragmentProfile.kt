/*
 * Builds the profile screen from user fields read on G and from the default shared preferences,
 * and wires its buttons. onCreateView inflates the binding and calls initilize, which fills the
 * views and then calls initlistener. The buttons open the contact, shop and placement-test
 * activities, navigate to profile editing, or show DialogPublic confirmations whose callbacks
 * start the placement test or run exitFromApp. The hamburger icon forwards to a listener kept in
 * the companion object, which every instance shares, so it must be registered through
 * gethamburgerMenuOnClick before the icon is tapped.
 */
package dravilia.dev.app.elite.view.fragment

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import dravilia.dev.app.elite.R
import dravilia.dev.app.elite.databinding.FragmentProfileBinding
import dravilia.dev.app.elite.model.base.G
import dravilia.dev.app.elite.model.base.PublicConstant
import dravilia.dev.app.elite.view.activity.ActivityContactUs
import dravilia.dev.app.elite.view.activity.ActivityPlacementTest
import dravilia.dev.app.elite.view.activity.ActivityShop
import dravilia.dev.app.elite.view.dialog.DialogPublic
import kotlin.system.exitProcess

class FragmentProfile : Fragment() {

    /**
     * Assigned only in onCreateView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentProfileBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment returns the root view and the framework
        // attaches it to the container.
        binding = FragmentProfileBinding.inflate(inflater, container, false)

        initilize()

        return binding.root
    }


    private fun initilize() {

        if (G.directionRTL) binding.layRoot.layoutDirection = View.LAYOUT_DIRECTION_RTL
        else binding.layRoot.layoutDirection = View.LAYOUT_DIRECTION_LTR

        // When the key has never been written, the PublicConstant.GUEST value is returned, which
        // selects the logo branch further down.
        val userImageUri = PreferenceManager.getDefaultSharedPreferences(context).getString(
            PublicConstant.USER_IMAGE_URI.value, PublicConstant.GUEST.value
        )
        // The name label stays hidden unless a name exists. The first name is written first and
        // the last name is appended after a space, so X and Y show as "X Y".
        if (G.userFirstName?.isNotEmpty() == true) {
            binding.txtUserName.visibility = View.VISIBLE
            binding.txtUserName.text = G.userFirstName
        }
        // If only the last name is set, it is appended after a space to whatever text the label
        // already holds.
        if (G.userLastName?.isNotEmpty() == true) {
            binding.txtUserName.visibility = View.VISIBLE
            binding.txtUserName.text = binding.txtUserName.text.toString() +" "+ G.userLastName
        }
        // -1 shows the no-expiration text and 0 shows the expired text. Any other value, including
        // other negative numbers, shows the days-left label plus the number, so 12 gives the label
        // followed by " 12".
        if (G.userDaysRemain == -1)
            binding.txtuserDaysRemain.text =
                resources.getString(R.string.no_expiration)
        else if (G.userDaysRemain == 0)
            binding.txtuserDaysRemain.text =
                resources.getString(R.string.Times_up_your_access_is_expired)
        else
            binding.txtuserDaysRemain.text = resources.getString(R.string.days_left) + " " + G.userDaysRemain

        if (G.userPhoneNumber?.isNotEmpty() == true) {
            binding.txtUserNumber.text = G.userPhoneNumber
        }
        // A result of 0 leaves the label with its layout text.
        if (G.userPlacementLastResult != 0)
            binding.txtPlacmentLastResult.text = resources.getString(R.string.placement_result_term) + G.userPlacementLastResult

        if (G.userCurrentLevel?.isNotEmpty() == true) {
            binding.txtUserLevel.text =
                resources.getString(R.string.your_level_Term) + G.userCurrentLevel
        }
        // The comparison is against the literal "GUEST", the same literal exitFromApp writes under
        // this key.
        if (userImageUri.equals("GUEST")) {
            try {
                // Padding is in pixels, and it shrinks the logo inside the photo view.
                binding.imgUserPhoto.setPadding(40, 40, 40, 40)
                binding.imgUserPhoto.setImageDrawable(resources.getDrawable(R.drawable.ic_elite_logo))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // The !! assumes getString returned a value, which holds because its default argument
            // is non-null.
            val userImage = Uri.parse(userImageUri!!)
            binding.imgUserPhoto.setImageURI(userImage)
        }

        initlistener()
    }

    private fun initlistener() {

        binding.fabContactUs.setOnClickListener {
            startActivity(Intent(requireActivity(), ActivityContactUs::class.java))
        }
        binding.btnEditProfile.setOnClickListener {
            it.findNavController().navigate(R.id.action_fragmentProfile_to_fragmentProfileEdit)
        }
        binding.txtPlacmentTest.setOnClickListener {
            // The test is offered only while tries are below the limit: 2 tries with a limit of 3
            // opens the dialog, while 3 tries shows the toast.
            if (G.userPlacementTry < G.placementMaxTry)
                showPopupStartPlacement(requireActivity())
            else
                Toast.makeText(requireContext(),resources.getString(R.string.maximumPlacmentTest),Toast.LENGTH_SHORT).show()

        }
        binding.txtGoToShop.setOnClickListener {
            val intent = Intent(requireContext(),ActivityShop::class.java)
            requireActivity().startActivity(intent)
        }
        binding.btnLogout.setOnClickListener {
            DialogPublic(
                requireActivity(),
                resources.getString(R.string.do_you_want_to_exit_the_application),
                resources.getString(R.string.ml_cancle), resources.getString(R.string.logOut),
                false
            ).show()
            // The negative button of this dialog is the logout action
            DialogPublic.getOnclickListener(object : DialogPublic.IOnClickListener {
                override fun positiveOnClickListener() {
                }

                override fun negativeOnClickListener() {
                    exitFromApp()
                }
            })
        }
        binding.imgHamburgerMenu.setOnClickListener {
            hamburgerMenuClickListener.onClicked()
        }
    }

    companion object {
        /**
         * Static and lateinit, so a tap before registration throws, and a listener registered
         * later replaces the earlier one for every instance.
         */
        private lateinit var hamburgerMenuClickListener: IFragmentLevelsHamburgerMenuClickedListener
        fun gethamburgerMenuOnClick(listener: IFragmentLevelsHamburgerMenuClickedListener) {
            hamburgerMenuClickListener = listener
        }
    }
    interface IFragmentLevelsHamburgerMenuClickedListener {
        fun onClicked()
    }

    /**
     * The logout flags and the "GUEST" placeholders are queued with apply() before the app data is
     * cleared.
     */
    internal fun exitFromApp() {
        val pref = PreferenceManager.getDefaultSharedPreferences(context).edit()
        pref.putBoolean(PublicConstant.IS_FIRST_ENTER.value, true)
        pref.putBoolean(PublicConstant.USER_IS_LOGIN.value, false)
        pref.putString(PublicConstant.ACCESS_TOKEN.value, "GUEST")
        pref.putString(PublicConstant.USER_IMAGE_URI.value, "GUEST")
        pref.putString(PublicConstant.USER_PHONE_NUMBER.value, "GUEST")
        pref.apply()
        (requireContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).clearApplicationUserData()
        requireActivity().finish()
        exitProcess(0)
    }
    private fun showPopupStartPlacement(activity: Activity) {
        try {
            DialogPublic(
                activity,
                resources.getString(R.string.are_you_ready_to_start_the_placement_test),
                resources.getString(R.string.ml_start), resources.getString(R.string.ml_cancle),
                false
            ).show()
            // The callback is handed over through a static DialogPublic method right after show(),
            // rather than through the dialog instance. Only the positive button starts
            // ActivityPlacementTest, and it uses requireActivity() instead of the activity
            // parameter.
            DialogPublic.getOnclickListener(object : DialogPublic.IOnClickListener {
                override fun positiveOnClickListener() {
                    requireActivity().startActivity(
                        Intent(
                            requireActivity(),
                            ActivityPlacementTest::class.java
                        )
                    )
                }
                override fun negativeOnClickListener() {
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
