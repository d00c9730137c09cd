/*
 * Binds the activity_forget_password layout, which holds a password and a repeat-password
 * EditText, each with a CheckBox, a phone-number field, a button, a back image and two text links.
 * inflate builds the tree and passes the root to bind. bind looks up all nine views in
 * alphabetical order of ID and stores them in final fields. The first missing ID stops the lookups
 * and is reported by name. getRoot() returns the LinearLayout root.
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

import com.cloud.recruitment.R;

public final class ActivityForgetPasswordBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the root view to LinearLayout only after all nine lookups
   * succeed, so a root of another type throws ClassCastException at that point.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText againPassword;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final Button forgetButton;

  @NonNull
  public final TextView jumpLogin;

  @NonNull
  public final TextView jumpRegister;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText phoneNumberEdit;

  /**
   * showAgainPassword and showPassword are CheckBoxes whose checked state can be read or listened
   * to through these fields. This binding only holds them and does not wire them to the EditTexts.
   */
  @NonNull
  public final CheckBox showAgainPassword;

  @NonNull
  public final CheckBox showPassword;

  private ActivityForgetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText againPassword, @NonNull ImageView backImage, @NonNull Button forgetButton,
      @NonNull TextView jumpLogin, @NonNull TextView jumpRegister, @NonNull EditText password,
      @NonNull EditText phoneNumberEdit, @NonNull CheckBox showAgainPassword,
      @NonNull CheckBox showPassword) {
    this.rootView = rootView;
    this.againPassword = againPassword;
    this.backImage = backImage;
    this.forgetButton = forgetButton;
    this.jumpLogin = jumpLogin;
    this.jumpRegister = jumpRegister;
    this.password = password;
    this.phoneNumberEdit = phoneNumberEdit;
    this.showAgainPassword = showAgainPassword;
    this.showPassword = showPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, so the root is
    // detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view equal to the layout root, which
    // bind needs to search from and to cast. The parent only supplies layout params here.
    // attaching then needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // The ID is recorded before each lookup so that the error path knows which view was absent.
    // For example, if forget_button is missing, again_password and back_image are found first,
    // then the break leaves id set to forget_button, and the six later views are never searched.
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

      id = R.id.forget_button;
      Button forgetButton = rootView.findViewById(id);
      if (forgetButton == null) {
        break missingId;
      }

      id = R.id.jump_login;
      TextView jumpLogin = rootView.findViewById(id);
      if (jumpLogin == null) {
        break missingId;
      }

      id = R.id.jump_register;
      TextView jumpRegister = rootView.findViewById(id);
      if (jumpRegister == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.phone_number_edit;
      EditText phoneNumberEdit = rootView.findViewById(id);
      if (phoneNumberEdit == null) {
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

      return new ActivityForgetPasswordBinding((LinearLayout) rootView, againPassword, backImage,
          forgetButton, jumpLogin, jumpRegister, password, phoneNumberEdit, showAgainPassword,
          showPassword);
    }
    // getResourceName maps the numeric ID back to its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
