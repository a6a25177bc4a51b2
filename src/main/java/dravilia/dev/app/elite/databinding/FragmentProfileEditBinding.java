/*
 * Binds the layout R.layout.fragment_profile_edit to typed references for its text fields, their
 * TextInputLayout wrappers, buttons, images and two LinearLayout containers. Inflation through
 * either inflate overload, or a direct call with an existing root, ends in bind. bind resolves
 * every required child in a fixed order and constructs the binding only when none is missing;
 * otherwise it throws with the missing view's resource name. The instance then serves as a fixed
 * set of non-null view references plus the root returned by getRoot.
 */
package dravilia.dev.app.elite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import dravilia.dev.app.elite.R;

public final class FragmentProfileEditBinding implements ViewBinding {
  /**
   * Root of the inflated layout; unlike the other fields it is not looked up by id but passed in
   * and cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnDeleteAccount;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final TextInputLayout edtEmailInputLayout;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final TextInputLayout edtNameInputLayout;

  @NonNull
  public final EditText edtSureName;

  @NonNull
  public final TextInputLayout edtSureNameInputLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgUserPhoto;

  @NonNull
  public final LinearLayout layEditPhoto;

  @NonNull
  public final LinearLayout layLoader;

  @NonNull
  public final TextView txtUserNumber;

  /**
   * Reached only from bind after all thirteen lookups returned non-null, which is what makes the
   * NonNull annotations on the fields hold.
   */
  private FragmentProfileEditBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnDeleteAccount, @NonNull Button btnSubmit, @NonNull EditText edtEmail,
      @NonNull TextInputLayout edtEmailInputLayout, @NonNull EditText edtName,
      @NonNull TextInputLayout edtNameInputLayout, @NonNull EditText edtSureName,
      @NonNull TextInputLayout edtSureNameInputLayout, @NonNull ImageView imgBack,
      @NonNull ImageView imgUserPhoto, @NonNull LinearLayout layEditPhoto,
      @NonNull LinearLayout layLoader, @NonNull TextView txtUserNumber) {
    this.rootView = rootView;
    this.btnDeleteAccount = btnDeleteAccount;
    this.btnSubmit = btnSubmit;
    this.edtEmail = edtEmail;
    this.edtEmailInputLayout = edtEmailInputLayout;
    this.edtName = edtName;
    this.edtNameInputLayout = edtNameInputLayout;
    this.edtSureName = edtSureName;
    this.edtSureNameInputLayout = edtSureNameInputLayout;
    this.imgBack = imgBack;
    this.imgUserPhoto = imgUserPhoto;
    this.layEditPhoto = layEditPhoto;
    this.layLoader = layLoader;
    this.txtUserNumber = txtUserNumber;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; the caller places getRoot into its container.
   */
  @NonNull
  public static FragmentProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching on its own while still letting a non-null
    // parent provide layout params.
    View root = inflater.inflate(R.layout.fragment_profile_edit, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both creation routes share bind, so the missing-view checks apply to inflated and externally
    // supplied roots alike.
    return bind(root);
  }

  @NonNull
  public static FragmentProfileEditBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Breaking out of this labeled block skips the constructor and lands on the error path with id
    // still holding the failed lookup.
    missingId: {
      // Each id is stored before its lookup; without this the error path would report the
      // previous, successfully found view.
      id = R.id.btnDeleteAccount;
      Button btnDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAccount == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      // Each TextInputLayout is checked separately from the EditText after it, so either one
      // missing stops the bind.
      id = R.id.edtEmailInputLayout;
      TextInputLayout edtEmailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (edtEmailInputLayout == null) {
        break missingId;
      }

      id = R.id.edtName;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edtNameInputLayout;
      TextInputLayout edtNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (edtNameInputLayout == null) {
        break missingId;
      }

      id = R.id.edtSureName;
      EditText edtSureName = ViewBindings.findChildViewById(rootView, id);
      if (edtSureName == null) {
        break missingId;
      }

      id = R.id.edtSureNameInputLayout;
      TextInputLayout edtSureNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (edtSureNameInputLayout == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgUserPhoto;
      ImageView imgUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgUserPhoto == null) {
        break missingId;
      }

      id = R.id.layEditPhoto;
      LinearLayout layEditPhoto = ViewBindings.findChildViewById(rootView, id);
      if (layEditPhoto == null) {
        break missingId;
      }

      id = R.id.layLoader;
      LinearLayout layLoader = ViewBindings.findChildViewById(rootView, id);
      if (layLoader == null) {
        break missingId;
      }

      id = R.id.txtUserNumber;
      TextView txtUserNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtUserNumber == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup; a root that is not a FrameLayout raises
      // ClassCastException rather than the missing-view error.
      return new FragmentProfileEditBinding((FrameLayout) rootView, btnDeleteAccount, btnSubmit,
          edtEmail, edtEmailInputLayout, edtName, edtNameInputLayout, edtSureName,
          edtSureNameInputLayout, imgBack, imgUserPhoto, layEditPhoto, layLoader, txtUserNumber);
    }
    // For a missing layLoader this yields a name of the form package:id/layLoader, which is
    // appended to the message below.
    String missingId = rootView.getResources().getResourceName(id);
    // Views are checked in declaration order, so if both edtEmail and imgBack are absent only
    // edtEmail is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
