/*
 * Gives typed, direct references to the views of the activity_store layout so callers need no
 * repeated lookups. A binding is only made by bind, either on an existing view tree or through
 * inflate, which first builds the tree from the layout resource and may attach it to a parent.
 * bind finds nineteen child views by id in a fixed order and hands them, with the root cast to
 * RelativeLayout, to the private constructor. The first id that is not found ends the process with
 * a NullPointerException naming it. All fields are final, so each binding stays tied to the one
 * tree it was built from.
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
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;
import com.chaopin.commoncore.widget.CircleImageView;
import com.android.collectionauction.widget.NoScrollViewPager;

public final class ActivityStoreBinding implements ViewBinding {
  /**
   * The view handed to bind, kept private and exposed only through getRoot; unlike the public
   * fields it is not looked up by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnFollow;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageStoreCp;

  @NonNull
  public final ImageView imageStoreDt;

  /**
   * Declared as CircleImageView, so the layout element with this id must be that type or a
   * subclass; a different type fails in bind with a ClassCastException.
   */
  @NonNull
  public final CircleImageView imageStoreLogo;

  @NonNull
  public final ImageView imageStoreVideo;

  @NonNull
  public final RelativeLayout layoutKf;

  @NonNull
  public final RelativeLayout layoutStoreCp;

  @NonNull
  public final LinearLayout layoutStoreMsg;

  @NonNull
  public final RelativeLayout layoutStorePm;

  @NonNull
  public final RelativeLayout layoutStoreVideo;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final TextView textBzj;

  @NonNull
  public final TextView textStoreDes;

  @NonNull
  public final TextView textStoreFollows;

  @NonNull
  public final TextView textStoreName;

  @NonNull
  public final TextView textStoreStatus;

  @NonNull
  public final NoScrollViewPager viewPagerStore;

  @NonNull
  public final View viewTop;

  /**
   * Only bind calls this, and only after every lookup returned non-null, which keeps the NonNull
   * promise on each field; references are stored as given.
   */
  private ActivityStoreBinding(@NonNull RelativeLayout rootView, @NonNull Button btnFollow,
      @NonNull ImageView imageBack, @NonNull ImageView imageStoreCp,
      @NonNull ImageView imageStoreDt, @NonNull CircleImageView imageStoreLogo,
      @NonNull ImageView imageStoreVideo, @NonNull RelativeLayout layoutKf,
      @NonNull RelativeLayout layoutStoreCp, @NonNull LinearLayout layoutStoreMsg,
      @NonNull RelativeLayout layoutStorePm, @NonNull RelativeLayout layoutStoreVideo,
      @NonNull RelativeLayout layoutTop, @NonNull TextView textBzj, @NonNull TextView textStoreDes,
      @NonNull TextView textStoreFollows, @NonNull TextView textStoreName,
      @NonNull TextView textStoreStatus, @NonNull NoScrollViewPager viewPagerStore,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.imageBack = imageBack;
    this.imageStoreCp = imageStoreCp;
    this.imageStoreDt = imageStoreDt;
    this.imageStoreLogo = imageStoreLogo;
    this.imageStoreVideo = imageStoreVideo;
    this.layoutKf = layoutKf;
    this.layoutStoreCp = layoutStoreCp;
    this.layoutStoreMsg = layoutStoreMsg;
    this.layoutStorePm = layoutStorePm;
    this.layoutStoreVideo = layoutStoreVideo;
    this.layoutTop = layoutTop;
    this.textBzj = textBzj;
    this.textStoreDes = textStoreDes;
    this.textStoreFollows = textStoreFollows;
    this.textStoreName = textStoreName;
    this.textStoreStatus = textStoreStatus;
    this.viewPagerStore = viewPagerStore;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root object that bind received, with the return type narrowed from View to
    // RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's own
    // layout attributes are not applied at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the root gets layout params fitted to it, but attaching is left to
    // the step below, so attached and unattached trees reach bind the same way.
    View root = inflater.inflate(R.layout.activity_store, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return inside it, so
    // control reaches the throw below only when a view is missing. Lookup order decides which id
    // is reported: if both btnFollow and viewTop were absent, the message would name btnFollow.
    missingId: {
      id = R.id.btnFollow;
      // findViewById searches rootView and its descendants; the result is cast to the declared
      // type at this assignment, so a view with this id but another type throws ClassCastException
      // instead of taking the null path.
      Button btnFollow = rootView.findViewById(id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageStoreCp;
      ImageView imageStoreCp = rootView.findViewById(id);
      if (imageStoreCp == null) {
        break missingId;
      }

      id = R.id.imageStoreDt;
      ImageView imageStoreDt = rootView.findViewById(id);
      if (imageStoreDt == null) {
        break missingId;
      }

      id = R.id.imageStoreLogo;
      CircleImageView imageStoreLogo = rootView.findViewById(id);
      if (imageStoreLogo == null) {
        break missingId;
      }

      id = R.id.imageStoreVideo;
      ImageView imageStoreVideo = rootView.findViewById(id);
      if (imageStoreVideo == null) {
        break missingId;
      }

      id = R.id.layoutKf;
      RelativeLayout layoutKf = rootView.findViewById(id);
      if (layoutKf == null) {
        break missingId;
      }

      id = R.id.layoutStoreCp;
      RelativeLayout layoutStoreCp = rootView.findViewById(id);
      if (layoutStoreCp == null) {
        break missingId;
      }

      id = R.id.layoutStoreMsg;
      LinearLayout layoutStoreMsg = rootView.findViewById(id);
      if (layoutStoreMsg == null) {
        break missingId;
      }

      id = R.id.layoutStorePm;
      RelativeLayout layoutStorePm = rootView.findViewById(id);
      if (layoutStorePm == null) {
        break missingId;
      }

      id = R.id.layoutStoreVideo;
      RelativeLayout layoutStoreVideo = rootView.findViewById(id);
      if (layoutStoreVideo == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      RelativeLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.textBzj;
      TextView textBzj = rootView.findViewById(id);
      if (textBzj == null) {
        break missingId;
      }

      id = R.id.textStoreDes;
      TextView textStoreDes = rootView.findViewById(id);
      if (textStoreDes == null) {
        break missingId;
      }

      id = R.id.textStoreFollows;
      TextView textStoreFollows = rootView.findViewById(id);
      if (textStoreFollows == null) {
        break missingId;
      }

      id = R.id.textStoreName;
      TextView textStoreName = rootView.findViewById(id);
      if (textStoreName == null) {
        break missingId;
      }

      id = R.id.textStoreStatus;
      TextView textStoreStatus = rootView.findViewById(id);
      if (textStoreStatus == null) {
        break missingId;
      }

      id = R.id.viewPagerStore;
      NoScrollViewPager viewPagerStore = rootView.findViewById(id);
      if (viewPagerStore == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // The root is only cast here, after all children are found, so a root that is not a
      // RelativeLayout throws ClassCastException even when every child exists.
      return new ActivityStoreBinding((RelativeLayout) rootView, btnFollow, imageBack, imageStoreCp,
          imageStoreDt, imageStoreLogo, imageStoreVideo, layoutKf, layoutStoreCp, layoutStoreMsg,
          layoutStorePm, layoutStoreVideo, layoutTop, textBzj, textStoreDes, textStoreFollows,
          textStoreName, textStoreStatus, viewPagerStore, viewTop);
    }
    // Each id assignment comes just before its lookup, so id holds the one that failed;
    // getResourceName turns that integer into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
