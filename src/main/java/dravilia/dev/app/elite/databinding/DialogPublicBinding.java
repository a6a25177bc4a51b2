/*
 * Holds typed references to the views of the dialog_public layout: the root ConstraintLayout plus
 * thirteen required children, among them a Lottie animation, four buttons, a floating action
 * button, two button rows, a progress bar and three text views. Either inflate overload creates
 * the layout and hands the root to bind. bind finds every child by id and either builds the
 * binding or throws, naming the first absent id. Callers keep the returned instance and reach
 * views through its public final fields, while getRoot returns the top view to attach or show.
 */
package dravilia.dev.app.elite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dravilia.dev.app.elite.R;

public final class DialogPublicBinding implements ViewBinding {
  /**
   * Private, so callers obtain the root only through getRoot, which already types it as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnNewProfilePhoto;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final Button btnRemoveProfilePhoto;

  @NonNull
  public final FloatingActionButton fabContactUs;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final LinearLayout layButtonHorizontal;

  @NonNull
  public final LinearLayout layButtonVertical;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtDescFarsi;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private: instances come only from bind, which has already checked every argument for null, so
   * these fields never hold null.
   */
  private DialogPublicBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull Button btnNegative,
      @NonNull Button btnNewProfilePhoto, @NonNull Button btnPositive,
      @NonNull Button btnRemoveProfilePhoto, @NonNull FloatingActionButton fabContactUs,
      @NonNull ImageView imgInfo, @NonNull LinearLayout layButtonHorizontal,
      @NonNull LinearLayout layButtonVertical, @NonNull ProgressBar progress,
      @NonNull TextView txtDesc, @NonNull TextView txtDescFarsi, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnNegative = btnNegative;
    this.btnNewProfilePhoto = btnNewProfilePhoto;
    this.btnPositive = btnPositive;
    this.btnRemoveProfilePhoto = btnRemoveProfilePhoto;
    this.fabContactUs = fabContactUs;
    this.imgInfo = imgInfo;
    this.layButtonHorizontal = layButtonHorizontal;
    this.layButtonVertical = layButtonVertical;
    this.progress = progress;
    this.txtDesc = txtDesc;
    this.txtDescFarsi = txtDescFarsi;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPublicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here so that inflate returns the layout root itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.dialog_public, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPublicBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Lookups run in the field order below and stop at the first null, so only one missing id is
    // reported even when several are absent. For example, if btnNegative and txtTitle are both
    // gone, the message names btnNegative.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btnNegative;
      Button btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnNewProfilePhoto;
      Button btnNewProfilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnNewProfilePhoto == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      Button btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.btnRemoveProfilePhoto;
      Button btnRemoveProfilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveProfilePhoto == null) {
        break missingId;
      }

      id = R.id.fabContactUs;
      FloatingActionButton fabContactUs = ViewBindings.findChildViewById(rootView, id);
      if (fabContactUs == null) {
        break missingId;
      }

      id = R.id.imgInfo;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.layButtonHorizontal;
      LinearLayout layButtonHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (layButtonHorizontal == null) {
        break missingId;
      }

      id = R.id.layButtonVertical;
      LinearLayout layButtonVertical = ViewBindings.findChildViewById(rootView, id);
      if (layButtonVertical == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtDescFarsi;
      TextView txtDescFarsi = ViewBindings.findChildViewById(rootView, id);
      if (txtDescFarsi == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null.
      return new DialogPublicBinding((ConstraintLayout) rootView, animationView, btnNegative,
          btnNewProfilePhoto, btnPositive, btnRemoveProfilePhoto, fabContactUs, imgInfo,
          layButtonHorizontal, layButtonVertical, progress, txtDesc, txtDescFarsi, txtTitle);
    }
    // Reached only through a break, when id still holds the failed lookup's id; getResourceName
    // turns it into the package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
