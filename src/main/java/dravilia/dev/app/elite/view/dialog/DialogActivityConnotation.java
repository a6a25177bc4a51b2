/*
 * Non-cancelable dialog that shows a text and plays a tick or close animation, depending on
 * answerIsTrue. Its one button dismisses the dialog and then calls the listener kept in a static
 * field. That listener is set through getOnclickListener and is shared by every instance, so the
 * last registration wins. It must be set before the button is pressed, or the click throws a
 * NullPointerException after dismissing.
 */
package dravilia.dev.app.elite.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import dravilia.dev.app.elite.R;

public class DialogActivityConnotation extends Dialog {

    private static IOnClickListener onClickListener;
    private Activity activity;
    private String desc;
    private boolean answerIsTrue;

    LottieAnimationView animationView;
    TextView txtDesc;
    Button btnPositive;

    public DialogActivityConnotation(Activity activity, String desc, boolean answerIsTrue) {
        super(activity);
        this.activity = activity;
        this.desc = desc;
        this.answerIsTrue = answerIsTrue;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before setContentView, because Android rejects feature requests after content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_activity_connotation);
        // Full width, wrapped height. The transparent window background lets the layout's own
        // shape show.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back and outside touches do nothing, so the button is the only way out.
        setCancelable(false);

        animationView = findViewById(R.id.animationView);
        txtDesc = findViewById(R.id.txtDesc);
        btnPositive = findViewById(R.id.btnPositive);

        txtDesc.setText(desc);
        // No repeat count is set, unlike DialogActivitysGuide, so the animation keeps its default
        // play count.
        animationView.setAnimation(answerIsTrue ? R.raw.tick : R.raw.close);
        animationView.playAnimation();

        btnPositive.setOnClickListener(v -> {
            // Dismisses before the callback, so the callback runs with the dialog already closing.
            dismiss();
            onClickListener.positiveOnClickListener();
        });
    }

    public static void getOnclickListener(IOnClickListener listener) {
        onClickListener = listener;
    }

    public interface IOnClickListener {
        void positiveOnClickListener();
    }

}
