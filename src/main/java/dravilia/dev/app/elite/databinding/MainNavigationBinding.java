/*
 * Exposes the views of the main_navigation layout as typed fields: an avatar image, a dark mode
 * switch, and row layouts with text labels for the menu entries. Both inflate overloads end in
 * bind, which looks up every required child by id, stops at the first one not found and throws
 * with its resource name. The private constructor is reached only when all of them are present.
 * The root LinearLayout is stored twice, as rootView for getRoot and as layNavigationRoot. Nothing
 * here sets listeners or text; callers fill in the returned views.
 */
package dravilia.dev.app.elite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dravilia.dev.app.elite.R;

public final class MainNavigationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final LinearLayout layDarkMode;

  @NonNull
  public final LinearLayout layFinancial;

  @NonNull
  public final LinearLayout layGuide;

  @NonNull
  public final LinearLayout layLinks;

  /**
   * Not looked up by id: bind assigns the cast root view, so this is identical to getRoot().
   */
  @NonNull
  public final LinearLayout layNavigationRoot;

  /**
   * This is the only row layout here without a paired TextView field.
   */
  @NonNull
  public final LinearLayout layNews;

  @NonNull
  public final LinearLayout layPlacementTest;

  @NonNull
  public final LinearLayout layPodcasts;

  @NonNull
  public final LinearLayout laySetting;

  @NonNull
  public final LinearLayout layShop;

  @NonNull
  public final LinearLayout laySupporter;

  /**
   * Typed as android.widget.Switch, so the view with this id must be that class or a subclass; the
   * lookup result is cast to this type on assignment.
   */
  @NonNull
  public final Switch switchDarkMode;

  @NonNull
  public final TextView txtDarkMode;

  @NonNull
  public final TextView txtFinancial;

  @NonNull
  public final TextView txtGuide;

  @NonNull
  public final TextView txtLinks;

  @NonNull
  public final TextView txtPlacementTest;

  /**
   * A separate view from txtPlacementTest; bind requires both.
   */
  @NonNull
  public final TextView txtPlacementTestNumber;

  @NonNull
  public final TextView txtPodcasts;

  @NonNull
  public final TextView txtSetting;

  @NonNull
  public final TextView txtShop;

  @NonNull
  public final TextView txtSupporter;

  @NonNull
  public final TextView txtUserNameOrNumber;

  /**
   * Private: instances come only from bind, which has checked that every argument was found.
   */
  private MainNavigationBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAvatar,
      @NonNull LinearLayout layDarkMode, @NonNull LinearLayout layFinancial,
      @NonNull LinearLayout layGuide, @NonNull LinearLayout layLinks,
      @NonNull LinearLayout layNavigationRoot, @NonNull LinearLayout layNews,
      @NonNull LinearLayout layPlacementTest, @NonNull LinearLayout layPodcasts,
      @NonNull LinearLayout laySetting, @NonNull LinearLayout layShop,
      @NonNull LinearLayout laySupporter, @NonNull Switch switchDarkMode,
      @NonNull TextView txtDarkMode, @NonNull TextView txtFinancial, @NonNull TextView txtGuide,
      @NonNull TextView txtLinks, @NonNull TextView txtPlacementTest,
      @NonNull TextView txtPlacementTestNumber, @NonNull TextView txtPodcasts,
      @NonNull TextView txtSetting, @NonNull TextView txtShop, @NonNull TextView txtSupporter,
      @NonNull TextView txtUserNameOrNumber) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.layDarkMode = layDarkMode;
    this.layFinancial = layFinancial;
    this.layGuide = layGuide;
    this.layLinks = layLinks;
    this.layNavigationRoot = layNavigationRoot;
    this.layNews = layNews;
    this.layPlacementTest = layPlacementTest;
    this.layPodcasts = layPodcasts;
    this.laySetting = laySetting;
    this.layShop = layShop;
    this.laySupporter = laySupporter;
    this.switchDarkMode = switchDarkMode;
    this.txtDarkMode = txtDarkMode;
    this.txtFinancial = txtFinancial;
    this.txtGuide = txtGuide;
    this.txtLinks = txtLinks;
    this.txtPlacementTest = txtPlacementTest;
    this.txtPlacementTestNumber = txtPlacementTestNumber;
    this.txtPodcasts = txtPodcasts;
    this.txtSetting = txtSetting;
    this.txtShop = txtShop;
    this.txtSupporter = txtSupporter;
    this.txtUserNameOrNumber = txtUserNameOrNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, leaving the caller to place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attaching is done afterwards by addView, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.main_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so the same checks apply to both
    // paths.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere. The tree is only searched, never changed, and each call
   * returns a new binding object.
   */
  @NonNull
  public static MainNavigationBinding bind(@NonNull View rootView) {
    // Each missing child view jumps to the error report below.
    int id;
    missingId: {
      id = R.id.imgAvatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.layDarkMode;
      LinearLayout layDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (layDarkMode == null) {
        break missingId;
      }

      id = R.id.layFinancial;
      LinearLayout layFinancial = ViewBindings.findChildViewById(rootView, id);
      if (layFinancial == null) {
        break missingId;
      }

      id = R.id.layGuide;
      LinearLayout layGuide = ViewBindings.findChildViewById(rootView, id);
      if (layGuide == null) {
        break missingId;
      }

      id = R.id.layLinks;
      LinearLayout layLinks = ViewBindings.findChildViewById(rootView, id);
      if (layLinks == null) {
        break missingId;
      }

      // The root is cast here, between the layLinks and layNews lookups. A root that is not a
      // LinearLayout throws ClassCastException only if the first five views were found; otherwise
      // the missing-id error comes first.
      LinearLayout layNavigationRoot = (LinearLayout) rootView;

      id = R.id.layNews;
      LinearLayout layNews = ViewBindings.findChildViewById(rootView, id);
      if (layNews == null) {
        break missingId;
      }

      id = R.id.layPlacementTest;
      LinearLayout layPlacementTest = ViewBindings.findChildViewById(rootView, id);
      if (layPlacementTest == null) {
        break missingId;
      }

      id = R.id.layPodcasts;
      LinearLayout layPodcasts = ViewBindings.findChildViewById(rootView, id);
      if (layPodcasts == null) {
        break missingId;
      }

      id = R.id.laySetting;
      LinearLayout laySetting = ViewBindings.findChildViewById(rootView, id);
      if (laySetting == null) {
        break missingId;
      }

      id = R.id.layShop;
      LinearLayout layShop = ViewBindings.findChildViewById(rootView, id);
      if (layShop == null) {
        break missingId;
      }

      id = R.id.laySupporter;
      LinearLayout laySupporter = ViewBindings.findChildViewById(rootView, id);
      if (laySupporter == null) {
        break missingId;
      }

      id = R.id.switchDarkMode;
      Switch switchDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (switchDarkMode == null) {
        break missingId;
      }

      id = R.id.txtDarkMode;
      TextView txtDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (txtDarkMode == null) {
        break missingId;
      }

      id = R.id.txtFinancial;
      TextView txtFinancial = ViewBindings.findChildViewById(rootView, id);
      if (txtFinancial == null) {
        break missingId;
      }

      id = R.id.txtGuide;
      TextView txtGuide = ViewBindings.findChildViewById(rootView, id);
      if (txtGuide == null) {
        break missingId;
      }

      id = R.id.txtLinks;
      TextView txtLinks = ViewBindings.findChildViewById(rootView, id);
      if (txtLinks == null) {
        break missingId;
      }

      id = R.id.txtPlacementTest;
      TextView txtPlacementTest = ViewBindings.findChildViewById(rootView, id);
      if (txtPlacementTest == null) {
        break missingId;
      }

      id = R.id.txtPlacementTestNumber;
      TextView txtPlacementTestNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtPlacementTestNumber == null) {
        break missingId;
      }

      id = R.id.txtPodcasts;
      TextView txtPodcasts = ViewBindings.findChildViewById(rootView, id);
      if (txtPodcasts == null) {
        break missingId;
      }

      id = R.id.txtSetting;
      TextView txtSetting = ViewBindings.findChildViewById(rootView, id);
      if (txtSetting == null) {
        break missingId;
      }

      id = R.id.txtShop;
      TextView txtShop = ViewBindings.findChildViewById(rootView, id);
      if (txtShop == null) {
        break missingId;
      }

      id = R.id.txtSupporter;
      TextView txtSupporter = ViewBindings.findChildViewById(rootView, id);
      if (txtSupporter == null) {
        break missingId;
      }

      // Lookups run in the order of the fields, and the first missing id is the one reported. For
      // example, if both txtShop and txtUserNameOrNumber are absent, the message names txtShop,
      // because the break leaves id at that value.
      id = R.id.txtUserNameOrNumber;
      TextView txtUserNameOrNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtUserNameOrNumber == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Many arguments share the type
      // LinearLayout or TextView, so a swap would still compile but wire the wrong view to a
      // field.
      return new MainNavigationBinding((LinearLayout) rootView, imgAvatar, layDarkMode, layFinancial,
          layGuide, layLinks, layNavigationRoot, layNews, layPlacementTest, layPodcasts, laySetting,
          layShop, laySupporter, switchDarkMode, txtDarkMode, txtFinancial, txtGuide, txtLinks,
          txtPlacementTest, txtPlacementTestNumber, txtPodcasts, txtSetting, txtShop, txtSupporter,
          txtUserNameOrNumber);
    }
    // Reached only by a break, with id holding the id whose lookup returned null; getResourceName
    // turns it into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Construction fails as a whole, so a partly filled binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
