/*
 * Binds the dialog_use_discount_code layout: a CardView root holding a Lottie animation, an image
 * view, two LinearLayouts and a title text view. inflate builds the tree and delegates to bind.
 * bind fetches all five children by id and returns the binding, or throws a NullPointerException
 * naming the first absent one. The public fields are final, so a binding always refers to the
 * views it was created with.
 */
package dravilia.dev.app.elite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class DialogUseDiscountCodeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView imgCloze;

  @NonNull
  public final LinearLayout layGooglePaly;

  @NonNull
  public final LinearLayout layLink;

  @NonNull
  public final TextView txtTitle;

  /**
   * Called only by bind, after each lookup has returned a view.
   */
  private DialogUseDiscountCodeBinding(@NonNull CardView rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView imgCloze,
      @NonNull LinearLayout layGooglePaly, @NonNull LinearLayout layLink,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.imgCloze = imgCloze;
    this.layGooglePaly = layGooglePaly;
    this.layLink = layLink;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUseDiscountCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUseDiscountCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_use_discount_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUseDiscountCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Searched in the order animationView, imgCloze, layGooglePaly, layLink, txtTitle. For
    // example, if only layLink is missing, the first three lookups succeed and the message names
    // layLink.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.imgCloze;
      ImageView imgCloze = ViewBindings.findChildViewById(rootView, id);
      if (imgCloze == null) {
        break missingId;
      }

      id = R.id.layGooglePaly;
      LinearLayout layGooglePaly = ViewBindings.findChildViewById(rootView, id);
      if (layGooglePaly == null) {
        break missingId;
      }

      id = R.id.layLink;
      LinearLayout layLink = ViewBindings.findChildViewById(rootView, id);
      if (layLink == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new DialogUseDiscountCodeBinding((CardView) rootView, animationView, imgCloze,
          layGooglePaly, layLink, txtTitle);
    }
    // The break leaves id at the failed lookup, and getResourceName makes it readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
