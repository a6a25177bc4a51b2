/*
 * Gives typed access to the views of the activity_class_matching_multiple_choice layout, so
 * callers use final fields instead of id lookups. Both inflate methods build the view tree from
 * that layout resource and pass its root to bind. bind looks up all 28 required children in a
 * fixed order and calls the private constructor only when every one is present; the first missing
 * one ends the search with an exception that carries its resource name. Nothing is stored beyond
 * the view references, and each reference is final, so a binding always reflects the tree it was
 * built from.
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

public final class ActivityClassMatchingMultipleChoiceBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. bind casts the incoming view to CoordinatorLayout after
   * all lookups pass, so a layout whose root has another type fails with a ClassCastException at
   * that point rather than with the missing-view message.
   */
  private final CoordinatorLayout rootView;

  /**
   * The six option buttons are declared alphabetically by name (Five, Four, One, Six, Three, Two),
   * not in One-to-Six order. The imgTextSpeech and layOption groups below follow the same order.
   */
  public final Button btnOptionFive;

  public final Button btnOptionFour;

  public final Button btnOptionOne;

  public final Button btnOptionSix;

  public final Button btnOptionThree;

  public final Button btnOptionTwo;

  /**
   * The first of the seven ImageView fields. All seven share a type, so in the constructor only
   * argument position separates the image for imgBack from the six imgTextSpeech images.
   */
  public final ImageView imgBack;

  public final ImageView imgTextSpeechFive;

  public final ImageView imgTextSpeechFour;

  public final ImageView imgTextSpeechOne;

  public final ImageView imgTextSpeechSix;

  public final ImageView imgTextSpeechThree;

  public final ImageView imgTextSpeechTwo;

  /**
   * layLoader sorts ahead of the six layOption containers and is the first of the seven
   * LinearLayout fields that the constructor takes one after another.
   */
  public final LinearLayout layLoader;

  public final LinearLayout layOptionFive;

  public final LinearLayout layOptionFour;

  public final LinearLayout layOptionOne;

  public final LinearLayout layOptionSix;

  public final LinearLayout layOptionThree;

  public final LinearLayout layOptionTwo;

  /**
   * The only ProgressBar here, so it is the one argument whose type alone fixes its position in
   * the constructor call.
   */
  public final ProgressBar progressBar;

  /**
   * Seven TextView fields follow in alphabetical order, names kept as spelled in the layout ids.
   * Any rename in the layout must be matched both here and in bind, or the lookup uses a different
   * id.
   */
  public final TextView txtCorrectCunter;

  public final TextView txtNoAnswerCunter;

  public final TextView txtQuestion;

  public final TextView txtQuestionTitle;

  public final TextView txtTitle;

  public final TextView txtTotalQustions;

  public final TextView txtWrongCunter;

  /**
   * Takes one argument per field, in alphabetical field order, exactly as bind passes them. Long
   * runs share a type: six Buttons, seven ImageViews, seven LinearLayouts and seven TextViews.
   * Reordering parameters inside a run still compiles but wires, for example, the view for
   * btnOptionOne into btnOptionFive, so the signature, the assignments and the call in bind must
   * change together.
   */
  private ActivityClassMatchingMultipleChoiceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnOptionFive, @NonNull Button btnOptionFour, @NonNull Button btnOptionOne,
      @NonNull Button btnOptionSix, @NonNull Button btnOptionThree, @NonNull Button btnOptionTwo,
      @NonNull ImageView imgBack, @NonNull ImageView imgTextSpeechFive,
      @NonNull ImageView imgTextSpeechFour, @NonNull ImageView imgTextSpeechOne,
      @NonNull ImageView imgTextSpeechSix, @NonNull ImageView imgTextSpeechThree,
      @NonNull ImageView imgTextSpeechTwo, @NonNull LinearLayout layLoader,
      @NonNull LinearLayout layOptionFive, @NonNull LinearLayout layOptionFour,
      @NonNull LinearLayout layOptionOne, @NonNull LinearLayout layOptionSix,
      @NonNull LinearLayout layOptionThree, @NonNull LinearLayout layOptionTwo,
      @NonNull ProgressBar progressBar, @NonNull TextView txtCorrectCunter,
      @NonNull TextView txtNoAnswerCunter, @NonNull TextView txtQuestion,
      @NonNull TextView txtQuestionTitle, @NonNull TextView txtTitle,
      @NonNull TextView txtTotalQustions, @NonNull TextView txtWrongCunter) {
    this.rootView = rootView;
    this.btnOptionFive = btnOptionFive;
    this.btnOptionFour = btnOptionFour;
    this.btnOptionOne = btnOptionOne;
    this.btnOptionSix = btnOptionSix;
    this.btnOptionThree = btnOptionThree;
    this.btnOptionTwo = btnOptionTwo;
    this.imgBack = imgBack;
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
    this.txtQuestion = txtQuestion;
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

  @NonNull
  public static ActivityClassMatchingMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassMatchingMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only so the inflater can make layout params that suit it, and always
    // attaches with false. With true, inflate would return the parent, and bind would search and
    // cast that instead of the layout root.
    View root = inflater.inflate(R.layout.activity_class_matching_multiple_choice, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    // The view is added before bind runs, so a missing-view exception can leave a partly built
    // layout already attached to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same bind is used for both inflate paths, so attached and detached trees produce
    // identical bindings.
    return bind(root);
  }

  @NonNull
  public static ActivityClassMatchingMultipleChoiceBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view breaks out with that id.
    int id;
    // Each null lookup breaks out of this labeled block, skipping the constructor call. Only the
    // throw after the block can then run, with id still holding the id of the view that was not
    // found.
    missingId: {
      // Lookups run in alphabetical field order, so when several views are missing, only the first
      // in this order is reported. For example, if both btnOptionSix and txtTitle are absent, the
      // message names btnOptionSix.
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

      // The lookups move from the Buttons to the ImageViews here. findChildViewById is generic, so
      // the declared type picks the cast; a view with this id but a different class fails with a
      // ClassCastException, not the missing-view message.
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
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

      // layLoader comes before the layOption lookups because of alphabetical ordering, not because
      // of its place in the layout tree; the search order does not affect which views are found.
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

      // A single lookup between the LinearLayout run and the TextView run. Its null check matches
      // every other step, so no view is treated as optional.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The seven TextView lookups use the same spellings as their fields. If a layout id is
      // renamed without changing this code, the R.id reference no longer resolves and the build
      // fails, instead of bind failing at run time.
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

      // This is reached only after all 28 lookups have returned non-null views. The argument list
      // must keep the constructor's order exactly, because each same-typed run accepts any
      // permutation without a compile error.
      return new ActivityClassMatchingMultipleChoiceBinding((CoordinatorLayout) rootView,
          btnOptionFive, btnOptionFour, btnOptionOne, btnOptionSix, btnOptionThree, btnOptionTwo,
          imgBack, imgTextSpeechFive, imgTextSpeechFour, imgTextSpeechOne, imgTextSpeechSix,
          imgTextSpeechThree, imgTextSpeechTwo, layLoader, layOptionFive, layOptionFour,
          layOptionOne, layOptionSix, layOptionThree, layOptionTwo, progressBar, txtCorrectCunter,
          txtNoAnswerCunter, txtQuestion, txtQuestionTitle, txtTitle, txtTotalQustions,
          txtWrongCunter);
    }
    // Resolves the numeric id to its full resource name so the message names the missing view. For
    // example, a layout without layOptionTwo reaches this point with id equal to
    // R.id.layOptionTwo, and the message ends with id/layOptionTwo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
