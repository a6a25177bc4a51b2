/*
 * Gives typed access to R.layout.shimmer_layout_levels_list, whose root is a ConstraintLayout.
 * inflate builds the tree and passes it to bind. bind requires three children, found in order: the
 * LinearLayout layRoot, the LinearLayout txtTermNumbers and the TextView txtTitle. Unlike the item
 * bindings, layRoot here is a separate child view found by id, not the root itself.
 */
package dravilia.dev.app.elite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dravilia.dev.app.elite.R;

public final class ShimmerLayoutLevelsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layRoot;

  @NonNull
  public final LinearLayout txtTermNumbers;

  @NonNull
  public final TextView txtTitle;

  private ShimmerLayoutLevelsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layRoot, @NonNull LinearLayout txtTermNumbers,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.layRoot = layRoot;
    this.txtTermNumbers = txtTermNumbers;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerLayoutLevelsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the attaching of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerLayoutLevelsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must not be null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.shimmer_layout_levels_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerLayoutLevelsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Setting id before each lookup means a break leaves id naming the first missing view. For
      // example, if layRoot exists but txtTermNumbers does not, the message names txtTermNumbers
      // and txtTitle is never searched.
      id = R.id.layRoot;
      LinearLayout layRoot = ViewBindings.findChildViewById(rootView, id);
      if (layRoot == null) {
        break missingId;
      }

      id = R.id.txtTermNumbers;
      // Assigning to a LinearLayout local casts whatever view carries this id, so a view of
      // another type throws ClassCastException here rather than reaching the missing-view message.
      LinearLayout txtTermNumbers = ViewBindings.findChildViewById(rootView, id);
      if (txtTermNumbers == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's top-level view to be a ConstraintLayout.
      return new ShimmerLayoutLevelsListBinding((ConstraintLayout) rootView, layRoot,
          txtTermNumbers, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
