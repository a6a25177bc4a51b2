/*
 * Binds the activity_class_syntax layout to fourteen typed child views under a CoordinatorLayout
 * root, including the custom SyntaxStreetBackgroundView. The flow runs from inflate to bind to the
 * private constructor. bind looks up each id in a fixed order, and an id missing from the tree
 * ends binding with an exception that names it. Once built, the instance exposes the views as
 * public final fields and the root through getRoot.
 */
package dravilia.dev.app.elite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dravilia.dev.app.elite.R;
import dravilia.dev.app.elite.view.activity.syntax.SyntaxStreetBackgroundView;

public final class ActivityClassSyntaxBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnError;

  @NonNull
  public final Button btnValid;

  @NonNull
  public final ImageView imgBack;

  /**
   * Three separate image fields, each with its own id; bind requires all three, so a layout that
   * lacks any one of them cannot be bound.
   */
  @NonNull
  public final ImageView imgFirstBreath;

  @NonNull
  public final ImageView imgSecondBreath;

  @NonNull
  public final ImageView imgThirdBreath;

  @NonNull
  public final LinearLayout layLoader;

  /**
   * layQuestionContainer and layQuestionContainerLevelOne are distinct ids and both are required;
   * neither is optional for a given level.
   */
  @NonNull
  public final LinearLayout layQuestionContainer;

  @NonNull
  public final LinearLayout layQuestionContainerLevelOne;

  /**
   * Uses the app's own view class, so the lookup assignment in bind casts to
   * SyntaxStreetBackgroundView and throws ClassCastException if the view under streetBackground is
   * of another class.
   */
  @NonNull
  public final SyntaxStreetBackgroundView streetBackground;

  @NonNull
  public final TextView txtPartOne;

  @NonNull
  public final TextView txtPartTwo;

  @NonNull
  public final TextView txtQuestion;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private so that only bind can construct an instance, after every argument has passed its null
   * check.
   */
  private ActivityClassSyntaxBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnError,
      @NonNull Button btnValid, @NonNull ImageView imgBack, @NonNull ImageView imgFirstBreath,
      @NonNull ImageView imgSecondBreath, @NonNull ImageView imgThirdBreath,
      @NonNull LinearLayout layLoader, @NonNull LinearLayout layQuestionContainer,
      @NonNull LinearLayout layQuestionContainerLevelOne,
      @NonNull SyntaxStreetBackgroundView streetBackground, @NonNull TextView txtPartOne,
      @NonNull TextView txtPartTwo, @NonNull TextView txtQuestion, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnError = btnError;
    this.btnValid = btnValid;
    this.imgBack = imgBack;
    this.imgFirstBreath = imgFirstBreath;
    this.imgSecondBreath = imgSecondBreath;
    this.imgThirdBreath = imgThirdBreath;
    this.layLoader = layLoader;
    this.layQuestionContainer = layQuestionContainer;
    this.layQuestionContainerLevelOne = layQuestionContainerLevelOne;
    this.streetBackground = streetBackground;
    this.txtPartOne = txtPartOne;
    this.txtPartTwo = txtPartTwo;
    this.txtQuestion = txtQuestion;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassSyntaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassSyntaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is done separately with addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_class_syntax, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a CoordinatorLayout containing all fourteen ids. Because the
   * cast happens only after the lookups, a root of the wrong type with all ids present fails at
   * the cast, not in the null checks.
   */
  @NonNull
  public static ActivityClassSyntaxBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks out of this block with id still set to that lookup's id. Only the
    // first missing id in this order is reported; for example, if both imgSecondBreath and
    // txtQuestion are absent, the message names imgSecondBreath.
    missingId: {
      id = R.id.btnError;
      Button btnError = ViewBindings.findChildViewById(rootView, id);
      if (btnError == null) {
        break missingId;
      }

      id = R.id.btnValid;
      Button btnValid = ViewBindings.findChildViewById(rootView, id);
      if (btnValid == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgFirstBreath;
      ImageView imgFirstBreath = ViewBindings.findChildViewById(rootView, id);
      if (imgFirstBreath == null) {
        break missingId;
      }

      id = R.id.imgSecondBreath;
      ImageView imgSecondBreath = ViewBindings.findChildViewById(rootView, id);
      if (imgSecondBreath == null) {
        break missingId;
      }

      id = R.id.imgThirdBreath;
      ImageView imgThirdBreath = ViewBindings.findChildViewById(rootView, id);
      if (imgThirdBreath == null) {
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

      // Besides the null check, the typed assignment here can fail with ClassCastException if the
      // view with this id is not a SyntaxStreetBackgroundView.
      id = R.id.streetBackground;
      SyntaxStreetBackgroundView streetBackground = ViewBindings.findChildViewById(rootView, id);
      if (streetBackground == null) {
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

      id = R.id.txtQuestion;
      TextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views; the root cast is the last
      // check before construction.
      return new ActivityClassSyntaxBinding((CoordinatorLayout) rootView, btnError, btnValid, imgBack,
          imgFirstBreath, imgSecondBreath, imgThirdBreath, layLoader, layQuestionContainer,
          layQuestionContainerLevelOne, streetBackground, txtPartOne, txtPartTwo, txtQuestion,
          txtTitle);
    }
    // getResourceName gives the id's package:type/entry name, so a missing txtPartTwo produces a
    // message ending in id/txtPartTwo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
