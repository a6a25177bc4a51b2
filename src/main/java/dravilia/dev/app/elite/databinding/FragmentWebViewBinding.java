/*
 * Gives typed access to the views of the web-view fragment layout, so callers do not have to look
 * them up by ID. Both inflate overloads build the layout and pass its root to bind. bind finds all
 * eleven child views by ID and hands them to the private constructor, so a binding exists only
 * when every one was found. getRoot returns the FrameLayout that bind received, which a fragment
 * returns as its view.
 */
package dravilia.dev.app.elite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dravilia.dev.app.elite.R;

public final class FragmentWebViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText edtText;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView imgloaderWebView;

  @NonNull
  public final LinearLayout layLoader;

  @NonNull
  public final LinearLayout laySearch;

  @NonNull
  public final LinearLayout layWebViewLoader;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final WebView webview;

  /**
   * Private, so every instance comes from bind, which has already checked that no argument is
   * null.
   */
  private FragmentWebViewBinding(@NonNull FrameLayout rootView, @NonNull EditText edtText,
      @NonNull ImageView imgBack, @NonNull ImageView imgIcon, @NonNull ImageView imgSearch,
      @NonNull ImageView imgloaderWebView, @NonNull LinearLayout layLoader,
      @NonNull LinearLayout laySearch, @NonNull LinearLayout layWebViewLoader,
      @NonNull TextView txtDesc, @NonNull TextView txtTitle, @NonNull WebView webview) {
    this.rootView = rootView;
    this.edtText = edtText;
    this.imgBack = imgBack;
    this.imgIcon = imgIcon;
    this.imgSearch = imgSearch;
    this.imgloaderWebView = imgloaderWebView;
    this.layLoader = layLoader;
    this.laySearch = laySearch;
    this.layWebViewLoader = layWebViewLoader;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
    this.webview = webview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to apply to and the view
    // stays unattached, so the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand afterwards. This keeps root as
    // the layout's own FrameLayout rather than the parent, which inflate would return when
    // attaching, while parent still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_web_view, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // The lookups run in this fixed order, so when several views are absent the error names the
      // first one in this sequence. For example, a layout lacking both imgBack and webview reports
      // imgBack.
      id = R.id.edtText;
      EditText edtText = ViewBindings.findChildViewById(rootView, id);
      if (edtText == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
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

      id = R.id.laySearch;
      LinearLayout laySearch = ViewBindings.findChildViewById(rootView, id);
      if (laySearch == null) {
        break missingId;
      }

      id = R.id.layWebViewLoader;
      LinearLayout layWebViewLoader = ViewBindings.findChildViewById(rootView, id);
      if (layWebViewLoader == null) {
        break missingId;
      }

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

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root must be a FrameLayout. Any other root type throws ClassCastException here, even
      // after every lookup has succeeded.
      return new FragmentWebViewBinding((FrameLayout) rootView, edtText, imgBack, imgIcon,
          imgSearch, imgloaderWebView, layLoader, laySearch, layWebViewLoader, txtDesc, txtTitle,
          webview);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form for the message, and throws Resources.NotFoundException if the ID is
    // unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
