/*
 * Binds the dialog_show_question_image layout, a CardView root holding two image views, so callers
 * get both by field instead of searching for them. inflate creates the view, and bind checks both
 * ids before building the instance.
 */
package dravilia.dev.app.elite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dravilia.dev.app.elite.R;

public final class DialogShowQuestionImageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgCloze;

  /**
   * Reached only from bind, once both images have been found.
   */
  private DialogShowQuestionImageBinding(@NonNull CardView rootView, @NonNull ImageView imageView,
      @NonNull ImageView imgCloze) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imgCloze = imgCloze;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowQuestionImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowQuestionImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_show_question_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowQuestionImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // imageView is checked before imgCloze, so if both are missing the exception names imageView.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgCloze;
      ImageView imgCloze = ViewBindings.findChildViewById(rootView, id);
      if (imgCloze == null) {
        break missingId;
      }

      return new DialogShowQuestionImageBinding((CardView) rootView, imageView, imgCloze);
    }
    // Reached only via break, with id holding the unresolved view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
