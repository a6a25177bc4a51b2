/*
 * Binds the dialog_web_view layout: a CardView root containing a Lottie animation, an image view,
 * a RelativeLayout and a WebView. inflate creates the tree and calls bind. bind resolves the four
 * children and either constructs the binding or throws with the name of the first missing id.
 */
package dravilia.dev.app.elite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import dravilia.dev.app.elite.R;

public final class DialogWebViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView imgCloze;

  @NonNull
  public final RelativeLayout layLoader;

  @NonNull
  public final WebView webView;

  /**
   * Only bind constructs this, once all four lookups have succeeded.
   */
  private DialogWebViewBinding(@NonNull CardView rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView imgCloze,
      @NonNull RelativeLayout layLoader, @NonNull WebView webView) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.imgCloze = imgCloze;
    this.layLoader = layLoader;
    this.webView = webView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWebViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Unlike the field name, this looks up R.id.animation_view, so the layout's id must be
      // animation_view; an animationView id there would not be found, and the exception would name
      // animation_view.
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.imgCloze;
      ImageView imgCloze = ViewBindings.findChildViewById(rootView, id);
      if (imgCloze == null) {
        break missingId;
      }

      id = R.id.layLoader;
      RelativeLayout layLoader = ViewBindings.findChildViewById(rootView, id);
      if (layLoader == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The CardView cast comes after all four lookups, so a wrong root type surfaces only when
      // every child exists.
      return new DialogWebViewBinding((CardView) rootView, animationView, imgCloze, layLoader,
          webView);
    }
    // Reached only via break, with id set to the first id that had no matching view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
