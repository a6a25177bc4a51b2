/*
 * Offers two ways to get the app in a cancelable panel. One row opens the app's store listing and
 * the other a download web page, each through an ACTION_VIEW intent started from the owning
 * activity. Tapping a row leaves the dialog open; only the close icon, back or an outside touch
 * dismisses it.
 */
package dravilia.dev.app.elite.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import dravilia.dev.app.elite.R;

public class DialogUseDiscountCode extends Dialog {

    private Activity activity;
    ImageView imgCloze;
    TextView txtTitle;
    LinearLayout layGooglePaly,layLink;

    public DialogUseDiscountCode(Activity activity) {
        super(activity);
        this.activity = activity;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_use_discount_code);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        setCancelable(true);

        txtTitle = findViewById(R.id.txtTitle);
        imgCloze = findViewById(R.id.imgCloze);
        layGooglePaly = findViewById(R.id.layGooglePaly);
        layLink = findViewById(R.id.layLink);


        imgCloze.setOnClickListener(v -> {
            dismiss();
        });


        layGooglePaly.setOnClickListener(v -> {

            // ACTION_VIEW lets the system choose the handler, such as a store app or a browser. If
            // nothing can handle the URI, startActivity throws ActivityNotFoundException.
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://play.google.com/store/apps/details?id=dravilia.dev.app.elite"));
            activity.startActivity(i);

        });

        layLink.setOnClickListener(v -> {

            // Same approach as the store row, pointed at a fixed download page.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://downloads.example/download"));
            activity.startActivity(intent);

        });

    }

}
