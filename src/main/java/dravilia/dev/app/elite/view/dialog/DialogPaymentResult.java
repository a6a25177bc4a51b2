/*
 * Shows a full-screen result dialog for either a payment or a discount code. The success or
 * failure image is shown and the other is hidden, and the button label and message are chosen from
 * the two flags. Tapping the button closes the dialog and then notifies the listener set through
 * the static getOnclickListener, which must be set before that tap.
 */
package dravilia.dev.app.elite.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import dravilia.dev.app.elite.R;

public class DialogPaymentResult extends Dialog {
    private Boolean paymentIsSuccess = true;
    private Boolean callFormDiscount = false;
    private Activity activity;
    Button btnBack;
    ImageView imgPaymentFailed, imgPaymentSuccess;
    TextView txtDesc;
    /**
     * Static, so one listener is shared by every instance of this dialog.
     */
    private static IOnClickListener onClickListener;

    /**
     * Payment form; callFormDiscount keeps its default of false, so the payment wording is used.
     */
    public DialogPaymentResult(@NonNull Activity activity, Boolean paymentIsSuccess) {
        super(activity);
        this.activity = activity;
        this.paymentIsSuccess = paymentIsSuccess;
    }

    /**
     * Passing true for callFormDiscount switches both outcomes to discount-code wording with an OK
     * button.
     */
    public DialogPaymentResult(@NonNull Activity activity, Boolean paymentIsSuccess, Boolean callFormDiscount) {
        super(activity);
        this.activity = activity;
        this.paymentIsSuccess = paymentIsSuccess;
        this.callFormDiscount = callFormDiscount;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_payment_result);
        // The dialog fills the whole screen, and the transparent background lets the layout draw
        // its own backdrop.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back or an outside tap closes the dialog without reaching the listener, which only the
        // button calls.
        this.setCancelable(true);

        btnBack = findViewById(R.id.btnBack);
        imgPaymentFailed = findViewById(R.id.imgPaymentFailed);
        imgPaymentSuccess = findViewById(R.id.imgPaymentSuccess);
        txtDesc = findViewById(R.id.txtDesc);

        // For example, paymentIsSuccess false with callFormDiscount true shows the failure image,
        // the label OK and the unconfirmed discount message.
        if (paymentIsSuccess){
            imgPaymentSuccess.setVisibility(View.VISIBLE);
            imgPaymentFailed.setVisibility(View.GONE);
            if (!callFormDiscount){
                btnBack.setText("BACK TO HOME");
                txtDesc.setText("Payment successful");
            }else{
                btnBack.setText("OK");
                txtDesc.setText("Discount code has been registered");
            }
        }else{
            imgPaymentFailed.setVisibility(View.VISIBLE);
            imgPaymentSuccess.setVisibility(View.GONE);
            if (!callFormDiscount){
                btnBack.setText("TRY AGAIN");
                txtDesc.setText("Oops!\nYour purchase could not be completed");
            }else{
                btnBack.setText("OK");
                txtDesc.setText("The entered discount code is not confirmed");
            }
        }

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses first, so the dialog is already closing when the listener runs.
                dismiss();
                onClickListener.backOnClickListener();
            }
        });
    }

    public interface IOnClickListener {
        void backOnClickListener();
    }

    /**
     * Replaces the listener for all instances, including any dialog already showing.
     */
    public static void getOnclickListener(IOnClickListener onClickListener1) {
        onClickListener = onClickListener1;
    }

}
