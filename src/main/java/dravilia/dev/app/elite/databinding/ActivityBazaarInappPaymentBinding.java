/*
 * Binds the activity_bazaar_inapp_payment layout to typed fields. inflate builds the tree and
 * passes it to bind, which looks up eight child views by id, stops at the first one missing, and
 * otherwise builds an immutable binding. layRoot is never looked up: bind assigns it the root
 * itself, so layRoot and getRoot() are the same FrameLayout. The binding holds no other state, so
 * several bindings over different inflations do not affect each other.
 */
package dravilia.dev.app.elite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dravilia.dev.app.elite.R;

public final class ActivityBazaarInappPaymentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button btnPurchase;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final LinearLayout layLoader;

    /**
     * Same FrameLayout as rootView, not a separate child; changes made through either reference
     * act on one view.
     */
    @NonNull
    public final FrameLayout layRoot;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView txtDescount;

    @NonNull
    public final TextView txtPrice;

    @NonNull
    public final TextView txtTermNumber;

    @NonNull
    public final TextView txtTitle;

    private ActivityBazaarInappPaymentBinding(@NonNull FrameLayout rootView,
            @NonNull Button btnPurchase, @NonNull ImageView imgBack,
            @NonNull LinearLayout layLoader, @NonNull FrameLayout layRoot,
            @NonNull RecyclerView recycler, @NonNull TextView txtDescount,
            @NonNull TextView txtPrice, @NonNull TextView txtTermNumber, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.btnPurchase = btnPurchase;
        this.imgBack = imgBack;
        this.layLoader = layLoader;
        this.layRoot = layRoot;
        this.recycler = recycler;
        this.txtDescount = txtDescount;
        this.txtPrice = txtPrice;
        this.txtTermNumber = txtTermNumber;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBazaarInappPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater builds no layout params for the root, so the caller must
        // add it to a container or set it as content itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBazaarInappPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false gives the root layout params from the parent
        // without adding it yet; the manual addView below then uses those params, and needs parent
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_bazaar_inapp_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBazaarInappPaymentBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in alphabetical order of field name and stop at the first missing view, so
        // if both txtPrice and txtTitle are absent only txtPrice is reported.
        missingId: {
            id = R.id.btnPurchase;
            Button btnPurchase = ViewBindings.findChildViewById(rootView, id);
            if (btnPurchase == null) {
                break missingId;
            }

            id = R.id.imgBack;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.layLoader;
            LinearLayout layLoader = ViewBindings.findChildViewById(rootView, id);
            if (layLoader == null) {
                break missingId;
            }

            // findChildViewById searches the views below the one it is given, not that view
            // itself, so the root is taken directly; the cast throws ClassCastException if the
            // root is not a FrameLayout.
            FrameLayout layRoot = (FrameLayout) rootView;

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.txtDescount;
            TextView txtDescount = ViewBindings.findChildViewById(rootView, id);
            if (txtDescount == null) {
                break missingId;
            }

            id = R.id.txtPrice;
            TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
            if (txtPrice == null) {
                break missingId;
            }

            id = R.id.txtTermNumber;
            TextView txtTermNumber = ViewBindings.findChildViewById(rootView, id);
            if (txtTermNumber == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            return new ActivityBazaarInappPaymentBinding((FrameLayout) rootView, btnPurchase,
                    imgBack, layLoader, layRoot, recycler, txtDescount, txtPrice, txtTermNumber,
                    txtTitle);
        }
        // getResourceName turns the int id into a readable package:type/name string, so the
        // exception names the missing view rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
