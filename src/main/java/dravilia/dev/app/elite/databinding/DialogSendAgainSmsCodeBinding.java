/*
 * Holds typed references to the views of the dialog_send_again_sms_code layout: a CardView root
 * with two buttons, an image, a horizontal button row and two text views. inflate builds the
 * layout and passes its root to bind. bind resolves each child by id and returns a binding only
 * when all six are present; otherwise it throws with the first missing id's name.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dravilia.dev.app.elite.R;

public final class DialogSendAgainSmsCodeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnCancle;

  @NonNull
  public final Button btnTryAgain;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final LinearLayout layButtonHorizontal;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTime;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the fields is null.
   */
  private DialogSendAgainSmsCodeBinding(@NonNull CardView rootView, @NonNull Button btnCancle,
      @NonNull Button btnTryAgain, @NonNull ImageView imgInfo,
      @NonNull LinearLayout layButtonHorizontal, @NonNull TextView txtDesc,
      @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.btnCancle = btnCancle;
    this.btnTryAgain = btnTryAgain;
    this.imgInfo = imgInfo;
    this.layButtonHorizontal = layButtonHorizontal;
    this.txtDesc = txtDesc;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendAgainSmsCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendAgainSmsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_send_again_sms_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendAgainSmsCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Checks btnCancle, btnTryAgain, imgInfo, layButtonHorizontal, txtDesc and txtTime in that
    // order; the first null breaks out with id still set to that view's id.
    missingId: {
      id = R.id.btnCancle;
      Button btnCancle = ViewBindings.findChildViewById(rootView, id);
      if (btnCancle == null) {
        break missingId;
      }

      id = R.id.btnTryAgain;
      Button btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.imgInfo;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.layButtonHorizontal;
      LinearLayout layButtonHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (layButtonHorizontal == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      return new DialogSendAgainSmsCodeBinding((CardView) rootView, btnCancle, btnTryAgain, imgInfo,
          layButtonHorizontal, txtDesc, txtTime);
    }
    // getResourceName yields the full package:type/name of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
