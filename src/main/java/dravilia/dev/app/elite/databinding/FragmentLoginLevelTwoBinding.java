/*
 * Binds the fragment_login_level_two layout, rooted in a CoordinatorLayout, to nine typed views:
 * five LinearLayouts, three TextViews and a PinEntryEditText. The inflate overloads create the
 * tree and pass its root to bind. bind resolves every view by ID in order and either returns a
 * complete binding or throws a NullPointerException naming the first absent ID. All fields are
 * final and set once in the private constructor, and layRoot here is a looked-up child, not the
 * root.
 */
package dravilia.dev.app.elite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alimuzaffar.lib.pin.PinEntryEditText;

import dravilia.dev.app.elite.R;

public final class FragmentLoginLevelTwoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout layChoseCountry;

  @NonNull
  public final LinearLayout layLoader;

  @NonNull
  public final LinearLayout layReSend;

  @NonNull
  public final LinearLayout layRoot;

  @NonNull
  public final LinearLayout laySendCodeTimer;

  @NonNull
  public final TextView txtEditNumber;

  /**
   * Typed as the library's PinEntryEditText, so the view at this ID must be of that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PinEntryEditText txtPinEntry;

  @NonNull
  public final TextView txtTimer;

  @NonNull
  public final TextView txtUserPhoneNumberDetails;

  /**
   * Receives the root plus nine children, all already checked non-null by bind.
   */
  private FragmentLoginLevelTwoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout layChoseCountry, @NonNull LinearLayout layLoader,
      @NonNull LinearLayout layReSend, @NonNull LinearLayout layRoot,
      @NonNull LinearLayout laySendCodeTimer, @NonNull TextView txtEditNumber,
      @NonNull PinEntryEditText txtPinEntry, @NonNull TextView txtTimer,
      @NonNull TextView txtUserPhoneNumberDetails) {
    this.rootView = rootView;
    this.layChoseCountry = layChoseCountry;
    this.layLoader = layLoader;
    this.layReSend = layReSend;
    this.layRoot = layRoot;
    this.laySendCodeTimer = laySendCodeTimer;
    this.txtEditNumber = txtEditNumber;
    this.txtPinEntry = txtPinEntry;
    this.txtTimer = txtTimer;
    this.txtUserPhoneNumberDetails = txtUserPhoneNumberDetails;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout given to bind; layRoot is a different, nested view.
    return rootView;
  }

  @NonNull
  public static FragmentLoginLevelTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginLevelTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; the parent, if any, only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_login_level_two, parent, false);
    if (attachToParent) {
      // Attaches explicitly after inflation; an attachToParent of true with a null parent throws
      // here before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginLevelTwoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // Checks run in field order, so a missing txtPinEntry is detected only after the five layouts
    // and txtEditNumber have been located.
    missingId: {
      id = R.id.layChoseCountry;
      LinearLayout layChoseCountry = ViewBindings.findChildViewById(rootView, id);
      if (layChoseCountry == null) {
        break missingId;
      }

      id = R.id.layLoader;
      LinearLayout layLoader = ViewBindings.findChildViewById(rootView, id);
      if (layLoader == null) {
        break missingId;
      }

      id = R.id.layReSend;
      LinearLayout layReSend = ViewBindings.findChildViewById(rootView, id);
      if (layReSend == null) {
        break missingId;
      }

      id = R.id.layRoot;
      LinearLayout layRoot = ViewBindings.findChildViewById(rootView, id);
      if (layRoot == null) {
        break missingId;
      }

      id = R.id.laySendCodeTimer;
      LinearLayout laySendCodeTimer = ViewBindings.findChildViewById(rootView, id);
      if (laySendCodeTimer == null) {
        break missingId;
      }

      id = R.id.txtEditNumber;
      TextView txtEditNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtEditNumber == null) {
        break missingId;
      }

      id = R.id.txtPinEntry;
      PinEntryEditText txtPinEntry = ViewBindings.findChildViewById(rootView, id);
      if (txtPinEntry == null) {
        break missingId;
      }

      id = R.id.txtTimer;
      TextView txtTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtTimer == null) {
        break missingId;
      }

      id = R.id.txtUserPhoneNumberDetails;
      TextView txtUserPhoneNumberDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtUserPhoneNumberDetails == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout comes last and throws ClassCastException if the root has
      // another type.
      return new FragmentLoginLevelTwoBinding((CoordinatorLayout) rootView, layChoseCountry,
          layLoader, layReSend, layRoot, laySendCodeTimer, txtEditNumber, txtPinEntry, txtTimer,
          txtUserPhoneNumberDetails);
    }
    // Example: if only txtTimer is absent, the seven earlier lookups succeed, id stays
    // R.id.txtTimer, and the exception message gives its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
