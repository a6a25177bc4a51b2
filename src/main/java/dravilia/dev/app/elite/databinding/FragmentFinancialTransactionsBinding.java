/*
 * Binds the views of the fragment_financial_transactions layout, rooted at a FrameLayout, to final
 * fields used to show a list, an empty state, a loader and a shimmer placeholder. inflate creates
 * the layout and hands the root to bind, which looks up six children by id in field order. If any
 * is absent, bind throws NullPointerException naming the first missing id; otherwise it returns an
 * immutable binding.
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

public final class FragmentFinancialTransactionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layEmptyList;

  @NonNull
  public final LinearLayout layLoader;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ShimmerLayout shimmerLayout;

  /**
   * A separate LinearLayout found by its own id; bind records no link between it and
   * shimmerLayout.
   */
  @NonNull
  public final LinearLayout shimmerLayoutContiner;

  private FragmentFinancialTransactionsBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgBack, @NonNull LinearLayout layEmptyList,
      @NonNull LinearLayout layLoader, @NonNull RecyclerView recycler,
      @NonNull ShimmerLayout shimmerLayout, @NonNull LinearLayout shimmerLayoutContiner) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.layEmptyList = layEmptyList;
    this.layLoader = layLoader;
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
  public static FragmentFinancialTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout params from the XML are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFinancialTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent only supply layout params; attaching is left to addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_financial_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFinancialTransactionsBinding bind(@NonNull View rootView) {
    int id;
    // A null result from any lookup breaks out here with id holding the sought id, so the code
    // after the block always has the failing id.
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

      // The cast requires the layout's root to be a FrameLayout, otherwise ClassCastException is
      // thrown instead of the missing-view error.
      return new FragmentFinancialTransactionsBinding((FrameLayout) rootView, imgBack, layEmptyList,
          layLoader, recycler, shimmerLayout, shimmerLayoutContiner);
    }
    // Because lookups stop at the first null, a layout missing both recycler and shimmerLayout
    // reports only recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
