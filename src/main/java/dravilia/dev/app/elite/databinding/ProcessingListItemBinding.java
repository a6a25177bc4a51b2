/*
 * Gives typed access to R.layout.processing_list_item. inflate builds the tree, and bind wraps its
 * root together with the required TextView txt. Here layRoot is not looked up by id. It is the
 * root view itself, so layRoot and getRoot() return the same LinearLayout object. If txt is
 * absent, bind throws a NullPointerException that names the txt id.
 */
package dravilia.dev.app.elite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dravilia.dev.app.elite.R;

public final class ProcessingListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layRoot;

  @NonNull
  public final TextView txt;

  private ProcessingListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layRoot, @NonNull TextView txt) {
    this.rootView = rootView;
    this.layRoot = layRoot;
    this.txt = txt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProcessingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; attaching getRoot() afterwards is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProcessingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and then added manually, so a null parent is allowed only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.processing_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProcessingListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before txt is checked.
      LinearLayout layRoot = (LinearLayout) rootView;

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      return new ProcessingListItemBinding((LinearLayout) rootView, layRoot, txt);
    }
    // id can only be R.id.txt here, since that is the one lookup able to break out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
