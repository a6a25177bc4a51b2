/*
 * Binds the views of the activity_class_inversion layout to typed fields: a back image, three
 * breath images, a user-guide image, a bubble-picker container layout and a loader layout. Both
 * inflate overloads build the tree and pass its root to bind. bind resolves the seven children by
 * id in order and constructs the binding only when all are present. Otherwise it throws, naming
 * the first absent id.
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

public final class ActivityClassInversionBinding implements ViewBinding {
  /**
   * bind casts the root it is given to CoordinatorLayout, so getRoot returns that object and a
   * root of another type fails with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgFirstBreath;

  @NonNull
  public final ImageView imgSecondBreath;

  @NonNull
  public final ImageView imgThirdBreath;

  @NonNull
  public final ImageView imgUserGuide;

  @NonNull
  public final LinearLayout layBubblePickerContainer;

  @NonNull
  public final LinearLayout layLoader;

  /**
   * Reached only from bind once all seven views are found, so no field is ever null.
   */
  private ActivityClassInversionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView imgBack, @NonNull ImageView imgFirstBreath,
      @NonNull ImageView imgSecondBreath, @NonNull ImageView imgThirdBreath,
      @NonNull ImageView imgUserGuide, @NonNull LinearLayout layBubblePickerContainer,
      @NonNull LinearLayout layLoader) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgFirstBreath = imgFirstBreath;
    this.imgSecondBreath = imgSecondBreath;
    this.imgThirdBreath = imgThirdBreath;
    this.imgUserGuide = imgUserGuide;
    this.layBubblePickerContainer = layBubblePickerContainer;
    this.layLoader = layLoader;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassInversionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassInversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater apply that parent's layout
    // params; the explicit addView attaches it only when attachToParent is true, and would throw
    // on a null parent.
    View root = inflater.inflate(R.layout.activity_class_inversion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassInversionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null result breaks out of this block straight to the throw below, with id on the failed
    // lookup; with only layLoader absent, the first six lookups succeed and id ends as
    // R.id.layLoader.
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

      id = R.id.layBubblePickerContainer;
      LinearLayout layBubblePickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (layBubblePickerContainer == null) {
        break missingId;
      }

      id = R.id.layLoader;
      LinearLayout layLoader = ViewBindings.findChildViewById(rootView, id);
      if (layLoader == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order, since several arguments
      // share the ImageView type and a swap would still compile.
      return new ActivityClassInversionBinding((CoordinatorLayout) rootView, imgBack, imgFirstBreath,
          imgSecondBreath, imgThirdBreath, imgUserGuide, layBubblePickerContainer, layLoader);
    }
    // Reached only via a break; getResourceName turns id into a package:id/entryName string for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
