/*
 * Gives typed access to the back image, top bar, XTabLayout and ViewPager of the activity_jdfw
 * layout. inflate builds the tree and delegates to bind. bind checks the four IDs in order and
 * either returns a binding holding all of them or throws, naming the first missing one. Nothing
 * here links the tab layout to the pager; that is left to the caller.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.android.collectionauction.R;
import com.androidkun.xtablayout.XTabLayout;

public final class ActivityJdfwBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final XTabLayout tabLayout;

  /**
   * Held exactly as found, with no adapter set; any pager setup happens in the caller after
   * binding.
   */
  @NonNull
  public final ViewPager viewPagerJdFw;

  private ActivityJdfwBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageBack,
      @NonNull RelativeLayout layoutTop, @NonNull XTabLayout tabLayout,
      @NonNull ViewPager viewPagerJdFw) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.layoutTop = layoutTop;
    this.tabLayout = tabLayout;
    this.viewPagerJdFw = viewPagerJdFw;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJdfwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJdfwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_jdfw, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException, so
    // callers with no container should use the one-argument overload.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJdfwBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      RelativeLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      XTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPagerJdFw;
      ViewPager viewPagerJdFw = rootView.findViewById(id);
      if (viewPagerJdFw == null) {
        break missingId;
      }

      // All four lookups succeeded by this point; the cast still needs the root to be a
      // RelativeLayout.
      return new ActivityJdfwBinding((RelativeLayout) rootView, imageBack, layoutTop, tabLayout,
          viewPagerJdFw);
    }
    // For example, if imageBack and layoutTop exist but tabLayout does not, id is R.id.tabLayout
    // when the block exits, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
