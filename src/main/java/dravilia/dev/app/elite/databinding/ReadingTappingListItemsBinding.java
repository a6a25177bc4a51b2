/*
 * Gives typed access to R.layout.reading_tapping_list_items, one button inside a LinearLayout
 * root. inflate builds the tree and passes it to bind, which requires the Button btnItem. As in
 * the other bindings, layRoot is simply the root cast to LinearLayout. A missing button produces a
 * NullPointerException that names its id.
 */
package dravilia.dev.app.elite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dravilia.dev.app.elite.R;

public final class ReadingTappingListItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnItem;

  @NonNull
  public final LinearLayout layRoot;

  private ReadingTappingListItemsBinding(@NonNull LinearLayout rootView, @NonNull Button btnItem,
      @NonNull LinearLayout layRoot) {
    this.rootView = rootView;
    this.btnItem = btnItem;
    this.layRoot = layRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadingTappingListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches the returned root wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadingTappingListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but not attaching lets its layout params apply. With attachToParent true, a
    // null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.reading_tapping_list_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadingTappingListItemsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnItem;
      Button btnItem = ViewBindings.findChildViewById(rootView, id);
      if (btnItem == null) {
        break missingId;
      }

      // The cast comes after the button check, so a missing btnItem is reported before any
      // ClassCastException from a root of the wrong type.
      LinearLayout layRoot = (LinearLayout) rootView;

      return new ReadingTappingListItemsBinding((LinearLayout) rootView, btnItem, layRoot);
    }
    // id still equals R.id.btnItem, the one lookup that can fail, and getResourceName turns it
    // into the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
