/*
 * Binds the views of the fragment_class_room layout, which has a FrameLayout root, to final fields
 * so a screen can reach its list, empty-state, loading and header views directly. inflate creates
 * the layout and passes its root to bind. bind resolves the seven children by id in field order
 * and either builds the binding or throws NullPointerException naming the first id it could not
 * find. A ShimmerLayout from the shimmerlayout library is among the required views.
 */
package dravilia.dev.app.elite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dravilia.dev.app.elite.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class FragmentClassRoomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layEmptyList;

  @NonNull
  public final LinearLayout layLoader;

  @NonNull
  public final LinearLayout layoutDots;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ShimmerLayout shimmerLayout;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so a binding only exists once bind has checked that all seven views are present.
   */
  private FragmentClassRoomBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgBack,
      @NonNull LinearLayout layEmptyList, @NonNull LinearLayout layLoader,
      @NonNull LinearLayout layoutDots, @NonNull RecyclerView recycler,
      @NonNull ShimmerLayout shimmerLayout, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.layEmptyList = layEmptyList;
    this.layLoader = layLoader;
    this.layoutDots = layoutDots;
    this.recycler = recycler;
    this.shimmerLayout = shimmerLayout;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attach; the root then gets
    // no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the optional addView below does it instead and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_class_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassRoomBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this block with id left at the id being sought;
    // only when all succeed does the return inside run.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layEmptyList;
      LinearLayout layEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (layEmptyList == null) {
        break missingId;
      }

      id = R.id.layLoader;
      LinearLayout layLoader = ViewBindings.findChildViewById(rootView, id);
      if (layLoader == null) {
        break missingId;
      }

      id = R.id.layoutDots;
      LinearLayout layoutDots = ViewBindings.findChildViewById(rootView, id);
      if (layoutDots == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      // The found view must be a ShimmerLayout; the lookup's result type comes from this
      // assignment, so a view of another class fails with ClassCastException rather than the
      // missing-view error.
      ShimmerLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new FragmentClassRoomBinding((FrameLayout) rootView, imgBack, layEmptyList, layLoader,
          layoutDots, recycler, shimmerLayout, txtTitle);
    }
    // Turns the failing id into its resource name, e.g. a layout lacking recycler yields a message
    // ending in the name of recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
