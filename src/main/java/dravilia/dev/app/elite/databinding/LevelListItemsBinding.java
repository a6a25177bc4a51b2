/*
 * Gives typed access to the views of the level_list_items layout. inflate builds the view tree and
 * hands it to bind, which finds each required child by id, and the private constructor stores the
 * results in final fields. bind can also be called directly on a root inflated elsewhere, so both
 * paths end in the same lookups and checks. The binding holds no state beyond these view
 * references, and getRoot returns the same RelativeLayout that is exposed again as layMainRoot.
 */
package dravilia.dev.app.elite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import dravilia.dev.app.elite.R;

public final class LevelListItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final CardView layCardRoot;

  /**
   * Same object as rootView: bind fills it with the cast root, so this field and getRoot() return
   * one view.
   */
  @NonNull
  public final RelativeLayout layMainRoot;

  @NonNull
  public final LinearLayout layRoot;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtProgressPercent;

  @NonNull
  public final TextView txtTermNumbers;

  @NonNull
  public final TextView txtTitle;

  private LevelListItemsBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull CardView layCardRoot,
      @NonNull RelativeLayout layMainRoot, @NonNull LinearLayout layRoot,
      @NonNull ProgressBar progressBar, @NonNull TextView txtDesc,
      @NonNull TextView txtProgressPercent, @NonNull TextView txtTermNumbers,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.layCardRoot = layCardRoot;
    this.layMainRoot = layMainRoot;
    this.layRoot = layRoot;
    this.progressBar = progressBar;
    this.txtDesc = txtDesc;
    this.txtProgressPercent = txtProgressPercent;
    this.txtTermNumbers = txtTermNumbers;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand, so when attachToParent is true
    // parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.level_list_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LevelListItemsBinding bind(@NonNull View rootView) {
    // Each missing child view jumps to the error report below.
    int id;
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.layCardRoot;
      CardView layCardRoot = ViewBindings.findChildViewById(rootView, id);
      if (layCardRoot == null) {
        break missingId;
      }

      // The root itself is taken as layMainRoot. The cast throws ClassCastException if the root is
      // not a RelativeLayout, but only after animationView and layCardRoot were found, so a
      // missing one of those is reported first.
      RelativeLayout layMainRoot = (RelativeLayout) rootView;

      id = R.id.layRoot;
      LinearLayout layRoot = ViewBindings.findChildViewById(rootView, id);
      if (layRoot == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtProgressPercent;
      TextView txtProgressPercent = ViewBindings.findChildViewById(rootView, id);
      if (txtProgressPercent == null) {
        break missingId;
      }

      id = R.id.txtTermNumbers;
      TextView txtTermNumbers = ViewBindings.findChildViewById(rootView, id);
      if (txtTermNumbers == null) {
        break missingId;
      }

      // Checks run in field order, so when several views are absent only the first in this order
      // is named in the error; for example, missing layRoot and txtTitle reports layRoot.
      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new LevelListItemsBinding((RelativeLayout) rootView, animationView, layCardRoot,
          layMainRoot, layRoot, progressBar, txtDesc, txtProgressPercent, txtTermNumbers, txtTitle);
    }
    // id still holds the last id tried, which is the missing one, and its full resource name goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
