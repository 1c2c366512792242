/*
 * Binds the activity_myauction layout: a top bar wrapped in LayoutPublicTopWhiteBinding, an
 * XTabLayout and a ViewPager. inflate builds the view tree and hands it to bind. bind resolves the
 * three ids in the order top bar, tab layout, pager. It throws a NullPointerException naming the
 * first id that lookup cannot find.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.android.collectionauction.R;
import com.androidkun.xtablayout.XTabLayout;

public final class ActivityMyauctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutPublicTopWhiteBinding layoutTop;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPagerMyAuction;

  /**
   * Private, so the three references are always non-null values that bind has already checked.
   */
  private ActivityMyauctionBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutPublicTopWhiteBinding layoutTop, @NonNull XTabLayout tabLayout,
      @NonNull ViewPager viewPagerMyAuction) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
    this.tabLayout = tabLayout;
    this.viewPagerMyAuction = viewPagerMyAuction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyauctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent given here only shapes the root's layout params while inflating. addView then
   * attaches the root if asked, and throws NullPointerException when asked with a null parent.
   */
  @NonNull
  public static ActivityMyauctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_myauction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyauctionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.layoutTop;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      // The nested binding is created as soon as the top bar is found, before the later lookups.
      // If tabLayout then turns out to be missing, that object is dropped when the exception is
      // thrown.
      LayoutPublicTopWhiteBinding binding_layoutTop = LayoutPublicTopWhiteBinding.bind(layoutTop);

      id = R.id.tabLayout;
      XTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPagerMyAuction;
      ViewPager viewPagerMyAuction = rootView.findViewById(id);
      if (viewPagerMyAuction == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the given root is a LinearLayout.
      return new ActivityMyauctionBinding((LinearLayout) rootView, binding_layoutTop, tabLayout,
          viewPagerMyAuction);
    }
    // For a missing pager, the message ends with id/viewPagerMyAuction after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
