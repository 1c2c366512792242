/*
 * Holds typed references for R.layout.activity_beans_details: a nested LayoutPublicTopWhiteBinding
 * for the top section, a SmartRefreshLayout, a RecyclerView and two TextViews. inflate builds the
 * tree and hands its root to bind. bind looks the five ids up in order and constructs the object
 * only when all are present. The first missing id ends the lookup with a NullPointerException
 * naming it.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityBeansDetailsBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Nested binding for the top section; its views are reached through it.
   */
  public final LayoutPublicTopWhiteBinding layoutTop;

  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView rvBeansList;

  public final TextView textDate;

  public final TextView textJdYe;

  /**
   * Private, so bind is the only way to create an instance, and it supplies only non-null
   * arguments.
   */
  private ActivityBeansDetailsBinding(LinearLayout rootView, LayoutPublicTopWhiteBinding layoutTop,
      SmartRefreshLayout refreshLayout, RecyclerView rvBeansList, TextView textDate,
      TextView textJdYe) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
    this.refreshLayout = refreshLayout;
    this.rvBeansList = rvBeansList;
    this.textDate = textDate;
    this.textJdYe = textJdYe;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityBeansDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBeansDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false keeps root as the layout's own top view, since with true the inflater would return
    // parent.
    View root = inflater.inflate(R.layout.activity_beans_details, parent, false);
    if (attachToParent) {
      // parent is used here without a null check, so a caller that sets attachToParent must pass
      // one.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBeansDetailsBinding bind(View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      // layoutTop is looked up first here, so the nested bind runs before any other view in this
      // layout is checked.
      id = R.id.layoutTop;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      // Any exception raised by the nested bind stops this method before refreshLayout,
      // rvBeansList and the text views are looked up.
      LayoutPublicTopWhiteBinding binding_layoutTop = LayoutPublicTopWhiteBinding.bind(layoutTop);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvBeansList;
      RecyclerView rvBeansList = rootView.findViewById(id);
      if (rvBeansList == null) {
        break missingId;
      }

      id = R.id.textDate;
      TextView textDate = rootView.findViewById(id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.textJdYe;
      TextView textJdYe = rootView.findViewById(id);
      if (textJdYe == null) {
        break missingId;
      }

      // The LinearLayout cast is reached only after all five lookups pass.
      return new ActivityBeansDetailsBinding((LinearLayout) rootView, binding_layoutTop,
          refreshLayout, rvBeansList, textDate, textJdYe);
    }
    // For example, if textDate and textJdYe were both missing, the message would end in
    // id/textDate, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
