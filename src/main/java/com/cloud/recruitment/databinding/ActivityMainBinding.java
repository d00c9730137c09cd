/*
 * Gives typed access to the main screen's views: a bottom navigation row with three items and a
 * fragment container. inflate builds R.layout.activity_main and passes the root to bind. bind
 * resolves five views by ID, and each search covers the root and its descendants. Only a fully
 * resolved set produces a binding; the first missing ID ends bind with a NullPointerException
 * naming that ID. The root reference stays private and is read through getRoot.
 */
package com.cloud.recruitment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.cloud.recruitment.R;
import com.cloud.recruitment.widget.BottomNavigationItem;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomNavigationLayout;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  /**
   * The three BottomNavigationItem fields are separate views found by distinct IDs; nothing here
   * groups them or tracks which one is selected.
   */
  @NonNull
  public final BottomNavigationItem navigationItemHome;

  @NonNull
  public final BottomNavigationItem navigationItemLottery;

  @NonNull
  public final BottomNavigationItem navigationItemMyPage;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomNavigationLayout,
      @NonNull FragmentContainerView fragmentContainerView,
      @NonNull BottomNavigationItem navigationItemHome,
      @NonNull BottomNavigationItem navigationItemLottery,
      @NonNull BottomNavigationItem navigationItemMyPage) {
    this.rootView = rootView;
    this.bottomNavigationLayout = bottomNavigationLayout;
    this.fragmentContainerView = fragmentContainerView;
    this.navigationItemHome = navigationItemHome;
    this.navigationItemLottery = navigationItemLottery;
    this.navigationItemMyPage = navigationItemMyPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent and attachToParent false, the root is inflated with the parent's layout params
   * but left detached, for callers that add it later.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run bottom_navigation_layout, fragment_container_view, then the three navigation
    // items; if two views are missing, only the earlier one is reported.
    missingId: {
      id = R.id.bottom_navigation_layout;
      LinearLayout bottomNavigationLayout = (LinearLayout) rootView.findViewById(id);
      if (bottomNavigationLayout == null) {
        break missingId;
      }

      id = R.id.fragment_container_view;
      FragmentContainerView fragmentContainerView = (FragmentContainerView) rootView.findViewById(id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.navigation_item_home;
      BottomNavigationItem navigationItemHome = (BottomNavigationItem) rootView.findViewById(id);
      if (navigationItemHome == null) {
        break missingId;
      }

      id = R.id.navigation_item_lottery;
      BottomNavigationItem navigationItemLottery = (BottomNavigationItem) rootView.findViewById(id);
      if (navigationItemLottery == null) {
        break missingId;
      }

      id = R.id.navigation_item_my_page;
      BottomNavigationItem navigationItemMyPage = (BottomNavigationItem) rootView.findViewById(id);
      if (navigationItemMyPage == null) {
        break missingId;
      }

      // The cast of rootView is unchecked until here; a root that is not a LinearLayout throws
      // ClassCastException after all lookups pass.
      return new ActivityMainBinding((LinearLayout) rootView, bottomNavigationLayout,
          fragmentContainerView, navigationItemHome, navigationItemLottery, navigationItemMyPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
