/*
 * Holds typed references to the views of the activity_placement_test layout, so screen code can
 * reach each one without its own id lookups. Either inflate overload builds the view tree and
 * passes it to bind, or bind can be called on a tree that was inflated somewhere else. bind looks
 * up every required child id under the root and calls the private constructor only when all of
 * them are found, storing them in public final fields. Any instance that exists therefore has
 * every field non-null, and getRoot returns the CoordinatorLayout that must be the layout's top
 * view. If any child is missing, bind throws instead of returning a partial binding.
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
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dravilia.dev.app.elite.R;
import dravilia.dev.app.elite.model.base.tagview.TagContainerLayout;

/**
 * The class is final and its constructor is private, so instances come only from bind, whether
 * called directly or through inflate. Fields are never reassigned, and the binding keeps the whole
 * view tree reachable for as long as the binding itself is referenced.
 */
public final class ActivityPlacementTestBinding implements ViewBinding {
  /**
   * Top of the tree, kept private and exposed through getRoot; it is the same View passed to bind,
   * cast to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each submit, option and true/false button field is the view found under the id of the same
   * name; no click handling is attached here, so whoever holds the binding must add it.
   */
  @NonNull
  public final Button btnClozeSubmit;

  @NonNull
  public final Button btnMatchingSubmit;

  /**
   * The six option fields are declared and looked up in alphabetical order of their names (Five,
   * Four, One, Six, Three, Two), not in numeric order. That order also decides which option is
   * reported first when several are missing.
   */
  @NonNull
  public final Button btnMultipleChoiceOptionFive;

  @NonNull
  public final Button btnMultipleChoiceOptionFour;

  @NonNull
  public final Button btnMultipleChoiceOptionOne;

  @NonNull
  public final Button btnMultipleChoiceOptionSix;

  @NonNull
  public final Button btnMultipleChoiceOptionThree;

  @NonNull
  public final Button btnMultipleChoiceOptionTwo;

  @NonNull
  public final Button btnOrderingSubmit;

  @NonNull
  public final Button btnReadingFalse;

  @NonNull
  public final Button btnReadingTrue;

  @NonNull
  public final Button btnWritingSubmit;

  @NonNull
  public final Spinner clozespinnerTerms;

  @NonNull
  public final EditText edtWritingUserAnswer;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgMultipleChoiceQuestion;

  @NonNull
  public final ImageView imgWritingQuestion;

  @NonNull
  public final LinearLayout layClozeActivity;

  @NonNull
  public final RelativeLayout layClozeCuntinerSpinner;

  @NonNull
  public final LinearLayout layLoader;

  @NonNull
  public final LinearLayout layMatchingActivity;

  @NonNull
  public final LinearLayout layMultipleChoiceActivity;

  @NonNull
  public final LinearLayout layOrderingActivity;

  @NonNull
  public final LinearLayout layReadingTrueFalseActivity;

  @NonNull
  public final LinearLayout layWritingActivity;

  /**
   * Typed as the app's own TagContainerLayout from the model package, so bind succeeds only if the
   * layout places that class, or a subclass of it, under this id.
   */
  @NonNull
  public final TagContainerLayout orderingQuestionItems;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewMatchingPartOne;

  @NonNull
  public final RecyclerView recyclerViewMatchingPartTwo;

  @NonNull
  public final TextView txtClozePartOne;

  @NonNull
  public final TextView txtClozePartTwo;

  @NonNull
  public final TextView txtClozeTitle;

  @NonNull
  public final TextView txtMatchingTitle;

  @NonNull
  public final TextView txtMultipleChoiceQuestionDesc;

  @NonNull
  public final TextView txtMultipleChoiceTitle;

  @NonNull
  public final TextView txtOrderingTitle;

  @NonNull
  public final TextView txtReadingQuestionDesc;

  @NonNull
  public final TextView txtReadingTrueFalseTitle;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtWritingBracket;

  @NonNull
  public final TextView txtWritingPartOne;

  @NonNull
  public final TextView txtWritingPartTwo;

  @NonNull
  public final TextView txtWritingTitle;

  private ActivityPlacementTestBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnClozeSubmit, @NonNull Button btnMatchingSubmit,
      @NonNull Button btnMultipleChoiceOptionFive, @NonNull Button btnMultipleChoiceOptionFour,
      @NonNull Button btnMultipleChoiceOptionOne, @NonNull Button btnMultipleChoiceOptionSix,
      @NonNull Button btnMultipleChoiceOptionThree, @NonNull Button btnMultipleChoiceOptionTwo,
      @NonNull Button btnOrderingSubmit, @NonNull Button btnReadingFalse,
      @NonNull Button btnReadingTrue, @NonNull Button btnWritingSubmit,
      @NonNull Spinner clozespinnerTerms, @NonNull EditText edtWritingUserAnswer,
      @NonNull ImageView imgBack, @NonNull ImageView imgMultipleChoiceQuestion,
      @NonNull ImageView imgWritingQuestion, @NonNull LinearLayout layClozeActivity,
      @NonNull RelativeLayout layClozeCuntinerSpinner, @NonNull LinearLayout layLoader,
      @NonNull LinearLayout layMatchingActivity, @NonNull LinearLayout layMultipleChoiceActivity,
      @NonNull LinearLayout layOrderingActivity, @NonNull LinearLayout layReadingTrueFalseActivity,
      @NonNull LinearLayout layWritingActivity, @NonNull TagContainerLayout orderingQuestionItems,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerViewMatchingPartOne,
      @NonNull RecyclerView recyclerViewMatchingPartTwo, @NonNull TextView txtClozePartOne,
      @NonNull TextView txtClozePartTwo, @NonNull TextView txtClozeTitle,
      @NonNull TextView txtMatchingTitle, @NonNull TextView txtMultipleChoiceQuestionDesc,
      @NonNull TextView txtMultipleChoiceTitle, @NonNull TextView txtOrderingTitle,
      @NonNull TextView txtReadingQuestionDesc, @NonNull TextView txtReadingTrueFalseTitle,
      @NonNull TextView txtTitle, @NonNull TextView txtWritingBracket,
      @NonNull TextView txtWritingPartOne, @NonNull TextView txtWritingPartTwo,
      @NonNull TextView txtWritingTitle) {
    // These are plain reference stores with no copying or validation. Each field points into the
    // live view tree, so later changes to a view are seen through its field.
    this.rootView = rootView;
    this.btnClozeSubmit = btnClozeSubmit;
    this.btnMatchingSubmit = btnMatchingSubmit;
    this.btnMultipleChoiceOptionFive = btnMultipleChoiceOptionFive;
    this.btnMultipleChoiceOptionFour = btnMultipleChoiceOptionFour;
    this.btnMultipleChoiceOptionOne = btnMultipleChoiceOptionOne;
    this.btnMultipleChoiceOptionSix = btnMultipleChoiceOptionSix;
    this.btnMultipleChoiceOptionThree = btnMultipleChoiceOptionThree;
    this.btnMultipleChoiceOptionTwo = btnMultipleChoiceOptionTwo;
    this.btnOrderingSubmit = btnOrderingSubmit;
    this.btnReadingFalse = btnReadingFalse;
    this.btnReadingTrue = btnReadingTrue;
    this.btnWritingSubmit = btnWritingSubmit;
    this.clozespinnerTerms = clozespinnerTerms;
    this.edtWritingUserAnswer = edtWritingUserAnswer;
    this.imgBack = imgBack;
    this.imgMultipleChoiceQuestion = imgMultipleChoiceQuestion;
    this.imgWritingQuestion = imgWritingQuestion;
    this.layClozeActivity = layClozeActivity;
    this.layClozeCuntinerSpinner = layClozeCuntinerSpinner;
    this.layLoader = layLoader;
    this.layMatchingActivity = layMatchingActivity;
    this.layMultipleChoiceActivity = layMultipleChoiceActivity;
    this.layOrderingActivity = layOrderingActivity;
    this.layReadingTrueFalseActivity = layReadingTrueFalseActivity;
    this.layWritingActivity = layWritingActivity;
    this.orderingQuestionItems = orderingQuestionItems;
    this.progressBar = progressBar;
    this.recyclerViewMatchingPartOne = recyclerViewMatchingPartOne;
    this.recyclerViewMatchingPartTwo = recyclerViewMatchingPartTwo;
    this.txtClozePartOne = txtClozePartOne;
    this.txtClozePartTwo = txtClozePartTwo;
    this.txtClozeTitle = txtClozeTitle;
    this.txtMatchingTitle = txtMatchingTitle;
    this.txtMultipleChoiceQuestionDesc = txtMultipleChoiceQuestionDesc;
    this.txtMultipleChoiceTitle = txtMultipleChoiceTitle;
    this.txtOrderingTitle = txtOrderingTitle;
    this.txtReadingQuestionDesc = txtReadingQuestionDesc;
    this.txtReadingTrueFalseTitle = txtReadingTrueFalseTitle;
    this.txtTitle = txtTitle;
    this.txtWritingBracket = txtWritingBracket;
    this.txtWritingPartOne = txtWritingPartOne;
    this.txtWritingPartTwo = txtWritingPartTwo;
    this.txtWritingTitle = txtWritingTitle;
  }

  /**
   * Narrows ViewBinding's View return type to CoordinatorLayout, so callers get the concrete root
   * without casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. With a null parent the inflater has
   * no parent to build layout params from, so the root gets none from its XML attributes at this
   * point.
   */
  @NonNull
  public static ActivityPlacementTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlacementTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so parent only supplies layout params for the
    // root. If inflate attached the tree itself, it would return the parent instead of the layout
    // root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_placement_test, parent, false);
    // parent is @Nullable but must be non-null whenever attachToParent is true; otherwise addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing, the inflated tree is already added to
    // parent when bind throws.
    return bind(root);
  }

  /**
   * Accepts any already inflated view that should be the root of activity_placement_test, for
   * example one from inflate; it inflates nothing itself.
   */
  @NonNull
  public static ActivityPlacementTestBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labeled block works as a forward jump: any null lookup breaks out past the final return,
    // so the code after the block runs only on failure, with id still holding the id that failed.
    // The label and the later String missingId do not clash, because Java keeps labels in a
    // separate namespace.
    missingId: {
      // Each view follows the same steps below: assign id, search, and break on null. A view added
      // to the layout needs such a step, plus a field, a constructor parameter and an argument in
      // the matching position.
      id = R.id.btnClozeSubmit;
      // findChildViewById returns null when no view under rootView carries the id. Its generic
      // result is cast to Button on assignment, so a view of a different class under this id
      // throws ClassCastException instead of reaching the missing-view path.
      Button btnClozeSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnClozeSubmit == null) {
        break missingId;
      }

      id = R.id.btnMatchingSubmit;
      Button btnMatchingSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnMatchingSubmit == null) {
        break missingId;
      }

      id = R.id.btnMultipleChoiceOptionFive;
      Button btnMultipleChoiceOptionFive = ViewBindings.findChildViewById(rootView, id);
      if (btnMultipleChoiceOptionFive == null) {
        break missingId;
      }

      id = R.id.btnMultipleChoiceOptionFour;
      Button btnMultipleChoiceOptionFour = ViewBindings.findChildViewById(rootView, id);
      if (btnMultipleChoiceOptionFour == null) {
        break missingId;
      }

      id = R.id.btnMultipleChoiceOptionOne;
      Button btnMultipleChoiceOptionOne = ViewBindings.findChildViewById(rootView, id);
      if (btnMultipleChoiceOptionOne == null) {
        break missingId;
      }

      id = R.id.btnMultipleChoiceOptionSix;
      Button btnMultipleChoiceOptionSix = ViewBindings.findChildViewById(rootView, id);
      if (btnMultipleChoiceOptionSix == null) {
        break missingId;
      }

      id = R.id.btnMultipleChoiceOptionThree;
      Button btnMultipleChoiceOptionThree = ViewBindings.findChildViewById(rootView, id);
      if (btnMultipleChoiceOptionThree == null) {
        break missingId;
      }

      id = R.id.btnMultipleChoiceOptionTwo;
      Button btnMultipleChoiceOptionTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnMultipleChoiceOptionTwo == null) {
        break missingId;
      }

      id = R.id.btnOrderingSubmit;
      Button btnOrderingSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderingSubmit == null) {
        break missingId;
      }

      id = R.id.btnReadingFalse;
      Button btnReadingFalse = ViewBindings.findChildViewById(rootView, id);
      if (btnReadingFalse == null) {
        break missingId;
      }

      id = R.id.btnReadingTrue;
      Button btnReadingTrue = ViewBindings.findChildViewById(rootView, id);
      if (btnReadingTrue == null) {
        break missingId;
      }

      id = R.id.btnWritingSubmit;
      Button btnWritingSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnWritingSubmit == null) {
        break missingId;
      }

      id = R.id.clozespinnerTerms;
      Spinner clozespinnerTerms = ViewBindings.findChildViewById(rootView, id);
      if (clozespinnerTerms == null) {
        break missingId;
      }

      id = R.id.edtWritingUserAnswer;
      EditText edtWritingUserAnswer = ViewBindings.findChildViewById(rootView, id);
      if (edtWritingUserAnswer == null) {
        break missingId;
      }

      // Lookups run in alphabetical field order. If both imgBack and layLoader were absent, bind
      // would stop here and report only imgBack; layLoader would never be searched.
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgMultipleChoiceQuestion;
      ImageView imgMultipleChoiceQuestion = ViewBindings.findChildViewById(rootView, id);
      if (imgMultipleChoiceQuestion == null) {
        break missingId;
      }

      id = R.id.imgWritingQuestion;
      ImageView imgWritingQuestion = ViewBindings.findChildViewById(rootView, id);
      if (imgWritingQuestion == null) {
        break missingId;
      }

      id = R.id.layClozeActivity;
      LinearLayout layClozeActivity = ViewBindings.findChildViewById(rootView, id);
      if (layClozeActivity == null) {
        break missingId;
      }

      id = R.id.layClozeCuntinerSpinner;
      RelativeLayout layClozeCuntinerSpinner = ViewBindings.findChildViewById(rootView, id);
      if (layClozeCuntinerSpinner == null) {
        break missingId;
      }

      id = R.id.layLoader;
      LinearLayout layLoader = ViewBindings.findChildViewById(rootView, id);
      if (layLoader == null) {
        break missingId;
      }

      id = R.id.layMatchingActivity;
      LinearLayout layMatchingActivity = ViewBindings.findChildViewById(rootView, id);
      if (layMatchingActivity == null) {
        break missingId;
      }

      id = R.id.layMultipleChoiceActivity;
      LinearLayout layMultipleChoiceActivity = ViewBindings.findChildViewById(rootView, id);
      if (layMultipleChoiceActivity == null) {
        break missingId;
      }

      id = R.id.layOrderingActivity;
      LinearLayout layOrderingActivity = ViewBindings.findChildViewById(rootView, id);
      if (layOrderingActivity == null) {
        break missingId;
      }

      id = R.id.layReadingTrueFalseActivity;
      LinearLayout layReadingTrueFalseActivity = ViewBindings.findChildViewById(rootView, id);
      if (layReadingTrueFalseActivity == null) {
        break missingId;
      }

      id = R.id.layWritingActivity;
      LinearLayout layWritingActivity = ViewBindings.findChildViewById(rootView, id);
      if (layWritingActivity == null) {
        break missingId;
      }

      id = R.id.orderingQuestionItems;
      TagContainerLayout orderingQuestionItems = ViewBindings.findChildViewById(rootView, id);
      if (orderingQuestionItems == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerViewMatchingPartOne;
      RecyclerView recyclerViewMatchingPartOne = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMatchingPartOne == null) {
        break missingId;
      }

      id = R.id.recyclerViewMatchingPartTwo;
      RecyclerView recyclerViewMatchingPartTwo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMatchingPartTwo == null) {
        break missingId;
      }

      id = R.id.txtClozePartOne;
      TextView txtClozePartOne = ViewBindings.findChildViewById(rootView, id);
      if (txtClozePartOne == null) {
        break missingId;
      }

      id = R.id.txtClozePartTwo;
      TextView txtClozePartTwo = ViewBindings.findChildViewById(rootView, id);
      if (txtClozePartTwo == null) {
        break missingId;
      }

      id = R.id.txtClozeTitle;
      TextView txtClozeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtClozeTitle == null) {
        break missingId;
      }

      id = R.id.txtMatchingTitle;
      TextView txtMatchingTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMatchingTitle == null) {
        break missingId;
      }

      id = R.id.txtMultipleChoiceQuestionDesc;
      TextView txtMultipleChoiceQuestionDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtMultipleChoiceQuestionDesc == null) {
        break missingId;
      }

      id = R.id.txtMultipleChoiceTitle;
      TextView txtMultipleChoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMultipleChoiceTitle == null) {
        break missingId;
      }

      id = R.id.txtOrderingTitle;
      TextView txtOrderingTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderingTitle == null) {
        break missingId;
      }

      id = R.id.txtReadingQuestionDesc;
      TextView txtReadingQuestionDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtReadingQuestionDesc == null) {
        break missingId;
      }

      id = R.id.txtReadingTrueFalseTitle;
      TextView txtReadingTrueFalseTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtReadingTrueFalseTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtWritingBracket;
      TextView txtWritingBracket = ViewBindings.findChildViewById(rootView, id);
      if (txtWritingBracket == null) {
        break missingId;
      }

      id = R.id.txtWritingPartOne;
      TextView txtWritingPartOne = ViewBindings.findChildViewById(rootView, id);
      if (txtWritingPartOne == null) {
        break missingId;
      }

      id = R.id.txtWritingPartTwo;
      TextView txtWritingPartTwo = ViewBindings.findChildViewById(rootView, id);
      if (txtWritingPartTwo == null) {
        break missingId;
      }

      id = R.id.txtWritingTitle;
      TextView txtWritingTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtWritingTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast throws ClassCastException if the
      // view passed in is not a CoordinatorLayout, and that check comes after all the child
      // lookups. Arguments must follow the constructor's parameter order exactly: many share a
      // type, so swapping two Buttons or TextViews would still compile but put views in the wrong
      // fields.
      return new ActivityPlacementTestBinding((CoordinatorLayout) rootView, btnClozeSubmit,
          btnMatchingSubmit, btnMultipleChoiceOptionFive, btnMultipleChoiceOptionFour,
          btnMultipleChoiceOptionOne, btnMultipleChoiceOptionSix, btnMultipleChoiceOptionThree,
          btnMultipleChoiceOptionTwo, btnOrderingSubmit, btnReadingFalse, btnReadingTrue,
          btnWritingSubmit, clozespinnerTerms, edtWritingUserAnswer, imgBack,
          imgMultipleChoiceQuestion, imgWritingQuestion, layClozeActivity, layClozeCuntinerSpinner,
          layLoader, layMatchingActivity, layMultipleChoiceActivity, layOrderingActivity,
          layReadingTrueFalseActivity, layWritingActivity, orderingQuestionItems, progressBar,
          recyclerViewMatchingPartOne, recyclerViewMatchingPartTwo, txtClozePartOne, txtClozePartTwo,
          txtClozeTitle, txtMatchingTitle, txtMultipleChoiceQuestionDesc, txtMultipleChoiceTitle,
          txtOrderingTitle, txtReadingQuestionDesc, txtReadingTrueFalseTitle, txtTitle,
          txtWritingBracket, txtWritingPartOne, txtWritingPartTwo, txtWritingTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, for example a name
    // ending in id/txtWritingTitle when that view is the first one missing, so the error names the
    // view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with absent views;
    // code that catches this exception has no binding to use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
