/*
 * Gives typed access to the views of the activity_advanced_settings layout. inflate builds the
 * view tree and hands it to bind, which looks up imgBack and layLanguage by id and passes them,
 * with the LinearLayout root, to the private constructor. All fields are final, so a binding stays
 * tied to the one tree it was built from and must be rebuilt for a new inflation.
 */
package dravilia.dev.app.elite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dravilia.dev.app.elite.R;

public final class ActivityAdvancedSettingsBinding implements ViewBinding {
    /**
     * Same object that bind received; getRoot returns it so callers can place the whole inflated
     * tree.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final LinearLayout layLanguage;

    private ActivityAdvancedSettingsBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgBack, @NonNull LinearLayout layLanguage) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.layLanguage = layLanguage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAdvancedSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAdvancedSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching lets the inflater take layout params
        // from the parent; attachment is done by hand below, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_advanced_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAdvancedSettingsBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still holding the id that failed; if
        // imgBack is found but layLanguage is not, the exception below names the layLanguage
        // resource.
        missingId: {
            id = R.id.imgBack;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.layLanguage;
            LinearLayout layLanguage = ViewBindings.findChildViewById(rootView, id);
            if (layLanguage == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout, or a ClassCastException is thrown
            // here.
            return new ActivityAdvancedSettingsBinding((LinearLayout) rootView, imgBack,
                    layLanguage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
