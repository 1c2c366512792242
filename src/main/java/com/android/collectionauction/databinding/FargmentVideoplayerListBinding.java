/*
 * Binds the fargment_videoplayer_list layout, a RelativeLayout root with a description TextView
 * and a JzvdStdTikTok player. inflate leads into bind, which resolves the two children by ID and
 * throws on the first absent one. The root itself serves as layoutBg.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;
import com.android.collectionauction.widget.JzvdStdTikTok;

public final class FargmentVideoplayerListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutBg;

  @NonNull
  public final TextView tvVideoDes;

  @NonNull
  public final JzvdStdTikTok videoPlayer;

  private FargmentVideoplayerListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutBg, @NonNull TextView tvVideoDes,
      @NonNull JzvdStdTikTok videoPlayer) {
    this.rootView = rootView;
    this.layoutBg = layoutBg;
    this.tvVideoDes = tvVideoDes;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FargmentVideoplayerListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FargmentVideoplayerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; with attachToParent true the root is added to parent right after, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.fargment_videoplayer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FargmentVideoplayerListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed because the root is this view; a non-RelativeLayout root throws
      // ClassCastException before any child is searched.
      RelativeLayout layoutBg = (RelativeLayout) rootView;

      // id is set before each lookup so that a break leaves it naming the missing view; e.g. a
      // missing tv_video_des is reported and videoPlayer is never searched.
      id = R.id.tv_video_des;
      TextView tvVideoDes = rootView.findViewById(id);
      if (tvVideoDes == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      JzvdStdTikTok videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      return new FargmentVideoplayerListBinding((RelativeLayout) rootView, layoutBg, tvVideoDes,
          videoPlayer);
    }
    // getResourceName turns the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
