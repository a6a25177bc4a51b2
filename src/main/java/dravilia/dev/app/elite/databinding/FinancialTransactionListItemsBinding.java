/*
 * Holds typed, final references to the views of the financial_transaction_list_items layout so
 * callers can use them without repeated lookups. Either inflate overload creates the layout and
 * hands its root to bind. bind finds each required child by id, stops at the first one absent, and
 * passes the full set to the private constructor. getRoot returns the ConstraintLayout at the top,
 * under which every other field was found.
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

public final class FinancialTransactionListItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child found by the id layRoot, so it is a separate LinearLayout from rootView, which is the
   * ConstraintLayout at the top of the layout.
   */
  @NonNull
  public final LinearLayout layRoot;

  @NonNull
  public final LinearLayout layTrackingCode;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtMarket;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTermNumber;

  @NonNull
  public final TextView txtTrackingCode;

  /**
   * Only bind calls this, and only after every lookup returned non-null, which is what backs the
   * NonNull annotations on the fields.
   */
  private FinancialTransactionListItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layRoot, @NonNull LinearLayout layTrackingCode,
      @NonNull TextView txtDate, @NonNull TextView txtMarket, @NonNull TextView txtPrice,
      @NonNull TextView txtStatus, @NonNull TextView txtTermNumber,
      @NonNull TextView txtTrackingCode) {
    this.rootView = rootView;
    this.layRoot = layRoot;
    this.layTrackingCode = layTrackingCode;
    this.txtDate = txtDate;
    this.txtMarket = txtMarket;
    this.txtPrice = txtPrice;
    this.txtStatus = txtStatus;
    this.txtTermNumber = txtTermNumber;
    this.txtTrackingCode = txtTrackingCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinancialTransactionListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinancialTransactionListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching; attaching is done by
    // addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.financial_transaction_list_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinancialTransactionListItemsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block serves as an early exit: a failed lookup breaks out with id still holding
    // the id that was sought, and only a complete set of views reaches the return inside it.
    missingId: {
      id = R.id.layRoot;
      LinearLayout layRoot = ViewBindings.findChildViewById(rootView, id);
      if (layRoot == null) {
        break missingId;
      }

      id = R.id.layTrackingCode;
      LinearLayout layTrackingCode = ViewBindings.findChildViewById(rootView, id);
      if (layTrackingCode == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtMarket;
      TextView txtMarket = ViewBindings.findChildViewById(rootView, id);
      if (txtMarket == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtTermNumber;
      TextView txtTermNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtTermNumber == null) {
        break missingId;
      }

      id = R.id.txtTrackingCode;
      TextView txtTrackingCode = ViewBindings.findChildViewById(rootView, id);
      if (txtTrackingCode == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new FinancialTransactionListItemsBinding((ConstraintLayout) rootView, layRoot,
          layTrackingCode, txtDate, txtMarket, txtPrice, txtStatus, txtTermNumber, txtTrackingCode);
    }
    // getResourceName turns the numeric id into its resource name for the message; because lookups
    // run in field order, only the first absent view is reported, e.g. with txtPrice and txtStatus
    // both gone the message names txtPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
