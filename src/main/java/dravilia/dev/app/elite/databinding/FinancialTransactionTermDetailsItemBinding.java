/*
 * Binds the views of the financial_transaction_term_details_item layout, which has a LinearLayout
 * root, to final fields. inflate builds the layout and passes its root to bind, which finds
 * layRoot, txtPrice and txtTitle in that order and throws NullPointerException naming the first
 * one not found.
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

public final class FinancialTransactionTermDetailsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found as a child of rootView, so it is a different view from the root even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout layRoot;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtTitle;

  private FinancialTransactionTermDetailsItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layRoot, @NonNull TextView txtPrice, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.layRoot = layRoot;
    this.txtPrice = txtPrice;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinancialTransactionTermDetailsItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root's own layout params from the XML are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinancialTransactionTermDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the layout params here; attaching goes through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.financial_transaction_term_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinancialTransactionTermDetailsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layRoot;
      LinearLayout layRoot = ViewBindings.findChildViewById(rootView, id);
      if (layRoot == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast requires the layout's root to be a
      // LinearLayout.
      return new FinancialTransactionTermDetailsItemBinding((LinearLayout) rootView, layRoot,
          txtPrice, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
