/*
 * Binds the activity_location_map layout to typed references for its map view and its title bar.
 * inflate builds the tree from that layout and hands the root to bind. bind finds map_view and
 * then titleBar by ID and wraps them in a binding with final fields. A missing view raises
 * NullPointerException naming the ID.
 */
package com.cloud.recruitment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.MapView;
import com.cloud.recruitment.R;
import com.cloud.recruitment.widget.BackTitleBar;

public final class ActivityLocationMapBinding implements ViewBinding {
  /**
   * The tree's root. bind casts the given root to LinearLayout after both lookups, so another root
   * type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The map view is only held here. No lifecycle calls are made on it by this binding.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final BackTitleBar titleBar;

  private ActivityLocationMapBinding(@NonNull LinearLayout rootView, @NonNull MapView mapView,
      @NonNull BackTitleBar titleBar) {
    this.rootView = rootView;
    this.mapView = mapView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate does not attach, so it returns the layout root that bind searches. attachToParent
    // then adds it to the parent, which must not be null.
    View root = inflater.inflate(R.layout.activity_location_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationMapBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves the missing view's ID. map_view is
    // checked before titleBar.
    missingId: {
      id = R.id.map_view;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      BackTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityLocationMapBinding((LinearLayout) rootView, mapView, titleBar);
    }
    // The failing ID's resource name is used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
