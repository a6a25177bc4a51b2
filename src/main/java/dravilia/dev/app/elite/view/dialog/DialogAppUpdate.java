/*
 * Shows a cancelable dialog with no title bar, filled from dialog_app_update, whose window spans
 * the screen width, wraps its content's height and has a transparent background so the layout
 * draws its own shape. Tapping the positive button dismisses it; all of this is set up in
 * onCreate, which runs when the dialog is first shown.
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

import dravilia.dev.app.elite.R;

public class DialogAppUpdate extends Dialog {

    private Activity activity;
    Button btnPositive;

    public DialogAppUpdate(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before setContentView, because a window refuses feature requests once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_app_update);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(true);

        btnPositive = findViewById(R.id.btnPositive);
        btnPositive.setOnClickListener(v -> dismiss());
    }

}
