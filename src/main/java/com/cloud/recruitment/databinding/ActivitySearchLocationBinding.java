/*
 * Binds the location search screen: a LinearLayout root, a search button, a keyword EditText, a
 * Baidu MapView, a RecyclerView and a title bar. Either inflate overload builds the tree from
 * activity_search_location and passes it to bind. bind looks up five children by id and builds the
 * object only when all are found. The root is exposed twice, as the private rootView and the
 * public activityMain.
 */
package com.cloud.recruitment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.MapView;
import com.cloud.recruitment.R;
import com.cloud.recruitment.widget.BackTitleBar;

public final class ActivitySearchLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind takes it from the root itself rather than through an id lookup.
   */
  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final EditText keyWord;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView poiList;

  @NonNull
  public final BackTitleBar titleBar;

  private ActivitySearchLocationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMain, @NonNull Button btnSearch, @NonNull EditText keyWord,
      @NonNull MapView mapView, @NonNull RecyclerView poiList, @NonNull BackTitleBar titleBar) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.btnSearch = btnSearch;
    this.keyWord = keyWord;
    this.mapView = mapView;
    this.poiList = poiList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast directly instead of searched for, so it can never trigger the
      // missing-view exception. A root that is not a LinearLayout throws a ClassCastException
      // here, before any lookup.
      LinearLayout activityMain = (LinearLayout) rootView;

      id = R.id.btn_search;
      Button btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.keyWord;
      EditText keyWord = rootView.findViewById(id);
      if (keyWord == null) {
        break missingId;
      }

      // The MapView is only located here; the binding forwards no lifecycle calls to it.
      id = R.id.map_view;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.poi_list;
      RecyclerView poiList = rootView.findViewById(id);
      if (poiList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      BackTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivitySearchLocationBinding((LinearLayout) rootView, activityMain, btnSearch,
          keyWord, mapView, poiList, titleBar);
    }
    // Reached only by breaking out above, with id holding the first absent view among the five
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
