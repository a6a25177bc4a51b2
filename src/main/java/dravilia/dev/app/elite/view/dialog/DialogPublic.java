/*
 * Builds one full-screen dialog whose layout depends on the constructor used. It can be a message
 * with positive and negative buttons, a loader with a progress bar, a one-button popup or alert,
 * or a vertical pair of profile-photo choices. Constructors only store flags and texts. onCreate
 * applies them to the views in a fixed order, so a later step can override an earlier one. Clicks
 * go to one static IOnClickListener, which callers set through getOnclickListener before a
 * non-popup button is tapped.
 */
package dravilia.dev.app.elite.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dravilia.dev.app.elite.R;
import dravilia.dev.app.elite.view.activity.ActivityContactUs;

public class DialogPublic extends Dialog {

    boolean isLoader;
    boolean isPopup = false;
    /**
     * Static, so every DialogPublic shares it; the listener registered last receives clicks from
     * all instances.
     */
    private static IOnClickListener onClickListener;
    private Activity activity;

    Button btnRemoveProfilePhoto, btnNewProfilePhoto;
    /**
     * The empty defaults let the checks in onCreate skip texts a constructor never sets. The
     * popup, alert and photo constructors leave btnNegativeText empty, and only the popup
     * constructor with a title argument sets title.
     */
    String desc, btnPositiveText= "", btnNegativeText= "", title = "";
    LottieAnimationView animationView;
    boolean callForEditProfilePhoto = false;
    boolean isAlert = false;
    boolean showAnimation;
    ImageView imgClose,imgInfo;
    TextView txtDesc,txtTitle;
    Button btnPositive, btnNegative;
    ProgressBar progress;
    LinearLayout layButtonHorizontal, layButtonVertical;
    FloatingActionButton fabContactUs;

    /**
     * When true, the two main buttons leave the dialog open after a click, so the caller has to
     * dismiss it.
     */
    boolean dismissDialog = false;

    public DialogPublic(Activity activity, String desc, String btnPositiveText, String btnNegativeText, boolean isLoader, boolean showAnimation) {
        super(activity);
        this.desc = desc;
        this.btnNegativeText = btnNegativeText;
        this.btnPositiveText = btnPositiveText;
        this.activity = activity;
        this.isLoader = isLoader;
        this.showAnimation = showAnimation;
    }

    public DialogPublic(Activity activity, String desc, String btnPositiveText, String btnNegativeText, boolean isLoader, boolean showAnimation, boolean dismissDialog) {
        super(activity);
        this.desc = desc;
        this.btnNegativeText = btnNegativeText;
        this.btnPositiveText = btnPositiveText;
        this.activity = activity;
        this.isLoader = isLoader;
        this.showAnimation = showAnimation;
        this.dismissDialog = dismissDialog;
    }


    public DialogPublic(Activity activity, String desc, String btnPositiveText, String btnNegativeText, boolean isLoader) {
        super(activity);
        this.desc = desc;
        this.btnNegativeText = btnNegativeText;
        this.btnPositiveText = btnPositiveText;
        this.activity = activity;
        this.isLoader = isLoader;
        this.showAnimation = false;
    }

    public DialogPublic(Activity activity, String desc, String btnPositiveText, boolean isPopup, boolean isAlert, String title) {
        super(activity);
        this.isAlert = isAlert;
        this.desc = desc;
        this.btnPositiveText = btnPositiveText;
        this.activity = activity;
        this.isPopup = isPopup;
        this.title = title;
    }


    public DialogPublic(Activity activity, String desc, String btnPositiveText, boolean isPopup, boolean isAlert) {
        super(activity);
        this.isAlert = isAlert;
        this.desc = desc;
        this.btnPositiveText = btnPositiveText;
        this.activity = activity;
        this.isPopup = isPopup;
    }

    public DialogPublic(Activity activity, String desc, String btnPositiveText, boolean isPopup, boolean isAlert , boolean dismissDialog) {
        super(activity);
        this.isAlert = isAlert;
        this.desc = desc;
        this.btnPositiveText = btnPositiveText;
        this.activity = activity;
        this.isPopup = isPopup;
        this.dismissDialog = dismissDialog;
    }


    /**
     * Photo-choice mode leaves desc unset; onCreate hides the description and horizontal row and
     * shows the vertical button pair instead.
     */
    public DialogPublic(Activity activity, boolean callForEditProfilePhoto) {
        super(activity);
        this.activity = activity;
        this.callForEditProfilePhoto = callForEditProfilePhoto;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_public);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        setCancelable(false);

        txtDesc = findViewById(R.id.txtDesc);
        txtTitle = findViewById(R.id.txtTitle);
        imgInfo = findViewById(R.id.imgInfo);
        btnPositive = findViewById(R.id.btnPositive);
        btnNegative = findViewById(R.id.btnNegative);
        progress = findViewById(R.id.progress);
        layButtonHorizontal = findViewById(R.id.layButtonHorizontal);
        layButtonVertical = findViewById(R.id.layButtonVertical);
        btnRemoveProfilePhoto = findViewById(R.id.btnRemoveProfilePhoto);
        btnNewProfilePhoto = findViewById(R.id.btnNewProfilePhoto);
        animationView = findViewById(R.id.animationView);
        fabContactUs = findViewById(R.id.fabContactUs);



        // Skipped in photo mode, where desc was never assigned.
        if (!callForEditProfilePhoto) {
            txtDesc.setText(desc);
        }


        if (isLoader) {
            btnPositive.setVisibility(View.GONE);
            btnNegative.setVisibility(View.GONE);
            progress.setVisibility(View.VISIBLE);
        }

        // Runs after the loader step, so a dialog flagged as both loader and popup ends with its
        // progress bar hidden again.
        if (isPopup) {
            btnPositive.setText(btnPositiveText);
            btnNegative.setVisibility(View.GONE);
            progress.setVisibility(View.GONE);
        }

        if (isAlert) {
            btnNegative.setVisibility(View.GONE);
        }

        if (callForEditProfilePhoto) {
            txtDesc.setVisibility(View.GONE);
            layButtonHorizontal.setVisibility(View.GONE);
            layButtonVertical.setVisibility(View.VISIBLE);
        }


        // Runs after the popup step and sets the same text again when it is non-empty; with an
        // empty text the layout's own label stays.
        if (!btnPositiveText.equals("")) {
            btnPositive.setText(btnPositiveText);
        }

        if (!btnNegativeText.equals("")) {
            btnNegative.setText(btnNegativeText);
        }

        if (showAnimation) {
            imgInfo.setVisibility(View.GONE);
            animationView.setVisibility(View.VISIBLE);
        }

        if(!title.equals("")){
            txtTitle.setText(title);
        }


        // Dismissal comes before the callback. In popup mode no callback is made, so a popup
        // button only closes the dialog.
        btnNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!dismissDialog)
                    dismiss();
                if (!isPopup) onClickListener.negativeOnClickListener();
            }
        });

        btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!dismissDialog)
                    dismiss();
                if (!isPopup) onClickListener.positiveOnClickListener();
            }
        });

        // Ignores dismissDialog and always closes; "new photo" maps to the positive callback and
        // "remove photo" to the negative one.
        btnNewProfilePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (!isPopup) onClickListener.positiveOnClickListener();
            }
        });


        btnRemoveProfilePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (!isPopup) onClickListener.negativeOnClickListener();
            }
        });


        // Opens the contact screen from the owning activity and leaves the dialog showing.
        fabContactUs.setOnClickListener(v -> {
            Intent intent = new Intent(activity,ActivityContactUs.class);
            activity.startActivity(intent);
        });

    }

    /**
     * Stores the listener rather than returning it; it replaces any earlier one for all instances.
     */
    public static void getOnclickListener(IOnClickListener listener) {
        onClickListener = listener;
    }

    public interface IOnClickListener {
        void positiveOnClickListener();

        void negativeOnClickListener();
    }

}
