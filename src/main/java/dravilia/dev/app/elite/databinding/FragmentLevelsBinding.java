/*
 * Binds the fragment_levels layout, whose root is a FrameLayout, to typed fields for an ImageView,
 * a loader LinearLayout, a RecyclerView, a ShimmerLayout and that ShimmerLayout's container. The
 * inflate overloads produce a root view and pass it to bind. bind checks each required child by ID
 * and either constructs the binding or throws for the first child not found. layRoot is the root
 * view itself, so it needs no lookup and can never be the reported missing ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dravilia.dev.app.elite.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class FragmentLevelsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgHamburgerMenu;

  @NonNull
  public final LinearLayout layLoader;

  /**
   * Holds the same FrameLayout as rootView, so changing layRoot's visibility or children changes
   * the whole layout.
   */
  @NonNull
  public final FrameLayout layRoot;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ShimmerLayout shimmerLayout;

  @NonNull
  public final LinearLayout shimmerLayoutContiner;

  /**
   * Reached only from bind, once all five child lookups have succeeded.
   */
  private FragmentLevelsBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgHamburgerMenu, @NonNull LinearLayout layLoader,
      @NonNull FrameLayout layRoot, @NonNull RecyclerView recycler,
      @NonNull ShimmerLayout shimmerLayout, @NonNull LinearLayout shimmerLayoutContiner) {
    this.rootView = rootView;
    this.imgHamburgerMenu = imgHamburgerMenu;
    this.layLoader = layLoader;
    this.layRoot = layRoot;
    this.recycler = recycler;
    this.shimmerLayout = shimmerLayout;
    this.shimmerLayoutContiner = shimmerLayoutContiner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLevelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLevelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root the container's layout params without
    // attaching it; attaching, if asked for, happens in the next step.
    View root = inflater.inflate(R.layout.fragment_levels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same root is bound whether or not it was attached, so getRoot returns the view now
    // inside parent when attachToParent is true.
    return bind(root);
  }

  @NonNull
  public static FragmentLevelsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.imgHamburgerMenu;
      ImageView imgHamburgerMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgHamburgerMenu == null) {
        break missingId;
      }

      id = R.id.layLoader;
      LinearLayout layLoader = ViewBindings.findChildViewById(rootView, id);
      if (layLoader == null) {
        break missingId;
      }

      // Unlike the other fields, this comes from a cast of the root rather than a search, and it
      // throws ClassCastException if the root is not a FrameLayout.
      FrameLayout layRoot = (FrameLayout) rootView;

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.shimmerLayoutContiner;
      LinearLayout shimmerLayoutContiner = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayoutContiner == null) {
        break missingId;
      }

      return new FragmentLevelsBinding((FrameLayout) rootView, imgHamburgerMenu, layLoader, layRoot,
          recycler, shimmerLayout, shimmerLayoutContiner);
    }
    // Example: with shimmerLayout missing, the three earlier lookups succeed, id is left at
    // R.id.shimmerLayout, and the NullPointerException names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
