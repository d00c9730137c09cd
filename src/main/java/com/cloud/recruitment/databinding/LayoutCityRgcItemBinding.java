/*
 * Wraps the layout_city_rgc_item layout: a LinearLayout root with one ImageView and three
 * TextViews held as final fields. inflate creates the tree and passes it to bind. bind looks up
 * imgLocate, namePrefix, poiAddress and poiResultName in that order and builds the binding only
 * when all four are present.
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

public final class LayoutCityRgcItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLocate;

  @NonNull
  public final TextView namePrefix;

  @NonNull
  public final TextView poiAddress;

  @NonNull
  public final TextView poiResultName;

  private LayoutCityRgcItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLocate,
      @NonNull TextView namePrefix, @NonNull TextView poiAddress, @NonNull TextView poiResultName) {
    this.rootView = rootView;
    this.imgLocate = imgLocate;
    this.namePrefix = namePrefix;
    this.poiAddress = poiAddress;
    this.poiResultName = poiResultName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCityRgcItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCityRgcItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The root is attached below just when attachToParent is
    // true, and then parent must not be null.
    View root = inflater.inflate(R.layout.layout_city_rgc_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCityRgcItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id tracks the latest lookup, so the break carries the failing id out of the block.
    missingId: {
      id = R.id.imgLocate;
      ImageView imgLocate = rootView.findViewById(id);
      if (imgLocate == null) {
        break missingId;
      }

      id = R.id.namePrefix;
      TextView namePrefix = rootView.findViewById(id);
      if (namePrefix == null) {
        break missingId;
      }

      id = R.id.poiAddress;
      TextView poiAddress = rootView.findViewById(id);
      if (poiAddress == null) {
        break missingId;
      }

      id = R.id.poiResultName;
      TextView poiResultName = rootView.findViewById(id);
      if (poiResultName == null) {
        break missingId;
      }

      // All four lookups have succeeded at this point. The root cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new LayoutCityRgcItemBinding((LinearLayout) rootView, imgLocate, namePrefix, poiAddress,
          poiResultName);
    }
    // If namePrefix and poiAddress are both missing, the message names namePrefix, the earlier
    // check, in package:id/namePrefix form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
