/*
 * Binds the views of the fragment_guide layout, rooted at a FrameLayout, to final fields so a
 * screen can reach its two image views and its many LinearLayout sections directly. Either inflate
 * overload creates the layout and passes the root to bind. bind performs nineteen child lookups in
 * field order and takes layRoot from the root itself, then builds the binding. If any lookup fails
 * it throws NullPointerException naming that id, so a caller gets either a complete binding or no
 * binding at all.
 */
package dravilia.dev.app.elite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dravilia.dev.app.elite.R;

public final class FragmentGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgContactUs;

  /**
   * Each lay field from here to layWriting, except layRoot, is a LinearLayout found among
   * rootView's descendants by the id of the same name, and bind checks them in declaration order.
   */
  @NonNull
  public final LinearLayout layAgility;

  @NonNull
  public final LinearLayout layBrevity;

  @NonNull
  public final LinearLayout layCloze;

  @NonNull
  public final LinearLayout layConnotation;

  @NonNull
  public final LinearLayout layConversation;

  @NonNull
  public final LinearLayout layErrorRecognition;

  @NonNull
  public final LinearLayout layIntroduction;

  @NonNull
  public final LinearLayout layInversion;

  @NonNull
  public final LinearLayout layMatching;

  @NonNull
  public final LinearLayout layMemory;

  @NonNull
  public final LinearLayout layMultipleChoice;

  @NonNull
  public final LinearLayout layOrdering;

  @NonNull
  public final LinearLayout layReading;

  @NonNull
  public final LinearLayout layReadingTapping;

  /**
   * The same object as rootView: bind assigns it by casting the root rather than by looking it up
   * among children, so layRoot and getRoot() return one FrameLayout.
   */
  @NonNull
  public final FrameLayout layRoot;

  @NonNull
  public final LinearLayout laySyntax;

  @NonNull
  public final LinearLayout layVisualization;

  @NonNull
  public final LinearLayout layWriting;

  /**
   * Private, so instances come only from bind, after all nineteen looked-up views proved non-null.
   */
  private FragmentGuideBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgContactUs, @NonNull LinearLayout layAgility,
      @NonNull LinearLayout layBrevity, @NonNull LinearLayout layCloze,
      @NonNull LinearLayout layConnotation, @NonNull LinearLayout layConversation,
      @NonNull LinearLayout layErrorRecognition, @NonNull LinearLayout layIntroduction,
      @NonNull LinearLayout layInversion, @NonNull LinearLayout layMatching,
      @NonNull LinearLayout layMemory, @NonNull LinearLayout layMultipleChoice,
      @NonNull LinearLayout layOrdering, @NonNull LinearLayout layReading,
      @NonNull LinearLayout layReadingTapping, @NonNull FrameLayout layRoot,
      @NonNull LinearLayout laySyntax, @NonNull LinearLayout layVisualization,
      @NonNull LinearLayout layWriting) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgContactUs = imgContactUs;
    this.layAgility = layAgility;
    this.layBrevity = layBrevity;
    this.layCloze = layCloze;
    this.layConnotation = layConnotation;
    this.layConversation = layConversation;
    this.layErrorRecognition = layErrorRecognition;
    this.layIntroduction = layIntroduction;
    this.layInversion = layInversion;
    this.layMatching = layMatching;
    this.layMemory = layMemory;
    this.layMultipleChoice = layMultipleChoice;
    this.layOrdering = layOrdering;
    this.layReading = layReading;
    this.layReadingTapping = layReadingTapping;
    this.layRoot = layRoot;
    this.laySyntax = laySyntax;
    this.layVisualization = layVisualization;
    this.layWriting = layWriting;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach; the root then gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching while still letting parent set layout params; the
    // optional addView below attaches instead, and needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id sought, so the code
    // after it always knows which view was missing; the return inside is reached only when every
    // lookup succeeded.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgContactUs;
      ImageView imgContactUs = ViewBindings.findChildViewById(rootView, id);
      if (imgContactUs == null) {
        break missingId;
      }

      id = R.id.layAgility;
      LinearLayout layAgility = ViewBindings.findChildViewById(rootView, id);
      if (layAgility == null) {
        break missingId;
      }

      id = R.id.layBrevity;
      LinearLayout layBrevity = ViewBindings.findChildViewById(rootView, id);
      if (layBrevity == null) {
        break missingId;
      }

      id = R.id.layCloze;
      LinearLayout layCloze = ViewBindings.findChildViewById(rootView, id);
      if (layCloze == null) {
        break missingId;
      }

      id = R.id.layConnotation;
      LinearLayout layConnotation = ViewBindings.findChildViewById(rootView, id);
      if (layConnotation == null) {
        break missingId;
      }

      id = R.id.layConversation;
      LinearLayout layConversation = ViewBindings.findChildViewById(rootView, id);
      if (layConversation == null) {
        break missingId;
      }

      id = R.id.layErrorRecognition;
      LinearLayout layErrorRecognition = ViewBindings.findChildViewById(rootView, id);
      if (layErrorRecognition == null) {
        break missingId;
      }

      id = R.id.layIntroduction;
      LinearLayout layIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (layIntroduction == null) {
        break missingId;
      }

      id = R.id.layInversion;
      LinearLayout layInversion = ViewBindings.findChildViewById(rootView, id);
      if (layInversion == null) {
        break missingId;
      }

      id = R.id.layMatching;
      LinearLayout layMatching = ViewBindings.findChildViewById(rootView, id);
      if (layMatching == null) {
        break missingId;
      }

      id = R.id.layMemory;
      LinearLayout layMemory = ViewBindings.findChildViewById(rootView, id);
      if (layMemory == null) {
        break missingId;
      }

      id = R.id.layMultipleChoice;
      LinearLayout layMultipleChoice = ViewBindings.findChildViewById(rootView, id);
      if (layMultipleChoice == null) {
        break missingId;
      }

      id = R.id.layOrdering;
      LinearLayout layOrdering = ViewBindings.findChildViewById(rootView, id);
      if (layOrdering == null) {
        break missingId;
      }

      id = R.id.layReading;
      LinearLayout layReading = ViewBindings.findChildViewById(rootView, id);
      if (layReading == null) {
        break missingId;
      }

      id = R.id.layReadingTapping;
      LinearLayout layReadingTapping = ViewBindings.findChildViewById(rootView, id);
      if (layReadingTapping == null) {
        break missingId;
      }

      // No lookup happens for layRoot, so this step never breaks out of the block; it can only
      // fail with ClassCastException if the root is not a FrameLayout.
      FrameLayout layRoot = (FrameLayout) rootView;

      id = R.id.laySyntax;
      LinearLayout laySyntax = ViewBindings.findChildViewById(rootView, id);
      if (laySyntax == null) {
        break missingId;
      }

      id = R.id.layVisualization;
      LinearLayout layVisualization = ViewBindings.findChildViewById(rootView, id);
      if (layVisualization == null) {
        break missingId;
      }

      id = R.id.layWriting;
      LinearLayout layWriting = ViewBindings.findChildViewById(rootView, id);
      if (layWriting == null) {
        break missingId;
      }

      // The root is passed twice in effect, once as rootView and once as layRoot, since both hold
      // the same cast view.
      return new FragmentGuideBinding((FrameLayout) rootView, imgBack, imgContactUs, layAgility,
          layBrevity, layCloze, layConnotation, layConversation, layErrorRecognition,
          layIntroduction, layInversion, layMatching, layMemory, layMultipleChoice, layOrdering,
          layReading, layReadingTapping, layRoot, laySyntax, layVisualization, layWriting);
    }
    // Lookups stop at the first null, so with both layMemory and layWriting absent the message
    // names only layMemory, and fixing it reveals the next missing view on the following run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
