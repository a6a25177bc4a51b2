/*
 * Binds the activity_shop layout: two collapsible list sections, each with its own RecyclerView,
 * shutter layout and arrow image, plus a loader, a shimmer placeholder, a back image and a
 * floating button. inflate always runs through bind, which resolves all twelve children by ID
 * before constructing the binding. Any absent child aborts with a NullPointerException naming it.
 * Fields are final, so a caller that needs fresh views must inflate or bind again.
 */
package dravilia.dev.app.elite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import io.supercharge.shimmerlayout.ShimmerLayout;

import dravilia.dev.app.elite.R;

public final class ActivityShopBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fabContactUs;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgDiscountLayoutArrow;

  @NonNull
  public final ImageView imgTimeLayoutArrow;

  @NonNull
  public final LinearLayout layDiscountList;

  @NonNull
  public final LinearLayout layDiscountListShutter;

  @NonNull
  public final LinearLayout layLoader;

  @NonNull
  public final LinearLayout layTermList;

  @NonNull
  public final LinearLayout layTermListShutter;

  @NonNull
  public final RecyclerView recyclerDiscountList;

  @NonNull
  public final RecyclerView recyclerTermList;

  /**
   * ShimmerLayout comes from the io.supercharge.shimmerlayout library. bind finds it by ID like
   * any platform view, so the library must be on the classpath for this class to load.
   */
  @NonNull
  public final ShimmerLayout shimmerLayout;

  private ActivityShopBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fabContactUs, @NonNull ImageView imgBack,
      @NonNull ImageView imgDiscountLayoutArrow, @NonNull ImageView imgTimeLayoutArrow,
      @NonNull LinearLayout layDiscountList, @NonNull LinearLayout layDiscountListShutter,
      @NonNull LinearLayout layLoader, @NonNull LinearLayout layTermList,
      @NonNull LinearLayout layTermListShutter, @NonNull RecyclerView recyclerDiscountList,
      @NonNull RecyclerView recyclerTermList, @NonNull ShimmerLayout shimmerLayout) {
    this.rootView = rootView;
    this.fabContactUs = fabContactUs;
    this.imgBack = imgBack;
    this.imgDiscountLayoutArrow = imgDiscountLayoutArrow;
    this.imgTimeLayoutArrow = imgTimeLayoutArrow;
    this.layDiscountList = layDiscountList;
    this.layDiscountListShutter = layDiscountListShutter;
    this.layLoader = layLoader;
    this.layTermList = layTermList;
    this.layTermListShutter = layTermListShutter;
    this.recyclerDiscountList = recyclerDiscountList;
    this.recyclerTermList = recyclerTermList;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached and attached afterward only if asked. Passing attachToParent
    // true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // Twelve lookups are made in declaration order, and each one overwrites id before searching. A
    // failure therefore reports exactly the first view not found. For example, if
    // recyclerDiscountList is the first absent view, the message names it even when
    // recyclerTermList and shimmerLayout are absent as well.
    missingId: {
      id = R.id.fabContactUs;
      FloatingActionButton fabContactUs = ViewBindings.findChildViewById(rootView, id);
      if (fabContactUs == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgDiscountLayoutArrow;
      ImageView imgDiscountLayoutArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgDiscountLayoutArrow == null) {
        break missingId;
      }

      id = R.id.imgTimeLayoutArrow;
      ImageView imgTimeLayoutArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgTimeLayoutArrow == null) {
        break missingId;
      }

      id = R.id.layDiscountList;
      LinearLayout layDiscountList = ViewBindings.findChildViewById(rootView, id);
      if (layDiscountList == null) {
        break missingId;
      }

      id = R.id.layDiscountListShutter;
      LinearLayout layDiscountListShutter = ViewBindings.findChildViewById(rootView, id);
      if (layDiscountListShutter == null) {
        break missingId;
      }

      id = R.id.layLoader;
      LinearLayout layLoader = ViewBindings.findChildViewById(rootView, id);
      if (layLoader == null) {
        break missingId;
      }

      id = R.id.layTermList;
      LinearLayout layTermList = ViewBindings.findChildViewById(rootView, id);
      if (layTermList == null) {
        break missingId;
      }

      id = R.id.layTermListShutter;
      LinearLayout layTermListShutter = ViewBindings.findChildViewById(rootView, id);
      if (layTermListShutter == null) {
        break missingId;
      }

      id = R.id.recyclerDiscountList;
      RecyclerView recyclerDiscountList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDiscountList == null) {
        break missingId;
      }

      id = R.id.recyclerTermList;
      RecyclerView recyclerTermList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTermList == null) {
        break missingId;
      }

      // This is the last check; passing it means every field of the constructor call below has a
      // non-null value.
      id = R.id.shimmerLayout;
      ShimmerLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; any other root type throws ClassCastException here,
      // after all twelve lookups have already succeeded.
      return new ActivityShopBinding((CoordinatorLayout) rootView, fabContactUs, imgBack,
          imgDiscountLayoutArrow, imgTimeLayoutArrow, layDiscountList, layDiscountListShutter,
          layLoader, layTermList, layTermListShutter, recyclerDiscountList, recyclerTermList,
          shimmerLayout);
    }
    // id still holds the ID set just before the failed lookup, so getResourceName resolves the
    // view that was missing, not the last one tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
