/*
 * Binds the dialog_video_quality layout: a CardView root with a Lottie animation, the btn480 and
 * btn720 buttons, an image view, a horizontal button row and a title. inflate hands the new root
 * to bind. bind verifies all six child ids and constructs the binding, or throws naming the first
 * id not found.
 */
package dravilia.dev.app.elite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import dravilia.dev.app.elite.R;

public final class DialogVideoQualityBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Button btn480;

  @NonNull
  public final Button btn720;

  @NonNull
  public final ImageView imgCloze;

  @NonNull
  public final LinearLayout layButtonHorizontal;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private; every instance comes from bind with all six views non-null.
   */
  private DialogVideoQualityBinding(@NonNull CardView rootView,
      @NonNull LottieAnimationView animationView, @NonNull Button btn480, @NonNull Button btn720,
      @NonNull ImageView imgCloze, @NonNull LinearLayout layButtonHorizontal,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btn480 = btn480;
    this.btn720 = btn720;
    this.imgCloze = imgCloze;
    this.layButtonHorizontal = layButtonHorizontal;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_video_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoQualityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Six lookups run in a fixed order, and the first null jumps past the constructor call to the
    // throw below. For example, a layout without btn720 passes animationView and btn480 and fails
    // on btn720.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btn480;
      Button btn480 = ViewBindings.findChildViewById(rootView, id);
      if (btn480 == null) {
        break missingId;
      }

      id = R.id.btn720;
      Button btn720 = ViewBindings.findChildViewById(rootView, id);
      if (btn720 == null) {
        break missingId;
      }

      id = R.id.imgCloze;
      ImageView imgCloze = ViewBindings.findChildViewById(rootView, id);
      if (imgCloze == null) {
        break missingId;
      }

      id = R.id.layButtonHorizontal;
      LinearLayout layButtonHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (layButtonHorizontal == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new DialogVideoQualityBinding((CardView) rootView, animationView, btn480, btn720,
          imgCloze, layButtonHorizontal, txtTitle);
    }
    // id is the value last assigned before the break, which is the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
