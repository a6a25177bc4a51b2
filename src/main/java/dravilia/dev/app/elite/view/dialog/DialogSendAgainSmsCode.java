/*
 * Shows a full-screen, non-cancelable sixty-second countdown and reveals the try-again and cancel
 * buttons only when it ends. Each button calls a static listener set through getOnclickListener
 * and then closes the dialog.
 */
package dravilia.dev.app.elite.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import dravilia.dev.app.elite.R;

public class DialogSendAgainSmsCode extends Dialog {

    private Activity activity;
    /**
     * Static and shared by all instances; it must be registered before either button is tapped.
     */
    private static IOnClickListener onClickListener;

    TextView txtTime;
    LinearLayout layButtonHorizontal;
    LinearLayout layArabic, layEnglish, layKordi, layTurkey;
    Button btnCancle,btnTryAgain;

    CountDownTimer myCountDownTimer = null;

    public DialogSendAgainSmsCode(Activity activity) {
        super(activity);
        this.activity = activity;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_send_again_sms_code);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        txtTime = findViewById(R.id.txtTime);
        layButtonHorizontal = findViewById(R.id.layButtonHorizontal);
        btnCancle = findViewById(R.id.btnCancle);
        btnTryAgain = findViewById(R.id.btnTryAgain);

        setCancelable(false);

        // Fires about once per second over 60000 ms. onTick shows whole seconds left, e.g. 45300
        // ms gives 45300 / 1000 = 45, and % 60 keeps the value below 60.
        myCountDownTimer = new CountDownTimer(60000, 1000) {

            public void onTick(long millisUntilFinished) {
                int seconds = (int) (millisUntilFinished / 1000) % 60;
                txtTime.setText(seconds + "");
            }

            public void onFinish() {
                // This is the only place the buttons appear, so the user cannot retry or cancel
                // before the full minute passes.
                layButtonHorizontal.setVisibility(View.VISIBLE);
                myCountDownTimer.cancel();
            }
        }.start();




        // The listener runs before dismiss, so the caller's retry work starts while the dialog is
        // still on screen.
        btnTryAgain.setOnClickListener(v -> {
            onClickListener.tryAgainOnClickListener();
            dismiss();
        });

        btnCancle.setOnClickListener(v -> {
            onClickListener.cancleOnClickListener();
            dismiss();
        });


    }

    public static void getOnclickListener(IOnClickListener listener) {
        onClickListener = listener;
    }

    public interface IOnClickListener {
        void tryAgainOnClickListener();

        void cancleOnClickListener();
    }

}
