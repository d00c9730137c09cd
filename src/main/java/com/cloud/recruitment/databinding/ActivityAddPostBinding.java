/*
 * Holds typed references to the views of the activity_add_post layout, so callers can use its text
 * fields, radio groups, buttons, image views and video player without looking each one up. Either
 * inflate overload builds the view tree from the layout resource and hands its root to bind. bind
 * finds every required view by id and returns a filled binding, or throws when an id is absent.
 * bind can also be called on a tree inflated elsewhere, as long as its root is a FrameLayout that
 * contains all the ids. Fields never change after construction, and getRoot returns the top view.
 */
package com.cloud.recruitment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.cloud.recruitment.R;
import com.cloud.recruitment.widget.BackTitleBar;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Implements ViewBinding so code that works with the interface can reach the root view through
 * getRoot without knowing the concrete layout.
 */
public final class ActivityAddPostBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts the view it receives to FrameLayout, so a tree with any
   * other root type fails with a ClassCastException even when every id is present.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final AppCompatEditText compensation;

  @NonNull
  public final Button deleteBtn;

  @NonNull
  public final ImageView deleteVideo;

  /**
   * Video player widget from the GSYVideoPlayer library, found by the same generic id lookup as
   * the plain views, so the view under this id must be this class or a subclass for the assignment
   * in bind to succeed.
   */
  @NonNull
  public final StandardGSYVideoPlayer detailPlayer;

  @NonNull
  public final AppCompatEditText edMonthNum;

  @NonNull
  public final AppCompatEditText edPeoNum;

  @NonNull
  public final AppCompatEditText edPostMoney;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final RadioButton fullTime;

  @NonNull
  public final EditText jobDetails;

  @NonNull
  public final AppCompatEditText jobName;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llNums;

  @NonNull
  public final RadioButton partTimeJob;

  @NonNull
  public final EditText phone;

  @NonNull
  public final RadioGroup positionType;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbHulf;

  @NonNull
  public final EditText recruiter;

  @NonNull
  public final Button releaseBtn;

  @NonNull
  public final RadioGroup rgPostType;

  @NonNull
  public final ImageView selectImage;

  @NonNull
  public final CheckBox shelvesBtn;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final BackTitleBar titleBar;

  @NonNull
  public final TextView tvCheckType;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceType;

  @NonNull
  public final RelativeLayout videoLayout;

  @NonNull
  public final ImageView videoPreview;

  private ActivityAddPostBinding(@NonNull FrameLayout rootView, @NonNull TextView address,
      @NonNull LinearLayout addressLayout, @NonNull AppCompatEditText compensation,
      @NonNull Button deleteBtn, @NonNull ImageView deleteVideo,
      @NonNull StandardGSYVideoPlayer detailPlayer, @NonNull AppCompatEditText edMonthNum,
      @NonNull AppCompatEditText edPeoNum, @NonNull AppCompatEditText edPostMoney,
      @NonNull TextView endTime, @NonNull RadioButton fullTime, @NonNull EditText jobDetails,
      @NonNull AppCompatEditText jobName, @NonNull LinearLayout llEdit,
      @NonNull LinearLayout llNums, @NonNull RadioButton partTimeJob, @NonNull EditText phone,
      @NonNull RadioGroup positionType, @NonNull RadioButton rbAll, @NonNull RadioButton rbHulf,
      @NonNull EditText recruiter, @NonNull Button releaseBtn, @NonNull RadioGroup rgPostType,
      @NonNull ImageView selectImage, @NonNull CheckBox shelvesBtn, @NonNull TextView startTime,
      @NonNull BackTitleBar titleBar, @NonNull TextView tvCheckType, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceType, @NonNull RelativeLayout videoLayout,
      @NonNull ImageView videoPreview) {
    this.rootView = rootView;
    this.address = address;
    this.addressLayout = addressLayout;
    this.compensation = compensation;
    this.deleteBtn = deleteBtn;
    this.deleteVideo = deleteVideo;
    this.detailPlayer = detailPlayer;
    this.edMonthNum = edMonthNum;
    this.edPeoNum = edPeoNum;
    this.edPostMoney = edPostMoney;
    this.endTime = endTime;
    this.fullTime = fullTime;
    this.jobDetails = jobDetails;
    this.jobName = jobName;
    this.llEdit = llEdit;
    this.llNums = llNums;
    this.partTimeJob = partTimeJob;
    this.phone = phone;
    this.positionType = positionType;
    this.rbAll = rbAll;
    this.rbHulf = rbHulf;
    this.recruiter = recruiter;
    this.releaseBtn = releaseBtn;
    this.rgPostType = rgPostType;
    this.selectImage = selectImage;
    this.shelvesBtn = shelvesBtn;
    this.startTime = startTime;
    this.titleBar = titleBar;
    this.tvCheckType = tvCheckType;
    this.tvPrice = tvPrice;
    this.tvPriceType = tvPriceType;
    this.videoLayout = videoLayout;
    this.videoPreview = videoPreview;
  }

  /**
   * Returns the FrameLayout that bind received, narrowing the ViewBinding return type so callers
   * need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root element's layout_ attributes are not
   * turned into LayoutParams until the caller adds the view to a container.
   */
  @NonNull
  public static ActivityAddPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent, because parent.addView is called
   * on it without a check.
   */
  @NonNull
  public static ActivityAddPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false builds LayoutParams for the root that suit
    // the parent's type, yet still returns the inflated root rather than the parent, so bind
    // receives the layout's own top view.
    View root = inflater.inflate(R.layout.activity_add_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so if bind throws, the inflated tree has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Looks up each required id in a fixed order within rootView's hierarchy; findViewById also
   * checks rootView itself and returns the first match it finds, so duplicate ids resolve to
   * whichever view it reaches first.
   */
  @NonNull
  public static ActivityAddPostBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // error path, with id still holding the id that failed.
    missingId: {
      // Example: if the layout has every id up to delete_btn but lacks delete_video, the first
      // four lookups succeed, id is left at R.id.delete_video, and the exception names that entry;
      // later ids are never checked, so a second missing view appears only once the first is
      // restored.
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_layout;
      LinearLayout addressLayout = rootView.findViewById(id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.compensation;
      AppCompatEditText compensation = rootView.findViewById(id);
      if (compensation == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      Button deleteBtn = rootView.findViewById(id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.delete_video;
      ImageView deleteVideo = rootView.findViewById(id);
      if (deleteVideo == null) {
        break missingId;
      }

      id = R.id.detail_player;
      StandardGSYVideoPlayer detailPlayer = rootView.findViewById(id);
      if (detailPlayer == null) {
        break missingId;
      }

      id = R.id.ed_month_num;
      AppCompatEditText edMonthNum = rootView.findViewById(id);
      if (edMonthNum == null) {
        break missingId;
      }

      id = R.id.ed_peo_num;
      AppCompatEditText edPeoNum = rootView.findViewById(id);
      if (edPeoNum == null) {
        break missingId;
      }

      id = R.id.ed_post_money;
      AppCompatEditText edPostMoney = rootView.findViewById(id);
      if (edPostMoney == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.full_time;
      RadioButton fullTime = rootView.findViewById(id);
      if (fullTime == null) {
        break missingId;
      }

      id = R.id.job_details;
      EditText jobDetails = rootView.findViewById(id);
      if (jobDetails == null) {
        break missingId;
      }

      id = R.id.job_name;
      AppCompatEditText jobName = rootView.findViewById(id);
      if (jobName == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = rootView.findViewById(id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_nums;
      LinearLayout llNums = rootView.findViewById(id);
      if (llNums == null) {
        break missingId;
      }

      id = R.id.part_time_job;
      RadioButton partTimeJob = rootView.findViewById(id);
      if (partTimeJob == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.position_type;
      RadioGroup positionType = rootView.findViewById(id);
      if (positionType == null) {
        break missingId;
      }

      id = R.id.rb_all;
      RadioButton rbAll = rootView.findViewById(id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rb_hulf;
      RadioButton rbHulf = rootView.findViewById(id);
      if (rbHulf == null) {
        break missingId;
      }

      id = R.id.recruiter;
      EditText recruiter = rootView.findViewById(id);
      if (recruiter == null) {
        break missingId;
      }

      id = R.id.release_btn;
      Button releaseBtn = rootView.findViewById(id);
      if (releaseBtn == null) {
        break missingId;
      }

      id = R.id.rg_post_type;
      RadioGroup rgPostType = rootView.findViewById(id);
      if (rgPostType == null) {
        break missingId;
      }

      id = R.id.select_image;
      ImageView selectImage = rootView.findViewById(id);
      if (selectImage == null) {
        break missingId;
      }

      id = R.id.shelves_btn;
      CheckBox shelvesBtn = rootView.findViewById(id);
      if (shelvesBtn == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.titleBar;
      BackTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_check_type;
      TextView tvCheckType = rootView.findViewById(id);
      if (tvCheckType == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_type;
      TextView tvPriceType = rootView.findViewById(id);
      if (tvPriceType == null) {
        break missingId;
      }

      id = R.id.video_layout;
      RelativeLayout videoLayout = rootView.findViewById(id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.video_preview;
      ImageView videoPreview = rootView.findViewById(id);
      if (videoPreview == null) {
        break missingId;
      }

      // Reached only when all 32 lookups returned non-null; the FrameLayout cast happens here,
      // after the id checks, so a wrong root type is reported only for a layout that has every id.
      return new ActivityAddPostBinding((FrameLayout) rootView, address, addressLayout,
          compensation, deleteBtn, deleteVideo, detailPlayer, edMonthNum, edPeoNum, edPostMoney,
          endTime, fullTime, jobDetails, jobName, llEdit, llNums, partTimeJob, phone, positionType,
          rbAll, rbHulf, recruiter, releaseBtn, rgPostType, selectImage, shelvesBtn, startTime,
          titleBar, tvCheckType, tvPrice, tvPriceType, videoLayout, videoPreview);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows the layout's id name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means every normal return from bind yields a complete
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
