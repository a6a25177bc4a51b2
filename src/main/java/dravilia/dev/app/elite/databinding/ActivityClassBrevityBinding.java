/*
 * Binds the activity_class_brevity layout to typed fields. The CoordinatorLayout root contains six
 * ImageViews, layLoader, progressBar, txtTitle and the app's own TagContainerLayout bound as
 * questionItems. inflate creates the tree and passes it to bind, which resolves ten ids one by
 * one, stops at the first missing view with a NullPointerException naming it, and otherwise calls
 * the private constructor. Every field is final, so the binding always reflects the views found at
 * bind time and needs a fresh bind after a new inflation.
 */
package dravilia.dev.app.elite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dravilia.dev.app.elite.R;
import dravilia.dev.app.elite.model.base.tagview.TagContainerLayout;

public final class ActivityClassBrevityBinding implements ViewBinding {
    /**
     * Returned by getRoot with its concrete CoordinatorLayout type, so callers need no cast.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgFirstBreath;

    @NonNull
    public final ImageView imgGamification;

    @NonNull
    public final ImageView imgSecondBreath;

    @NonNull
    public final ImageView imgThirdBreath;

    @NonNull
    public final ImageView imgUserGuide;

    @NonNull
    public final LinearLayout layLoader;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Typed as the app's TagContainerLayout rather than a platform widget, so bind fails with
     * ClassCastException if the layout puts another view class under this id.
     */
    @NonNull
    public final TagContainerLayout questionItems;

    @NonNull
    public final TextView txtTitle;

    private ActivityClassBrevityBinding(@NonNull CoordinatorLayout rootView,
            @NonNull ImageView imgBack, @NonNull ImageView imgFirstBreath,
            @NonNull ImageView imgGamification, @NonNull ImageView imgSecondBreath,
            @NonNull ImageView imgThirdBreath, @NonNull ImageView imgUserGuide,
            @NonNull LinearLayout layLoader, @NonNull ProgressBar progressBar,
            @NonNull TagContainerLayout questionItems, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.imgFirstBreath = imgFirstBreath;
        this.imgGamification = imgGamification;
        this.imgSecondBreath = imgSecondBreath;
        this.imgThirdBreath = imgThirdBreath;
        this.imgUserGuide = imgUserGuide;
        this.layLoader = layLoader;
        this.progressBar = progressBar;
        this.questionItems = questionItems;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityClassBrevityBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root gets no layout params from any container; the caller places it
        // afterwards.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityClassBrevityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root;
        // attachment happens by hand below, which throws if attachToParent is true and parent is
        // null.
        View root = inflater.inflate(R.layout.activity_class_brevity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityClassBrevityBinding bind(@NonNull View rootView) {
        int id;
        // Lookups follow alphabetical order of field name, from imgBack to txtTitle, and stop at
        // the first one that is null; if imgGamification and progressBar are both missing, only
        // imgGamification is reported because it is checked earlier.
        missingId: {
            id = R.id.imgBack;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.imgFirstBreath;
            ImageView imgFirstBreath = ViewBindings.findChildViewById(rootView, id);
            if (imgFirstBreath == null) {
                break missingId;
            }

            id = R.id.imgGamification;
            ImageView imgGamification = ViewBindings.findChildViewById(rootView, id);
            if (imgGamification == null) {
                break missingId;
            }

            id = R.id.imgSecondBreath;
            ImageView imgSecondBreath = ViewBindings.findChildViewById(rootView, id);
            if (imgSecondBreath == null) {
                break missingId;
            }

            id = R.id.imgThirdBreath;
            ImageView imgThirdBreath = ViewBindings.findChildViewById(rootView, id);
            if (imgThirdBreath == null) {
                break missingId;
            }

            id = R.id.imgUserGuide;
            ImageView imgUserGuide = ViewBindings.findChildViewById(rootView, id);
            if (imgUserGuide == null) {
                break missingId;
            }

            id = R.id.layLoader;
            LinearLayout layLoader = ViewBindings.findChildViewById(rootView, id);
            if (layLoader == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.questionItems;
            // findChildViewById searches only below rootView, so questionItems must be a
            // descendant of the root, not the root itself.
            TagContainerLayout questionItems = ViewBindings.findChildViewById(rootView, id);
            if (questionItems == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // The cast requires the root to be a CoordinatorLayout; a tree with a different root
            // type throws ClassCastException here after all ten lookups have succeeded.
            return new ActivityClassBrevityBinding((CoordinatorLayout) rootView, imgBack,
                    imgFirstBreath, imgGamification, imgSecondBreath, imgThirdBreath, imgUserGuide,
                    layLoader, progressBar, questionItems, txtTitle);
        }
        // getResourceName converts the failing int id into its package:type/name form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
