/*
 * Binds the layout R.layout.fragment_profile to typed references for its named views. Both inflate
 * overloads end in bind, and callers holding an already inflated root can call bind directly. bind
 * looks up each required child and builds the instance only after all of them are found. The
 * object then keeps final references, so every field stays set for as long as the binding lives,
 * and getRoot hands back the view to display.
 */
package dravilia.dev.app.elite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dravilia.dev.app.elite.R;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Same object as layRoot, kept private and exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnEditProfile;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final FloatingActionButton fabContactUs;

  @NonNull
  public final ImageView imgHamburgerMenu;

  @NonNull
  public final ImageView imgUserPhoto;

  /**
   * Not found by a child lookup: bind fills this with the root view itself, cast to FrameLayout.
   */
  @NonNull
  public final FrameLayout layRoot;

  @NonNull
  public final TextView txtGoToShop;

  @NonNull
  public final TextView txtPlacmentLastResult;

  @NonNull
  public final TextView txtPlacmentTest;

  @NonNull
  public final TextView txtUserLevel;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final TextView txtUserNumber;

  @NonNull
  public final TextView txtuserDaysRemain;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after every
   * lookup succeeded; no field is ever null.
   */
  private FragmentProfileBinding(@NonNull FrameLayout rootView, @NonNull Button btnEditProfile,
      @NonNull Button btnLogout, @NonNull FloatingActionButton fabContactUs,
      @NonNull ImageView imgHamburgerMenu, @NonNull ImageView imgUserPhoto,
      @NonNull FrameLayout layRoot, @NonNull TextView txtGoToShop,
      @NonNull TextView txtPlacmentLastResult, @NonNull TextView txtPlacmentTest,
      @NonNull TextView txtUserLevel, @NonNull TextView txtUserName, @NonNull TextView txtUserNumber,
      @NonNull TextView txtuserDaysRemain) {
    this.rootView = rootView;
    this.btnEditProfile = btnEditProfile;
    this.btnLogout = btnLogout;
    this.fabContactUs = fabContactUs;
    this.imgHamburgerMenu = imgHamburgerMenu;
    this.imgUserPhoto = imgUserPhoto;
    this.layRoot = layRoot;
    this.txtGoToShop = txtGoToShop;
    this.txtPlacmentLastResult = txtPlacmentLastResult;
    this.txtPlacmentTest = txtPlacmentTest;
    this.txtUserLevel = txtUserLevel;
    this.txtUserName = txtUserName;
    this.txtUserNumber = txtUserNumber;
    this.txtuserDaysRemain = txtuserDaysRemain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching; the caller must add
   * getRoot to a container itself.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so a given parent only supplies layout params to the inflater;
    // attaching is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path;
    // the block cannot end normally because it finishes with a return.
    missingId: {
      // id is set before each lookup so that after a break it still names the view that was not
      // found.
      id = R.id.btnEditProfile;
      Button btnEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnEditProfile == null) {
        break missingId;
      }

      id = R.id.btnLogout;
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.fabContactUs;
      FloatingActionButton fabContactUs = ViewBindings.findChildViewById(rootView, id);
      if (fabContactUs == null) {
        break missingId;
      }

      id = R.id.imgHamburgerMenu;
      ImageView imgHamburgerMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgHamburgerMenu == null) {
        break missingId;
      }

      id = R.id.imgUserPhoto;
      ImageView imgUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgUserPhoto == null) {
        break missingId;
      }

      // The root is cast rather than searched for; a root that is not a FrameLayout throws
      // ClassCastException here instead of reaching the error message.
      FrameLayout layRoot = (FrameLayout) rootView;

      id = R.id.txtGoToShop;
      TextView txtGoToShop = ViewBindings.findChildViewById(rootView, id);
      if (txtGoToShop == null) {
        break missingId;
      }

      id = R.id.txtPlacmentLastResult;
      TextView txtPlacmentLastResult = ViewBindings.findChildViewById(rootView, id);
      if (txtPlacmentLastResult == null) {
        break missingId;
      }

      id = R.id.txtPlacmentTest;
      TextView txtPlacmentTest = ViewBindings.findChildViewById(rootView, id);
      if (txtPlacmentTest == null) {
        break missingId;
      }

      id = R.id.txtUserLevel;
      TextView txtUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (txtUserLevel == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.txtUserNumber;
      TextView txtUserNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtUserNumber == null) {
        break missingId;
      }

      id = R.id.txtuserDaysRemain;
      TextView txtuserDaysRemain = ViewBindings.findChildViewById(rootView, id);
      if (txtuserDaysRemain == null) {
        break missingId;
      }

      return new FragmentProfileBinding((FrameLayout) rootView, btnEditProfile, btnLogout,
          fabContactUs, imgHamburgerMenu, imgUserPhoto, layRoot, txtGoToShop, txtPlacmentLastResult,
          txtPlacmentTest, txtUserLevel, txtUserName, txtUserNumber, txtuserDaysRemain);
    }
    // getResourceName turns the numeric id into a full name such as package:id/txtUserName.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in field order, so with btnLogout and txtUserName both absent, only btnLogout
    // appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
