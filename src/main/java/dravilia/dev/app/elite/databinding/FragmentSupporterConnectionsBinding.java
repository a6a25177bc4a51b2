/*
 * Binds the layout R.layout.fragment_supporter_connections to an image and four LinearLayout
 * children under a FrameLayout root. Both inflate overloads end in bind, which finds each child in
 * declaration order and builds the binding only if all five are present, otherwise throwing with
 * the first missing view's resource name.
 */
package dravilia.dev.app.elite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dravilia.dev.app.elite.R;

public final class FragmentSupporterConnectionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layChat;

  @NonNull
  public final LinearLayout layLinkedin;

  @NonNull
  public final LinearLayout layTelegram;

  @NonNull
  public final LinearLayout layWhatsApp;

  /**
   * Private; bind calls it only after all five lookups succeed, so no field is null.
   */
  private FragmentSupporterConnectionsBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgBack, @NonNull LinearLayout layChat, @NonNull LinearLayout layLinkedin,
      @NonNull LinearLayout layTelegram, @NonNull LinearLayout layWhatsApp) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.layChat = layChat;
    this.layLinkedin = layLinkedin;
    this.layTelegram = layTelegram;
    this.layWhatsApp = layWhatsApp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching; the caller adds getRoot to a container.
   */
  @NonNull
  public static FragmentSupporterConnectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupporterConnectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while a non-null parent still provides layout
    // params.
    View root = inflater.inflate(R.layout.fragment_supporter_connections, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupporterConnectionsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A failed lookup breaks out of this block to the error path below, skipping the constructor.
    missingId: {
      // id is assigned before each lookup so that after a break it names the missing view.
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layChat;
      LinearLayout layChat = ViewBindings.findChildViewById(rootView, id);
      if (layChat == null) {
        break missingId;
      }

      id = R.id.layLinkedin;
      LinearLayout layLinkedin = ViewBindings.findChildViewById(rootView, id);
      if (layLinkedin == null) {
        break missingId;
      }

      id = R.id.layTelegram;
      LinearLayout layTelegram = ViewBindings.findChildViewById(rootView, id);
      if (layTelegram == null) {
        break missingId;
      }

      id = R.id.layWhatsApp;
      LinearLayout layWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (layWhatsApp == null) {
        break missingId;
      }

      // The root is cast here, after the lookups; a non-FrameLayout root throws
      // ClassCastException.
      return new FragmentSupporterConnectionsBinding((FrameLayout) rootView, imgBack, layChat,
          layLinkedin, layTelegram, layWhatsApp);
    }
    // For a missing layChat this yields package:id/layChat; if both imgBack and layChat are
    // absent, only imgBack is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
