/*
 * Wraps the activity_attention_list layout's top bar, tab strip and pager in one holder of typed
 * references. inflate builds the tree and hands its root to bind. bind finds each view in order
 * and throws on the first missing id. The top bar is kept as a nested LayoutPublicTopWhiteBinding,
 * built from the view found for layoutTop.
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

public final class ActivityAttentionListBinding implements ViewBinding {
  /**
   * Outermost view, which must be a LinearLayout because bind casts its argument to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutPublicTopWhiteBinding layoutTop;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPagerAttention;

  private ActivityAttentionListBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutPublicTopWhiteBinding layoutTop, @NonNull XTabLayout tabLayout,
      @NonNull ViewPager viewPagerAttention) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
    this.tabLayout = tabLayout;
    this.viewPagerAttention = viewPagerAttention;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttentionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttentionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that root is the layout's own view. The optional attach step after this
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_attention_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttentionListBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.layoutTop;
      // Found as a plain View and then given to LayoutPublicTopWhiteBinding.bind, so the field
      // holds that nested holder. This step runs before the tab and pager lookups.
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      LayoutPublicTopWhiteBinding binding_layoutTop = LayoutPublicTopWhiteBinding.bind(layoutTop);

      id = R.id.tabLayout;
      XTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPagerAttention;
      ViewPager viewPagerAttention = rootView.findViewById(id);
      if (viewPagerAttention == null) {
        break missingId;
      }

      return new ActivityAttentionListBinding((LinearLayout) rootView, binding_layoutTop, tabLayout,
          viewPagerAttention);
    }
    // id names whichever of the three lookups failed first. For example, a missing pager gives a
    // message ending in the resource name for viewPagerAttention.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
