/*
 * Gives typed access to the seven views of the activity_special_session_calendar layout, including
 * two RecyclerViews, rvDate and rvList, held as separate fields. Both inflate overloads end in
 * bind. bind finds each view, wraps the included top bar in LayoutPublicTopWhiteBinding, and calls
 * the private constructor. A binding is returned only when every lookup succeeds; otherwise a
 * NullPointerException names the first missing id.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySpecialSessionCalendarBinding implements ViewBinding {
  /**
   * bind casts the incoming root to LinearLayout, so the layout's top element must be a
   * LinearLayout or binding fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final LayoutPublicTopWhiteBinding layoutTop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvDate;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView textDate;

  private ActivitySpecialSessionCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageLeft, @NonNull ImageView imageRight,
      @NonNull LayoutPublicTopWhiteBinding layoutTop, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvDate, @NonNull RecyclerView rvList, @NonNull TextView textDate) {
    this.rootView = rootView;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.layoutTop = layoutTop;
    this.refreshLayout = refreshLayout;
    this.rvDate = rvDate;
    this.rvList = rvList;
    this.textDate = textDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialSessionCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root's layout_
    // attributes get no parent to produce layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialSessionCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; the parent only supplies layout params. When
    // attachToParent is true, parent must be non-null, since addView is called on it next.
    View root = inflater.inflate(R.layout.activity_special_session_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialSessionCalendarBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one falls through to the error below.
    int id;
    // Each failed lookup breaks out of this labeled block to the error lines after it. When all
    // seven lookups succeed, the return inside the block exits first.
    missingId: {
      id = R.id.imageLeft;
      ImageView imageLeft = rootView.findViewById(id);
      if (imageLeft == null) {
        break missingId;
      }

      id = R.id.imageRight;
      ImageView imageRight = rootView.findViewById(id);
      if (imageRight == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      // The top bar is looked up as a plain View and then bound through
      // LayoutPublicTopWhiteBinding.bind. Any exception from that call propagates before
      // refreshLayout and the later ids are checked.
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      LayoutPublicTopWhiteBinding binding_layoutTop = LayoutPublicTopWhiteBinding.bind(layoutTop);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvDate;
      RecyclerView rvDate = rootView.findViewById(id);
      if (rvDate == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.textDate;
      TextView textDate = rootView.findViewById(id);
      if (textDate == null) {
        break missingId;
      }

      return new ActivitySpecialSessionCalendarBinding((LinearLayout) rootView, imageLeft,
          imageRight, binding_layoutTop, refreshLayout, rvDate, rvList, textDate);
    }
    // For example, if rvDate is absent, imageLeft, imageRight, layoutTop and refreshLayout pass
    // and id stays R.id.rvDate. The message ends in id/rvDate, and rvList and textDate are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
