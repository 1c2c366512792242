/*
 * Binds the activity_appraiser_details layout into one holder of twenty-two typed view references.
 * The views include third-party widgets: a CircleImageView, a SmartRefreshLayout and an
 * XTabLayout. inflate creates the view tree and then always goes through bind, which checks each
 * id in turn. The first id that is absent ends the lookup with a NullPointerException naming it.
 * Only after every view is found does bind call the private constructor, so no field of a returned
 * holder is null. getRoot returns the same RelativeLayout that bind received.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;
import com.androidkun.xtablayout.XTabLayout;
import com.chaopin.commoncore.widget.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityAppraiserDetailsBinding implements ViewBinding {
  /**
   * Outermost view of the layout. bind casts its argument to RelativeLayout, so this is set only
   * when the root really has that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnFollow;

  @NonNull
  public final Button btnSqJd;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CircleImageView imageAvatar;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageXxz;

  @NonNull
  public final LinearLayout layoutAvatar;

  @NonNull
  public final LinearLayout layoutMsg;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvJdTc;

  @NonNull
  public final RecyclerView rvJdsp;

  @NonNull
  public final RecyclerView rvTwjd;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final TextView textDes;

  @NonNull
  public final TextView textFans;

  @NonNull
  public final TextView textFollows;

  @NonNull
  public final TextView textLikes;

  @NonNull
  public final TextView textLjJd;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textNickName;

  @NonNull
  public final View viewLine;

  /**
   * Arguments follow the same order as bind's lookups. Fields are final and never reassigned after
   * this point.
   */
  private ActivityAppraiserDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnFollow, @NonNull Button btnSqJd, @NonNull ImageView image,
      @NonNull CircleImageView imageAvatar, @NonNull ImageView imageBack,
      @NonNull ImageView imageXxz, @NonNull LinearLayout layoutAvatar,
      @NonNull LinearLayout layoutMsg, @NonNull RelativeLayout layoutTop,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvJdTc,
      @NonNull RecyclerView rvJdsp, @NonNull RecyclerView rvTwjd, @NonNull XTabLayout tabLayout,
      @NonNull TextView textDes, @NonNull TextView textFans, @NonNull TextView textFollows,
      @NonNull TextView textLikes, @NonNull TextView textLjJd, @NonNull TextView textName,
      @NonNull TextView textNickName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.btnSqJd = btnSqJd;
    this.image = image;
    this.imageAvatar = imageAvatar;
    this.imageBack = imageBack;
    this.imageXxz = imageXxz;
    this.layoutAvatar = layoutAvatar;
    this.layoutMsg = layoutMsg;
    this.layoutTop = layoutTop;
    this.refreshLayout = refreshLayout;
    this.rvJdTc = rvJdTc;
    this.rvJdsp = rvJdsp;
    this.rvTwjd = rvTwjd;
    this.tabLayout = tabLayout;
    this.textDes = textDes;
    this.textFans = textFans;
    this.textFollows = textFollows;
    this.textLikes = textLikes;
    this.textLjJd = textLjJd;
    this.textName = textName;
    this.textNickName = textNickName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppraiserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the new tree stays detached and
    // its root layout parameters are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppraiserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root pointing at the layout's own top view, which
    // bind needs. Attaching happens separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_appraiser_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in the same order as the constructor's parameters and returns a new holder
   * on each call, because nothing is cached between calls.
   */
  @NonNull
  public static ActivityAppraiserDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.btnFollow;
      Button btnFollow = rootView.findViewById(id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btnSqJd;
      Button btnSqJd = rootView.findViewById(id);
      if (btnSqJd == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageAvatar;
      // The lookup is cast straight to CircleImageView. If the tree has a view with this id of
      // another class, a ClassCastException is thrown rather than the missing-view error.
      CircleImageView imageAvatar = rootView.findViewById(id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageXxz;
      ImageView imageXxz = rootView.findViewById(id);
      if (imageXxz == null) {
        break missingId;
      }

      id = R.id.layoutAvatar;
      LinearLayout layoutAvatar = rootView.findViewById(id);
      if (layoutAvatar == null) {
        break missingId;
      }

      id = R.id.layoutMsg;
      LinearLayout layoutMsg = rootView.findViewById(id);
      if (layoutMsg == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      RelativeLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The refresh container is only found here. How it behaves is left to the code that uses the
      // holder.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvJdTc;
      RecyclerView rvJdTc = rootView.findViewById(id);
      if (rvJdTc == null) {
        break missingId;
      }

      id = R.id.rvJdsp;
      RecyclerView rvJdsp = rootView.findViewById(id);
      if (rvJdsp == null) {
        break missingId;
      }

      id = R.id.rvTwjd;
      RecyclerView rvTwjd = rootView.findViewById(id);
      if (rvTwjd == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // XTabLayout comes from a library, so the layout must declare that exact widget class for
      // this id, or the cast fails.
      XTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textDes;
      TextView textDes = rootView.findViewById(id);
      if (textDes == null) {
        break missingId;
      }

      id = R.id.textFans;
      TextView textFans = rootView.findViewById(id);
      if (textFans == null) {
        break missingId;
      }

      id = R.id.textFollows;
      TextView textFollows = rootView.findViewById(id);
      if (textFollows == null) {
        break missingId;
      }

      id = R.id.textLikes;
      TextView textLikes = rootView.findViewById(id);
      if (textLikes == null) {
        break missingId;
      }

      id = R.id.textLjJd;
      TextView textLjJd = rootView.findViewById(id);
      if (textLjJd == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textNickName;
      TextView textNickName = rootView.findViewById(id);
      if (textNickName == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // Stored as a plain View, so any view class declared under this id passes the check.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast happens last, after all twenty-two views are found. A missing view is
      // therefore reported before a wrongly typed root would be.
      return new ActivityAppraiserDetailsBinding((RelativeLayout) rootView, btnFollow, btnSqJd,
          image, imageAvatar, imageBack, imageXxz, layoutAvatar, layoutMsg, layoutTop, refreshLayout,
          rvJdTc, rvJdsp, rvTwjd, tabLayout, textDes, textFans, textFollows, textLikes, textLjJd,
          textName, textNickName, viewLine);
    }
    // Only reached by a break. id then holds the first failed lookup; for example, if textFans was
    // absent, the message names that id in package:id/textFans form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
