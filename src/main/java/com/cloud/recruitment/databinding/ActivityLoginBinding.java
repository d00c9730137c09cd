/*
 * Holds direct references to the views of the login layout, so callers don't have to look them up
 * again. inflate builds the view tree from R.layout.activity_login, optionally attaches it to a
 * parent, and hands the root to bind. bind finds each of the nine child views by ID and passes
 * them, with the root, to the private constructor. Every field is final and set once, so a binding
 * always reflects the tree it was bound to. A layout missing any of these IDs makes bind throw
 * instead of returning a partial binding.
 */
package com.cloud.recruitment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.cloud.recruitment.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView jumpForgetPassword;

  @NonNull
  public final TextView jumpRegister;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText phoneNumberEdit;

  @NonNull
  public final TextView privateAgreement;

  @NonNull
  public final CheckBox showPassword;

  @NonNull
  public final TextView userAgreement;

  @NonNull
  public final CheckBox userAgreementCheckBox;

  /**
   * Only bind calls this, and only after it has checked that every view is non-null.
   */
  private ActivityLoginBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView jumpForgetPassword, @NonNull TextView jumpRegister,
      @NonNull Button loginButton, @NonNull EditText password, @NonNull EditText phoneNumberEdit,
      @NonNull TextView privateAgreement, @NonNull CheckBox showPassword,
      @NonNull TextView userAgreement, @NonNull CheckBox userAgreementCheckBox) {
    this.rootView = rootView;
    this.jumpForgetPassword = jumpForgetPassword;
    this.jumpRegister = jumpRegister;
    this.loginButton = loginButton;
    this.password = password;
    this.phoneNumberEdit = phoneNumberEdit;
    this.privateAgreement = privateAgreement;
    this.showPassword = showPassword;
    this.userAgreement = userAgreement;
    this.userAgreementCheckBox = userAgreementCheckBox;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that inflates with no parent and no attachment, so the root's layout_
   * attributes are not turned into layout params.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested. A parent, if given, still
    // supplies the layout params, and the explicit addView below does the attaching, so that root,
    // not the parent, is what bind receives. Passing attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup sets id first, so on a break id names the first view that was not
    // found, in the order the lookups are listed here.
    missingId: {
      id = R.id.jump_forget_password;
      TextView jumpForgetPassword = (TextView) rootView.findViewById(id);
      if (jumpForgetPassword == null) {
        break missingId;
      }

      id = R.id.jump_register;
      TextView jumpRegister = (TextView) rootView.findViewById(id);
      if (jumpRegister == null) {
        break missingId;
      }

      id = R.id.login_button;
      Button loginButton = (Button) rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = (EditText) rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.phone_number_edit;
      EditText phoneNumberEdit = (EditText) rootView.findViewById(id);
      if (phoneNumberEdit == null) {
        break missingId;
      }

      id = R.id.private_agreement;
      TextView privateAgreement = (TextView) rootView.findViewById(id);
      if (privateAgreement == null) {
        break missingId;
      }

      id = R.id.show_password;
      CheckBox showPassword = (CheckBox) rootView.findViewById(id);
      if (showPassword == null) {
        break missingId;
      }

      id = R.id.user_agreement;
      TextView userAgreement = (TextView) rootView.findViewById(id);
      if (userAgreement == null) {
        break missingId;
      }

      id = R.id.user_agreement_check_box;
      CheckBox userAgreementCheckBox = (CheckBox) rootView.findViewById(id);
      if (userAgreementCheckBox == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new ActivityLoginBinding((NestedScrollView) rootView, jumpForgetPassword, jumpRegister,
          loginButton, password, phoneNumberEdit, privateAgreement, showPassword, userAgreement,
          userAgreementCheckBox);
    }
    // Example: if login_button is absent, the first two lookups pass, id holds R.id.login_button,
    // and the message ends with its full resource name in the form <package>:id/login_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
