/*
 * Binds the dialog_comment layout, a RelativeLayout root, to five typed child fields: the
 * editContent and textPlTS texts, the imageClose image, a SmartRefreshLayout and the rvList
 * RecyclerView. inflate builds the view tree and hands its root to bind. bind finds the children
 * in a fixed order, fails on the first one missing, and builds the instance only when all five are
 * present. The fields are final, so a binding always refers to the views it was bound to.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class DialogCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView editContent;

  @NonNull
  public final ImageView imageClose;

  /**
   * A SmartRefreshLayout from the com.scwang library, looked up under the refreshLayout id like
   * the other children.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView textPlTS;

  private DialogCommentBinding(@NonNull RelativeLayout rootView, @NonNull TextView editContent,
      @NonNull ImageView imageClose, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvList, @NonNull TextView textPlTS) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.imageClose = imageClose;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.textPlTS = textPlTS;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout parameters suited to
    // that parent, while the method still returns the root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_comment, parent, false);
    // Here parent must be non-null, since addView is called on it. The one-argument inflate always
    // passes false and never reaches this.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentBinding bind(@NonNull View rootView) {
    int id;
    // Searches run editContent, imageClose, refreshLayout, rvList, textPlTS, and id is overwritten
    // before each one, so the break leaves it on the missing view. With both editContent and
    // rvList absent, only editContent is reported, because the search stops there.
    missingId: {
      id = R.id.editContent;
      TextView editContent = rootView.findViewById(id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.imageClose;
      ImageView imageClose = rootView.findViewById(id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.textPlTS;
      TextView textPlTS = rootView.findViewById(id);
      if (textPlTS == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a RelativeLayout; any other root type
      // throws ClassCastException.
      return new DialogCommentBinding((RelativeLayout) rootView, editContent, imageClose,
          refreshLayout, rvList, textPlTS);
    }
    // The message carries the resource name of the missing id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
