/*
 * Lets the user edit their name, surname and email, change or clear the profile photo, and delete
 * the account. onCreateView inflates the binding and calls initilize, which injects the view
 * model, fills the fields from G and the photo from the stored URI preference, then calls
 * ititListener to wire every button and text watcher. Photos come from ImagePicker;
 * onActivityResult saves the chosen URI under USER_IMAGE_URI, where the string GUEST means no
 * photo. Saving and deleting call the view model and observe the LiveData it returns, and deletion
 * runs only after two confirmation dialogs.
 */
package dravilia.dev.app.elite.view.fragment

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.github.dhaval2404.imagepicker.ImagePicker

import dravilia.dev.app.elite.R
import dravilia.dev.app.elite.databinding.FragmentProfileEditBinding
import dravilia.dev.app.elite.di.DaggerAppComponent
import dravilia.dev.app.elite.model.base.G
import dravilia.dev.app.elite.model.base.PublicConstant
import dravilia.dev.app.elite.model.clazz.UserProfile
import dravilia.dev.app.elite.view.dialog.DialogPublic
import dravilia.dev.app.elite.viewModel.fragment.FragmentProfileEditViewModel

import javax.inject.Inject

import kotlin.system.exitProcess

class FragmentProfileEdit : Fragment() {
    lateinit var binding: FragmentProfileEditBinding
    @Inject
    lateinit var viewModel: FragmentProfileEditViewModel
    /**
     * Baseline values for the submit check: if the edited name and surname both equal these,
     * submit just goes back without saving. With their initial empty values, that happens when
     * both boxes are empty.
     */
    var userName = ""
    var userSureName = ""
    /**
     * Handles picker results. Only RESULT_OK stores and shows the image; an error or any other
     * result code, such as a cancel, shows the same "no photo selected" toast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_OK -> {
                // The URI is saved as a string so that initilize can parse it and show the same
                // photo the next time the screen opens.
                val fileUri = data?.data!!
                PreferenceManager.getDefaultSharedPreferences(context).edit()
                    .putString(PublicConstant.USER_IMAGE_URI.value, fileUri.toString()).apply()
                binding.imgUserPhoto.setImageURI(fileUri)
            }
            ImagePicker.RESULT_ERROR -> {
                Toast.makeText(
                    context,
                    getString(R.string.You_dont_selected_eny_photo),
                    Toast.LENGTH_SHORT
                ).show()
            }
            else -> {
                Toast.makeText(
                    context,
                    getString(R.string.You_dont_selected_eny_photo),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must be assigned before initilize, because initilize and every listener it
        // sets up read views from it.
        binding = FragmentProfileEditBinding.inflate(inflater, container, false)
        initilize()
        return binding.root
    }

    private fun initilize() {
        // Dagger injection has to run first, since the submit and delete handlers use the injected
        // viewModel.
        DaggerAppComponent.factory().create(context).FRAGMENT_PROFILE_EDIT(this)
        if (!G.userPhoneNumber.isNullOrEmpty()) {
            binding.txtUserNumber.text = G.userPhoneNumber
        }
        if (!G.userFirstName.isNullOrEmpty()) {
            binding.edtName.setText(G.userFirstName)
        }
        if (!G.userLastName.isNullOrEmpty()) {
            binding.edtSureName.setText(G.userLastName)
        }
        if (!G.userEmailAddress.isNullOrEmpty()) {
            binding.edtEmail.setText(G.userEmailAddress)
        }
        // GUEST is the default when no URI is stored, and it is also the value written when the
        // photo is removed, so either case shows the add-photo placeholder.
        val userImageUri = PreferenceManager.getDefaultSharedPreferences(context)
            .getString(PublicConstant.USER_IMAGE_URI.value, "GUEST")
        if (userImageUri == "GUEST") {
            binding.imgUserPhoto.setImageDrawable(resources.getDrawable(R.drawable.ic_add_photo))
        } else {
            val uri = Uri.parse(userImageUri!!)
            binding.imgUserPhoto.setImageURI(uri)
        }
        ititListener()
    }

    private fun ititListener() {
        binding.btnSubmit.setOnClickListener {
            val editUserProfileName = binding.edtName.text.toString()
            val editUserProfileSureName = binding.edtSureName.text.toString()
            val editUserProfileEmail = binding.edtEmail.text.toString()
            // Only the name and surname are compared, so a changed email with an unchanged name
            // and surname is not saved.
            if (editUserProfileName ==
                userName && editUserProfileSureName == userSureName
            ) {
                requireActivity().onBackPressed()
            } else {
                // The checks run in order (name, surname, email), and only the first one that
                // fails sets an error. For example, name "Ana" with an empty surname marks only
                // the surname field, and the email is not checked.
                if (editUserProfileName.isNotEmpty()) {
                    if (editUserProfileSureName.isNotEmpty()) {
                        // The email only has to be non-empty and contain "@", so "a@" is accepted.
                        if (editUserProfileEmail.isNotEmpty() && editUserProfileEmail.contains("@")) {
                            binding.layLoader.visibility = View.VISIBLE
                            val userProfile = UserProfile(
                                editUserProfileName,
                                editUserProfileSureName, 1, "1992-02-20", editUserProfileEmail
                            )
                            // Observing with viewLifecycleOwner ties the observer to this view, so
                            // the callback does not run after the view is destroyed. On an emitted
                            // value, G is updated and the screen closes.
                            viewModel.editUserProfile(activity, userProfile)
                                .observe(viewLifecycleOwner) {
                                    Toast.makeText(
                                        context,
                                        getString(R.string.Your_profile_update_is_successfully),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    // اطلاعات پروفایل در حافظه محلی بروز رسانی می‌شود
                                    G.userFirstName = editUserProfileName
                                    G.userLastName = editUserProfileSureName
                                    G.userEmailAddress = editUserProfileEmail
                                    requireActivity().onBackPressed()
                                }
                        } else {
                            binding.edtEmailInputLayout.error =
                                getString(R.string.please_enter_a_valid_email_address)
                        }
                    } else {
                        binding.edtSureNameInputLayout.error =
                            getString(R.string.please_enter_your_sur_name)
                    }
                } else {
                    binding.edtNameInputLayout.error = getString(R.string.Please_enter_your_name)
                }
            }
        }
        // Each watcher clears the error on its own input layout as soon as the user types, so a
        // validation message stays only until that field is edited.
        binding.edtName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.edtNameInputLayout.isErrorEnabled = false
            }

        })
        binding.edtSureName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.edtSureNameInputLayout.isErrorEnabled = false
            }

        })
        binding.edtEmail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.edtEmailInputLayout.isErrorEnabled = false
            }

        })
        // An empty click listener makes the loader overlay consume taps, so the controls under it
        // cannot be pressed while it is visible.
        binding.layLoader.setOnClickListener { }
        binding.layEditPhoto.setOnClickListener {
            // The dialog is shown first and its callbacks are registered afterwards through the
            // static getOnclickListener. The positive callback opens the picker with cropping,
            // compression and a 1080 by 1080 size cap; the negative callback resets the stored URI
            // to GUEST and shows the placeholder again.
            DialogPublic(activity, true).show()
            DialogPublic.getOnclickListener(object : DialogPublic.IOnClickListener {
                override fun positiveOnClickListener() {
                    ImagePicker.with(activity!!)
                        .crop()
                        .compress(1024)
                        .maxResultSize(1080, 1080)
                        .start()
                }

                override fun negativeOnClickListener() {
                    PreferenceManager.getDefaultSharedPreferences(context).edit()
                        .putString(PublicConstant.USER_IMAGE_URI.value, "GUEST").apply()
                    binding.imgUserPhoto.setImageDrawable(resources.getDrawable(R.drawable.ic_add_photo))
                }

            })
        }
        binding.btnDeleteAccount.setOnClickListener {
            try {
                DialogPublic(
                    requireActivity(),
                    resources.getString(R.string.areYouSureYouWantToDeleteYourAccount),
                    resources.getString(R.string.no),
                    resources.getString(R.string.yes),
                    false
                ).show()
                // The positive callback does nothing. Only the negative callback moves on to the
                // second warning in showAgainDeleteAccontWorning.
                DialogPublic.getOnclickListener(object : DialogPublic.IOnClickListener {
                    override fun positiveOnClickListener() {

                    }

                    override fun negativeOnClickListener() {
                        showAgainDeleteAccontWorning()
                    }

                })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        binding.layLoader.setOnClickListener { }
        binding.imgBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }
    /**
     * Second confirmation step for deletion. Its negative callback shows the loader and starts the
     * delete request through the view model.
     */
    fun showAgainDeleteAccontWorning(){
        try {
            DialogPublic(
                activity,
                resources.getString(R.string.deleteAccountCheckAgain),
                resources.getString(R.string.ml_cancle),
                resources.getString(R.string.ml_continue),
                false, true
            ).show()
            DialogPublic.getOnclickListener(object : DialogPublic.IOnClickListener {
                override fun positiveOnClickListener() {

                }

                override fun negativeOnClickListener() {
                    binding.layLoader.visibility = View.VISIBLE
                    // observeForever keeps this observer active regardless of viewLifecycleOwner,
                    // unlike the observer used when submitting the profile.
                    viewModel.deleteProfile(activity).observeForever{
                        // Success is signalled by the exact string "true". Any other value only
                        // hides the loader and leaves the user on this screen.
                        if (it == "true") {
                            Toast.makeText(
                                requireActivity(),
                                resources.getString(R.string.yourAccountHasBeenSuccessfullyDeleted),
                                Toast.LENGTH_SHORT
                            ).show()
                            exitFromApp()

                        }
                        // On success this line is not reached, because exitFromApp ends the
                        // process before returning.
                        binding.layLoader.visibility = View.GONE
                    }

                }

            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Resets the login-related preferences to their signed-out values (first-enter true, logged-in
     * false, GUEST for token, photo URI and phone number), clears the app's user data, then
     * finishes the activity.
     */
    private fun exitFromApp() {
        PreferenceManager.getDefaultSharedPreferences(context).edit().also {
            it.putBoolean(PublicConstant.IS_FIRST_ENTER.value, true)
            it.putBoolean(PublicConstant.USER_IS_LOGIN.value, false)
            it.putString(PublicConstant.ACCESS_TOKEN.value, "GUEST")
            it.putString(PublicConstant.USER_IMAGE_URI.value, "GUEST")
            it.putString(PublicConstant.USER_PHONE_NUMBER.value, "GUEST")
        }.apply()
        (requireContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).clearApplicationUserData()
        requireActivity().finish()
        // exitProcess(0) ends the whole process, so no code after this call and no later lifecycle
        // callbacks run.
        exitProcess(0)
    }


}
