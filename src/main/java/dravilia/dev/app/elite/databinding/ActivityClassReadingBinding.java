/*
 * Holds references to the sixteen required views of the activity_class_reading layout: six option
 * buttons, a floating action button, an image, a loader container, a progress bar and six text
 * views. inflate creates the tree and always routes it through bind, which resolves every id
 * before constructing the binding. If any required view is absent, bind throws, so a partially
 * filled binding is never returned. The root is exposed as a ConstraintLayout through getRoot.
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

public final class ActivityClassReadingBinding implements ViewBinding {
  /**
   * getRoot returns this field as a ConstraintLayout, which is what a caller would pass to
   * setContentView or add to a container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOptionFive;

  @NonNull
  public final Button btnOptionFour;

  @NonNull
  public final Button btnOptionOne;

  @NonNull
  public final Button btnOptionSix;

  @NonNull
  public final Button btnOptionThree;

  @NonNull
  public final Button btnOptionTwo;

  /**
   * FloatingActionButton comes from the Material Components library, so the view under fabQuestion
   * must be that class or a subclass for the typed assignment in bind to succeed.
   */
  @NonNull
  public final FloatingActionButton fabQuestion;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layLoader;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtCorrectCunter;

  @NonNull
  public final TextView txtNoAnswerCunter;

  @NonNull
  public final TextView txtQuestionTitle;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTotalQustions;

  @NonNull
  public final TextView txtWrongCunter;

  /**
   * Takes the views in the same order that bind resolves them. Adding a view to the layout means
   * adding a parameter here, a field above and a lookup in bind.
   */
  private ActivityClassReadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnOptionFive, @NonNull Button btnOptionFour, @NonNull Button btnOptionOne,
      @NonNull Button btnOptionSix, @NonNull Button btnOptionThree, @NonNull Button btnOptionTwo,
      @NonNull FloatingActionButton fabQuestion, @NonNull ImageView imgBack,
      @NonNull LinearLayout layLoader, @NonNull ProgressBar progressBar,
      @NonNull TextView txtCorrectCunter, @NonNull TextView txtNoAnswerCunter,
      @NonNull TextView txtQuestionTitle, @NonNull TextView txtTitle,
      @NonNull TextView txtTotalQustions, @NonNull TextView txtWrongCunter) {
    this.rootView = rootView;
    this.btnOptionFive = btnOptionFive;
    this.btnOptionFour = btnOptionFour;
    this.btnOptionOne = btnOptionOne;
    this.btnOptionSix = btnOptionSix;
    this.btnOptionThree = btnOptionThree;
    this.btnOptionTwo = btnOptionTwo;
    this.fabQuestion = fabQuestion;
    this.imgBack = imgBack;
    this.layLoader = layLoader;
    this.progressBar = progressBar;
    this.txtCorrectCunter = txtCorrectCunter;
    this.txtNoAnswerCunter = txtNoAnswerCunter;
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

  /**
   * Equivalent to inflate(inflater, null, false). The resulting root has no parent, and its layout
   * params are not derived from one.
   */
  @NonNull
  public static ActivityClassReadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns the binding for the inflated layout, not for parent, even when the root is attached.
   * Passing attachToParent true with a null parent fails with a NullPointerException at addView.
   */
  @NonNull
  public static ActivityClassReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // activity_class_reading is the only layout this class inflates. Inflating with attach false
    // keeps the returned view as the layout root, which bind needs for its final cast.
    View root = inflater.inflate(R.layout.activity_class_reading, parent, false);
    // Attaching is done here instead of by the inflater so that root above still refers to the
    // layout's own top view when it is handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order, from btnOptionFive through txtWrongCunter. The order decides
   * which id is reported when several views are missing, but it does not affect the result when
   * all are present.
   */
  @NonNull
  public static ActivityClassReadingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with a single
    // break. Every local declared inside stays out of scope there, so the error path has only id
    // to work with.
    missingId: {
      id = R.id.btnOptionFive;
      // The result of this lookup is null when no view below rootView carries this id, and that
      // null is what triggers the break.
      Button btnOptionFive = ViewBindings.findChildViewById(rootView, id);
      if (btnOptionFive == null) {
        break missingId;
      }

      id = R.id.btnOptionFour;
      Button btnOptionFour = ViewBindings.findChildViewById(rootView, id);
      if (btnOptionFour == null) {
        break missingId;
      }

      id = R.id.btnOptionOne;
      Button btnOptionOne = ViewBindings.findChildViewById(rootView, id);
      if (btnOptionOne == null) {
        break missingId;
      }

      id = R.id.btnOptionSix;
      Button btnOptionSix = ViewBindings.findChildViewById(rootView, id);
      if (btnOptionSix == null) {
        break missingId;
      }

      id = R.id.btnOptionThree;
      Button btnOptionThree = ViewBindings.findChildViewById(rootView, id);
      if (btnOptionThree == null) {
        break missingId;
      }

      id = R.id.btnOptionTwo;
      Button btnOptionTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnOptionTwo == null) {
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

      // The cast needs rootView to be a ConstraintLayout. A tree with every child present but a
      // different root type fails here with ClassCastException rather than the missing-view error
      // below.
      return new ActivityClassReadingBinding((ConstraintLayout) rootView, btnOptionFive,
          btnOptionFour, btnOptionOne, btnOptionSix, btnOptionThree, btnOptionTwo, fabQuestion,
          imgBack, layLoader, progressBar, txtCorrectCunter, txtNoAnswerCunter, txtQuestionTitle,
          txtTitle, txtTotalQustions, txtWrongCunter);
    }
    // getResourceName turns the numeric id back into its full resource name. For example, if
    // fabQuestion were absent but every earlier view present, the message would end with the full
    // name for fabQuestion.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
