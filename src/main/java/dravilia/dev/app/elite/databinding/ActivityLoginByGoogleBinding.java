/*
 * Binds the activity_login_by_google layout, whose root must be a FrameLayout, to three typed
 * child references: a button, a back image and a loader layout. inflate creates the tree and
 * delegates to bind. bind checks each child in turn and either builds the binding or throws a
 * NullPointerException that names the first child it could not find.
 */
package dravilia.dev.app.elite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dravilia.dev.app.elite.R;

public final class ActivityLoginByGoogleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layLoader;

  /**
   * Only bind calls this, after confirming that btnLogin, imgBack and layLoader are all non-null.
   */
  private ActivityLoginByGoogleBinding(@NonNull FrameLayout rootView, @NonNull Button btnLogin,
      @NonNull ImageView imgBack, @NonNull LinearLayout layLoader) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.imgBack = imgBack;
    this.layLoader = layLoader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginByGoogleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginByGoogleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually after inflation, so the view tree exists before bind runs in both
    // cases. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_login_by_google, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginByGoogleBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // The order here decides which ID a failure reports. With both btnLogin and imgBack missing,
    // only btnLogin is named, because the first break exits before imgBack is looked up.
    missingId: {
      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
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

      // Casting rootView to FrameLayout throws ClassCastException when the passed view has a
      // different root type.
      return new ActivityLoginByGoogleBinding((FrameLayout) rootView, btnLogin, imgBack, layLoader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
