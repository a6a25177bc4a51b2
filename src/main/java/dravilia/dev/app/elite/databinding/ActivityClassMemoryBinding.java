/*
 * Holds typed references to every view in the activity_class_memory layout so callers skip
 * repeated id lookups. An instance comes from inflate, which builds the tree from the layout
 * resource and passes it to bind, or from calling bind directly on a tree that already exists.
 * bind resolves each required child id in a fixed order and builds the object only after all 27
 * are found; otherwise it throws, naming the first id it could not find. Every field is final, so
 * a binding always describes the exact tree it was created from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dravilia.dev.app.elite.R;

/**
 * Implements ViewBinding so code that only knows that interface can still reach the root through
 * getRoot; all public fields are non-null by construction, because the only constructor call sits
 * at the end of bind after every null check has passed.
 */
public final class ActivityClassMemoryBinding implements ViewBinding {
  /**
   * The tree's top view, kept private and exposed through getRoot; it is the object handed to bind
   * itself, cast to CoordinatorLayout, not a child looked up by id.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgClearLastLetter;

  @NonNull
  public final ImageView imgGuide;

  @NonNull
  public final LinearLayout layLoader;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtCorrectCunter;

  @NonNull
  public final TextView txtLetters;

  @NonNull
  public final TextView txtNoAnswerCunter;

  @NonNull
  public final TextView txtPartOne;

  @NonNull
  public final TextView txtQuestionDesc;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTotalQustions;

  /**
   * txtWord1 through txtWord13 are thirteen separate fields with no array or list over them, so
   * code that walks all the word slots has to name each field in turn.
   */
  @NonNull
  public final TextView txtWord1;

  @NonNull
  public final TextView txtWord10;

  @NonNull
  public final TextView txtWord11;

  @NonNull
  public final TextView txtWord12;

  @NonNull
  public final TextView txtWord13;

  @NonNull
  public final TextView txtWord2;

  @NonNull
  public final TextView txtWord3;

  @NonNull
  public final TextView txtWord4;

  @NonNull
  public final TextView txtWord5;

  @NonNull
  public final TextView txtWord6;

  @NonNull
  public final TextView txtWord7;

  @NonNull
  public final TextView txtWord8;

  @NonNull
  public final TextView txtWord9;

  @NonNull
  public final TextView txtWrongCunter;

  /**
   * Private so that bind is the only way to create an instance. Parameters follow the string order
   * of the field names, so txtWord10 to txtWord13 sit between txtWord1 and txtWord2; since all of
   * them are TextViews, a reordered positional call would still compile but swap views silently.
   */
  private ActivityClassMemoryBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnSubmit,
      @NonNull ImageView imgBack, @NonNull ImageView imgClearLastLetter,
      @NonNull ImageView imgGuide, @NonNull LinearLayout layLoader,
      @NonNull ProgressBar progressBar, @NonNull TextView txtCorrectCunter,
      @NonNull TextView txtLetters, @NonNull TextView txtNoAnswerCunter,
      @NonNull TextView txtPartOne, @NonNull TextView txtQuestionDesc, @NonNull TextView txtTitle,
      @NonNull TextView txtTotalQustions, @NonNull TextView txtWord1, @NonNull TextView txtWord10,
      @NonNull TextView txtWord11, @NonNull TextView txtWord12, @NonNull TextView txtWord13,
      @NonNull TextView txtWord2, @NonNull TextView txtWord3, @NonNull TextView txtWord4,
      @NonNull TextView txtWord5, @NonNull TextView txtWord6, @NonNull TextView txtWord7,
      @NonNull TextView txtWord8, @NonNull TextView txtWord9, @NonNull TextView txtWrongCunter) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.imgBack = imgBack;
    this.imgClearLastLetter = imgClearLastLetter;
    this.imgGuide = imgGuide;
    this.layLoader = layLoader;
    this.progressBar = progressBar;
    this.txtCorrectCunter = txtCorrectCunter;
    this.txtLetters = txtLetters;
    this.txtNoAnswerCunter = txtNoAnswerCunter;
    this.txtPartOne = txtPartOne;
    this.txtQuestionDesc = txtQuestionDesc;
    this.txtTitle = txtTitle;
    this.txtTotalQustions = txtTotalQustions;
    this.txtWord1 = txtWord1;
    this.txtWord10 = txtWord10;
    this.txtWord11 = txtWord11;
    this.txtWord12 = txtWord12;
    this.txtWord13 = txtWord13;
    this.txtWord2 = txtWord2;
    this.txtWord3 = txtWord3;
    this.txtWord4 = txtWord4;
    this.txtWord5 = txtWord5;
    this.txtWord6 = txtWord6;
    this.txtWord7 = txtWord7;
    this.txtWord8 = txtWord8;
    this.txtWord9 = txtWord9;
    this.txtWrongCunter = txtWrongCunter;
  }

  /**
   * Narrows ViewBinding's View return type to CoordinatorLayout, so callers can use
   * coordinator-specific methods on the root without casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root is returned detached and gets no layout params
   * from a parent; the caller must place it in a window or container.
   */
  @NonNull
  public static ActivityClassMemoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassMemoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout params and the
    // inflater returns the layout's own top view rather than the parent, which is what bind needs
    // to cast.
    View root = inflater.inflate(R.layout.activity_class_memory, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere. Lookups run in string order of the field names, and
   * that order only decides which id gets reported when several are missing. Example: if both
   * txtWord2 and txtWord10 are absent, txtWord10 is checked first, so the error names txtWord10. A
   * root that is not a CoordinatorLayout can pass every lookup and still fail at the cast in the
   * return.
   */
  @NonNull
  public static ActivityClassMemoryBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, keeping its id for the error below.
    int id;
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

      id = R.id.imgClearLastLetter;
      ImageView imgClearLastLetter = ViewBindings.findChildViewById(rootView, id);
      if (imgClearLastLetter == null) {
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

      id = R.id.txtLetters;
      TextView txtLetters = ViewBindings.findChildViewById(rootView, id);
      if (txtLetters == null) {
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

      id = R.id.txtTotalQustions;
      TextView txtTotalQustions = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalQustions == null) {
        break missingId;
      }

      id = R.id.txtWord1;
      TextView txtWord1 = ViewBindings.findChildViewById(rootView, id);
      if (txtWord1 == null) {
        break missingId;
      }

      id = R.id.txtWord10;
      TextView txtWord10 = ViewBindings.findChildViewById(rootView, id);
      if (txtWord10 == null) {
        break missingId;
      }

      id = R.id.txtWord11;
      TextView txtWord11 = ViewBindings.findChildViewById(rootView, id);
      if (txtWord11 == null) {
        break missingId;
      }

      id = R.id.txtWord12;
      TextView txtWord12 = ViewBindings.findChildViewById(rootView, id);
      if (txtWord12 == null) {
        break missingId;
      }

      id = R.id.txtWord13;
      TextView txtWord13 = ViewBindings.findChildViewById(rootView, id);
      if (txtWord13 == null) {
        break missingId;
      }

      id = R.id.txtWord2;
      TextView txtWord2 = ViewBindings.findChildViewById(rootView, id);
      if (txtWord2 == null) {
        break missingId;
      }

      id = R.id.txtWord3;
      TextView txtWord3 = ViewBindings.findChildViewById(rootView, id);
      if (txtWord3 == null) {
        break missingId;
      }

      id = R.id.txtWord4;
      TextView txtWord4 = ViewBindings.findChildViewById(rootView, id);
      if (txtWord4 == null) {
        break missingId;
      }

      id = R.id.txtWord5;
      TextView txtWord5 = ViewBindings.findChildViewById(rootView, id);
      if (txtWord5 == null) {
        break missingId;
      }

      id = R.id.txtWord6;
      TextView txtWord6 = ViewBindings.findChildViewById(rootView, id);
      if (txtWord6 == null) {
        break missingId;
      }

      id = R.id.txtWord7;
      TextView txtWord7 = ViewBindings.findChildViewById(rootView, id);
      if (txtWord7 == null) {
        break missingId;
      }

      id = R.id.txtWord8;
      TextView txtWord8 = ViewBindings.findChildViewById(rootView, id);
      if (txtWord8 == null) {
        break missingId;
      }

      id = R.id.txtWord9;
      TextView txtWord9 = ViewBindings.findChildViewById(rootView, id);
      if (txtWord9 == null) {
        break missingId;
      }

      id = R.id.txtWrongCunter;
      TextView txtWrongCunter = ViewBindings.findChildViewById(rootView, id);
      if (txtWrongCunter == null) {
        break missingId;
      }

      // Reached only when all 27 lookups found their views; the arguments keep the same order as
      // the constructor's parameters.
      return new ActivityClassMemoryBinding((CoordinatorLayout) rootView, btnSubmit, imgBack,
          imgClearLastLetter, imgGuide, layLoader, progressBar, txtCorrectCunter, txtLetters,
          txtNoAnswerCunter, txtPartOne, txtQuestionDesc, txtTitle, txtTotalQustions, txtWord1,
          txtWord10, txtWord11, txtWord12, txtWord13, txtWord2, txtWord3, txtWord4, txtWord5,
          txtWord6, txtWord7, txtWord8, txtWord9, txtWrongCunter);
    }
    // Reached only through a break, so id still holds the first missing view's id; getResourceName
    // turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so a layout missing a required view fails here at bind time instead
    // of later, when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
