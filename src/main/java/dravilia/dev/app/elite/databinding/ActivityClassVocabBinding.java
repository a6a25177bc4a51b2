/*
 * Binds the views of the activity_class_vocab layout to typed fields so callers can reach them
 * without their own lookups. A caller either inflates the layout through one of the inflate
 * methods, which always end in bind, or passes an already inflated root straight to bind. bind
 * finds each required child by its id in a fixed order and hands them all to the private
 * constructor. If any one is absent it throws instead of returning a partly filled binding. The
 * root must be a CoordinatorLayout, since bind casts it to that type.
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

import com.airbnb.lottie.LottieAnimationView;

import dravilia.dev.app.elite.R;

/**
 * Instances exist only through bind, so each field below refers to a view that bind found under
 * the same root.
 */
public final class ActivityClassVocabBinding implements ViewBinding {
  /**
   * The layout's root as passed to bind; getRoot returns this same reference, and its
   * CoordinatorLayout type rests on the cast in bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The six option slots share one shape: a CardView named btnOption*, an ImageView named
   * imgOption* and a LottieAnimationView named imgOption*Status, with the same word from One to
   * Six in all three names. Every public field is final and set once in the constructor, so a
   * binding never switches to another view, though the views themselves can still change.
   */
  @NonNull
  public final CardView btnOptionFive;

  @NonNull
  public final CardView btnOptionFour;

  @NonNull
  public final CardView btnOptionOne;

  @NonNull
  public final CardView btnOptionSix;

  @NonNull
  public final CardView btnOptionThree;

  @NonNull
  public final CardView btnOptionTwo;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgOptionFive;

  @NonNull
  public final LottieAnimationView imgOptionFiveStatus;

  @NonNull
  public final ImageView imgOptionFour;

  @NonNull
  public final LottieAnimationView imgOptionFourStatus;

  @NonNull
  public final ImageView imgOptionOne;

  @NonNull
  public final LottieAnimationView imgOptionOneStatus;

  @NonNull
  public final ImageView imgOptionSix;

  @NonNull
  public final LottieAnimationView imgOptionSixStatus;

  @NonNull
  public final ImageView imgOptionThree;

  @NonNull
  public final LottieAnimationView imgOptionThreeStatus;

  @NonNull
  public final ImageView imgOptionTwo;

  @NonNull
  public final LottieAnimationView imgOptionTwoStatus;

  @NonNull
  public final ImageView imgTextSpeech;

  @NonNull
  public final LinearLayout layLoader;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Each field shares its name with the R.id constant that bind looks it up by, so renaming an id
   * in the layout means changing both that constant reference in bind and this field.
   */
  @NonNull
  public final TextView txtCorrectCunter;

  @NonNull
  public final TextView txtNoAnswerCunter;

  @NonNull
  public final TextView txtQuestion;

  @NonNull
  public final TextView txtQuestionTitle;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTotalQustions;

  @NonNull
  public final TextView txtWrongCunter;

  /**
   * Private so that bind is the only way in: before it runs, bind has checked every argument for
   * null and cast the root, which is why all parameters can be marked NonNull.
   */
  private ActivityClassVocabBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CardView btnOptionFive, @NonNull CardView btnOptionFour,
      @NonNull CardView btnOptionOne, @NonNull CardView btnOptionSix,
      @NonNull CardView btnOptionThree, @NonNull CardView btnOptionTwo, @NonNull ImageView imgBack,
      @NonNull ImageView imgOptionFive, @NonNull LottieAnimationView imgOptionFiveStatus,
      @NonNull ImageView imgOptionFour, @NonNull LottieAnimationView imgOptionFourStatus,
      @NonNull ImageView imgOptionOne, @NonNull LottieAnimationView imgOptionOneStatus,
      @NonNull ImageView imgOptionSix, @NonNull LottieAnimationView imgOptionSixStatus,
      @NonNull ImageView imgOptionThree, @NonNull LottieAnimationView imgOptionThreeStatus,
      @NonNull ImageView imgOptionTwo, @NonNull LottieAnimationView imgOptionTwoStatus,
      @NonNull ImageView imgTextSpeech, @NonNull LinearLayout layLoader,
      @NonNull ProgressBar progressBar, @NonNull TextView txtCorrectCunter,
      @NonNull TextView txtNoAnswerCunter, @NonNull TextView txtQuestion,
      @NonNull TextView txtQuestionTitle, @NonNull TextView txtTitle,
      @NonNull TextView txtTotalQustions, @NonNull TextView txtWrongCunter) {
    // Plain assignments with no checks or copies; their order does not matter, since nothing reads
    // a field before construction ends.
    this.rootView = rootView;
    this.btnOptionFive = btnOptionFive;
    this.btnOptionFour = btnOptionFour;
    this.btnOptionOne = btnOptionOne;
    this.btnOptionSix = btnOptionSix;
    this.btnOptionThree = btnOptionThree;
    this.btnOptionTwo = btnOptionTwo;
    this.imgBack = imgBack;
    this.imgOptionFive = imgOptionFive;
    this.imgOptionFiveStatus = imgOptionFiveStatus;
    this.imgOptionFour = imgOptionFour;
    this.imgOptionFourStatus = imgOptionFourStatus;
    this.imgOptionOne = imgOptionOne;
    this.imgOptionOneStatus = imgOptionOneStatus;
    this.imgOptionSix = imgOptionSix;
    this.imgOptionSixStatus = imgOptionSixStatus;
    this.imgOptionThree = imgOptionThree;
    this.imgOptionThreeStatus = imgOptionThreeStatus;
    this.imgOptionTwo = imgOptionTwo;
    this.imgOptionTwoStatus = imgOptionTwoStatus;
    this.imgTextSpeech = imgTextSpeech;
    this.layLoader = layLoader;
    this.progressBar = progressBar;
    this.txtCorrectCunter = txtCorrectCunter;
    this.txtNoAnswerCunter = txtNoAnswerCunter;
    this.txtQuestion = txtQuestion;
    this.txtQuestionTitle = txtQuestionTitle;
    this.txtTitle = txtTitle;
    this.txtTotalQustions = txtTotalQustions;
    this.txtWrongCunter = txtWrongCunter;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the root given to bind, not a copy or a new view, so repeated calls give the same
    // object.
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters from a parent
   * and the returned tree is not attached to anything.
   */
  @NonNull
  public static ActivityClassVocabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, lets the inflater build the root's layout parameters; whether the root
   * is added to it is a separate choice made by attachToParent.
   */
  @NonNull
  public static ActivityClassVocabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true: with true, LayoutInflater would return the
    // parent rather than the layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_class_vocab, parent, false);
    // Adding the root afterwards gives the same tree as letting the inflater attach, while root
    // stays the layout's own root. A null parent with attachToParent true throws
    // NullPointerException here, before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing a required id fails the same way as a
    // direct bind call.
    return bind(root);
  }

  /**
   * Takes a root that is already inflated and builds a new binding object on each call; nothing is
   * cached between calls.
   */
  @NonNull
  public static ActivityClassVocabBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view breaks out to the exception below.
    int id;
    missingId: {
      // Lookups run in the order of the field names, not the order of the views in the layout, so
      // when several views are missing only the first in this sequence is reported.
      id = R.id.btnOptionFive;
      // findChildViewById is generic, so the found view is cast to CardView on assignment; a view
      // with this id but another class fails with ClassCastException rather than a missing-view
      // error.
      CardView btnOptionFive = ViewBindings.findChildViewById(rootView, id);
      if (btnOptionFive == null) {
        break missingId;
      }

      id = R.id.btnOptionFour;
      CardView btnOptionFour = ViewBindings.findChildViewById(rootView, id);
      if (btnOptionFour == null) {
        break missingId;
      }

      id = R.id.btnOptionOne;
      CardView btnOptionOne = ViewBindings.findChildViewById(rootView, id);
      if (btnOptionOne == null) {
        break missingId;
      }

      id = R.id.btnOptionSix;
      CardView btnOptionSix = ViewBindings.findChildViewById(rootView, id);
      if (btnOptionSix == null) {
        break missingId;
      }

      id = R.id.btnOptionThree;
      CardView btnOptionThree = ViewBindings.findChildViewById(rootView, id);
      if (btnOptionThree == null) {
        break missingId;
      }

      id = R.id.btnOptionTwo;
      CardView btnOptionTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnOptionTwo == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgOptionFive;
      ImageView imgOptionFive = ViewBindings.findChildViewById(rootView, id);
      if (imgOptionFive == null) {
        break missingId;
      }

      id = R.id.imgOptionFiveStatus;
      LottieAnimationView imgOptionFiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgOptionFiveStatus == null) {
        break missingId;
      }

      id = R.id.imgOptionFour;
      ImageView imgOptionFour = ViewBindings.findChildViewById(rootView, id);
      if (imgOptionFour == null) {
        break missingId;
      }

      id = R.id.imgOptionFourStatus;
      LottieAnimationView imgOptionFourStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgOptionFourStatus == null) {
        break missingId;
      }

      id = R.id.imgOptionOne;
      ImageView imgOptionOne = ViewBindings.findChildViewById(rootView, id);
      if (imgOptionOne == null) {
        break missingId;
      }

      id = R.id.imgOptionOneStatus;
      LottieAnimationView imgOptionOneStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgOptionOneStatus == null) {
        break missingId;
      }

      id = R.id.imgOptionSix;
      ImageView imgOptionSix = ViewBindings.findChildViewById(rootView, id);
      if (imgOptionSix == null) {
        break missingId;
      }

      id = R.id.imgOptionSixStatus;
      LottieAnimationView imgOptionSixStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgOptionSixStatus == null) {
        break missingId;
      }

      id = R.id.imgOptionThree;
      ImageView imgOptionThree = ViewBindings.findChildViewById(rootView, id);
      if (imgOptionThree == null) {
        break missingId;
      }

      id = R.id.imgOptionThreeStatus;
      LottieAnimationView imgOptionThreeStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgOptionThreeStatus == null) {
        break missingId;
      }

      id = R.id.imgOptionTwo;
      ImageView imgOptionTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgOptionTwo == null) {
        break missingId;
      }

      id = R.id.imgOptionTwoStatus;
      LottieAnimationView imgOptionTwoStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgOptionTwoStatus == null) {
        break missingId;
      }

      id = R.id.imgTextSpeech;
      ImageView imgTextSpeech = ViewBindings.findChildViewById(rootView, id);
      if (imgTextSpeech == null) {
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

      id = R.id.txtQuestion;
      TextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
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

      // The cast to CoordinatorLayout is the last step, reached only when all 29 children were
      // found; a layout whose root is another class fails here with ClassCastException.
      return new ActivityClassVocabBinding((CoordinatorLayout) rootView, btnOptionFive,
          btnOptionFour, btnOptionOne, btnOptionSix, btnOptionThree, btnOptionTwo, imgBack,
          imgOptionFive, imgOptionFiveStatus, imgOptionFour, imgOptionFourStatus, imgOptionOne,
          imgOptionOneStatus, imgOptionSix, imgOptionSixStatus, imgOptionThree,
          imgOptionThreeStatus, imgOptionTwo, imgOptionTwoStatus, imgTextSpeech, layLoader,
          progressBar, txtCorrectCunter, txtNoAnswerCunter, txtQuestion, txtQuestionTitle, txtTitle,
          txtTotalQustions, txtWrongCunter);
    }
    // Reached only through a break, with id holding the id whose lookup returned null. For
    // example, if every view up to txtQuestion was found and txtQuestion was not, id is
    // R.id.txtQuestion, the lookups after it never run, and getResourceName yields a name of the
    // form package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the NonNull fields true: no binding is ever returned with a null view in
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
