/*
 * Lets the user pick a time of day in a 24-hour picker. The positive button passes the hour and
 * minute to a static listener registered through getOnclickListener; the negative button only
 * closes the dialog. The listener must be set before the positive button is tapped.
 */
package dravilia.dev.app.elite.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import dravilia.dev.app.elite.databinding.DialogTimePickerBinding;

public class DialogTimePicker extends Dialog {

    private static IOnClickListener onClickListener;
    private Activity activity;

    DialogTimePickerBinding binding;

    public DialogTimePicker(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogTimePickerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
        // Wraps the transparent background with a 20-pixel inset on every side, so the full-width
        // window keeps a margin from the screen edges.
        InsetDrawable insetDrawable = new InsetDrawable(colorDrawable, 20);
        getWindow().setBackgroundDrawable(insetDrawable);

        // In 24-hour view the reported hour runs from 0 to 23, e.g. 9 PM arrives as 21.
        binding.timePicker.setIs24HourView(true);

        binding.btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first still works because the binding keeps the picker, so its values
                // can be read afterwards.
                dismiss();
                int hour = binding.timePicker.getCurrentHour();
                int minutes = binding.timePicker.getCurrentMinute();
                onClickListener.positiveOnClickListener(hour, minutes);
            }
        });

        binding.btnNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


    }


    public static void getOnclickListener(IOnClickListener listener) {
        onClickListener = listener;
    }

    public interface IOnClickListener {
        /**
         * hours is 0 to 23 and minutes 0 to 59, as read from the 24-hour picker.
         */
        void positiveOnClickListener(int hours, int minutes);
    }

}
