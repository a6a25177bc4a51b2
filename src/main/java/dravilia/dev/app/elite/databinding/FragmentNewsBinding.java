/*
 * Gives typed access to the views of the fragment_news layout: a RecyclerView, a set of text views
 * and a button for choosing which items to show, empty-list and loader layouts, a back image and a
 * title. inflate builds the tree from that layout and hands it to bind, which finds each required
 * view by id, stops at the first absent one and throws naming it, or else builds the binding
 * through the private constructor. The binding keeps only final view references, and getRoot
 * returns the FrameLayout at the top.
 */
package dravilia.dev.app.elite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

/**
 * Instances come only from bind, so every public field is non-null once a caller holds one.
 */
public final class FragmentNewsBinding implements ViewBinding {
  /**
   * Same object as layRoot; both come from the root view passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnShowAllItems;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layEmptyList;

  @NonNull
  public final LinearLayout layLoader;

  @NonNull
  public final FrameLayout layRoot;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView txtShowAdvancedItems;

  @NonNull
  public final TextView txtShowAllItems;

  @NonNull
  public final TextView txtShowBeginnerItems;

  @NonNull
  public final TextView txtShowElementaryItems;

  @NonNull
  public final TextView txtShowIntermediateItems;

  @NonNull
  public final TextView txtTitle;

  private FragmentNewsBinding(@NonNull FrameLayout rootView, @NonNull Button btnShowAllItems,
      @NonNull ImageView imgBack, @NonNull LinearLayout layEmptyList,
      @NonNull LinearLayout layLoader, @NonNull FrameLayout layRoot,
      @NonNull LinearLayout linearLayout2, @NonNull RecyclerView recycler,
      @NonNull TextView txtShowAdvancedItems, @NonNull TextView txtShowAllItems,
      @NonNull TextView txtShowBeginnerItems, @NonNull TextView txtShowElementaryItems,
      @NonNull TextView txtShowIntermediateItems, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnShowAllItems = btnShowAllItems;
    this.imgBack = imgBack;
    this.layEmptyList = layEmptyList;
    this.layLoader = layLoader;
    this.layRoot = layRoot;
    this.linearLayout2 = linearLayout2;
    this.recycler = recycler;
    this.txtShowAdvancedItems = txtShowAdvancedItems;
    this.txtShowAllItems = txtShowAllItems;
    this.txtShowBeginnerItems = txtShowBeginnerItems;
    this.txtShowElementaryItems = txtShowElementaryItems;
    this.txtShowIntermediateItems = txtShowIntermediateItems;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching, leaving the new tree detached.
   */
  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to addView below, so root is the inflated layout rather than the
    // parent, and the parent is used only for the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // Every failed lookup breaks here with id naming the view that was missing; on success the
    // return inside the block is reached and the error path after it is skipped.
    missingId: {
      id = R.id.btnShowAllItems;
      // Returns null if no view below rootView has this id; a view of another class under the id
      // raises ClassCastException on assignment.
      Button btnShowAllItems = ViewBindings.findChildViewById(rootView, id);
      if (btnShowAllItems == null) {
        break missingId;
      }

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

      // The root is not among the views findChildViewById searches, so layRoot is the root cast
      // directly; the cast fails with ClassCastException if fragment_news's root is not a
      // FrameLayout.
      FrameLayout layRoot = (FrameLayout) rootView;

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.txtShowAdvancedItems;
      TextView txtShowAdvancedItems = ViewBindings.findChildViewById(rootView, id);
      if (txtShowAdvancedItems == null) {
        break missingId;
      }

      id = R.id.txtShowAllItems;
      TextView txtShowAllItems = ViewBindings.findChildViewById(rootView, id);
      if (txtShowAllItems == null) {
        break missingId;
      }

      id = R.id.txtShowBeginnerItems;
      TextView txtShowBeginnerItems = ViewBindings.findChildViewById(rootView, id);
      if (txtShowBeginnerItems == null) {
        break missingId;
      }

      id = R.id.txtShowElementaryItems;
      TextView txtShowElementaryItems = ViewBindings.findChildViewById(rootView, id);
      if (txtShowElementaryItems == null) {
        break missingId;
      }

      id = R.id.txtShowIntermediateItems;
      TextView txtShowIntermediateItems = ViewBindings.findChildViewById(rootView, id);
      if (txtShowIntermediateItems == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after all twelve lookups have returned non-null views.
      return new FragmentNewsBinding((FrameLayout) rootView, btnShowAllItems, imgBack, layEmptyList,
          layLoader, layRoot, linearLayout2, recycler, txtShowAdvancedItems, txtShowAllItems,
          txtShowBeginnerItems, txtShowElementaryItems, txtShowIntermediateItems, txtTitle);
    }
    // Example: with btnShowAllItems present but imgBack absent, id still holds R.id.imgBack and
    // the message ends in id/imgBack; lookups run in alphabetical field order, so only the first
    // missing view in that order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception reaches callers of bind and of both inflate overloads, which never return a
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
