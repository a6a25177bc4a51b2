/*
 * Binds the activity_splash layout, with a FrameLayout root, a retry button and the two linear
 * layouts named for internet available and not available. inflate creates the tree and calls bind.
 * bind resolves the three children in order and throws a NullPointerException naming the first
 * absent one instead of returning a partial binding.
 */
package dravilia.dev.app.elite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dravilia.dev.app.elite.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnTryAgain;

  @NonNull
  public final LinearLayout layInternetIsAvalable;

  @NonNull
  public final LinearLayout layInternetIsNotAvalable;

  /**
   * Only reachable from bind, so all three child references are known to be non-null here.
   */
  private ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull Button btnTryAgain,
      @NonNull LinearLayout layInternetIsAvalable, @NonNull LinearLayout layInternetIsNotAvalable) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.layInternetIsAvalable = layInternetIsAvalable;
    this.layInternetIsNotAvalable = layInternetIsNotAvalable;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; the root is added to parent only after inflation,
    // and only when attachToParent is true. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // Example: if btnTryAgain exists but layInternetIsAvalable does not, the block exits with id
    // equal to R.id.layInternetIsAvalable. That name ends up in the message, and
    // layInternetIsNotAvalable is never looked up.
    missingId: {
      id = R.id.btnTryAgain;
      Button btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.layInternetIsAvalable;
      LinearLayout layInternetIsAvalable = ViewBindings.findChildViewById(rootView, id);
      if (layInternetIsAvalable == null) {
        break missingId;
      }

      id = R.id.layInternetIsNotAvalable;
      LinearLayout layInternetIsNotAvalable = ViewBindings.findChildViewById(rootView, id);
      if (layInternetIsNotAvalable == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException when bind is given a root of a different
      // type.
      return new ActivitySplashBinding((FrameLayout) rootView, btnTryAgain, layInternetIsAvalable,
          layInternetIsNotAvalable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
