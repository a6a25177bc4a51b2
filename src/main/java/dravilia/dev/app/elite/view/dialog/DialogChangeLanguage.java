/*
 * Shows a full-width, title-less dialog with five language rows; a tap on a row dismisses the
 * dialog and calls the matching method of the listener. The listener is static and set through
 * getOnclickListener, so every instance shares the last one set, and it must be set before a row
 * is tapped or the call throws NullPointerException.
 */
package dravilia.dev.app.elite.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import dravilia.dev.app.elite.R;

public class DialogChangeLanguage extends Dialog {

    /**
     * Static: set once for the class, it outlives each dialog and is read at tap time, not when
     * the dialog is built.
     */
    private static IOnClickListener onClickListener;
    private Activity activity;

    LinearLayout layPersian, layEnglish, layArabic, layTurkey, layKordi;

    public DialogChangeLanguage(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_change_language);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Replaces the default dialog background so only the layout's own views are drawn over the
        // screen.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(true);

        layPersian = findViewById(R.id.layPersian);
        layEnglish = findViewById(R.id.layEnglish);
        layArabic = findViewById(R.id.layArabic);
        layTurkey = findViewById(R.id.layTurkey);
        layKordi = findViewById(R.id.layKordi);

        layPersian.setOnClickListener(v -> {
            // Dismissing first means the dialog is already closing when the listener runs.
            dismiss();
            onClickListener.persianOnClickListener();
        });

        layEnglish.setOnClickListener(v -> {
            dismiss();
            onClickListener.englishOnClickListener();
        });

        layArabic.setOnClickListener(v -> {
            dismiss();
            onClickListener.arabicOnClickListener();
        });

        layTurkey.setOnClickListener(v -> {
            dismiss();
            onClickListener.turkeyOnClickListener();
        });

        layKordi.setOnClickListener(v -> {
            dismiss();
            onClickListener.kordiOnClickListener();
        });
    }

    public static void getOnclickListener(IOnClickListener listener) {
        onClickListener = listener;
    }

    public interface IOnClickListener {
        void persianOnClickListener();

        void englishOnClickListener();

        void arabicOnClickListener();

        void turkeyOnClickListener();

        void kordiOnClickListener();
    }

}
