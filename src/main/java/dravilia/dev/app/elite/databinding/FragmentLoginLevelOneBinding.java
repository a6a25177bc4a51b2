/*
 * Binds the fragment_login_level_one layout, rooted in a CoordinatorLayout, to eleven typed views:
 * a TextView, a Button, an EditText, an ImageView and seven LinearLayouts. Callers get an instance
 * either through one of the inflate overloads, which end in bind, or by calling bind on an
 * existing tree. bind searches for each view by ID in a fixed order and throws on the first one
 * missing, so a returned binding always holds every view. Here layRoot is a child found by ID,
 * distinct from the CoordinatorLayout that getRoot returns.
 */
package dravilia.dev.app.elite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dravilia.dev.app.elite.R;

public final class FragmentLoginLevelOneBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView CountryCode;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText edtNumber;

  @NonNull
  public final ImageView imgCountryIcon;

  @NonNull
  public final LinearLayout layChoseCountry;

  @NonNull
  public final LinearLayout layCopyright;

  @NonNull
  public final LinearLayout layLanguage;

  @NonNull
  public final LinearLayout layLinks;

  @NonNull
  public final LinearLayout layLoader;

  @NonNull
  public final LinearLayout layPrivacy;

  /**
   * A LinearLayout found under the root by R.id.layRoot, not the root itself, so hiding it leaves
   * the CoordinatorLayout in place.
   */
  @NonNull
  public final LinearLayout layRoot;

  /**
   * Takes twelve views including the root; only bind calls this, after all eleven lookups returned
   * non-null.
   */
  private FragmentLoginLevelOneBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView CountryCode, @NonNull Button btnNext, @NonNull EditText edtNumber,
      @NonNull ImageView imgCountryIcon, @NonNull LinearLayout layChoseCountry,
      @NonNull LinearLayout layCopyright, @NonNull LinearLayout layLanguage,
      @NonNull LinearLayout layLinks, @NonNull LinearLayout layLoader,
      @NonNull LinearLayout layPrivacy, @NonNull LinearLayout layRoot) {
    this.rootView = rootView;
    this.CountryCode = CountryCode;
    this.btnNext = btnNext;
    this.edtNumber = edtNumber;
    this.imgCountryIcon = imgCountryIcon;
    this.layChoseCountry = layChoseCountry;
    this.layCopyright = layCopyright;
    this.layLanguage = layLanguage;
    this.layLinks = layLinks;
    this.layLoader = layLoader;
    this.layPrivacy = layPrivacy;
    this.layRoot = layRoot;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout that was passed to bind, not layRoot.
    return rootView;
  }

  @NonNull
  public static FragmentLoginLevelOneBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent is allowed here only because attachToParent is false, so addView is never
    // reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginLevelOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return the layout's own root, not the parent,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_login_level_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginLevelOneBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // The eleven lookups run in field order; a layout missing both layLinks and layRoot reports
    // only layLinks.
    missingId: {
      id = R.id.CountryCode;
      TextView CountryCode = ViewBindings.findChildViewById(rootView, id);
      if (CountryCode == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edtNumber;
      EditText edtNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtNumber == null) {
        break missingId;
      }

      id = R.id.imgCountryIcon;
      ImageView imgCountryIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgCountryIcon == null) {
        break missingId;
      }

      id = R.id.layChoseCountry;
      LinearLayout layChoseCountry = ViewBindings.findChildViewById(rootView, id);
      if (layChoseCountry == null) {
        break missingId;
      }

      id = R.id.layCopyright;
      LinearLayout layCopyright = ViewBindings.findChildViewById(rootView, id);
      if (layCopyright == null) {
        break missingId;
      }

      id = R.id.layLanguage;
      LinearLayout layLanguage = ViewBindings.findChildViewById(rootView, id);
      if (layLanguage == null) {
        break missingId;
      }

      id = R.id.layLinks;
      LinearLayout layLinks = ViewBindings.findChildViewById(rootView, id);
      if (layLinks == null) {
        break missingId;
      }

      id = R.id.layLoader;
      LinearLayout layLoader = ViewBindings.findChildViewById(rootView, id);
      if (layLoader == null) {
        break missingId;
      }

      id = R.id.layPrivacy;
      LinearLayout layPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (layPrivacy == null) {
        break missingId;
      }

      id = R.id.layRoot;
      LinearLayout layRoot = ViewBindings.findChildViewById(rootView, id);
      if (layRoot == null) {
        break missingId;
      }

      // The cast assumes a CoordinatorLayout root and throws ClassCastException otherwise, even
      // though every child lookup has already passed.
      return new FragmentLoginLevelOneBinding((CoordinatorLayout) rootView, CountryCode, btnNext,
          edtNumber, imgCountryIcon, layChoseCountry, layCopyright, layLanguage, layLinks,
          layLoader, layPrivacy, layRoot);
    }
    // Reached only through a break, so id is one of the eleven IDs above and the message carries
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
