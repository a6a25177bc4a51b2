/*
 * Gives typed, ready-found access to every view of the activity_iranian_payment layout, so callers
 * skip their own ID lookups. Each inflate overload inflates that layout and passes the root to
 * bind. bind finds each required child by ID. If one is absent it throws a NullPointerException
 * naming the first such child; otherwise it hands all of them to the private constructor. Every
 * field is final and set once, so a binding stays tied to the single view tree it was built from.
 */
package dravilia.dev.app.elite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dravilia.dev.app.elite.R;

public final class ActivityIranianPaymentBinding implements ViewBinding {
  /**
   * Holds the same object that bind received, already cast to CoordinatorLayout; getRoot hands it
   * back with that narrower type instead of plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnDiscountCode;

  @NonNull
  public final Button btnPurchase;

  @NonNull
  public final EditText edtDiscountCode;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgClearDiscount;

  @NonNull
  public final LinearLayout layEliteLoader;

  @NonNull
  public final LinearLayout layLoader;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView txtTermNumber;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so bind is the only way to get an instance, and bind has already rejected every null
   * argument before it gets here.
   */
  private ActivityIranianPaymentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnDiscountCode, @NonNull Button btnPurchase,
      @NonNull EditText edtDiscountCode, @NonNull ImageView imgBack,
      @NonNull ImageView imgClearDiscount, @NonNull LinearLayout layEliteLoader,
      @NonNull LinearLayout layLoader, @NonNull RecyclerView recycler,
      @NonNull TextView txtTermNumber, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnDiscountCode = btnDiscountCode;
    this.btnPurchase = btnPurchase;
    this.edtDiscountCode = edtDiscountCode;
    this.imgBack = imgBack;
    this.imgClearDiscount = imgClearDiscount;
    this.layEliteLoader = layEliteLoader;
    this.layLoader = layLoader;
    this.recycler = recycler;
    this.txtTermNumber = txtTermNumber;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is created detached and its layout_ attributes are not resolved
   * against any container; the caller has to attach getRoot() itself.
   */
  @NonNull
  public static ActivityIranianPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIranianPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand below. A non-null
    // parent therefore only supplies layout params during inflation. If attachToParent is true,
    // parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_iranian_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIranianPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // Lookups run in the order listed, and findChildViewById searches the whole subtree under
    // rootView. Example: if btnDiscountCode is found but btnPurchase is not, the block is left
    // with id equal to R.id.btnPurchase. Only that name is reported, even when later views are
    // missing too.
    missingId: {
      id = R.id.btnDiscountCode;
      Button btnDiscountCode = ViewBindings.findChildViewById(rootView, id);
      if (btnDiscountCode == null) {
        break missingId;
      }

      id = R.id.btnPurchase;
      Button btnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.edtDiscountCode;
      EditText edtDiscountCode = ViewBindings.findChildViewById(rootView, id);
      if (edtDiscountCode == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgClearDiscount;
      ImageView imgClearDiscount = ViewBindings.findChildViewById(rootView, id);
      if (imgClearDiscount == null) {
        break missingId;
      }

      id = R.id.layEliteLoader;
      LinearLayout layEliteLoader = ViewBindings.findChildViewById(rootView, id);
      if (layEliteLoader == null) {
        break missingId;
      }

      id = R.id.layLoader;
      LinearLayout layLoader = ViewBindings.findChildViewById(rootView, id);
      if (layLoader == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.txtTermNumber;
      TextView txtTermNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtTermNumber == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a CoordinatorLayout, for example a
      // root taken from another layout that happens to contain the same IDs.
      return new ActivityIranianPaymentBinding((CoordinatorLayout) rootView, btnDiscountCode,
          btnPurchase, edtDiscountCode, imgBack, imgClearDiscount, layEliteLoader, layLoader,
          recycler, txtTermNumber, txtTitle);
    }
    // Reached only through a break. getResourceName turns the integer ID into a readable name of
    // the form package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
