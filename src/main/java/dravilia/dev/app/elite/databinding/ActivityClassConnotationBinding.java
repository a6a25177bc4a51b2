/*
 * Binds the views of the activity_class_connotation layout to typed fields: a flying-saucer view,
 * a game view, a back image, three breath images and a loader layout. Both inflate overloads
 * create the tree and pass its root to bind. bind looks up the seven children in order and
 * constructs the binding only when none is null. Otherwise it throws with the resource name of the
 * first absent id.
 */
package dravilia.dev.app.elite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dravilia.dev.app.elite.R;
import dravilia.dev.app.elite.view.activity.connotation.ConnotationFlyingSaucerView;
import dravilia.dev.app.elite.view.activity.connotation.ConnotationGameView;

public final class ActivityClassConnotationBinding implements ViewBinding {
  /**
   * bind casts its argument to CoordinatorLayout, so getRoot returns that same object and a root
   * of another type fails with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConnotationFlyingSaucerView flyingSaucer;

  @NonNull
  public final ConnotationGameView gameView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgFirstBreath;

  @NonNull
  public final ImageView imgSecondBreath;

  @NonNull
  public final ImageView imgThirdBreath;

  @NonNull
  public final LinearLayout layLoader;

  /**
   * Only bind calls this, after checking all seven views, which is why every field can be marked
   * non-null.
   */
  private ActivityClassConnotationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConnotationFlyingSaucerView flyingSaucer, @NonNull ConnotationGameView gameView,
      @NonNull ImageView imgBack, @NonNull ImageView imgFirstBreath,
      @NonNull ImageView imgSecondBreath, @NonNull ImageView imgThirdBreath,
      @NonNull LinearLayout layLoader) {
    this.rootView = rootView;
    this.flyingSaucer = flyingSaucer;
    this.gameView = gameView;
    this.imgBack = imgBack;
    this.imgFirstBreath = imgFirstBreath;
    this.imgSecondBreath = imgSecondBreath;
    this.imgThirdBreath = imgThirdBreath;
    this.layLoader = layLoader;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassConnotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassConnotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params from that
    // parent; addView then attaches it only on request, so a null parent with attachToParent true
    // throws there.
    View root = inflater.inflate(R.layout.activity_class_connotation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassConnotationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block, so the return is skipped and id keeps the value of
    // that lookup; if only imgSecondBreath were absent, id would be R.id.imgSecondBreath and the
    // message would name it.
    missingId: {
      id = R.id.flyingSaucer;
      // findChildViewById is generic, so a view with this id that is not a
      // ConnotationFlyingSaucerView fails with ClassCastException at this assignment rather than
      // yielding null.
      ConnotationFlyingSaucerView flyingSaucer = ViewBindings.findChildViewById(rootView, id);
      if (flyingSaucer == null) {
        break missingId;
      }

      id = R.id.gameView;
      ConnotationGameView gameView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.layLoader;
      LinearLayout layLoader = ViewBindings.findChildViewById(rootView, id);
      if (layLoader == null) {
        break missingId;
      }

      return new ActivityClassConnotationBinding((CoordinatorLayout) rootView, flyingSaucer,
          gameView, imgBack, imgFirstBreath, imgSecondBreath, imgThirdBreath, layLoader);
    }
    // Reached only through a break; getResourceName turns the numeric id into a
    // package:id/entryName string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
