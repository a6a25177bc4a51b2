/*
 * Gives typed, final references to the views of the activity_class_visualization layout, namely
 * six option cards with their containers and images, plus back and guide images, a loader, a
 * progress bar and six text views. Either inflate overload turns the layout into a view tree and
 * passes its root to bind. bind looks up each required child by resource id, one after another,
 * and builds the holder only when every lookup succeeds. The first lookup that returns null ends
 * the sequence with a NullPointerException naming that id. getRoot returns the root, which bind
 * requires to be a CoordinatorLayout.
 */
package dravilia.dev.app.elite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Every reference field is final and set once in the private constructor, so a binding stays tied
 * to the one view tree it was built from.
 */
public final class ActivityClassVisualizationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows the View that
   * ViewBinding declares.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each of the six option slots, named Five, Four, One, Six, Three and Two, has the same five
   * views: a CardView, a LinearLayout whose name ends in Continer, and image views named
   * imgOption, imgOption…Filter and imgOption…Status with the same number word.
   */
  @NonNull
  public final CardView btnOptionFive;

  @NonNull
  public final LinearLayout btnOptionFiveContiner;

  @NonNull
  public final CardView btnOptionFour;

  @NonNull
  public final LinearLayout btnOptionFourContiner;

  @NonNull
  public final CardView btnOptionOne;

  @NonNull
  public final LinearLayout btnOptionOneContiner;

  @NonNull
  public final CardView btnOptionSix;

  @NonNull
  public final LinearLayout btnOptionSixContiner;

  @NonNull
  public final CardView btnOptionThree;

  @NonNull
  public final LinearLayout btnOptionThreeContiner;

  @NonNull
  public final CardView btnOptionTwo;

  @NonNull
  public final LinearLayout btnOptionTwoContiner;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgGuide;

  /**
   * Fields follow the alphabetical order of their names, so the options run Five, Four, One, Six,
   * Three, Two; the constructor and bind use the same order, and code that walks options by
   * position must not assume numeric order.
   */
  @NonNull
  public final ImageView imgOptionFive;

  @NonNull
  public final ImageView imgOptionFiveFilter;

  @NonNull
  public final ImageView imgOptionFiveStatus;

  @NonNull
  public final ImageView imgOptionFour;

  @NonNull
  public final ImageView imgOptionFourFilter;

  @NonNull
  public final ImageView imgOptionFourStatus;

  @NonNull
  public final ImageView imgOptionOne;

  @NonNull
  public final ImageView imgOptionOneFilter;

  @NonNull
  public final ImageView imgOptionOneStatus;

  @NonNull
  public final ImageView imgOptionSix;

  @NonNull
  public final ImageView imgOptionSixFilter;

  @NonNull
  public final ImageView imgOptionSixStatus;

  @NonNull
  public final ImageView imgOptionThree;

  @NonNull
  public final ImageView imgOptionThreeFilter;

  @NonNull
  public final ImageView imgOptionThreeStatus;

  @NonNull
  public final ImageView imgOptionTwo;

  @NonNull
  public final ImageView imgOptionTwoFilter;

  @NonNull
  public final ImageView imgOptionTwoStatus;

  @NonNull
  public final LinearLayout layLoader;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Names such as txtCorrectCunter and txtTotalQustions match the R.id entries that bind looks up,
   * so renaming a field here without renaming the layout id breaks the R.id reference at build
   * time.
   */
  @NonNull
  public final TextView txtCorrectCunter;

  @NonNull
  public final TextView txtImageName;

  @NonNull
  public final TextView txtNoAnswerCunter;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTotalQustions;

  @NonNull
  public final TextView txtWrongCunter;

  /**
   * Takes the root plus one argument per public field, in field order. Many neighbouring
   * parameters share a type, so swapping two ImageView arguments would still compile but would
   * bind the wrong view.
   */
  private ActivityClassVisualizationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CardView btnOptionFive, @NonNull LinearLayout btnOptionFiveContiner,
      @NonNull CardView btnOptionFour, @NonNull LinearLayout btnOptionFourContiner,
      @NonNull CardView btnOptionOne, @NonNull LinearLayout btnOptionOneContiner,
      @NonNull CardView btnOptionSix, @NonNull LinearLayout btnOptionSixContiner,
      @NonNull CardView btnOptionThree, @NonNull LinearLayout btnOptionThreeContiner,
      @NonNull CardView btnOptionTwo, @NonNull LinearLayout btnOptionTwoContiner,
      @NonNull ImageView imgBack, @NonNull ImageView imgGuide, @NonNull ImageView imgOptionFive,
      @NonNull ImageView imgOptionFiveFilter, @NonNull ImageView imgOptionFiveStatus,
      @NonNull ImageView imgOptionFour, @NonNull ImageView imgOptionFourFilter,
      @NonNull ImageView imgOptionFourStatus, @NonNull ImageView imgOptionOne,
      @NonNull ImageView imgOptionOneFilter, @NonNull ImageView imgOptionOneStatus,
      @NonNull ImageView imgOptionSix, @NonNull ImageView imgOptionSixFilter,
      @NonNull ImageView imgOptionSixStatus, @NonNull ImageView imgOptionThree,
      @NonNull ImageView imgOptionThreeFilter, @NonNull ImageView imgOptionThreeStatus,
      @NonNull ImageView imgOptionTwo, @NonNull ImageView imgOptionTwoFilter,
      @NonNull ImageView imgOptionTwoStatus, @NonNull LinearLayout layLoader,
      @NonNull ProgressBar progressBar, @NonNull TextView txtCorrectCunter,
      @NonNull TextView txtImageName, @NonNull TextView txtNoAnswerCunter,
      @NonNull TextView txtTitle, @NonNull TextView txtTotalQustions,
      @NonNull TextView txtWrongCunter) {
    // Adding a view needs changes in five places kept in step: a field, a parameter, an assignment
    // here, a lookup in bind and an argument in bind's return.
    this.rootView = rootView;
    this.btnOptionFive = btnOptionFive;
    this.btnOptionFiveContiner = btnOptionFiveContiner;
    this.btnOptionFour = btnOptionFour;
    this.btnOptionFourContiner = btnOptionFourContiner;
    this.btnOptionOne = btnOptionOne;
    this.btnOptionOneContiner = btnOptionOneContiner;
    this.btnOptionSix = btnOptionSix;
    this.btnOptionSixContiner = btnOptionSixContiner;
    this.btnOptionThree = btnOptionThree;
    this.btnOptionThreeContiner = btnOptionThreeContiner;
    this.btnOptionTwo = btnOptionTwo;
    this.btnOptionTwoContiner = btnOptionTwoContiner;
    this.imgBack = imgBack;
    this.imgGuide = imgGuide;
    this.imgOptionFive = imgOptionFive;
    this.imgOptionFiveFilter = imgOptionFiveFilter;
    this.imgOptionFiveStatus = imgOptionFiveStatus;
    this.imgOptionFour = imgOptionFour;
    this.imgOptionFourFilter = imgOptionFourFilter;
    this.imgOptionFourStatus = imgOptionFourStatus;
    this.imgOptionOne = imgOptionOne;
    this.imgOptionOneFilter = imgOptionOneFilter;
    this.imgOptionOneStatus = imgOptionOneStatus;
    this.imgOptionSix = imgOptionSix;
    this.imgOptionSixFilter = imgOptionSixFilter;
    this.imgOptionSixStatus = imgOptionSixStatus;
    this.imgOptionThree = imgOptionThree;
    this.imgOptionThreeFilter = imgOptionThreeFilter;
    this.imgOptionThreeStatus = imgOptionThreeStatus;
    this.imgOptionTwo = imgOptionTwo;
    this.imgOptionTwoFilter = imgOptionTwoFilter;
    this.imgOptionTwoStatus = imgOptionTwoStatus;
    this.layLoader = layLoader;
    this.progressBar = progressBar;
    this.txtCorrectCunter = txtCorrectCunter;
    this.txtImageName = txtImageName;
    this.txtNoAnswerCunter = txtNoAnswerCunter;
    this.txtTitle = txtTitle;
    this.txtTotalQustions = txtTotalQustions;
    this.txtWrongCunter = txtWrongCunter;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // This is the same object bind received, only typed as CoordinatorLayout; no copy or new
    // lookup is made.
    return rootView;
  }

  @NonNull
  public static ActivityClassVisualizationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is a detached view tree that the caller must
    // install, for example as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassVisualizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so LayoutParams are generated from it, but attachToRoot stays false so
    // inflate returns the layout root. With true it would return parent, and bind would then
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_class_visualization, parent, false);
    // The root is added before bind runs, so a missing id throws only after the view is already
    // inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassVisualizationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The only successful exit is the return at the end of this block; each break jumps past it to
    // the error path, with id set to the lookup that failed.
    missingId: {
      // Lookups run in field order and stop at the first miss. If imgGuide and txtTitle were both
      // absent, the message would name imgGuide because its lookup comes first.
      id = R.id.btnOptionFive;
      // The result is assigned to CardView through a generic return, so a view that has this id
      // but is of another type fails with ClassCastException here rather than with the
      // missing-view exception.
      CardView btnOptionFive = ViewBindings.findChildViewById(rootView, id);
      if (btnOptionFive == null) {
        break missingId;
      }

      id = R.id.btnOptionFiveContiner;
      LinearLayout btnOptionFiveContiner = ViewBindings.findChildViewById(rootView, id);
      if (btnOptionFiveContiner == null) {
        break missingId;
      }

      id = R.id.btnOptionFour;
      CardView btnOptionFour = ViewBindings.findChildViewById(rootView, id);
      if (btnOptionFour == null) {
        break missingId;
      }

      id = R.id.btnOptionFourContiner;
      LinearLayout btnOptionFourContiner = ViewBindings.findChildViewById(rootView, id);
      if (btnOptionFourContiner == null) {
        break missingId;
      }

      id = R.id.btnOptionOne;
      CardView btnOptionOne = ViewBindings.findChildViewById(rootView, id);
      if (btnOptionOne == null) {
        break missingId;
      }

      id = R.id.btnOptionOneContiner;
      LinearLayout btnOptionOneContiner = ViewBindings.findChildViewById(rootView, id);
      if (btnOptionOneContiner == null) {
        break missingId;
      }

      id = R.id.btnOptionSix;
      CardView btnOptionSix = ViewBindings.findChildViewById(rootView, id);
      if (btnOptionSix == null) {
        break missingId;
      }

      id = R.id.btnOptionSixContiner;
      LinearLayout btnOptionSixContiner = ViewBindings.findChildViewById(rootView, id);
      if (btnOptionSixContiner == null) {
        break missingId;
      }

      id = R.id.btnOptionThree;
      CardView btnOptionThree = ViewBindings.findChildViewById(rootView, id);
      if (btnOptionThree == null) {
        break missingId;
      }

      id = R.id.btnOptionThreeContiner;
      LinearLayout btnOptionThreeContiner = ViewBindings.findChildViewById(rootView, id);
      if (btnOptionThreeContiner == null) {
        break missingId;
      }

      id = R.id.btnOptionTwo;
      CardView btnOptionTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnOptionTwo == null) {
        break missingId;
      }

      id = R.id.btnOptionTwoContiner;
      LinearLayout btnOptionTwoContiner = ViewBindings.findChildViewById(rootView, id);
      if (btnOptionTwoContiner == null) {
        break missingId;
      }

      // The back and guide images are looked up between the option containers and the option
      // images only because of alphabetical name order; nothing depends on them being found
      // earlier.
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

      id = R.id.imgOptionFive;
      ImageView imgOptionFive = ViewBindings.findChildViewById(rootView, id);
      if (imgOptionFive == null) {
        break missingId;
      }

      // Each option's Filter and Status images are fetched right after its base image, so a
      // missing Filter view is reported before any later option is checked.
      id = R.id.imgOptionFiveFilter;
      ImageView imgOptionFiveFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgOptionFiveFilter == null) {
        break missingId;
      }

      id = R.id.imgOptionFiveStatus;
      ImageView imgOptionFiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgOptionFiveStatus == null) {
        break missingId;
      }

      id = R.id.imgOptionFour;
      ImageView imgOptionFour = ViewBindings.findChildViewById(rootView, id);
      if (imgOptionFour == null) {
        break missingId;
      }

      id = R.id.imgOptionFourFilter;
      ImageView imgOptionFourFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgOptionFourFilter == null) {
        break missingId;
      }

      id = R.id.imgOptionFourStatus;
      ImageView imgOptionFourStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgOptionFourStatus == null) {
        break missingId;
      }

      id = R.id.imgOptionOne;
      ImageView imgOptionOne = ViewBindings.findChildViewById(rootView, id);
      if (imgOptionOne == null) {
        break missingId;
      }

      id = R.id.imgOptionOneFilter;
      ImageView imgOptionOneFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgOptionOneFilter == null) {
        break missingId;
      }

      id = R.id.imgOptionOneStatus;
      ImageView imgOptionOneStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgOptionOneStatus == null) {
        break missingId;
      }

      id = R.id.imgOptionSix;
      ImageView imgOptionSix = ViewBindings.findChildViewById(rootView, id);
      if (imgOptionSix == null) {
        break missingId;
      }

      id = R.id.imgOptionSixFilter;
      ImageView imgOptionSixFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgOptionSixFilter == null) {
        break missingId;
      }

      id = R.id.imgOptionSixStatus;
      ImageView imgOptionSixStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgOptionSixStatus == null) {
        break missingId;
      }

      id = R.id.imgOptionThree;
      ImageView imgOptionThree = ViewBindings.findChildViewById(rootView, id);
      if (imgOptionThree == null) {
        break missingId;
      }

      id = R.id.imgOptionThreeFilter;
      ImageView imgOptionThreeFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgOptionThreeFilter == null) {
        break missingId;
      }

      id = R.id.imgOptionThreeStatus;
      ImageView imgOptionThreeStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgOptionThreeStatus == null) {
        break missingId;
      }

      id = R.id.imgOptionTwo;
      ImageView imgOptionTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgOptionTwo == null) {
        break missingId;
      }

      id = R.id.imgOptionTwoFilter;
      ImageView imgOptionTwoFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgOptionTwoFilter == null) {
        break missingId;
      }

      id = R.id.imgOptionTwoStatus;
      ImageView imgOptionTwoStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgOptionTwoStatus == null) {
        break missingId;
      }

      // The loader, progress bar and six text views are the last lookups; any of them missing is
      // reported only after all 30 option views and the two header images were found.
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

      id = R.id.txtImageName;
      TextView txtImageName = ViewBindings.findChildViewById(rootView, id);
      if (txtImageName == null) {
        break missingId;
      }

      id = R.id.txtNoAnswerCunter;
      TextView txtNoAnswerCunter = ViewBindings.findChildViewById(rootView, id);
      if (txtNoAnswerCunter == null) {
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

      // Reached only after every lookup returned non-null, so the constructor never receives null;
      // the root cast can still throw if the layout root is not a CoordinatorLayout.
      return new ActivityClassVisualizationBinding((CoordinatorLayout) rootView, btnOptionFive,
          btnOptionFiveContiner, btnOptionFour, btnOptionFourContiner, btnOptionOne,
          btnOptionOneContiner, btnOptionSix, btnOptionSixContiner, btnOptionThree,
          btnOptionThreeContiner, btnOptionTwo, btnOptionTwoContiner, imgBack, imgGuide,
          imgOptionFive, imgOptionFiveFilter, imgOptionFiveStatus, imgOptionFour,
          imgOptionFourFilter, imgOptionFourStatus, imgOptionOne, imgOptionOneFilter,
          imgOptionOneStatus, imgOptionSix, imgOptionSixFilter, imgOptionSixStatus, imgOptionThree,
          imgOptionThreeFilter, imgOptionThreeStatus, imgOptionTwo, imgOptionTwoFilter,
          imgOptionTwoStatus, layLoader, progressBar, txtCorrectCunter, txtImageName,
          txtNoAnswerCunter, txtTitle, txtTotalQustions, txtWrongCunter);
    }
    // getResourceName turns the numeric id into its full package:type/entry form, so the message
    // names the view as written in the layout rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown for a missing view, so callers that catch only inflation or
    // cast errors will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
