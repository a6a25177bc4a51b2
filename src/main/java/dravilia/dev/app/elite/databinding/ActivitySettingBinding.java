/*
 * Holds typed references to the views of the activity_setting layout. inflate builds the tree from
 * R.layout.activity_setting and passes it to bind. bind looks up each required child by id, and
 * only when all are found does it build an instance whose fields are all non-null. getRoot returns
 * the root LinearLayout, and bind throws instead of returning a partial binding when a child is
 * missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dravilia.dev.app.elite.R;

/**
 * Instances come only from bind, through the private constructor; each field is set once and never
 * changed.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final LinearLayout layAdvancedSettings;

  @NonNull
  public final LinearLayout layLanguage;

  @NonNull
  public final LinearLayout layLogout;

  @NonNull
  public final LinearLayout laySupporter;

  @NonNull
  public final LinearLayout layUpdate;

  @NonNull
  public final TextView vCode;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgFlag, @NonNull LinearLayout layAdvancedSettings,
      @NonNull LinearLayout layLanguage, @NonNull LinearLayout layLogout,
      @NonNull LinearLayout laySupporter, @NonNull LinearLayout layUpdate,
      @NonNull TextView vCode) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgFlag = imgFlag;
    this.layAdvancedSettings = layAdvancedSettings;
    this.layLanguage = layLanguage;
    this.layLogout = layLogout;
    this.laySupporter = laySupporter;
    this.layUpdate = layUpdate;
    this.vCode = vCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding by hand keeps root as the layout's own
    // top view, which bind needs. When attachToParent is true, parent must not be null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The first null lookup breaks out of the labeled block, so id then holds the failing id. If
    // both imgFlag and layLogout were absent, only imgFlag would be reported, because its lookup
    // runs earlier.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgFlag;
      ImageView imgFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      id = R.id.layAdvancedSettings;
      LinearLayout layAdvancedSettings = ViewBindings.findChildViewById(rootView, id);
      if (layAdvancedSettings == null) {
        break missingId;
      }

      id = R.id.layLanguage;
      LinearLayout layLanguage = ViewBindings.findChildViewById(rootView, id);
      if (layLanguage == null) {
        break missingId;
      }

      id = R.id.layLogout;
      LinearLayout layLogout = ViewBindings.findChildViewById(rootView, id);
      if (layLogout == null) {
        break missingId;
      }

      id = R.id.laySupporter;
      LinearLayout laySupporter = ViewBindings.findChildViewById(rootView, id);
      if (laySupporter == null) {
        break missingId;
      }

      id = R.id.layUpdate;
      LinearLayout layUpdate = ViewBindings.findChildViewById(rootView, id);
      if (layUpdate == null) {
        break missingId;
      }

      id = R.id.vCode;
      TextView vCode = ViewBindings.findChildViewById(rootView, id);
      if (vCode == null) {
        break missingId;
      }

      // All eight children were found by this point; the root cast throws ClassCastException if
      // the view passed in is not a LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, imgBack, imgFlag,
          layAdvancedSettings, layLanguage, layLogout, laySupporter, layUpdate, vCode);
    }
    // The failing id is resolved to its package:type/entry resource name, for example one ending
    // in id/vCode, so the exception text names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
