/*
 * Gives typed access to the three TextViews of R.layout.select_photo_dialog: GalleryTxt,
 * alertTitle and cameraTxt, held under a LinearLayout root. inflate builds the tree and passes it
 * to bind. bind looks the views up in a fixed order and stops at the first one that is absent.
 * Only when all three are found does it construct the binding.
 */
package dravilia.dev.app.elite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dravilia.dev.app.elite.R;

public final class SelectPhotoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView GalleryTxt;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final TextView cameraTxt;

  private SelectPhotoDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView GalleryTxt,
      @NonNull TextView alertTitle, @NonNull TextView cameraTxt) {
    this.rootView = rootView;
    this.GalleryTxt = GalleryTxt;
    this.alertTitle = alertTitle;
    this.cameraTxt = cameraTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPhotoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller must attach getRoot() or hand it to a dialog itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPhotoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and then added manually, which requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.select_photo_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPhotoDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup sets id before searching, so on a break id names the view that was missing.
      // For example, if GalleryTxt exists but alertTitle does not, id equals R.id.alertTitle when
      // the block exits, and cameraTxt is never searched.
      id = R.id.GalleryTxt;
      TextView GalleryTxt = ViewBindings.findChildViewById(rootView, id);
      if (GalleryTxt == null) {
        break missingId;
      }

      id = R.id.alertTitle;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.cameraTxt;
      TextView cameraTxt = ViewBindings.findChildViewById(rootView, id);
      if (cameraTxt == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top-level view is not a
      // LinearLayout.
      return new SelectPhotoDialogBinding((LinearLayout) rootView, GalleryTxt, alertTitle,
          cameraTxt);
    }
    // Only the first missing view is reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
