/*
 * Gives typed access to the seventeen views of the activity_job_details layout. These are text
 * fields for the job, company, pay, address, working time, recruiter and introduction, three
 * buttons, a back image, a company logo, an info picture in its own FrameLayout, a content
 * LinearLayout and a StandardGSYVideoPlayer. inflate builds the tree from the layout and passes
 * the root to bind. bind looks up every child in alphabetical order of ID and stores it in a final
 * field, or throws at the first missing one. Unlike the LinearLayout-rooted bindings, the root
 * here is a FrameLayout and getRoot() returns that type.
 */
package com.cloud.recruitment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cloud.recruitment.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class ActivityJobDetailsBinding implements ViewBinding {
  /**
   * The layout root. bind casts the root it is given to FrameLayout, so a layout whose root is any
   * other type fails with ClassCastException once all seventeen lookups succeed.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final Button callEnterprise;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ImageView companyLogo;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView compensation;

  /**
   * content is a LinearLayout inside the FrameLayout root. It is found by ID like any other child,
   * not taken from the root.
   */
  @NonNull
  public final LinearLayout content;

  /**
   * The video player view is bound like any other view. This binding does not set up or release
   * playback, so that is left to whoever holds the binding.
   */
  @NonNull
  public final StandardGSYVideoPlayer detailPlayer;

  @NonNull
  public final Button enlistButton;

  /**
   * flPicture is a FrameLayout found under the root, so it is a separate view from rootView even
   * though both have the same type.
   */
  @NonNull
  public final FrameLayout flPicture;

  @NonNull
  public final ImageView infoPicture;

  @NonNull
  public final TextView introduce;

  @NonNull
  public final TextView jobDetails;

  @NonNull
  public final TextView jobName;

  @NonNull
  public final TextView recruiter;

  @NonNull
  public final TextView workTime;

  private ActivityJobDetailsBinding(@NonNull FrameLayout rootView, @NonNull TextView address,
      @NonNull ImageView backImage, @NonNull Button callEnterprise, @NonNull Button cancelButton,
      @NonNull ImageView companyLogo, @NonNull TextView companyName, @NonNull TextView compensation,
      @NonNull LinearLayout content, @NonNull StandardGSYVideoPlayer detailPlayer,
      @NonNull Button enlistButton, @NonNull FrameLayout flPicture, @NonNull ImageView infoPicture,
      @NonNull TextView introduce, @NonNull TextView jobDetails, @NonNull TextView jobName,
      @NonNull TextView recruiter, @NonNull TextView workTime) {
    this.rootView = rootView;
    this.address = address;
    this.backImage = backImage;
    this.callEnterprise = callEnterprise;
    this.cancelButton = cancelButton;
    this.companyLogo = companyLogo;
    this.companyName = companyName;
    this.compensation = compensation;
    this.content = content;
    this.detailPlayer = detailPlayer;
    this.enlistButton = enlistButton;
    this.flPicture = flPicture;
    this.infoPicture = infoPicture;
    this.introduce = introduce;
    this.jobDetails = jobDetails;
    this.jobName = jobName;
    this.recruiter = recruiter;
    this.workTime = workTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form: null parent, not attached, so the root receives no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the FrameLayout root itself, which bind must
    // receive to search and cast. The parent, if given, only supplies layout params. Attaching
    // happens next, and only when attachToParent is true, which then needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.activity_job_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Seventeen lookups share one error path. Each sets id first, so a break leaves id naming the
    // view that was not found. For example, if detail_player were absent, the eight lookups from
    // address to content succeed, the break happens with id set to detail_player, and the
    // remaining eight are skipped.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.back_image;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.call_enterprise;
      Button callEnterprise = rootView.findViewById(id);
      if (callEnterprise == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.company_logo;
      ImageView companyLogo = rootView.findViewById(id);
      if (companyLogo == null) {
        break missingId;
      }

      id = R.id.company_name;
      TextView companyName = rootView.findViewById(id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.compensation;
      TextView compensation = rootView.findViewById(id);
      if (compensation == null) {
        break missingId;
      }

      id = R.id.content;
      // findViewById returns the first matching view in the tree, and the assignment to a
      // LinearLayout variable casts that view. A view with this ID but of another type therefore
      // throws ClassCastException here rather than taking the missing-view path.
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.detail_player;
      StandardGSYVideoPlayer detailPlayer = rootView.findViewById(id);
      if (detailPlayer == null) {
        break missingId;
      }

      id = R.id.enlist_button;
      Button enlistButton = rootView.findViewById(id);
      if (enlistButton == null) {
        break missingId;
      }

      id = R.id.fl_picture;
      FrameLayout flPicture = rootView.findViewById(id);
      if (flPicture == null) {
        break missingId;
      }

      id = R.id.info_picture;
      ImageView infoPicture = rootView.findViewById(id);
      if (infoPicture == null) {
        break missingId;
      }

      id = R.id.introduce;
      TextView introduce = rootView.findViewById(id);
      if (introduce == null) {
        break missingId;
      }

      id = R.id.job_details;
      TextView jobDetails = rootView.findViewById(id);
      if (jobDetails == null) {
        break missingId;
      }

      id = R.id.job_name;
      TextView jobName = rootView.findViewById(id);
      if (jobName == null) {
        break missingId;
      }

      id = R.id.recruiter;
      TextView recruiter = rootView.findViewById(id);
      if (recruiter == null) {
        break missingId;
      }

      id = R.id.work_time;
      TextView workTime = rootView.findViewById(id);
      if (workTime == null) {
        break missingId;
      }

      return new ActivityJobDetailsBinding((FrameLayout) rootView, address, backImage,
          callEnterprise, cancelButton, companyLogo, companyName, compensation, content,
          detailPlayer, enlistButton, flPicture, infoPicture, introduce, jobDetails, jobName,
          recruiter, workTime);
    }
    // getResourceName gives the ID's resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
