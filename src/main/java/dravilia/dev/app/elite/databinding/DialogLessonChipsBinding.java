/*
 * Binds the dialog_lesson_chips layout, rooted at a CardView, to seventeen typed children. These
 * are two buttons, three cards, a text field, five pairs of colour layouts (a plain one and a
 * Chosen one each), and a TagContainerLayout from the app's own tagview package. Each inflate
 * overload ends in bind, which looks up all seventeen children in a fixed order. It stops with a
 * NullPointerException naming the first one absent. The private constructor is only called once
 * every lookup has succeeded.
 */
package dravilia.dev.app.elite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dravilia.dev.app.elite.R;
import dravilia.dev.app.elite.model.base.tagview.TagContainerLayout;

public final class DialogLessonChipsBinding implements ViewBinding {
  /**
   * The root is itself a CardView, separate from the three CardView children below. getRoot
   * returns this outer card, never one of the inner ones.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final CardView cardTextEasy;

  @NonNull
  public final CardView cardTextHard;

  @NonNull
  public final CardView cardTextReadAgain;

  @NonNull
  public final EditText edtChip;

  @NonNull
  public final LinearLayout layColorAccent;

  @NonNull
  public final LinearLayout layColorAccentChosen;

  @NonNull
  public final LinearLayout layColorBlue;

  @NonNull
  public final LinearLayout layColorBlueChosen;

  @NonNull
  public final LinearLayout layColorGray;

  @NonNull
  public final LinearLayout layColorGrayChosen;

  @NonNull
  public final LinearLayout layColorGreen;

  @NonNull
  public final LinearLayout layColorGreenChosen;

  @NonNull
  public final LinearLayout layColorRed;

  @NonNull
  public final LinearLayout layColorRedChosen;

  /**
   * TagContainerLayout is looked up with the same generic findChildViewById call as the platform
   * widgets. The layout must therefore declare that exact class (or a subclass) under userChips.
   */
  @NonNull
  public final TagContainerLayout userChips;

  private DialogLessonChipsBinding(@NonNull CardView rootView, @NonNull Button btnNegative,
      @NonNull Button btnPositive, @NonNull CardView cardTextEasy, @NonNull CardView cardTextHard,
      @NonNull CardView cardTextReadAgain, @NonNull EditText edtChip,
      @NonNull LinearLayout layColorAccent, @NonNull LinearLayout layColorAccentChosen,
      @NonNull LinearLayout layColorBlue, @NonNull LinearLayout layColorBlueChosen,
      @NonNull LinearLayout layColorGray, @NonNull LinearLayout layColorGrayChosen,
      @NonNull LinearLayout layColorGreen, @NonNull LinearLayout layColorGreenChosen,
      @NonNull LinearLayout layColorRed, @NonNull LinearLayout layColorRedChosen,
      @NonNull TagContainerLayout userChips) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.cardTextEasy = cardTextEasy;
    this.cardTextHard = cardTextHard;
    this.cardTextReadAgain = cardTextReadAgain;
    this.edtChip = edtChip;
    this.layColorAccent = layColorAccent;
    this.layColorAccentChosen = layColorAccentChosen;
    this.layColorBlue = layColorBlue;
    this.layColorBlueChosen = layColorBlueChosen;
    this.layColorGray = layColorGray;
    this.layColorGrayChosen = layColorGrayChosen;
    this.layColorGreen = layColorGreen;
    this.layColorGreenChosen = layColorGreenChosen;
    this.layColorRed = layColorRed;
    this.layColorRedChosen = layColorRedChosen;
    this.userChips = userChips;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLessonChipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLessonChipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The dialog root is inflated detached unless attachToParent is true. In that case it is added
    // to parent after inflation, and parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_lesson_chips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLessonChipsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // Seventeen lookups run in order, and id is reassigned before each one. On failure, id
    // identifies exactly the first view that could not be found.
    missingId: {
      id = R.id.btnNegative;
      Button btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      Button btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.cardTextEasy;
      CardView cardTextEasy = ViewBindings.findChildViewById(rootView, id);
      if (cardTextEasy == null) {
        break missingId;
      }

      id = R.id.cardTextHard;
      CardView cardTextHard = ViewBindings.findChildViewById(rootView, id);
      if (cardTextHard == null) {
        break missingId;
      }

      id = R.id.cardTextReadAgain;
      CardView cardTextReadAgain = ViewBindings.findChildViewById(rootView, id);
      if (cardTextReadAgain == null) {
        break missingId;
      }

      id = R.id.edtChip;
      EditText edtChip = ViewBindings.findChildViewById(rootView, id);
      if (edtChip == null) {
        break missingId;
      }

      id = R.id.layColorAccent;
      LinearLayout layColorAccent = ViewBindings.findChildViewById(rootView, id);
      if (layColorAccent == null) {
        break missingId;
      }

      // Example of the order at work: if layColorAccent is found but layColorAccentChosen is not,
      // the block exits here. The exception names layColorAccentChosen, and none of the blue,
      // gray, green or red layouts is searched.
      id = R.id.layColorAccentChosen;
      LinearLayout layColorAccentChosen = ViewBindings.findChildViewById(rootView, id);
      if (layColorAccentChosen == null) {
        break missingId;
      }

      id = R.id.layColorBlue;
      LinearLayout layColorBlue = ViewBindings.findChildViewById(rootView, id);
      if (layColorBlue == null) {
        break missingId;
      }

      id = R.id.layColorBlueChosen;
      LinearLayout layColorBlueChosen = ViewBindings.findChildViewById(rootView, id);
      if (layColorBlueChosen == null) {
        break missingId;
      }

      id = R.id.layColorGray;
      LinearLayout layColorGray = ViewBindings.findChildViewById(rootView, id);
      if (layColorGray == null) {
        break missingId;
      }

      id = R.id.layColorGrayChosen;
      LinearLayout layColorGrayChosen = ViewBindings.findChildViewById(rootView, id);
      if (layColorGrayChosen == null) {
        break missingId;
      }

      id = R.id.layColorGreen;
      LinearLayout layColorGreen = ViewBindings.findChildViewById(rootView, id);
      if (layColorGreen == null) {
        break missingId;
      }

      id = R.id.layColorGreenChosen;
      LinearLayout layColorGreenChosen = ViewBindings.findChildViewById(rootView, id);
      if (layColorGreenChosen == null) {
        break missingId;
      }

      id = R.id.layColorRed;
      LinearLayout layColorRed = ViewBindings.findChildViewById(rootView, id);
      if (layColorRed == null) {
        break missingId;
      }

      id = R.id.layColorRedChosen;
      LinearLayout layColorRedChosen = ViewBindings.findChildViewById(rootView, id);
      if (layColorRedChosen == null) {
        break missingId;
      }

      // userChips is the last lookup; reaching the return below means all seventeen children exist
      // under rootView.
      id = R.id.userChips;
      TagContainerLayout userChips = ViewBindings.findChildViewById(rootView, id);
      if (userChips == null) {
        break missingId;
      }

      // Casting rootView to CardView throws ClassCastException if the view passed to bind has a
      // different root type.
      return new DialogLessonChipsBinding((CardView) rootView, btnNegative, btnPositive,
          cardTextEasy, cardTextHard, cardTextReadAgain, edtChip, layColorAccent,
          layColorAccentChosen, layColorBlue, layColorBlueChosen, layColorGray, layColorGrayChosen,
          layColorGreen, layColorGreenChosen, layColorRed, layColorRedChosen, userChips);
    }
    // Runs only after a break. The integer in id is converted to its resource name so the message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
