/*
 * Gives typed access to the views of the activity_class_matching layout, so callers use final
 * fields instead of repeated id lookups. Either inflate method builds the view tree from the
 * layout resource and hands its root to bind. bind looks up every required child by id and calls
 * the private constructor only when all ten are found; otherwise it throws, naming the first id it
 * could not find. Once built, the object holds nothing but these view references, and none of them
 * changes afterwards.
 */
package dravilia.dev.app.elite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dravilia.dev.app.elite.R;

public final class ActivityClassMatchingBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts whatever view it receives to
   * CoordinatorLayout, so a layout with any other root type fails with a ClassCastException, and
   * only after all ten child lookups succeed.
   */
  private final CoordinatorLayout rootView;

  public final Button btnSubmit;

  public final ImageView imgBack;

  public final ImageView imgGuide;

  public final LinearLayout layLoader;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerViewPartOne;

  public final RecyclerView recyclerViewPartTwo;

  public final TextView txtQuestionDesc;

  public final TextView txtTitle;

  public final TextView txtTrueAnswer;

  /**
   * Arguments come in the order bind passes them, which is alphabetical by field name. Several
   * share a type (two ImageViews, two RecyclerViews, three TextViews), so swapping two of them
   * would still compile and would quietly bind the wrong view to a field.
   */
  private ActivityClassMatchingBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnSubmit,
      @NonNull ImageView imgBack, @NonNull ImageView imgGuide, @NonNull LinearLayout layLoader,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerViewPartOne,
      @NonNull RecyclerView recyclerViewPartTwo, @NonNull TextView txtQuestionDesc,
      @NonNull TextView txtTitle, @NonNull TextView txtTrueAnswer) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.imgBack = imgBack;
    this.imgGuide = imgGuide;
    this.layLoader = layLoader;
    this.progressBar = progressBar;
    this.recyclerViewPartOne = recyclerViewPartOne;
    this.recyclerViewPartTwo = recyclerViewPartTwo;
    this.txtQuestionDesc = txtQuestionDesc;
    this.txtTitle = txtTitle;
    this.txtTrueAnswer = txtTrueAnswer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassMatchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attaching is deferred, so the inflater can still build layout
    // params for the root from the parent's type. Passing true here would make inflate return the
    // parent rather than the layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_class_matching, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the layout root whether or not it was attached, so the returned object is
    // the same in both cases.
    return bind(root);
  }

  @NonNull
  public static ActivityClassMatchingBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view breaks out with that id.
    int id;
    // Any lookup that comes back null breaks out of this labeled block and skips the return, so
    // control reaches the throw below only with id set to the id of the missing view.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgGuide;
      ImageView imgGuide = ViewBindings.findChildViewById(rootView, id);
      if (imgGuide == null) {
        break missingId;
      }

      id = R.id.layLoader;
      LinearLayout layLoader = ViewBindings.findChildViewById(rootView, id);
      if (layLoader == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerViewPartOne;
      RecyclerView recyclerViewPartOne = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPartOne == null) {
        break missingId;
      }

      id = R.id.recyclerViewPartTwo;
      RecyclerView recyclerViewPartTwo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPartTwo == null) {
        break missingId;
      }

      id = R.id.txtQuestionDesc;
      TextView txtQuestionDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionDesc == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtTrueAnswer;
      TextView txtTrueAnswer = ViewBindings.findChildViewById(rootView, id);
      if (txtTrueAnswer == null) {
        break missingId;
      }

      return new ActivityClassMatchingBinding((CoordinatorLayout) rootView, btnSubmit, imgBack,
          imgGuide, layLoader, progressBar, recyclerViewPartOne, recyclerViewPartTwo,
          txtQuestionDesc, txtTitle, txtTrueAnswer);
    }
    // Turns the numeric id into its resource name for the message. For example, if btnSubmit is
    // found but imgBack is not, id still holds R.id.imgBack, and the message ends with id/imgBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
