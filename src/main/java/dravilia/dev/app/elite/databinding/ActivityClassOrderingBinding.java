/*
 * Wraps one inflated activity_class_ordering view tree and exposes its thirteen required child
 * views as typed, non-null fields. Either inflate overload builds the tree and passes its root to
 * bind. bind looks up each child by id in a fixed order, casts the root to CoordinatorLayout and
 * hands everything to the private constructor. Callers then read the public fields directly
 * instead of searching the tree themselves.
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
import dravilia.dev.app.elite.model.base.tagview.TagContainerLayout;

/**
 * The constructor is private, so instances come only from bind, and every field has passed a null
 * check before any caller can see it.
 */
public final class ActivityClassOrderingBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding return type to
   * CoordinatorLayout so callers need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnNextQuestion;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgGuide;

  @NonNull
  public final LinearLayout layLoader;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TagContainerLayout questionItems;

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

  private ActivityClassOrderingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnNextQuestion, @NonNull Button btnSubmit, @NonNull ImageView imgBack,
      @NonNull ImageView imgGuide, @NonNull LinearLayout layLoader,
      @NonNull ProgressBar progressBar, @NonNull TagContainerLayout questionItems,
      @NonNull TextView txtCorrectCunter, @NonNull TextView txtNoAnswerCunter,
      @NonNull TextView txtQuestionTitle, @NonNull TextView txtTitle,
      @NonNull TextView txtTotalQustions, @NonNull TextView txtWrongCunter) {
    this.rootView = rootView;
    this.btnNextQuestion = btnNextQuestion;
    this.btnSubmit = btnSubmit;
    this.imgBack = imgBack;
    this.imgGuide = imgGuide;
    this.layLoader = layLoader;
    this.progressBar = progressBar;
    this.questionItems = questionItems;
    this.txtCorrectCunter = txtCorrectCunter;
    this.txtNoAnswerCunter = txtNoAnswerCunter;
    this.txtQuestionTitle = txtQuestionTitle;
    this.txtTitle = txtTitle;
    this.txtTotalQustions = txtTotalQustions;
    this.txtWrongCunter = txtWrongCunter;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so the root gets no layout params from a parent and is left
   * detached.
   */
  @NonNull
  public static ActivityClassOrderingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it.
   */
  @NonNull
  public static ActivityClassOrderingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build layout params for the root from it.
    // Attaching is left false so that bind receives the layout's own root rather than the parent
    // that a true flag would return.
    View root = inflater.inflate(R.layout.activity_class_ordering, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree inflated from this layout. rootView must be a CoordinatorLayout, or the cast
   * in the return throws ClassCastException after every lookup has succeeded.
   */
  @NonNull
  public static ActivityClassOrderingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The block ends in a return, so the only way to reach the throw below is a break, and a break
    // leaves id set to the first view found missing.
    missingId: {
      id = R.id.btnNextQuestion;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. A view of another class under this id throws ClassCastException instead of
      // being reported as missing.
      Button btnNextQuestion = ViewBindings.findChildViewById(rootView, id);
      if (btnNextQuestion == null) {
        break missingId;
      }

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

      id = R.id.questionItems;
      TagContainerLayout questionItems = ViewBindings.findChildViewById(rootView, id);
      if (questionItems == null) {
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

      return new ActivityClassOrderingBinding((CoordinatorLayout) rootView, btnNextQuestion,
          btnSubmit, imgBack, imgGuide, layLoader, progressBar, questionItems, txtCorrectCunter,
          txtNoAnswerCunter, txtQuestionTitle, txtTitle, txtTotalQustions, txtWrongCunter);
    }
    // Only the first missing view is named. For example, if btnSubmit and imgGuide are both
    // absent, id still holds R.id.btnSubmit, and the message ends with its full resource name in
    // package:id/btnSubmit form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
