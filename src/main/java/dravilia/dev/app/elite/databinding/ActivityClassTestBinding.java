/*
 * Binds the activity_class_test layout, whose LinearLayout root must contain a FlexboxLayout with
 * id write_sentence. inflate builds the tree, bind finds that single view, and the constructor
 * stores it beside the root for callers.
 */
package dravilia.dev.app.elite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import dravilia.dev.app.elite.R;

public final class ActivityClassTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name is the camel-case form of the snake_case id write_sentence that bind looks up.
   */
  @NonNull
  public final FlexboxLayout writeSentence;

  private ActivityClassTestBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout writeSentence) {
    this.rootView = rootView;
    this.writeSentence = writeSentence;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_class_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassTestBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // With a single lookup, the id reported on failure can only be write_sentence; a root that
      // is not a LinearLayout still passes this check and then fails at the cast below.
      id = R.id.write_sentence;
      FlexboxLayout writeSentence = ViewBindings.findChildViewById(rootView, id);
      if (writeSentence == null) {
        break missingId;
      }

      return new ActivityClassTestBinding((LinearLayout) rootView, writeSentence);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
