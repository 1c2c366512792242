// Stand-in for pager2banner (com.to.aboomy.pager2banner.Indicator): the page indicator a Banner shows over its pages.
package com.to.aboomy.pager2banner;

import android.view.View;

public interface Indicator {

    void initIndicatorCount(int pagerCount);

    void onPageSelected(int position);

    View getView();
}
