/*
 * Gives typed access to the adapter_job_square layout: a root LinearLayout holding nine TextViews
 * and one ImageView. Either inflate overload builds the tree and forwards it to bind. bind
 * resolves all ten children by id, in the same order as the fields, and either builds the instance
 * or throws a NullPointerException naming the first missing id. The constructor is private, so
 * every instance has passed those checks, and every field is final and non-null.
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

public final class AdapterJobSquareBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the view that inflate attaches to a parent when asked.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView addressImage;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView compensation;

  @NonNull
  public final TextView fullTime;

  @NonNull
  public final TextView jobName;

  @NonNull
  public final TextView partTime;

  @NonNull
  public final TextView postDes;

  @NonNull
  public final TextView recruiter;

  @NonNull
  public final TextView tvCreateTime;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument is
   * non-null.
   */
  private AdapterJobSquareBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull ImageView addressImage, @NonNull TextView companyName,
      @NonNull TextView compensation, @NonNull TextView fullTime, @NonNull TextView jobName,
      @NonNull TextView partTime, @NonNull TextView postDes, @NonNull TextView recruiter,
      @NonNull TextView tvCreateTime) {
    this.rootView = rootView;
    this.address = address;
    this.addressImage = addressImage;
    this.companyName = companyName;
    this.compensation = compensation;
    this.fullTime = fullTime;
    this.jobName = jobName;
    this.partTime = partTime;
    this.postDes = postDes;
    this.recruiter = recruiter;
    this.tvCreateTime = tvCreateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterJobSquareBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterJobSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This passes false whatever attachToParent is, so the returned view is the layout root rather
    // than the parent. The addView below then attaches it only on request, and that step needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_job_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterJobSquareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Ten lookups run in sequence. A miss at any point skips all later ones, so only the first
    // absent id is reported.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_image;
      // Assigned to an ImageView, so if address_image belongs to a view of another type, a
      // ClassCastException is thrown here instead of the missing-view exception.
      ImageView addressImage = rootView.findViewById(id);
      if (addressImage == null) {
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

      id = R.id.full_time;
      TextView fullTime = rootView.findViewById(id);
      if (fullTime == null) {
        break missingId;
      }

      id = R.id.job_name;
      TextView jobName = rootView.findViewById(id);
      if (jobName == null) {
        break missingId;
      }

      id = R.id.part_time;
      TextView partTime = rootView.findViewById(id);
      if (partTime == null) {
        break missingId;
      }

      id = R.id.post_des;
      TextView postDes = rootView.findViewById(id);
      if (postDes == null) {
        break missingId;
      }

      id = R.id.recruiter;
      TextView recruiter = rootView.findViewById(id);
      if (recruiter == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      // This is reached only when all ten lookups succeed. The LinearLayout cast still fails with
      // ClassCastException for a root of another type.
      return new AdapterJobSquareBinding((LinearLayout) rootView, address, addressImage,
          companyName, compensation, fullTime, jobName, partTime, postDes, recruiter,
          tvCreateTime);
    }
    // id holds whichever lookup broke out. For example, if recruiter is missing, the eight lookups
    // before it pass and the message names id/recruiter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
