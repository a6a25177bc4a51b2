/*
 * Asks the user to choose 480 or 720 video quality in a small cancelable dialog, reports the
 * choice to a static listener, then closes. The saved language preference, defaulting to "en",
 * selects Persian labels with Persian digits or English ones.
 */
package dravilia.dev.app.elite.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.view.Window;

import dravilia.dev.app.elite.databinding.DialogVideoQualityBinding;
import dravilia.dev.app.elite.model.base.PublicConstant;

public class DialogVideoQuality extends Dialog {

    private Activity activity;

    private static IOnClickListener onClickListener;
    DialogVideoQualityBinding binding;

    public DialogVideoQuality(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogVideoQualityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Read once per creation, so a language change only affects dialogs created afterwards.
        String lang = PreferenceManager.getDefaultSharedPreferences(activity).getString(PublicConstant.LANGUAGE.getValue(), "en");
        getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        setCancelable(true);

        // Only "fa" gets the Persian labels; any other value, including a missing preference,
        // falls back to English.
        if (lang.equals("fa")) {
            binding.txtTitle.setText("کیفیت ویدیو را انتخاب کنید");
            binding.btn480.setText("۴۸۰");
            binding.btn720.setText("۷۲۰");
        } else {
            binding.txtTitle.setText("select video quality");
            binding.btn480.setText("480");
            binding.btn720.setText("720");
        }

        // Closing with the icon reports nothing to the listener.
        binding.imgCloze.setOnClickListener(v -> dismiss());

        // The listener fires before dismiss and must already be registered through
        // getOnclickListener.
        binding.btn720.setOnClickListener(v -> {
            onClickListener.quality720OnClickListener();
            dismiss();
        });

        binding.btn480.setOnClickListener(v -> {
            onClickListener.quality480OnClickListener();
            dismiss();
        });


    }

    public static void getOnclickListener(IOnClickListener listener) {
        onClickListener = listener;
    }

    public interface IOnClickListener {
        void quality720OnClickListener();

        void quality480OnClickListener();
    }

}
