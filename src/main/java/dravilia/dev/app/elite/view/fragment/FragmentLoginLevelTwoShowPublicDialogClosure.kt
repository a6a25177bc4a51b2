/*
 * Passes a public dialog's positive click back to the login fragment, which either verifies the
 * entered code or resends it to the user's number, as fixed at construction.
 */
package dravilia.dev.app.elite.view.fragment

import dravilia.dev.app.elite.view.dialog.DialogPublic

class FragmentLoginLevelTwoShowPublicDialogClosure(
    private val callFromVerification: Boolean,
    private val fragment: FragmentLoginLevelTwo,
    private val userNumber: String,
    private val code: String
) : DialogPublic.IOnClickListener {
    /**
     * The negative button triggers no action here.
     */
    override fun negativeOnClickListener() {
    }

    override fun positiveOnClickListener() {
        // When this is false, the code is ignored and only the number is used.
        if (callFromVerification)
            fragment.sendCodeVerificationApi(userNumber, code)
        else
            fragment.reSendCode(userNumber)
    }

}
