/*
 * Shows one image, loaded by Glide from the URL given to the constructor, in a full-width dialog.
 * It closes on the close icon, a back press or an outside touch.
 */
package dravilia.dev.app.elite.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import dravilia.dev.app.elite.R;

public class DialogShowQuestionImage extends Dialog {

    private Activity activity;
    private String imageUrl;

    private ImageView imgCloze;
    private ImageView imageView;


    public DialogShowQuestionImage(Activity activity , String imageUrl) {
        super(activity);
        this.activity = activity;
        this.imageUrl = imageUrl;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_show_question_image);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Cancelable because there is no choice to report back.
        setCancelable(true);

        imgCloze = findViewById(R.id.imgCloze);
        imageView = findViewById(R.id.imageView);

        // Glide loads asynchronously and is tied to the activity's lifecycle, so the dialog can
        // appear before the image does.
        Glide.with(activity).load(imageUrl).into(imageView);


        imgCloze.setOnClickListener(v -> {
            dismiss();
        });

    }

}
