/*
 * Binds the views of the activity_class_conversation layout to typed fields: a record button,
 * back, guide and picture images, a loader layout, a SpinKitView, two nested ConstraintLayouts, a
 * LinearLayout, a recycler list and two text views. Both inflate overloads create the tree and
 * pass its root to bind. bind resolves all twelve children by id in a fixed order. It builds the
 * binding only if every one is found and otherwise throws, naming the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;

import dravilia.dev.app.elite.R;

public final class ActivityClassConversationBinding implements ViewBinding {
  /**
   * Unlike the other bindings this root is a ConstraintLayout; bind casts its argument to it, so a
   * root of another type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRecord;

  /**
   * A child found by the id constraintLayout, distinct from the root held in rootView even though
   * both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgGuide;

  @NonNull
  public final ImageView imgPicture;

  @NonNull
  public final LinearLayout layLoader;

  /**
   * Typed as the SpinKitView loading indicator from the spinkit library, so its lookup fails with
   * ClassCastException if the view with this id is of another class.
   */
  @NonNull
  public final SpinKitView layRecording;

  @NonNull
  public final ConstraintLayout layTest;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView txtConversationBox;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private; instances come only from bind, after each of the twelve lookups has returned a view.
   */
  private ActivityClassConversationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRecord, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView imgBack, @NonNull ImageView imgGuide, @NonNull ImageView imgPicture,
      @NonNull LinearLayout layLoader, @NonNull SpinKitView layRecording,
      @NonNull ConstraintLayout layTest, @NonNull LinearLayout linearLayout,
      @NonNull RecyclerView recycler, @NonNull TextView txtConversationBox,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnRecord = btnRecord;
    this.constraintLayout = constraintLayout;
    this.imgBack = imgBack;
    this.imgGuide = imgGuide;
    this.imgPicture = imgPicture;
    this.layLoader = layLoader;
    this.layRecording = layRecording;
    this.layTest = layTest;
    this.linearLayout = linearLayout;
    this.recycler = recycler;
    this.txtConversationBox = txtConversationBox;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params, never to attach; addView below
    // attaches when asked, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_class_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassConversationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this labeled block, skipping the return and leaving id on
    // the lookup that failed; if btnRecord through layRecording are found but layTest is not, id
    // is R.id.layTest and linearLayout, recycler and the two text views are never searched.
    missingId: {
      id = R.id.btnRecord;
      Button btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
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

      id = R.id.imgPicture;
      ImageView imgPicture = ViewBindings.findChildViewById(rootView, id);
      if (imgPicture == null) {
        break missingId;
      }

      id = R.id.layLoader;
      LinearLayout layLoader = ViewBindings.findChildViewById(rootView, id);
      if (layLoader == null) {
        break missingId;
      }

      id = R.id.layRecording;
      SpinKitView layRecording = ViewBindings.findChildViewById(rootView, id);
      if (layRecording == null) {
        break missingId;
      }

      id = R.id.layTest;
      ConstraintLayout layTest = ViewBindings.findChildViewById(rootView, id);
      if (layTest == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.txtConversationBox;
      TextView txtConversationBox = ViewBindings.findChildViewById(rootView, id);
      if (txtConversationBox == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Only reached when all twelve lookups are non-null; the argument order here must match the
      // constructor's parameter order.
      return new ActivityClassConversationBinding((ConstraintLayout) rootView, btnRecord,
          constraintLayout, imgBack, imgGuide, imgPicture, layLoader, layRecording, layTest,
          linearLayout, recycler, txtConversationBox, txtTitle);
    }
    // getResourceName maps the numeric id to a package:id/entryName string, so the exception names
    // which view the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
