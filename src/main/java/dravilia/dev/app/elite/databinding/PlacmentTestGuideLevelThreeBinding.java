/*
 * Gives typed access to the views of R.layout.placment_test_guide_level_three. Both inflate
 * overloads build the view tree and pass its root to bind, which looks up the single required
 * LottieAnimationView by id. bind either returns a binding or throws an exception that names the
 * missing id. The root is cast to LinearLayout, so the layout's top-level view must be one.
 */
package dravilia.dev.app.elite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import dravilia.dev.app.elite.R;

public final class PlacmentTestGuideLevelThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationViewLevelOne;

  private PlacmentTestGuideLevelThreeBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationViewLevelOne) {
    this.rootView = rootView;
    this.animationViewLevelOne = animationViewLevelOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlacmentTestGuideLevelThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlacmentTestGuideLevelThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach set to false so that its layout params can shape the root,
    // while the addView below does the attaching; this way bind always receives the inflated root
    // rather than the parent. If attachToParent is true, parent must be non-null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.placment_test_guide_level_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlacmentTestGuideLevelThreeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.animationViewLevelOne;
      LottieAnimationView animationViewLevelOne = ViewBindings.findChildViewById(rootView, id);
      if (animationViewLevelOne == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new PlacmentTestGuideLevelThreeBinding((LinearLayout) rootView,
          animationViewLevelOne);
    }
    // id still holds the lookup that failed, so getResourceName turns it into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
