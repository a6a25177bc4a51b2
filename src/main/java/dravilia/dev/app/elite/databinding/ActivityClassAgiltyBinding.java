/*
 * Binds the activity_class_agilty layout, whose CoordinatorLayout root holds three app-defined
 * views (CanvasEarthBackgroundView, AgilityGameView and CanvasSpaceBackgroundView) beside imgBack,
 * three breath ImageViews and txtQuestion. inflate builds the tree and calls bind, which checks
 * eight ids in alphabetical field order and either fails on the first one missing or passes every
 * view to the private constructor. The resulting binding is immutable and holds only references
 * into that one tree.
 */
package dravilia.dev.app.elite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dravilia.dev.app.elite.R;
import dravilia.dev.app.elite.view.activity.agility.AgilityGameView;
import dravilia.dev.app.elite.view.activity.agility.CanvasEarthBackgroundView;
import dravilia.dev.app.elite.view.activity.agility.CanvasSpaceBackgroundView;

public final class ActivityClassAgiltyBinding implements ViewBinding {
    /**
     * Kept private and returned only through getRoot, which narrows the ViewBinding return type to
     * CoordinatorLayout.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final CanvasEarthBackgroundView earth;

    @NonNull
    public final AgilityGameView gameView;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgFirstBreath;

    @NonNull
    public final ImageView imgSecondBreath;

    @NonNull
    public final ImageView imgThirdBreath;

    @NonNull
    public final CanvasSpaceBackgroundView space;

    @NonNull
    public final TextView txtQuestion;

    private ActivityClassAgiltyBinding(@NonNull CoordinatorLayout rootView,
            @NonNull CanvasEarthBackgroundView earth, @NonNull AgilityGameView gameView,
            @NonNull ImageView imgBack, @NonNull ImageView imgFirstBreath,
            @NonNull ImageView imgSecondBreath, @NonNull ImageView imgThirdBreath,
            @NonNull CanvasSpaceBackgroundView space, @NonNull TextView txtQuestion) {
        this.rootView = rootView;
        this.earth = earth;
        this.gameView = gameView;
        this.imgBack = imgBack;
        this.imgFirstBreath = imgFirstBreath;
        this.imgSecondBreath = imgSecondBreath;
        this.imgThirdBreath = imgThirdBreath;
        this.space = space;
        this.txtQuestion = txtQuestion;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityClassAgiltyBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater gives the root no layout params from a container; the
        // caller must place it itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityClassAgiltyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root parent-derived layout params;
        // the addView below attaches it by hand and throws if attachToParent is true while parent
        // is null.
        View root = inflater.inflate(R.layout.activity_class_agilty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityClassAgiltyBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so that a break leaves it naming the view that was missing;
        // if earth and gameView are found but imgBack is not, the exception reports imgBack.
        missingId: {
            id = R.id.earth;
            // The lookup is generic, so the type comes from this declaration; a view of another
            // class under this id fails with ClassCastException here rather than returning null.
            CanvasEarthBackgroundView earth = ViewBindings.findChildViewById(rootView, id);
            if (earth == null) {
                break missingId;
            }

            id = R.id.gameView;
            AgilityGameView gameView = ViewBindings.findChildViewById(rootView, id);
            if (gameView == null) {
                break missingId;
            }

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

            id = R.id.space;
            CanvasSpaceBackgroundView space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            id = R.id.txtQuestion;
            TextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
            if (txtQuestion == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a CoordinatorLayout; binding a tree whose
            // root is another type fails here even when all eight children were found.
            return new ActivityClassAgiltyBinding((CoordinatorLayout) rootView, earth, gameView,
                    imgBack, imgFirstBreath, imgSecondBreath, imgThirdBreath, space, txtQuestion);
        }
        // getResourceName maps the failing int id to its package:type/name string so the message
        // is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
