/*
 * Guide dialog that shows an optional title and a Lottie animation from a raw resource, looping
 * until dismissed. The three-argument constructor leaves the dialog cancelable and its button
 * silent. The five-argument one can block cancelling and make the button call the static listener.
 * The button always dismisses first, and the listener runs only if callListener is set. A
 * registration through getOnclickListener is shared by every instance.
 */
package dravilia.dev.app.elite.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.RawRes;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

import dravilia.dev.app.elite.R;

public class DialogActivitysGuide extends Dialog {

    private static IOnClickListener onClickListener;
    private Activity activity;
    private String title;
    private int lottie;
    /**
     * Both flags stay false with the three-argument constructor.
     */
    private boolean callListener = false;
    private boolean notCancelable = false;

    LottieAnimationView animationView;
    TextView txtTitle;
    Button btnPositive;

    public DialogActivitysGuide(Activity activity, String title, @RawRes int lottie) {
        super(activity);
        this.activity = activity;
        this.title = title;
        this.lottie = lottie;
    }

    /**
     * notCancelable is inverted when passed to setCancelable in onCreate.
     */
    public DialogActivitysGuide(Activity activity, String title, @RawRes int lottie, boolean callListener, boolean notCancelable) {
        super(activity);
        this.activity = activity;
        this.title = title;
        this.lottie = lottie;
        this.callListener = callListener;
        this.notCancelable = notCancelable;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Requested before setContentView, as Android requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_activitys_guide);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // For example, notCancelable true gives setCancelable(false), so back and outside touches
        // are ignored.
        setCancelable(!notCancelable);

        animationView = findViewById(R.id.animationView);
        txtTitle = findViewById(R.id.txtTitle);
        btnPositive = findViewById(R.id.btnPositive);

        // An empty title removes the TextView from the layout. The title must not be null, because
        // equals is called on it.
        if (title.equals("")) txtTitle.setVisibility(View.GONE);
        else txtTitle.setText(title);

        animationView.setAnimation(lottie);
        // INFINITE repeats until the dialog closes.
        animationView.setRepeatCount(LottieDrawable.INFINITE);
        animationView.playAnimation();

        btnPositive.setOnClickListener(v -> {
            dismiss();
            // With callListener false the listener is never touched, so it may be left unset.
            if (callListener) onClickListener.positiveOnClickListener();
        });
    }

    /**
     * Stores the listener in the static field for all instances.
     */
    public static void getOnclickListener(IOnClickListener listener) {
        onClickListener = listener;
    }

    public interface IOnClickListener {
        void positiveOnClickListener();
    }

}
