/*
 * Binds the views of the activity_myinvite layout to typed final fields, so callers reach each
 * required view without repeated lookups. Both inflate overloads build the view tree from the
 * layout resource and hand its root to bind. bind looks up every child by id and either constructs
 * the binding or throws an exception naming the first id it could not find. The private
 * constructor sets every field once, and none of them change afterwards.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;

public final class ActivityMyinviteBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to NestedScrollView, so only a tree whose
   * root is a NestedScrollView can be bound.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageInvite;

  @NonNull
  public final ImageView imageLook;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final LinearLayout layoutMid;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final TextView textGoldenBean;

  @NonNull
  public final TextView textHdJd;

  @NonNull
  public final TextView textYqRs;

  private ActivityMyinviteBinding(@NonNull NestedScrollView rootView, @NonNull ImageView imageBack,
      @NonNull ImageView imageInvite, @NonNull ImageView imageLook, @NonNull ImageView imageTop,
      @NonNull LinearLayout layoutMid, @NonNull RelativeLayout layoutTop,
      @NonNull TextView textGoldenBean, @NonNull TextView textHdJd, @NonNull TextView textYqRs) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.imageInvite = imageInvite;
    this.imageLook = imageLook;
    this.imageTop = imageTop;
    this.layoutMid = layoutMid;
    this.layoutTop = layoutTop;
    this.textGoldenBean = textGoldenBean;
    this.textHdJd = textHdJd;
    this.textYqRs = textYqRs;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyinviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root is not given layout params from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyinviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because LayoutInflater would otherwise return the
    // parent instead of the layout root, and bind needs the root. The parent is still passed so
    // the root gets layout params that suit it.
    View root = inflater.inflate(R.layout.activity_myinvite, parent, false);
    if (attachToParent) {
      // Precondition: whenever attachToParent is true, parent must be non-null, because addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyinviteBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block. That skips the return and falls through to the
    // exception, with id still holding the id that failed.
    missingId: {
      // Lookups run in a fixed order. If imageLook and textHdJd are both absent, the break at
      // imageLook fires first, so the message names only imageLook.
      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageInvite;
      ImageView imageInvite = rootView.findViewById(id);
      if (imageInvite == null) {
        break missingId;
      }

      id = R.id.imageLook;
      ImageView imageLook = rootView.findViewById(id);
      if (imageLook == null) {
        break missingId;
      }

      id = R.id.imageTop;
      ImageView imageTop = rootView.findViewById(id);
      if (imageTop == null) {
        break missingId;
      }

      id = R.id.layoutMid;
      LinearLayout layoutMid = rootView.findViewById(id);
      if (layoutMid == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      RelativeLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.textGoldenBean;
      TextView textGoldenBean = rootView.findViewById(id);
      if (textGoldenBean == null) {
        break missingId;
      }

      id = R.id.textHdJd;
      TextView textHdJd = rootView.findViewById(id);
      if (textHdJd == null) {
        break missingId;
      }

      id = R.id.textYqRs;
      TextView textYqRs = rootView.findViewById(id);
      if (textYqRs == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast throws ClassCastException if rootView
      // is not a NestedScrollView.
      return new ActivityMyinviteBinding((NestedScrollView) rootView, imageBack, imageInvite,
          imageLook, imageTop, layoutMid, layoutTop, textGoldenBean, textHdJd, textYqRs);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
