/*
 * Holds typed references to the fourteen child views of the activity_class_reading_true_false
 * layout and its ConstraintLayout root, so callers can reach them without doing their own lookups.
 * Either inflate overload builds the view tree and hands its root to bind. bind looks up every
 * required id under that root and throws an exception naming the first id it cannot find.
 * Otherwise it passes all the views to the private constructor, and getRoot later returns the same
 * root that bind received.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dravilia.dev.app.elite.R;

public final class ActivityClassReadingTrueFalseBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; bind sets it by casting the view it is given,
   * so it is the top of the bound tree rather than one of the looked-up children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and set once by the constructor; bind throws before
   * construction whenever a lookup returns null, so none of these fields is ever null.
   */
  @NonNull
  public final Button btnFalse;

  @NonNull
  public final Button btnTrue;

  @NonNull
  public final FloatingActionButton fabQuestion;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgGuide;

  @NonNull
  public final LinearLayout layLoader;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtCorrectCunter;

  @NonNull
  public final TextView txtNoAnswerCunter;

  @NonNull
  public final TextView txtQuestionDesc;

  @NonNull
  public final TextView txtQuestionTitle;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTotalQustions;

  @NonNull
  public final TextView txtWrongCunter;

  /**
   * Private so that bind is the only way to create an instance, which is what guarantees every
   * argument has already passed its null check.
   */
  private ActivityClassReadingTrueFalseBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnFalse, @NonNull Button btnTrue,
      @NonNull FloatingActionButton fabQuestion, @NonNull ImageView imgBack,
      @NonNull ImageView imgGuide, @NonNull LinearLayout layLoader,
      @NonNull ProgressBar progressBar, @NonNull TextView txtCorrectCunter,
      @NonNull TextView txtNoAnswerCunter, @NonNull TextView txtQuestionDesc,
      @NonNull TextView txtQuestionTitle, @NonNull TextView txtTitle,
      @NonNull TextView txtTotalQustions, @NonNull TextView txtWrongCunter) {
    this.rootView = rootView;
    this.btnFalse = btnFalse;
    this.btnTrue = btnTrue;
    this.fabQuestion = fabQuestion;
    this.imgBack = imgBack;
    this.imgGuide = imgGuide;
    this.layLoader = layLoader;
    this.progressBar = progressBar;
    this.txtCorrectCunter = txtCorrectCunter;
    this.txtNoAnswerCunter = txtNoAnswerCunter;
    this.txtQuestionDesc = txtQuestionDesc;
    this.txtQuestionTitle = txtQuestionTitle;
    this.txtTitle = txtTitle;
    this.txtTotalQustions = txtTotalQustions;
    this.txtWrongCunter = txtWrongCunter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassReadingTrueFalseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the inflated root gets no layout
    // parameters from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassReadingTrueFalseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is always false here and is done below with addView instead, so the root is bound
    // whether or not it is attached. When attachToParent is true the parent must be non-null,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_class_reading_true_false, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout with all fourteen ids under it. The cast
   * runs only after every lookup succeeds, so a root of another type passes the null checks and
   * then fails with a ClassCastException.
   */
  @NonNull
  public static ActivityClassReadingTrueFalseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A break on the first null lookup leaves this labelled block early with id still holding the
    // id that failed, so the code after the block can name it; when every lookup succeeds, the
    // method returns from inside the block.
    missingId: {
      // The lookup order decides which id is reported when several are missing: with btnTrue and
      // txtTitle both absent, id is R.id.btnTrue at the break, so only btnTrue is named.
      id = R.id.btnFalse;
      Button btnFalse = ViewBindings.findChildViewById(rootView, id);
      if (btnFalse == null) {
        break missingId;
      }

      id = R.id.btnTrue;
      Button btnTrue = ViewBindings.findChildViewById(rootView, id);
      if (btnTrue == null) {
        break missingId;
      }

      id = R.id.fabQuestion;
      FloatingActionButton fabQuestion = ViewBindings.findChildViewById(rootView, id);
      if (fabQuestion == null) {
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

      id = R.id.txtCorrectCunter;
      TextView txtCorrectCunter = ViewBindings.findChildViewById(rootView, id);
      if (txtCorrectCunter == null) {
        break missingId;
      }

      id = R.id.txtNoAnswerCunter;
      TextView txtNoAnswerCunter = ViewBindings.findChildViewById(rootView, id);
      if (txtNoAnswerCunter == null) {
        break missingId;
      }

      id = R.id.txtQuestionDesc;
      TextView txtQuestionDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionDesc == null) {
        break missingId;
      }

      id = R.id.txtQuestionTitle;
      TextView txtQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtTotalQustions;
      TextView txtTotalQustions = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalQustions == null) {
        break missingId;
      }

      id = R.id.txtWrongCunter;
      TextView txtWrongCunter = ViewBindings.findChildViewById(rootView, id);
      if (txtWrongCunter == null) {
        break missingId;
      }

      return new ActivityClassReadingTrueFalseBinding((ConstraintLayout) rootView, btnFalse, btnTrue,
          fabQuestion, imgBack, imgGuide, layLoader, progressBar, txtCorrectCunter,
          txtNoAnswerCunter, txtQuestionDesc, txtQuestionTitle, txtTitle, txtTotalQustions,
          txtWrongCunter);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing btnTrue
    // gives a message ending in id/btnTrue rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
