/*
 * Gives typed access to the views of the activity_userdetails layout, whose root is a
 * RelativeLayout. Both inflate overloads end in bind, which looks up each required child by ID,
 * throws if any is absent, and otherwise hands all of them to the private constructor. The fields
 * are final, so one instance keeps pointing at the same view objects.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.android.collectionauction.R;
import com.androidkun.xtablayout.XTabLayout;

public final class ActivityUserdetailsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, whose return type is narrowed from View to
   * RelativeLayout so callers get the concrete type without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final LinearLayout layoutAvatar;

  @NonNull
  public final LinearLayout layoutMsg;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final TextView textTalk;

  @NonNull
  public final View view;

  @NonNull
  public final ViewPager viewPagerUser;

  private ActivityUserdetailsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull ImageView imageBack, @NonNull LinearLayout layoutAvatar,
      @NonNull LinearLayout layoutMsg, @NonNull RelativeLayout layoutTop,
      @NonNull XTabLayout tabLayout, @NonNull TextView textTalk, @NonNull View view,
      @NonNull ViewPager viewPagerUser) {
    this.rootView = rootView;
    this.image = image;
    this.imageBack = imageBack;
    this.layoutAvatar = layoutAvatar;
    this.layoutMsg = layoutMsg;
    this.layoutTop = layoutTop;
    this.tabLayout = tabLayout;
    this.textTalk = textTalk;
    this.view = view;
    this.viewPagerUser = viewPagerUser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params are resolved against it, but attachment is left false
    // here and done by hand below; the value returned is therefore always the inflated layout
    // root, not the parent.
    View root = inflater.inflate(R.layout.activity_userdetails, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, so callers that
      // attach must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserdetailsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its ID in id before searching, so a break leaves id holding the first
    // missing view in lookup order: if image is found but imageBack is not, the block exits at
    // imageBack and the message names that ID.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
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

      id = R.id.tabLayout;
      XTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textTalk;
      TextView textTalk = rootView.findViewById(id);
      if (textTalk == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewPagerUser;
      ViewPager viewPagerUser = rootView.findViewById(id);
      if (viewPagerUser == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException even after
      // every child was found.
      return new ActivityUserdetailsBinding((RelativeLayout) rootView, image, imageBack,
          layoutAvatar, layoutMsg, layoutTop, tabLayout, textTalk, view, viewPagerUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
