/*
 * Binds the layout R.layout.fragment_progress to typed references for its views, including a
 * LineChart from the MPAndroidChart library, several LinearLayout containers, arrow images and a
 * set of TextViews. Either inflate overload inflates the layout and hands the root to bind; bind
 * can also be called on a root inflated elsewhere. bind looks up each required child in
 * declaration order, stops at the first that is absent, and only when all are present creates the
 * binding. The finished object exposes the root through getRoot and every child through a final
 * public field.
 */
package dravilia.dev.app.elite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;

import dravilia.dev.app.elite.R;

public final class FragmentProgressBinding implements ViewBinding {
  /**
   * Holds the same FrameLayout instance as layRoot; kept private so callers reach it through
   * getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgHamburgerMenu;

  @NonNull
  public final ImageView imgTaskLayoutArrow;

  @NonNull
  public final ImageView imgTimeLayoutArrow;

  @NonNull
  public final LinearLayout layLoader;

  /**
   * Filled in bind by casting the root view itself, not by searching its children, so it is
   * identical to what getRoot returns.
   */
  @NonNull
  public final FrameLayout layRoot;

  @NonNull
  public final LinearLayout layTaskIndicator;

  @NonNull
  public final LinearLayout layTaskShutter;

  @NonNull
  public final LinearLayout layTimeIndicator;

  @NonNull
  public final LinearLayout layTimeShutter;

  /**
   * Looked up like any other child; the generic lookup result is cast to LineChart on assignment,
   * so a different view class with this id would throw ClassCastException.
   */
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtOneMonthProgress;

  @NonNull
  public final TextView txtOneWeekProgress;

  @NonNull
  public final TextView txtOneYearProgress;

  @NonNull
  public final TextView txtSixMonthProgress;

  @NonNull
  public final TextView txtTasksPeriod;

  @NonNull
  public final TextView txtThreeMonthProgress;

  @NonNull
  public final TextView txtUserCurrentLevel;

  @NonNull
  public final TextView txtUserHaveNotBeenActive;

  /**
   * Private, so instances come only from bind, which calls this after all eighteen child lookups
   * succeeded and passes the root for both rootView and layRoot.
   */
  private FragmentProgressBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgHamburgerMenu, @NonNull ImageView imgTaskLayoutArrow,
      @NonNull ImageView imgTimeLayoutArrow, @NonNull LinearLayout layLoader,
      @NonNull FrameLayout layRoot, @NonNull LinearLayout layTaskIndicator,
      @NonNull LinearLayout layTaskShutter, @NonNull LinearLayout layTimeIndicator,
      @NonNull LinearLayout layTimeShutter, @NonNull LineChart lineChart, @NonNull TextView txtDate,
      @NonNull TextView txtOneMonthProgress, @NonNull TextView txtOneWeekProgress,
      @NonNull TextView txtOneYearProgress, @NonNull TextView txtSixMonthProgress,
      @NonNull TextView txtTasksPeriod, @NonNull TextView txtThreeMonthProgress,
      @NonNull TextView txtUserCurrentLevel, @NonNull TextView txtUserHaveNotBeenActive) {
    this.rootView = rootView;
    this.imgHamburgerMenu = imgHamburgerMenu;
    this.imgTaskLayoutArrow = imgTaskLayoutArrow;
    this.imgTimeLayoutArrow = imgTimeLayoutArrow;
    this.layLoader = layLoader;
    this.layRoot = layRoot;
    this.layTaskIndicator = layTaskIndicator;
    this.layTaskShutter = layTaskShutter;
    this.layTimeIndicator = layTimeIndicator;
    this.layTimeShutter = layTimeShutter;
    this.lineChart = lineChart;
    this.txtDate = txtDate;
    this.txtOneMonthProgress = txtOneMonthProgress;
    this.txtOneWeekProgress = txtOneWeekProgress;
    this.txtOneYearProgress = txtOneYearProgress;
    this.txtSixMonthProgress = txtSixMonthProgress;
    this.txtTasksPeriod = txtTasksPeriod;
    this.txtThreeMonthProgress = txtThreeMonthProgress;
    this.txtUserCurrentLevel = txtUserCurrentLevel;
    this.txtUserHaveNotBeenActive = txtUserHaveNotBeenActive;
  }

  /**
   * Returns the stored root typed as FrameLayout rather than the plain View declared by
   * ViewBinding.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the returned root is detached and must be
   * added by the caller.
   */
  @NonNull
  public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is wanted; a non-null parent then only
    // supplies layout params, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_progress, parent, false);
    // With attachToParent true the parent must not be null, since addView is invoked on it
    // unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws even though the root may already sit
    // in parent.
    return bind(root);
  }

  /**
   * Works on any root, but the root must be a FrameLayout for both casts below and must contain
   * every listed child.
   */
  @NonNull
  public static FragmentProgressBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The labeled block gives one shared exit for all failed lookups; success leaves it through
    // the return, failure through break.
    missingId: {
      // id is updated before each lookup so that after a break it still identifies the view that
      // was not found.
      id = R.id.imgHamburgerMenu;
      ImageView imgHamburgerMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgHamburgerMenu == null) {
        break missingId;
      }

      id = R.id.imgTaskLayoutArrow;
      ImageView imgTaskLayoutArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgTaskLayoutArrow == null) {
        break missingId;
      }

      id = R.id.imgTimeLayoutArrow;
      ImageView imgTimeLayoutArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgTimeLayoutArrow == null) {
        break missingId;
      }

      id = R.id.layLoader;
      LinearLayout layLoader = ViewBindings.findChildViewById(rootView, id);
      if (layLoader == null) {
        break missingId;
      }

      // Placed between the lookups of its neighbours but performs no search; a non-FrameLayout
      // root fails here with ClassCastException.
      FrameLayout layRoot = (FrameLayout) rootView;

      id = R.id.layTaskIndicator;
      LinearLayout layTaskIndicator = ViewBindings.findChildViewById(rootView, id);
      if (layTaskIndicator == null) {
        break missingId;
      }

      id = R.id.layTaskShutter;
      LinearLayout layTaskShutter = ViewBindings.findChildViewById(rootView, id);
      if (layTaskShutter == null) {
        break missingId;
      }

      id = R.id.layTimeIndicator;
      LinearLayout layTimeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (layTimeIndicator == null) {
        break missingId;
      }

      id = R.id.layTimeShutter;
      LinearLayout layTimeShutter = ViewBindings.findChildViewById(rootView, id);
      if (layTimeShutter == null) {
        break missingId;
      }

      // The chart is required like the plain views; if it is absent the message names lineChart
      // and no binding is created.
      id = R.id.lineChart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtOneMonthProgress;
      TextView txtOneMonthProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtOneMonthProgress == null) {
        break missingId;
      }

      id = R.id.txtOneWeekProgress;
      TextView txtOneWeekProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtOneWeekProgress == null) {
        break missingId;
      }

      id = R.id.txtOneYearProgress;
      TextView txtOneYearProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtOneYearProgress == null) {
        break missingId;
      }

      id = R.id.txtSixMonthProgress;
      TextView txtSixMonthProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtSixMonthProgress == null) {
        break missingId;
      }

      id = R.id.txtTasksPeriod;
      TextView txtTasksPeriod = ViewBindings.findChildViewById(rootView, id);
      if (txtTasksPeriod == null) {
        break missingId;
      }

      id = R.id.txtThreeMonthProgress;
      TextView txtThreeMonthProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtThreeMonthProgress == null) {
        break missingId;
      }

      id = R.id.txtUserCurrentLevel;
      TextView txtUserCurrentLevel = ViewBindings.findChildViewById(rootView, id);
      if (txtUserCurrentLevel == null) {
        break missingId;
      }

      id = R.id.txtUserHaveNotBeenActive;
      TextView txtUserHaveNotBeenActive = ViewBindings.findChildViewById(rootView, id);
      if (txtUserHaveNotBeenActive == null) {
        break missingId;
      }

      // Only reached when every lookup returned non-null; the root is cast again here and passed
      // alongside layRoot, which points to the same object.
      return new FragmentProgressBinding((FrameLayout) rootView, imgHamburgerMenu,
          imgTaskLayoutArrow, imgTimeLayoutArrow, layLoader, layRoot, layTaskIndicator,
          layTaskShutter, layTimeIndicator, layTimeShutter, lineChart, txtDate, txtOneMonthProgress,
          txtOneWeekProgress, txtOneYearProgress, txtSixMonthProgress, txtTasksPeriod,
          txtThreeMonthProgress, txtUserCurrentLevel, txtUserHaveNotBeenActive);
    }
    // getResourceName converts the stored id into a name of the form package:id/txtDate, used in
    // the message below.
    String missingId = rootView.getResources().getResourceName(id);
    // Checks follow field order, so with txtDate and txtTasksPeriod both absent only txtDate is
    // named, and fixing it may reveal the next one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
