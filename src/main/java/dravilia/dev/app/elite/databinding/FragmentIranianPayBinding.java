/*
 * Binds the fragment_iranian_pay layout, whose root is a LinearLayout, to six typed view fields:
 * two ImageViews, a LinearLayout, a RelativeLayout, a TextView and a WebView. inflate creates the
 * tree and forwards its root to bind. bind looks up each view by ID in a fixed order and builds
 * the binding only when all six are present; otherwise it throws, naming the first missing ID.
 */
package dravilia.dev.app.elite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dravilia.dev.app.elite.R;

public final class FragmentIranianPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgloaderWebView;

  @NonNull
  public final LinearLayout layLoader;

  @NonNull
  public final RelativeLayout layWebViewLoader;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final WebView webview;

  /**
   * Private, so a binding exists only after bind has found every view; the fields are final and
   * never reassigned.
   */
  private FragmentIranianPayBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgloaderWebView, @NonNull LinearLayout layLoader,
      @NonNull RelativeLayout layWebViewLoader, @NonNull TextView txtTitle,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgloaderWebView = imgloaderWebView;
    this.layLoader = layLoader;
    this.layWebViewLoader = layWebViewLoader;
    this.txtTitle = txtTitle;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIranianPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, which leaves the caller to add the
    // returned root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIranianPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater; the root is added afterwards with addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_iranian_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIranianPayBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // Lookups run in declaration order, so if both imgBack and webview are absent, only imgBack is
    // reported.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgloaderWebView;
      ImageView imgloaderWebView = ViewBindings.findChildViewById(rootView, id);
      if (imgloaderWebView == null) {
        break missingId;
      }

      id = R.id.layLoader;
      LinearLayout layLoader = ViewBindings.findChildViewById(rootView, id);
      if (layLoader == null) {
        break missingId;
      }

      id = R.id.layWebViewLoader;
      RelativeLayout layWebViewLoader = ViewBindings.findChildViewById(rootView, id);
      if (layWebViewLoader == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if bind got a view of another
      // type, even when every child was found.
      return new FragmentIranianPayBinding((LinearLayout) rootView, imgBack, imgloaderWebView,
          layLoader, layWebViewLoader, txtTitle, webview);
    }
    // getResourceName turns the numeric ID back into its package:id/name text for the message;
    // this line is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
