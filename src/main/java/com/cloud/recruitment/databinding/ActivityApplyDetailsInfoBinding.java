/*
 * Gives typed access to the views of the activity_apply_details_info layout: fourteen TextViews,
 * an EditText, two AppCompatButtons, two Guidelines, an ImageView, a plain View and a title bar.
 * Either inflate overload builds the tree from that resource and passes its root to bind. bind
 * looks up all 22 ids and either builds the binding or throws a NullPointerException naming the
 * first id it could not find. The root must be a LinearLayout, and the fields never change after
 * construction.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.cloud.recruitment.R;
import com.cloud.recruitment.widget.BackTitleBar;

public final class ActivityApplyDetailsInfoBinding implements ViewBinding {
  /**
   * Root LinearLayout; bind casts rootView to this type only after all ids have been found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressHint;

  @NonNull
  public final TextView addressTV;

  @NonNull
  public final TextView ageHint;

  @NonNull
  public final TextView ageTV;

  @NonNull
  public final EditText cause;

  @NonNull
  public final AppCompatButton employmentBtn;

  /**
   * Guideline is a ConstraintLayout helper view, so findViewById finds it like any other view, and
   * the layout must give it this id even though it is not drawn.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView personImg;

  @NonNull
  public final TextView personName;

  @NonNull
  public final AppCompatButton rejectBtn;

  @NonNull
  public final TextView selfEvaluation;

  @NonNull
  public final TextView selfEvaluationHint;

  @NonNull
  public final TextView sexHint;

  @NonNull
  public final TextView sexTV;

  @NonNull
  public final TextView telephoneHint;

  @NonNull
  public final TextView telephoneTV;

  @NonNull
  public final BackTitleBar titleBar;

  /**
   * Typed as plain View, so any view class under this id satisfies the lookup without a cast
   * failure.
   */
  @NonNull
  public final View view;

  @NonNull
  public final TextView workExperience;

  @NonNull
  public final TextView workExperienceHint;

  @NonNull
  public final TextView workPosition;

  /**
   * Private; bind is the only caller and passes non-null views for all 22 fields.
   */
  private ActivityApplyDetailsInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressHint, @NonNull TextView addressTV, @NonNull TextView ageHint,
      @NonNull TextView ageTV, @NonNull EditText cause, @NonNull AppCompatButton employmentBtn,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull ImageView personImg,
      @NonNull TextView personName, @NonNull AppCompatButton rejectBtn,
      @NonNull TextView selfEvaluation, @NonNull TextView selfEvaluationHint,
      @NonNull TextView sexHint, @NonNull TextView sexTV, @NonNull TextView telephoneHint,
      @NonNull TextView telephoneTV, @NonNull BackTitleBar titleBar, @NonNull View view,
      @NonNull TextView workExperience, @NonNull TextView workExperienceHint,
      @NonNull TextView workPosition) {
    this.rootView = rootView;
    this.addressHint = addressHint;
    this.addressTV = addressTV;
    this.ageHint = ageHint;
    this.ageTV = ageTV;
    this.cause = cause;
    this.employmentBtn = employmentBtn;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.personImg = personImg;
    this.personName = personName;
    this.rejectBtn = rejectBtn;
    this.selfEvaluation = selfEvaluation;
    this.selfEvaluationHint = selfEvaluationHint;
    this.sexHint = sexHint;
    this.sexTV = sexTV;
    this.telephoneHint = telephoneHint;
    this.telephoneTV = telephoneTV;
    this.titleBar = titleBar;
    this.view = view;
    this.workExperience = workExperience;
    this.workExperienceHint = workExperienceHint;
    this.workPosition = workPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyDetailsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent, since parent.addView is called
   * without a check.
   */
  @NonNull
  public static ActivityApplyDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams suited to that
    // parent, while still returning the inflated root that bind needs rather than the parent.
    View root = inflater.inflate(R.layout.activity_apply_details_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing id throws with the tree already inside parent.
    return bind(root);
  }

  /**
   * Checks the 22 ids in declaration order and stops at the first null; if ids are duplicated in
   * the tree, the view findViewById reaches first is the one bound.
   */
  @NonNull
  public static ActivityApplyDetailsInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.addressHint;
      TextView addressHint = rootView.findViewById(id);
      if (addressHint == null) {
        break missingId;
      }

      id = R.id.addressTV;
      TextView addressTV = rootView.findViewById(id);
      if (addressTV == null) {
        break missingId;
      }

      id = R.id.ageHint;
      TextView ageHint = rootView.findViewById(id);
      if (ageHint == null) {
        break missingId;
      }

      id = R.id.ageTV;
      TextView ageTV = rootView.findViewById(id);
      if (ageTV == null) {
        break missingId;
      }

      id = R.id.cause;
      EditText cause = rootView.findViewById(id);
      if (cause == null) {
        break missingId;
      }

      id = R.id.employmentBtn;
      AppCompatButton employmentBtn = rootView.findViewById(id);
      if (employmentBtn == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = rootView.findViewById(id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.personImg;
      ImageView personImg = rootView.findViewById(id);
      if (personImg == null) {
        break missingId;
      }

      id = R.id.personName;
      TextView personName = rootView.findViewById(id);
      if (personName == null) {
        break missingId;
      }

      id = R.id.rejectBtn;
      AppCompatButton rejectBtn = rootView.findViewById(id);
      if (rejectBtn == null) {
        break missingId;
      }

      id = R.id.selfEvaluation;
      TextView selfEvaluation = rootView.findViewById(id);
      if (selfEvaluation == null) {
        break missingId;
      }

      id = R.id.selfEvaluationHint;
      TextView selfEvaluationHint = rootView.findViewById(id);
      if (selfEvaluationHint == null) {
        break missingId;
      }

      id = R.id.sexHint;
      TextView sexHint = rootView.findViewById(id);
      if (sexHint == null) {
        break missingId;
      }

      id = R.id.sexTV;
      TextView sexTV = rootView.findViewById(id);
      if (sexTV == null) {
        break missingId;
      }

      id = R.id.telephoneHint;
      TextView telephoneHint = rootView.findViewById(id);
      if (telephoneHint == null) {
        break missingId;
      }

      id = R.id.telephoneTV;
      TextView telephoneTV = rootView.findViewById(id);
      if (telephoneTV == null) {
        break missingId;
      }

      id = R.id.titleBar;
      BackTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.workExperience;
      TextView workExperience = rootView.findViewById(id);
      if (workExperience == null) {
        break missingId;
      }

      id = R.id.workExperienceHint;
      TextView workExperienceHint = rootView.findViewById(id);
      if (workExperienceHint == null) {
        break missingId;
      }

      id = R.id.workPosition;
      TextView workPosition = rootView.findViewById(id);
      if (workPosition == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; a root that is not a LinearLayout fails here
      // with a ClassCastException rather than with the missing-id message.
      return new ActivityApplyDetailsInfoBinding((LinearLayout) rootView, addressHint, addressTV,
          ageHint, ageTV, cause, employmentBtn, guideline1, guideline2, personImg, personName,
          rejectBtn, selfEvaluation, selfEvaluationHint, sexHint, sexTV, telephoneHint, telephoneTV,
          titleBar, view, workExperience, workExperienceHint, workPosition);
    }
    // Example: with addressHint present but addressTV absent, the block exits after the second
    // lookup, and getResourceName returns the name ending in id/addressTV, which the message
    // appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
