/*
 * Binds the activity_user_info layout, a LinearLayout holding a title bar, an ImageView and seven
 * TextViews. inflate builds the view tree and forwards its root to bind. bind resolves all nine
 * children by id in a fixed order and stops at the first one it cannot find. The private
 * constructor sets every field once, so a binding refers only to views from the tree it was bound
 * to.
 */
package com.cloud.recruitment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cloud.recruitment.R;
import com.cloud.recruitment.widget.BackTitleBar;

public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView age;

  @NonNull
  public final BackTitleBar backTitleBar;

  @NonNull
  public final TextView editButton;

  @NonNull
  public final TextView experience;

  @NonNull
  public final TextView gender;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView selfEvaluation;

  private ActivityUserInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull TextView age, @NonNull BackTitleBar backTitleBar, @NonNull TextView editButton,
      @NonNull TextView experience, @NonNull TextView gender, @NonNull ImageView headImg,
      @NonNull TextView nickName, @NonNull TextView selfEvaluation) {
    this.rootView = rootView;
    this.address = address;
    this.age = age;
    this.backTitleBar = backTitleBar;
    this.editButton = editButton;
    this.experience = experience;
    this.gender = gender;
    this.headImg = headImg;
    this.nickName = nickName;
    this.selfEvaluation = selfEvaluation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflation with no parent; the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout root, not the parent, reaches bind. The optional
    // addView below does the attaching instead, and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups follow the order of the fields. For example, if age and gender are both missing, id
    // holds R.id.age at the break, so only age is named in the exception.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.age;
      TextView age = rootView.findViewById(id);
      if (age == null) {
        break missingId;
      }

      id = R.id.back_title_bar;
      BackTitleBar backTitleBar = rootView.findViewById(id);
      if (backTitleBar == null) {
        break missingId;
      }

      id = R.id.edit_button;
      TextView editButton = rootView.findViewById(id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.experience;
      TextView experience = rootView.findViewById(id);
      if (experience == null) {
        break missingId;
      }

      id = R.id.gender;
      TextView gender = rootView.findViewById(id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.head_img;
      ImageView headImg = rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      // This id is selfEvaluation in camel case, unlike the snake_case ids around it. The layout
      // must use exactly this name or bind throws here.
      id = R.id.selfEvaluation;
      TextView selfEvaluation = rootView.findViewById(id);
      if (selfEvaluation == null) {
        break missingId;
      }

      // Only reached after all nine lookups succeed. The cast needs a LinearLayout root, or it
      // throws ClassCastException.
      return new ActivityUserInfoBinding((LinearLayout) rootView, address, age, backTitleBar,
          editButton, experience, gender, headImg, nickName, selfEvaluation);
    }
    // getResourceName turns the id of the first missing view into its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
