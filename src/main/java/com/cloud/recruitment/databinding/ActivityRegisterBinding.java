/*
 * Binds the registration screen: a LinearLayout root holding three EditText fields, two
 * CleanableEditText fields, two buttons, three check boxes, three text views and an image view,
 * all kept as final fields. Both inflate overloads build the tree from activity_register and pass
 * it to bind. bind resolves the fourteen ids in alphabetical order and creates the instance only
 * once all are present. A missing view aborts binding with a NullPointerException that names it.
 */
package com.cloud.recruitment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cloud.kit.widget.CleanableEditText;
import com.cloud.recruitment.R;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText againPassword;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final Button btGetCode;

  @NonNull
  public final EditText invitationCode;

  @NonNull
  public final TextView jumpLogin;

  @NonNull
  public final EditText password;

  /**
   * Typed as CleanableEditText, so the id in the layout has to be on that class or a subclass, or
   * the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CleanableEditText phoneCodeEdit;

  @NonNull
  public final CleanableEditText phoneNumberEdit;

  @NonNull
  public final TextView privateAgreement;

  @NonNull
  public final Button registerButton;

  @NonNull
  public final CheckBox showAgainPassword;

  @NonNull
  public final CheckBox showPassword;

  @NonNull
  public final TextView userAgreement;

  @NonNull
  public final CheckBox userAgreementCheckBox;

  /**
   * Only bind calls this, so every argument has passed a null check by the time it runs.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull EditText againPassword, @NonNull ImageView backImage, @NonNull Button btGetCode,
      @NonNull EditText invitationCode, @NonNull TextView jumpLogin, @NonNull EditText password,
      @NonNull CleanableEditText phoneCodeEdit, @NonNull CleanableEditText phoneNumberEdit,
      @NonNull TextView privateAgreement, @NonNull Button registerButton,
      @NonNull CheckBox showAgainPassword, @NonNull CheckBox showPassword,
      @NonNull TextView userAgreement, @NonNull CheckBox userAgreementCheckBox) {
    this.rootView = rootView;
    this.againPassword = againPassword;
    this.backImage = backImage;
    this.btGetCode = btGetCode;
    this.invitationCode = invitationCode;
    this.jumpLogin = jumpLogin;
    this.password = password;
    this.phoneCodeEdit = phoneCodeEdit;
    this.phoneNumberEdit = phoneNumberEdit;
    this.privateAgreement = privateAgreement;
    this.registerButton = registerButton;
    this.showAgainPassword = showAgainPassword;
    this.showPassword = showPassword;
    this.userAgreement = userAgreement;
    this.userAgreementCheckBox = userAgreementCheckBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A non-null parent only shapes the root's layout params, and
    // addView attaches afterwards when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the same order as the fields. The first null breaks out of this block with id
    // left at that view, skipping the return.
    missingId: {
      id = R.id.again_password;
      EditText againPassword = rootView.findViewById(id);
      if (againPassword == null) {
        break missingId;
      }

      id = R.id.back_image;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.bt_get_code;
      Button btGetCode = rootView.findViewById(id);
      if (btGetCode == null) {
        break missingId;
      }

      id = R.id.invitation_code;
      EditText invitationCode = rootView.findViewById(id);
      if (invitationCode == null) {
        break missingId;
      }

      id = R.id.jump_login;
      TextView jumpLogin = rootView.findViewById(id);
      if (jumpLogin == null) {
        break missingId;
      }

      // The id entry is just password, distinct from again_password, so the two fields bind to
      // separate views.
      id = R.id.password;
      EditText password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.phone_code_edit;
      CleanableEditText phoneCodeEdit = rootView.findViewById(id);
      if (phoneCodeEdit == null) {
        break missingId;
      }

      id = R.id.phone_number_edit;
      CleanableEditText phoneNumberEdit = rootView.findViewById(id);
      if (phoneNumberEdit == null) {
        break missingId;
      }

      id = R.id.private_agreement;
      TextView privateAgreement = rootView.findViewById(id);
      if (privateAgreement == null) {
        break missingId;
      }

      id = R.id.register_button;
      Button registerButton = rootView.findViewById(id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.show_again_password;
      CheckBox showAgainPassword = rootView.findViewById(id);
      if (showAgainPassword == null) {
        break missingId;
      }

      id = R.id.show_password;
      CheckBox showPassword = rootView.findViewById(id);
      if (showPassword == null) {
        break missingId;
      }

      id = R.id.user_agreement;
      TextView userAgreement = rootView.findViewById(id);
      if (userAgreement == null) {
        break missingId;
      }

      // user_agreement and user_agreement_check_box are separate ids, for a TextView and a
      // CheckBox.
      id = R.id.user_agreement_check_box;
      CheckBox userAgreementCheckBox = rootView.findViewById(id);
      if (userAgreementCheckBox == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast requires a LinearLayout root.
      return new ActivityRegisterBinding((LinearLayout) rootView, againPassword, backImage,
          btGetCode, invitationCode, jumpLogin, password, phoneCodeEdit, phoneNumberEdit,
          privateAgreement, registerButton, showAgainPassword, showPassword, userAgreement,
          userAgreementCheckBox);
    }
    // The message carries the resource name rather than the bare integer, so the missing view can
    // be found in the layout by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
