/*
 * Binds the views of the activity_class_writing layout to typed fields. The inflate methods
 * inflate that layout and pass its root to bind, and bind can also be called directly on a root
 * inflated elsewhere. bind looks up each of the 23 required children by id and builds the binding
 * only when all are present; otherwise it throws, naming the first missing id. The root is cast to
 * CoordinatorLayout, so the layout must keep that root type.
 */
package dravilia.dev.app.elite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dravilia.dev.app.elite.R;

/**
 * Only bind constructs instances, so every field holds a view that was found under the same root.
 */
public final class ActivityClassWritingBinding implements ViewBinding {
  /**
   * Returned as is by getRoot; its CoordinatorLayout type comes from the cast in bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Fields are final and set once by the constructor, but the views they point to keep their own
   * changing state, such as an EditText's text.
   */
  @NonNull
  public final Button btnNextQuestion;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CardView cardQuestion;

  @NonNull
  public final EditText edtTemp;

  @NonNull
  public final EditText edtUserAnswer;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgGuide;

  @NonNull
  public final ImageView imgQuestion;

  @NonNull
  public final LinearLayout layContainerBracket;

  @NonNull
  public final LinearLayout layLoader;

  @NonNull
  public final LinearLayout layQuestionContainer;

  @NonNull
  public final LinearLayout layQuestionContainerLevelOne;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtBracket;

  @NonNull
  public final TextView txtCorrectCunter;

  @NonNull
  public final TextView txtNoAnswerCunter;

  @NonNull
  public final TextView txtPartOne;

  @NonNull
  public final TextView txtPartTwo;

  @NonNull
  public final TextView txtQuestionTitle;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTotalQustions;

  @NonNull
  public final TextView txtTrueAnswer;

  @NonNull
  public final TextView txtWrongCunter;

  /**
   * Private so that every argument has already passed bind's null checks; callers get instances
   * only from bind or inflate.
   */
  private ActivityClassWritingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnNextQuestion, @NonNull Button btnSubmit, @NonNull CardView cardQuestion,
      @NonNull EditText edtTemp, @NonNull EditText edtUserAnswer, @NonNull ImageView imgBack,
      @NonNull ImageView imgGuide, @NonNull ImageView imgQuestion,
      @NonNull LinearLayout layContainerBracket, @NonNull LinearLayout layLoader,
      @NonNull LinearLayout layQuestionContainer,
      @NonNull LinearLayout layQuestionContainerLevelOne, @NonNull ProgressBar progressBar,
      @NonNull TextView txtBracket, @NonNull TextView txtCorrectCunter,
      @NonNull TextView txtNoAnswerCunter, @NonNull TextView txtPartOne,
      @NonNull TextView txtPartTwo, @NonNull TextView txtQuestionTitle, @NonNull TextView txtTitle,
      @NonNull TextView txtTotalQustions, @NonNull TextView txtTrueAnswer,
      @NonNull TextView txtWrongCunter) {
    this.rootView = rootView;
    this.btnNextQuestion = btnNextQuestion;
    this.btnSubmit = btnSubmit;
    this.cardQuestion = cardQuestion;
    this.edtTemp = edtTemp;
    this.edtUserAnswer = edtUserAnswer;
    this.imgBack = imgBack;
    this.imgGuide = imgGuide;
    this.imgQuestion = imgQuestion;
    this.layContainerBracket = layContainerBracket;
    this.layLoader = layLoader;
    this.layQuestionContainer = layQuestionContainer;
    this.layQuestionContainerLevelOne = layQuestionContainerLevelOne;
    this.progressBar = progressBar;
    this.txtBracket = txtBracket;
    this.txtCorrectCunter = txtCorrectCunter;
    this.txtNoAnswerCunter = txtNoAnswerCunter;
    this.txtPartOne = txtPartOne;
    this.txtPartTwo = txtPartTwo;
    this.txtQuestionTitle = txtQuestionTitle;
    this.txtTitle = txtTitle;
    this.txtTotalQustions = txtTotalQustions;
    this.txtTrueAnswer = txtTrueAnswer;
    this.txtWrongCunter = txtWrongCunter;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same root object on each call, the one bind received.
    return rootView;
  }

  @NonNull
  public static ActivityClassWritingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root has no parent and no parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassWritingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that root is the layout's root; with attaching, LayoutInflater
    // would return the parent instead.
    View root = inflater.inflate(R.layout.activity_class_writing, parent, false);
    // Attaching is done here by hand; passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Creates a new binding on every call from a root that is already inflated; nothing is cached.
   */
  @NonNull
  public static ActivityClassWritingBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view breaks out to the exception below.
    int id;
    missingId: {
      // The order of lookups follows the field names, not the layout, and decides which id is
      // reported when more than one is missing.
      id = R.id.btnNextQuestion;
      Button btnNextQuestion = ViewBindings.findChildViewById(rootView, id);
      if (btnNextQuestion == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cardQuestion;
      // The generic lookup is cast to CardView on assignment, so a view with this id but another
      // class throws ClassCastException instead of the missing-view error.
      CardView cardQuestion = ViewBindings.findChildViewById(rootView, id);
      if (cardQuestion == null) {
        break missingId;
      }

      id = R.id.edtTemp;
      EditText edtTemp = ViewBindings.findChildViewById(rootView, id);
      if (edtTemp == null) {
        break missingId;
      }

      id = R.id.edtUserAnswer;
      EditText edtUserAnswer = ViewBindings.findChildViewById(rootView, id);
      if (edtUserAnswer == null) {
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

      id = R.id.imgQuestion;
      ImageView imgQuestion = ViewBindings.findChildViewById(rootView, id);
      if (imgQuestion == null) {
        break missingId;
      }

      id = R.id.layContainerBracket;
      LinearLayout layContainerBracket = ViewBindings.findChildViewById(rootView, id);
      if (layContainerBracket == null) {
        break missingId;
      }

      id = R.id.layLoader;
      LinearLayout layLoader = ViewBindings.findChildViewById(rootView, id);
      if (layLoader == null) {
        break missingId;
      }

      id = R.id.layQuestionContainer;
      LinearLayout layQuestionContainer = ViewBindings.findChildViewById(rootView, id);
      if (layQuestionContainer == null) {
        break missingId;
      }

      id = R.id.layQuestionContainerLevelOne;
      LinearLayout layQuestionContainerLevelOne = ViewBindings.findChildViewById(rootView, id);
      if (layQuestionContainerLevelOne == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txtBracket;
      TextView txtBracket = ViewBindings.findChildViewById(rootView, id);
      if (txtBracket == null) {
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

      id = R.id.txtPartOne;
      TextView txtPartOne = ViewBindings.findChildViewById(rootView, id);
      if (txtPartOne == null) {
        break missingId;
      }

      id = R.id.txtPartTwo;
      TextView txtPartTwo = ViewBindings.findChildViewById(rootView, id);
      if (txtPartTwo == null) {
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

      id = R.id.txtTrueAnswer;
      TextView txtTrueAnswer = ViewBindings.findChildViewById(rootView, id);
      if (txtTrueAnswer == null) {
        break missingId;
      }

      id = R.id.txtWrongCunter;
      TextView txtWrongCunter = ViewBindings.findChildViewById(rootView, id);
      if (txtWrongCunter == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded; the root cast comes last, so a missing child
      // is reported before a wrong root type.
      return new ActivityClassWritingBinding((CoordinatorLayout) rootView, btnNextQuestion,
          btnSubmit, cardQuestion, edtTemp, edtUserAnswer, imgBack, imgGuide, imgQuestion,
          layContainerBracket, layLoader, layQuestionContainer, layQuestionContainerLevelOne,
          progressBar, txtBracket, txtCorrectCunter, txtNoAnswerCunter, txtPartOne, txtPartTwo,
          txtQuestionTitle, txtTitle, txtTotalQustions, txtTrueAnswer, txtWrongCunter);
    }
    // id holds the id whose lookup failed. For example, if edtUserAnswer is the first missing
    // view, id is R.id.edtUserAnswer, the lookups after it never run, and the message ends in that
    // resource's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps every returned binding free of null fields, matching their NonNull marks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
