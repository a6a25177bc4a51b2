/*
 * Wraps the inflated fragment_guide_details layout and keeps a typed reference to each of its
 * named views, so callers don't have to look them up again. Either inflate overload builds the
 * view tree and hands its root to bind. bind finds every required view under that root and stops
 * at the first one that is absent; if all are found, it calls the private constructor. bind can
 * also be called on its own for a tree inflated elsewhere. The root must be a FrameLayout, and
 * layRoot is that same root object rather than a separate child.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import dravilia.dev.app.elite.R;

public final class FragmentGuideDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final ImageView btnReload;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layButtonHorizontal;

  /**
   * Same object as the private rootView, since bind assigns the cast root here instead of
   * searching for a child.
   */
  @NonNull
  public final FrameLayout layRoot;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only bind calls this, and only after every lookup succeeded, so each final field is non-null
   * for the object's whole life.
   */
  private FragmentGuideDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull Button btnClose,
      @NonNull ImageView btnReload, @NonNull ImageView imgBack,
      @NonNull LinearLayout layButtonHorizontal, @NonNull FrameLayout layRoot,
      @NonNull TextView txtDesc, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnClose = btnClose;
    this.btnReload = btnReload;
    this.imgBack = imgBack;
    this.layButtonHorizontal = layButtonHorizontal;
    this.layRoot = layRoot;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so its layout params apply to the root while
    // attaching is left to the explicit addView below; an attachToParent of true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_guide_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnReload;
      ImageView btnReload = ViewBindings.findChildViewById(rootView, id);
      if (btnReload == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layButtonHorizontal;
      LinearLayout layButtonHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (layButtonHorizontal == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as layRoot, and the cast throws ClassCastException
      // if the root is not a FrameLayout.
      FrameLayout layRoot = (FrameLayout) rootView;

      id = R.id.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new FragmentGuideDetailsBinding((FrameLayout) rootView, animationView, btnClose,
          btnReload, imgBack, layButtonHorizontal, layRoot, txtDesc, txtTitle);
    }
    // For example, if txtDesc is the first missing view, id still holds R.id.txtDesc and the
    // message ends with its full resource name in the package:id/txtDesc form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
