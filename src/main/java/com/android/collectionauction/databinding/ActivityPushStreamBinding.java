/*
 * Wraps the push stream layout, whose one required child is a TUIPusherView under the
 * anchor_pusher_view id, held inside a LinearLayout root. Both inflate overloads end in bind,
 * which finds that view or fails with a NullPointerException that names the id.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;
import com.tencent.qcloud.tuikit.tuipusher.view.TUIPusherView;

public final class ActivityPushStreamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TUIPusherView anchorPusherView;

  private ActivityPushStreamBinding(@NonNull LinearLayout rootView,
      @NonNull TUIPusherView anchorPusherView) {
    this.rootView = rootView;
    this.anchorPusherView = anchorPusherView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand only when asked, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_push_stream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushStreamBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id uses underscores while the field is camel case; renaming the id in the layout means
      // changing this R.id reference too.
      id = R.id.anchor_pusher_view;
      TUIPusherView anchorPusherView = rootView.findViewById(id);
      if (anchorPusherView == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes bind was given this layout's own root.
      return new ActivityPushStreamBinding((LinearLayout) rootView, anchorPusherView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
