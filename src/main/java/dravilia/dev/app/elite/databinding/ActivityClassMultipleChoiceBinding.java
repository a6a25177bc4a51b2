/*
 * Holds typed references to every view in the activity_class_multiple_choice layout: up to six
 * answer options, each made of a Button, an enclosing LinearLayout and an ImageView, plus a
 * question card and image, counters, titles and a loader. inflate builds the tree from the layout
 * resource and passes it to bind; bind can also be called directly on an existing tree. bind looks
 * up all 31 required child ids in a fixed order and constructs the object only if every one is
 * present; the first absent id ends the search and is reported in the exception. After
 * construction every reference is final, so the binding stays tied to the tree it was made from.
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
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dravilia.dev.app.elite.R;

/**
 * Implements ViewBinding, whose getRoot is narrowed here to CoordinatorLayout; the public fields
 * are non-null because the single constructor call in bind comes after every lookup has succeeded.
 */
public final class ActivityClassMultipleChoiceBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to CoordinatorLayout rather than found by id, and exposed only
   * through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The six option buttons are named by spelled-out numbers and declared in alphabetical order
   * (Five, Four, One, Six, Three, Two), not numeric order, so code that wants option one through
   * six must pick the fields by name, not by position.
   */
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
   * The only CardView in the binding, which is why this file imports androidx.cardview alongside
   * the coordinator layout.
   */
  @NonNull
  public final CardView cardQuestion;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgGuide;

  @NonNull
  public final ImageView imgQuestion;

  /**
   * Six separate ImageViews, one per option, with the same spelled-out suffixes as the buttons and
   * option layouts; the suffix is the only thing linking an image to its option.
   */
  @NonNull
  public final ImageView imgTextSpeechFive;

  @NonNull
  public final ImageView imgTextSpeechFour;

  @NonNull
  public final ImageView imgTextSpeechOne;

  @NonNull
  public final ImageView imgTextSpeechSix;

  @NonNull
  public final ImageView imgTextSpeechThree;

  @NonNull
  public final ImageView imgTextSpeechTwo;

  /**
   * Loader container, declared beside the option layouts only because of alphabetical order; it
   * takes no part in any option.
   */
  @NonNull
  public final LinearLayout layLoader;

  /**
   * Per-option containers sharing suffixes with the buttons and speech images, so hiding unused
   * options means handling layOptionFive and layOptionSix as separate fields.
   */
  @NonNull
  public final LinearLayout layOptionFive;

  @NonNull
  public final LinearLayout layOptionFour;

  @NonNull
  public final LinearLayout layOptionOne;

  @NonNull
  public final LinearLayout layOptionSix;

  @NonNull
  public final LinearLayout layOptionThree;

  @NonNull
  public final LinearLayout layOptionTwo;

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
   * Private so bind is the only path to an instance. The parameter order is the alphabetical field
   * order, which places the option groups as Five, Four, One, Six, Three, Two; because the six
   * Buttons, the six option LinearLayouts and the six speech ImageViews each share one type, a
   * call that reorders them still compiles but wires the wrong option.
   */
  private ActivityClassMultipleChoiceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnOptionFive, @NonNull Button btnOptionFour, @NonNull Button btnOptionOne,
      @NonNull Button btnOptionSix, @NonNull Button btnOptionThree, @NonNull Button btnOptionTwo,
      @NonNull CardView cardQuestion, @NonNull ImageView imgBack, @NonNull ImageView imgGuide,
      @NonNull ImageView imgQuestion, @NonNull ImageView imgTextSpeechFive,
      @NonNull ImageView imgTextSpeechFour, @NonNull ImageView imgTextSpeechOne,
      @NonNull ImageView imgTextSpeechSix, @NonNull ImageView imgTextSpeechThree,
      @NonNull ImageView imgTextSpeechTwo, @NonNull LinearLayout layLoader,
      @NonNull LinearLayout layOptionFive, @NonNull LinearLayout layOptionFour,
      @NonNull LinearLayout layOptionOne, @NonNull LinearLayout layOptionSix,
      @NonNull LinearLayout layOptionThree, @NonNull LinearLayout layOptionTwo,
      @NonNull ProgressBar progressBar, @NonNull TextView txtCorrectCunter,
      @NonNull TextView txtNoAnswerCunter, @NonNull TextView txtQuestionDesc,
      @NonNull TextView txtQuestionTitle, @NonNull TextView txtTitle,
      @NonNull TextView txtTotalQustions, @NonNull TextView txtWrongCunter) {
    this.rootView = rootView;
    this.btnOptionFive = btnOptionFive;
    this.btnOptionFour = btnOptionFour;
    this.btnOptionOne = btnOptionOne;
    this.btnOptionSix = btnOptionSix;
    this.btnOptionThree = btnOptionThree;
    this.btnOptionTwo = btnOptionTwo;
    this.cardQuestion = cardQuestion;
    this.imgBack = imgBack;
    this.imgGuide = imgGuide;
    this.imgQuestion = imgQuestion;
    this.imgTextSpeechFive = imgTextSpeechFive;
    this.imgTextSpeechFour = imgTextSpeechFour;
    this.imgTextSpeechOne = imgTextSpeechOne;
    this.imgTextSpeechSix = imgTextSpeechSix;
    this.imgTextSpeechThree = imgTextSpeechThree;
    this.imgTextSpeechTwo = imgTextSpeechTwo;
    this.layLoader = layLoader;
    this.layOptionFive = layOptionFive;
    this.layOptionFour = layOptionFour;
    this.layOptionOne = layOptionOne;
    this.layOptionSix = layOptionSix;
    this.layOptionThree = layOptionThree;
    this.layOptionTwo = layOptionTwo;
    this.progressBar = progressBar;
    this.txtCorrectCunter = txtCorrectCunter;
    this.txtNoAnswerCunter = txtNoAnswerCunter;
    this.txtQuestionDesc = txtQuestionDesc;
    this.txtQuestionTitle = txtQuestionTitle;
    this.txtTitle = txtTitle;
    this.txtTotalQustions = txtTotalQustions;
    this.txtWrongCunter = txtWrongCunter;
  }

  /**
   * Covariant override of ViewBinding's getRoot, letting callers use CoordinatorLayout methods on
   * the root directly.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach; the returned root is detached, so the caller is
   * responsible for placing it.
   */
  @NonNull
  public static ActivityClassMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own top view and the
    // parent, when given, only supplies layout params; attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_class_multiple_choice, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the lookups in the same alphabetical order as the fields, which only matters when several
   * views are absent: with imgQuestion and txtQuestionTitle both missing, imgQuestion is checked
   * earlier and is the one named. A root that is not a CoordinatorLayout can pass every lookup and
   * then fail at the cast in the return statement.
   */
  @NonNull
  public static ActivityClassMultipleChoiceBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, keeping its id for the error below.
    int id;
    missingId: {
      id = R.id.btnOptionFive;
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

      // Unlike the other lookups, this one expects a CardView; if the view with this id is of
      // another type, the assignment to CardView fails with a ClassCastException instead of taking
      // the missing-view path below.
      id = R.id.cardQuestion;
      CardView cardQuestion = ViewBindings.findChildViewById(rootView, id);
      if (cardQuestion == null) {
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

      id = R.id.imgTextSpeechFive;
      ImageView imgTextSpeechFive = ViewBindings.findChildViewById(rootView, id);
      if (imgTextSpeechFive == null) {
        break missingId;
      }

      id = R.id.imgTextSpeechFour;
      ImageView imgTextSpeechFour = ViewBindings.findChildViewById(rootView, id);
      if (imgTextSpeechFour == null) {
        break missingId;
      }

      id = R.id.imgTextSpeechOne;
      ImageView imgTextSpeechOne = ViewBindings.findChildViewById(rootView, id);
      if (imgTextSpeechOne == null) {
        break missingId;
      }

      id = R.id.imgTextSpeechSix;
      ImageView imgTextSpeechSix = ViewBindings.findChildViewById(rootView, id);
      if (imgTextSpeechSix == null) {
        break missingId;
      }

      id = R.id.imgTextSpeechThree;
      ImageView imgTextSpeechThree = ViewBindings.findChildViewById(rootView, id);
      if (imgTextSpeechThree == null) {
        break missingId;
      }

      id = R.id.imgTextSpeechTwo;
      ImageView imgTextSpeechTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgTextSpeechTwo == null) {
        break missingId;
      }

      id = R.id.layLoader;
      LinearLayout layLoader = ViewBindings.findChildViewById(rootView, id);
      if (layLoader == null) {
        break missingId;
      }

      id = R.id.layOptionFive;
      LinearLayout layOptionFive = ViewBindings.findChildViewById(rootView, id);
      if (layOptionFive == null) {
        break missingId;
      }

      id = R.id.layOptionFour;
      LinearLayout layOptionFour = ViewBindings.findChildViewById(rootView, id);
      if (layOptionFour == null) {
        break missingId;
      }

      id = R.id.layOptionOne;
      LinearLayout layOptionOne = ViewBindings.findChildViewById(rootView, id);
      if (layOptionOne == null) {
        break missingId;
      }

      id = R.id.layOptionSix;
      LinearLayout layOptionSix = ViewBindings.findChildViewById(rootView, id);
      if (layOptionSix == null) {
        break missingId;
      }

      id = R.id.layOptionThree;
      LinearLayout layOptionThree = ViewBindings.findChildViewById(rootView, id);
      if (layOptionThree == null) {
        break missingId;
      }

      id = R.id.layOptionTwo;
      LinearLayout layOptionTwo = ViewBindings.findChildViewById(rootView, id);
      if (layOptionTwo == null) {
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

      // Reached only after all 31 lookups succeed; the arguments repeat the constructor's
      // parameter order exactly, so the option groups stay aligned.
      return new ActivityClassMultipleChoiceBinding((CoordinatorLayout) rootView, btnOptionFive,
          btnOptionFour, btnOptionOne, btnOptionSix, btnOptionThree, btnOptionTwo, cardQuestion,
          imgBack, imgGuide, imgQuestion, imgTextSpeechFive, imgTextSpeechFour, imgTextSpeechOne,
          imgTextSpeechSix, imgTextSpeechThree, imgTextSpeechTwo, layLoader, layOptionFive,
          layOptionFour, layOptionOne, layOptionSix, layOptionThree, layOptionTwo, progressBar,
          txtCorrectCunter, txtNoAnswerCunter, txtQuestionDesc, txtQuestionTitle, txtTitle,
          txtTotalQustions, txtWrongCunter);
    }
    // Only reached by a break, with id holding the first id that had no view; getResourceName
    // gives its package:type/entry form, so the message names the view instead of printing a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked exception at bind time, so a layout that drops any required view
    // fails as soon as it is bound rather than when one of its fields is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
