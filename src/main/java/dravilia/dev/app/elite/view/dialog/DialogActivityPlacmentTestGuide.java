/*
 * Non-cancelable paged guide dialog. It inflates seven page views once and pairs each with the
 * string at the same index in pageTexts. showPage swaps the chosen page into layPage, sets its
 * text, and disables previous or next at the two ends. The previous and next clicks only move
 * within range. The positive and negative buttons both dismiss and then call the matching method
 * of the static listener. That listener is shared by all instances and must be set through
 * getOnclickListener before either button is pressed.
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
import android.widget.FrameLayout;
import android.widget.TextView;

import dravilia.dev.app.elite.R;
import dravilia.dev.app.elite.databinding.PlacmentTestGuideLevelFiveBinding;
import dravilia.dev.app.elite.databinding.PlacmentTestGuideLevelFourBinding;
import dravilia.dev.app.elite.databinding.PlacmentTestGuideLevelOneBinding;
import dravilia.dev.app.elite.databinding.PlacmentTestGuideLevelSevenBinding;
import dravilia.dev.app.elite.databinding.PlacmentTestGuideLevelSixBinding;
import dravilia.dev.app.elite.databinding.PlacmentTestGuideLevelThreeBinding;
import dravilia.dev.app.elite.databinding.PlacmentTestGuideLevelTwoBinding;

public class DialogActivityPlacmentTestGuide extends Dialog {

    private static IOnClickListener onClickListener;
    private Activity activity;

    FrameLayout layPage;
    TextView txtDesc;
    Button btnPrevious, btnNext, btnPositive, btnNegative;

    /**
     * Must match pageTexts in length and order, because showPage indexes both arrays with the same
     * value.
     */
    private View[] pages;
    private final int[] pageTexts = {
            R.string.placement_test_guide_level_one, R.string.placement_test_guide_level_two,
            R.string.placement_test_guide_level_three, R.string.placement_test_guide_level_four,
            R.string.placement_test_guide_level_five, R.string.placement_test_guide_level_six,
            R.string.placement_test_guide_level_seven};
    /**
     * Index of the page on screen. It starts at 0 and changes only through showPage.
     */
    private int page = 0;

    public DialogActivityPlacmentTestGuide(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must precede setContentView, or Android rejects the feature request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_activity_placment_test_guide);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back and outside touches do not close it. Only the positive and negative buttons do.
        setCancelable(false);

        layPage = findViewById(R.id.layPage);
        txtDesc = findViewById(R.id.txtDesc);
        btnPrevious = findViewById(R.id.btnPrevious);
        btnNext = findViewById(R.id.btnNext);
        btnPositive = findViewById(R.id.btnPositive);
        btnNegative = findViewById(R.id.btnNegative);

        // Each page is inflated against layPage without attaching, so it takes layPage's layout
        // params. The pages are then reused, so any state in a page view persists as the user
        // moves back and forth.
        pages = new View[]{
                PlacmentTestGuideLevelOneBinding.inflate(getLayoutInflater(), layPage, false).getRoot(),
                PlacmentTestGuideLevelTwoBinding.inflate(getLayoutInflater(), layPage, false).getRoot(),
                PlacmentTestGuideLevelThreeBinding.inflate(getLayoutInflater(), layPage, false).getRoot(),
                PlacmentTestGuideLevelFourBinding.inflate(getLayoutInflater(), layPage, false).getRoot(),
                PlacmentTestGuideLevelFiveBinding.inflate(getLayoutInflater(), layPage, false).getRoot(),
                PlacmentTestGuideLevelSixBinding.inflate(getLayoutInflater(), layPage, false).getRoot(),
                PlacmentTestGuideLevelSevenBinding.inflate(getLayoutInflater(), layPage, false).getRoot()};
        // Runs after all views are found, because showPage touches layPage, txtDesc and both arrow
        // buttons.
        showPage(0);

        btnPrevious.setOnClickListener(v -> {
            // Keeps page at 0 or above even if a click arrives while the button is disabled.
            if (page > 0) showPage(page - 1);
        });
        btnNext.setOnClickListener(v -> {
            // Stops at the last index, which is 6 for seven pages.
            if (page < pages.length - 1) showPage(page + 1);
        });

        btnPositive.setOnClickListener(v -> {
            dismiss();
            // Throws a NullPointerException after dismissing if no listener was registered.
            onClickListener.positiveOnClickListener();
        });

        btnNegative.setOnClickListener(v -> {
            dismiss();
            onClickListener.CansleOnClickListener();
        });
    }

    private void showPage(int index) {
        page = index;
        // Clears the frame first so only one page shows. A reused page is also detached before it
        // is added again, since a view can have only one parent.
        layPage.removeAllViews();
        layPage.addView(pages[index]);
        txtDesc.setText(pageTexts[index]);
        // For example, index 0 disables previous and index 6 disables next; the pages in between
        // enable both.
        btnPrevious.setEnabled(index > 0);
        btnNext.setEnabled(index < pages.length - 1);
    }

    /**
     * Despite the name, this stores the listener in the static field for every instance.
     */
    public static void getOnclickListener(IOnClickListener listener) {
        onClickListener = listener;
    }

    public interface IOnClickListener {
        void positiveOnClickListener();

        void CansleOnClickListener();
    }

}
