/*
 * Gives typed access to the activity_scan layout: a back image, a top row and a ZXingView from the
 * bingoogolapple QR code library. The inflate overloads create the layout and pass its root to
 * bind. bind checks the three ids in turn and builds the instance, or throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.android.collectionauction.R;

public final class ActivityScanBinding implements ViewBinding {
  /**
   * The layout's top element must be a FrameLayout, since bind casts the root to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final ZXingView zxingviewScan;

  private ActivityScanBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageBack,
      @NonNull RelativeLayout layoutTop, @NonNull ZXingView zxingviewScan) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.layoutTop = layoutTop;
    this.zxingviewScan = zxingviewScan;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater returns the new root itself, which bind needs;
    // attaching, if asked, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in "id".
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

      // The resource id is written with an underscore, while the field uses camel case; both refer
      // to the same scanner view.
      id = R.id.zxingview_scan;
      ZXingView zxingviewScan = rootView.findViewById(id);
      if (zxingviewScan == null) {
        break missingId;
      }

      return new ActivityScanBinding((FrameLayout) rootView, imageBack, layoutTop, zxingviewScan);
    }
    // Only a break reaches this line, with id holding the last id tried, which is the one not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
