/*
 * Gives typed access to the views of the activity_editor_user_info layout: a back title bar, a
 * head image, a gender TextView and five EditTexts. inflate builds the tree from the layout and
 * passes the root to bind. bind looks up all eight children in alphabetical order, checks each for
 * null, and stores them in final fields. A missing view stops the lookups with an exception that
 * names the ID. getRoot() exposes the LinearLayout root.
 */
package com.cloud.recruitment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cloud.recruitment.R;
import com.cloud.recruitment.widget.BackTitleBar;

public final class ActivityEditorUserInfoBinding implements ViewBinding {
  /**
   * The tree's root. bind casts the root it is given to LinearLayout only after all eight lookups
   * pass, so a root of another type still ends in ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText address;

  @NonNull
  public final EditText age;

  @NonNull
  public final BackTitleBar backTitleBar;

  @NonNull
  public final EditText experience;

  /**
   * gender is typed as TextView, not EditText like its neighbours, so its text is not typed in
   * through this field's type.
   */
  @NonNull
  public final TextView gender;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final EditText nickName;

  @NonNull
  public final EditText selfEvaluation;

  private ActivityEditorUserInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText address,
      @NonNull EditText age, @NonNull BackTitleBar backTitleBar, @NonNull EditText experience,
      @NonNull TextView gender, @NonNull ImageView headImg, @NonNull EditText nickName,
      @NonNull EditText selfEvaluation) {
    this.rootView = rootView;
    this.address = address;
    this.age = age;
    this.backTitleBar = backTitleBar;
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
  public static ActivityEditorUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditorUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout's own root and bind
    // searches from it. When attachToParent is true, the root is added to the parent afterwards.
    // That step needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_editor_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditorUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every findViewById so that a break out of this block leaves the failing ID
    // behind. For example, if nick_name is absent, the first six lookups succeed, id is nick_name
    // when the break happens, and self_evaluation is never searched.
    missingId: {
      id = R.id.address;
      EditText address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.age;
      EditText age = rootView.findViewById(id);
      if (age == null) {
        break missingId;
      }

      id = R.id.back_title_bar;
      BackTitleBar backTitleBar = rootView.findViewById(id);
      if (backTitleBar == null) {
        break missingId;
      }

      id = R.id.experience;
      EditText experience = rootView.findViewById(id);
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
      EditText nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.self_evaluation;
      EditText selfEvaluation = rootView.findViewById(id);
      if (selfEvaluation == null) {
        break missingId;
      }

      return new ActivityEditorUserInfoBinding((LinearLayout) rootView, address, age, backTitleBar,
          experience, gender, headImg, nickName, selfEvaluation);
    }
    // The numeric ID is turned into its resource name, so the message names the missing view
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
