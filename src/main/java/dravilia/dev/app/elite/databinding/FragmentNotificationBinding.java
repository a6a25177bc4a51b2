/*
 * Gives typed access to the views of the fragment_notification layout: a Switch, a time text view,
 * a RadioGroup with three RadioButtons, a CheckBox for each day of the week, several container
 * layouts and a menu image. Both inflate overloads build the tree from that layout and pass it to
 * bind, which looks up each required view by id in alphabetical order of field name. If any lookup
 * finds nothing, bind throws a NullPointerException naming that view; otherwise it builds the
 * binding through the private constructor. The binding holds only final view references fixed at
 * construction, and getRoot returns the FrameLayout at the top.
 */
package dravilia.dev.app.elite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dravilia.dev.app.elite.R;

/**
 * All fields are final and assigned once by the private constructor, reached only through bind
 * after every required view is found, so none is null.
 */
public final class FragmentNotificationBinding implements ViewBinding {
  /**
   * Returned by getRoot and passed again as layRoot, so both name the same view.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Seven day CheckBox fields follow, each bound to its own id; checkboxSatyrday keeps its name as
   * spelled, since it must match the id R.id.checkboxSatyrday used in bind.
   */
  @NonNull
  public final CheckBox checkboxFriday;

  @NonNull
  public final CheckBox checkboxMonday;

  @NonNull
  public final CheckBox checkboxSatyrday;

  @NonNull
  public final CheckBox checkboxSunday;

  @NonNull
  public final CheckBox checkboxThursday;

  @NonNull
  public final CheckBox checkboxTuesday;

  @NonNull
  public final CheckBox checkboxWednesday;

  @NonNull
  public final ImageView imgHamburgerMenu;

  @NonNull
  public final LinearLayout layCustomDay;

  @NonNull
  public final LinearLayout layDays;

  @NonNull
  public final LinearLayout layNotification;

  @NonNull
  public final FrameLayout layRoot;

  @NonNull
  public final LinearLayout layTime;

  @NonNull
  public final RadioButton radioCustomDay;

  @NonNull
  public final RadioButton radioEveryDay;

  @NonNull
  public final RadioButton radioEveryOtherDay;

  /**
   * Held as its own field beside the three RadioButton fields; bind looks each of them up
   * separately by id.
   */
  @NonNull
  public final RadioGroup radioGroupDays;

  @NonNull
  public final Switch switchNotification;

  @NonNull
  public final TextView txtTime;

  /**
   * Parameter order must match the argument order in bind's return, since several parameters share
   * a type and a swap would compile but wire the wrong view to a field.
   */
  private FragmentNotificationBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox checkboxFriday, @NonNull CheckBox checkboxMonday,
      @NonNull CheckBox checkboxSatyrday, @NonNull CheckBox checkboxSunday,
      @NonNull CheckBox checkboxThursday, @NonNull CheckBox checkboxTuesday,
      @NonNull CheckBox checkboxWednesday, @NonNull ImageView imgHamburgerMenu,
      @NonNull LinearLayout layCustomDay, @NonNull LinearLayout layDays,
      @NonNull LinearLayout layNotification, @NonNull FrameLayout layRoot,
      @NonNull LinearLayout layTime, @NonNull RadioButton radioCustomDay,
      @NonNull RadioButton radioEveryDay, @NonNull RadioButton radioEveryOtherDay,
      @NonNull RadioGroup radioGroupDays, @NonNull Switch switchNotification,
      @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.checkboxFriday = checkboxFriday;
    this.checkboxMonday = checkboxMonday;
    this.checkboxSatyrday = checkboxSatyrday;
    this.checkboxSunday = checkboxSunday;
    this.checkboxThursday = checkboxThursday;
    this.checkboxTuesday = checkboxTuesday;
    this.checkboxWednesday = checkboxWednesday;
    this.imgHamburgerMenu = imgHamburgerMenu;
    this.layCustomDay = layCustomDay;
    this.layDays = layDays;
    this.layNotification = layNotification;
    this.layRoot = layRoot;
    this.layTime = layTime;
    this.radioCustomDay = radioCustomDay;
    this.radioEveryDay = radioEveryDay;
    this.radioEveryOtherDay = radioEveryOtherDay;
    this.radioGroupDays = radioGroupDays;
    this.switchNotification = switchNotification;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout parameters and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so root stays the inflated layout rather than the
    // parent; the parent only shapes the root's layout parameters, and attaching happens through
    // addView below.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // Each failed lookup breaks out of this labelled block with id left on the view that was
    // missing, and only the code after the block reports it; a complete set of views returns from
    // inside the block.
    missingId: {
      id = R.id.checkboxFriday;
      // findChildViewById yields null when nothing below rootView has the id, and its generic
      // result is cast on assignment, so a different widget class under this id throws
      // ClassCastException.
      CheckBox checkboxFriday = ViewBindings.findChildViewById(rootView, id);
      if (checkboxFriday == null) {
        break missingId;
      }

      id = R.id.checkboxMonday;
      CheckBox checkboxMonday = ViewBindings.findChildViewById(rootView, id);
      if (checkboxMonday == null) {
        break missingId;
      }

      id = R.id.checkboxSatyrday;
      CheckBox checkboxSatyrday = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSatyrday == null) {
        break missingId;
      }

      id = R.id.checkboxSunday;
      CheckBox checkboxSunday = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSunday == null) {
        break missingId;
      }

      id = R.id.checkboxThursday;
      CheckBox checkboxThursday = ViewBindings.findChildViewById(rootView, id);
      if (checkboxThursday == null) {
        break missingId;
      }

      id = R.id.checkboxTuesday;
      CheckBox checkboxTuesday = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTuesday == null) {
        break missingId;
      }

      id = R.id.checkboxWednesday;
      CheckBox checkboxWednesday = ViewBindings.findChildViewById(rootView, id);
      if (checkboxWednesday == null) {
        break missingId;
      }

      id = R.id.imgHamburgerMenu;
      ImageView imgHamburgerMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgHamburgerMenu == null) {
        break missingId;
      }

      id = R.id.layCustomDay;
      LinearLayout layCustomDay = ViewBindings.findChildViewById(rootView, id);
      if (layCustomDay == null) {
        break missingId;
      }

      id = R.id.layDays;
      LinearLayout layDays = ViewBindings.findChildViewById(rootView, id);
      if (layDays == null) {
        break missingId;
      }

      id = R.id.layNotification;
      LinearLayout layNotification = ViewBindings.findChildViewById(rootView, id);
      if (layNotification == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so layRoot is the root itself, cast to
      // FrameLayout at its alphabetical place among the lookups; a root of another class throws
      // ClassCastException here.
      FrameLayout layRoot = (FrameLayout) rootView;

      id = R.id.layTime;
      LinearLayout layTime = ViewBindings.findChildViewById(rootView, id);
      if (layTime == null) {
        break missingId;
      }

      id = R.id.radioCustomDay;
      RadioButton radioCustomDay = ViewBindings.findChildViewById(rootView, id);
      if (radioCustomDay == null) {
        break missingId;
      }

      id = R.id.radioEveryDay;
      RadioButton radioEveryDay = ViewBindings.findChildViewById(rootView, id);
      if (radioEveryDay == null) {
        break missingId;
      }

      id = R.id.radioEveryOtherDay;
      RadioButton radioEveryOtherDay = ViewBindings.findChildViewById(rootView, id);
      if (radioEveryOtherDay == null) {
        break missingId;
      }

      id = R.id.radioGroupDays;
      RadioGroup radioGroupDays = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupDays == null) {
        break missingId;
      }

      id = R.id.switchNotification;
      Switch switchNotification = ViewBindings.findChildViewById(rootView, id);
      if (switchNotification == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned views.
      return new FragmentNotificationBinding((FrameLayout) rootView, checkboxFriday,
          checkboxMonday, checkboxSatyrday, checkboxSunday, checkboxThursday, checkboxTuesday,
          checkboxWednesday, imgHamburgerMenu, layCustomDay, layDays, layNotification, layRoot,
          layTime, radioCustomDay, radioEveryDay, radioEveryOtherDay, radioGroupDays,
          switchNotification, txtTime);
    }
    // Example: if all seven day CheckBoxes and imgHamburgerMenu are found but layCustomDay is not,
    // id still holds R.id.layCustomDay and the message ends in id/layCustomDay; no later lookup
    // runs, so at most one missing view is named per call.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here instead of returning null keeps bind and both inflate overloads from returning
    // a binding with unset views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
