/*
 * Binds the activity_class_reading_ordering layout to a typed object with thirteen required child
 * views, including a TagContainerLayout and a FloatingActionButton. inflate inflates the layout,
 * optionally adds it to a parent, and then calls bind. bind checks each child by id and stops at
 * the first absent one with a NullPointerException naming it. When all are found, bind casts the
 * root to ConstraintLayout and builds the instance.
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
import dravilia.dev.app.elite.model.base.tagview.TagContainerLayout;

/**
 * Read-only holder: the public fields are final, and bind is the only code that creates instances,
 * because the constructor is private.
 */
public final class ActivityClassReadingOrderingBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the layout root to that class before constructing
   * the binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final FloatingActionButton fabQuestionDesc;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layLoader;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * TagContainerLayout is this project's own class. bind only accepts a view under questionItems
   * that is an instance of it, since the generic lookup result is cast on assignment.
   */
  @NonNull
  public final TagContainerLayout questionItems;

  @NonNull
  public final TextView txtCorrectCunter;

  @NonNull
  public final TextView txtNoAnswerCunter;

  @NonNull
  public final TextView txtQuestionDescription;

  @NonNull
  public final TextView txtSentence;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTotalQustions;

  @NonNull
  public final TextView txtWrongCunter;

  /**
   * Parameter order matches the lookup order in bind and the field order above, so both must
   * change together when the layout gains or loses a view.
   */
  private ActivityClassReadingOrderingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull FloatingActionButton fabQuestionDesc,
      @NonNull ImageView imgBack, @NonNull LinearLayout layLoader,
      @NonNull ProgressBar progressBar, @NonNull TagContainerLayout questionItems,
      @NonNull TextView txtCorrectCunter, @NonNull TextView txtNoAnswerCunter,
      @NonNull TextView txtQuestionDescription, @NonNull TextView txtSentence,
      @NonNull TextView txtTitle, @NonNull TextView txtTotalQustions,
      @NonNull TextView txtWrongCunter) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.fabQuestionDesc = fabQuestionDesc;
    this.imgBack = imgBack;
    this.layLoader = layLoader;
    this.progressBar = progressBar;
    this.questionItems = questionItems;
    this.txtCorrectCunter = txtCorrectCunter;
    this.txtNoAnswerCunter = txtNoAnswerCunter;
    this.txtQuestionDescription = txtQuestionDescription;
    this.txtSentence = txtSentence;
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
   * Shortcut for a standalone root: no parent, and nothing attached.
   */
  @NonNull
  public static ActivityClassReadingOrderingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent with attachToParent false only supplies layout params for the root. With
   * attachToParent true, the root is also added as parent's last child.
   */
  @NonNull
  public static ActivityClassReadingOrderingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout root. The optional attach
    // is handled just below.
    View root = inflater.inflate(R.layout.activity_class_reading_ordering, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The rootView given here must be the top view of an activity_class_reading_ordering tree. A
   * child view of it would lack some ids or fail the ConstraintLayout cast.
   */
  @NonNull
  public static ActivityClassReadingOrderingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Reaching the end of this block means a break occurred, and at that point id names the view
    // that was not found.
    missingId: {
      id = R.id.btnSubmit;
      // The result is null if no descendant of rootView has this id. Since btnSubmit is checked
      // first, a tree from an unrelated layout is usually reported as missing btnSubmit.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.fabQuestionDesc;
      FloatingActionButton fabQuestionDesc = ViewBindings.findChildViewById(rootView, id);
      if (fabQuestionDesc == null) {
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

      id = R.id.txtQuestionDescription;
      TextView txtQuestionDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionDescription == null) {
        break missingId;
      }

      id = R.id.txtSentence;
      TextView txtSentence = ViewBindings.findChildViewById(rootView, id);
      if (txtSentence == null) {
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

      // Runs only after all thirteen lookups returned non-null, which is what makes the
      // constructor's non-null parameters hold.
      return new ActivityClassReadingOrderingBinding((ConstraintLayout) rootView, btnSubmit,
          fabQuestionDesc, imgBack, layLoader, progressBar, questionItems, txtCorrectCunter,
          txtNoAnswerCunter, txtQuestionDescription, txtSentence, txtTitle, txtTotalQustions,
          txtWrongCunter);
    }
    // Converts the stored id into its resource name for the message. For example, a layout lacking
    // txtSentence but holding every view checked before it yields a message ending in the name for
    // txtSentence.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
