/*
 * Binds the activity_class_room_result layout. An inflate overload creates its view tree, and bind
 * finds the two buttons, the loader container, the pie chart and the status text under the
 * CoordinatorLayout root. The private constructor stores them for callers, who reach them through
 * public final fields and getRoot. Any required id that bind cannot find stops binding with an
 * exception naming that id.
 */
package dravilia.dev.app.elite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;

import dravilia.dev.app.elite.R;

public final class ActivityClassRoomResultBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnMenu;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final LinearLayout layLoader;

  /**
   * Typed as the charting library's PieChart so callers can work with chart methods directly; bind
   * only checks that a view with this id exists, and if it is of another class the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PieChart piechart;

  @NonNull
  public final TextView txtResultStatus;

  private ActivityClassRoomResultBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnMenu,
      @NonNull Button btnRetry, @NonNull LinearLayout layLoader, @NonNull PieChart piechart,
      @NonNull TextView txtResultStatus) {
    this.rootView = rootView;
    this.btnMenu = btnMenu;
    this.btnRetry = btnRetry;
    this.layLoader = layLoader;
    this.piechart = piechart;
    this.txtResultStatus = txtResultStatus;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassRoomResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassRoomResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and then added with addView only when requested, so
    // passing true for attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_class_room_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassRoomResultBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // On a break, control falls through to the throw below with id set to the failed lookup; for
    // example, a layout lacking piechart yields a message naming id/piechart, even though btnMenu,
    // btnRetry and layLoader were already found.
    missingId: {
      id = R.id.btnMenu;
      Button btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.layLoader;
      LinearLayout layLoader = ViewBindings.findChildViewById(rootView, id);
      if (layLoader == null) {
        break missingId;
      }

      id = R.id.piechart;
      PieChart piechart = ViewBindings.findChildViewById(rootView, id);
      if (piechart == null) {
        break missingId;
      }

      id = R.id.txtResultStatus;
      TextView txtResultStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtResultStatus == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout and runs only after all five lookups
      // succeed.
      return new ActivityClassRoomResultBinding((CoordinatorLayout) rootView, btnMenu, btnRetry,
          layLoader, piechart, txtResultStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
