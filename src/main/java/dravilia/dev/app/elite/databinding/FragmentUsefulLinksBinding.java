/*
 * Binds the fragment_useful_links layout: a back image and nine linear layouts, plus layRoot,
 * which is the root FrameLayout itself. inflate creates the tree and calls bind, which looks up
 * each child by ID in order. Any absent child aborts with a NullPointerException naming it.
 * layRoot is never searched for, so it can never be the cause of that exception.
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

public final class FragmentUsefulLinksBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layCambridge;

  @NonNull
  public final LinearLayout layDictionaryDoteCom;

  @NonNull
  public final LinearLayout layLexico;

  @NonNull
  public final LinearLayout layLongman;

  @NonNull
  public final LinearLayout layMacmillan;

  @NonNull
  public final LinearLayout layMerriam;

  @NonNull
  public final LinearLayout layOxford;

  /**
   * Refers to the same object as rootView and getRoot(), because bind fills it by casting the root
   * rather than by an ID lookup.
   */
  @NonNull
  public final FrameLayout layRoot;

  @NonNull
  public final LinearLayout layTed;

  @NonNull
  public final LinearLayout layThesaurus;

  private FragmentUsefulLinksBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgBack,
      @NonNull LinearLayout layCambridge, @NonNull LinearLayout layDictionaryDoteCom,
      @NonNull LinearLayout layLexico, @NonNull LinearLayout layLongman,
      @NonNull LinearLayout layMacmillan, @NonNull LinearLayout layMerriam,
      @NonNull LinearLayout layOxford, @NonNull FrameLayout layRoot, @NonNull LinearLayout layTed,
      @NonNull LinearLayout layThesaurus) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.layCambridge = layCambridge;
    this.layDictionaryDoteCom = layDictionaryDoteCom;
    this.layLexico = layLexico;
    this.layLongman = layLongman;
    this.layMacmillan = layMacmillan;
    this.layMerriam = layMerriam;
    this.layOxford = layOxford;
    this.layRoot = layRoot;
    this.layTed = layTed;
    this.layThesaurus = layThesaurus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUsefulLinksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsefulLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only after inflation and only when attachToParent is true. A
    // null parent in that case makes addView throw.
    View root = inflater.inflate(R.layout.fragment_useful_links, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsefulLinksBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // Each lookup overwrites id first, so a failure always reports the view that was just searched
    // for. For instance, a missing layLongman is the name reported even if layMerriam is missing
    // too.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layCambridge;
      LinearLayout layCambridge = ViewBindings.findChildViewById(rootView, id);
      if (layCambridge == null) {
        break missingId;
      }

      id = R.id.layDictionaryDoteCom;
      LinearLayout layDictionaryDoteCom = ViewBindings.findChildViewById(rootView, id);
      if (layDictionaryDoteCom == null) {
        break missingId;
      }

      id = R.id.layLexico;
      LinearLayout layLexico = ViewBindings.findChildViewById(rootView, id);
      if (layLexico == null) {
        break missingId;
      }

      id = R.id.layLongman;
      LinearLayout layLongman = ViewBindings.findChildViewById(rootView, id);
      if (layLongman == null) {
        break missingId;
      }

      id = R.id.layMacmillan;
      LinearLayout layMacmillan = ViewBindings.findChildViewById(rootView, id);
      if (layMacmillan == null) {
        break missingId;
      }

      id = R.id.layMerriam;
      LinearLayout layMerriam = ViewBindings.findChildViewById(rootView, id);
      if (layMerriam == null) {
        break missingId;
      }

      id = R.id.layOxford;
      LinearLayout layOxford = ViewBindings.findChildViewById(rootView, id);
      if (layOxford == null) {
        break missingId;
      }

      // No lookup is needed because the root carries this role directly. The cast throws
      // ClassCastException for a non-FrameLayout root before layTed is searched. id still holds
      // R.id.layOxford here, but that value is never used, since the next line reassigns id before
      // any break.
      FrameLayout layRoot = (FrameLayout) rootView;

      id = R.id.layTed;
      LinearLayout layTed = ViewBindings.findChildViewById(rootView, id);
      if (layTed == null) {
        break missingId;
      }

      id = R.id.layThesaurus;
      LinearLayout layThesaurus = ViewBindings.findChildViewById(rootView, id);
      if (layThesaurus == null) {
        break missingId;
      }

      // rootView and layRoot are passed as two arguments but are the same FrameLayout, so both
      // fields point to one view.
      return new FragmentUsefulLinksBinding((FrameLayout) rootView, imgBack, layCambridge,
          layDictionaryDoteCom, layLexico, layLongman, layMacmillan, layMerriam, layOxford, layRoot,
          layTed, layThesaurus);
    }
    // Reached only from a break. getResourceName gives a readable package:id/entry name for the
    // lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
