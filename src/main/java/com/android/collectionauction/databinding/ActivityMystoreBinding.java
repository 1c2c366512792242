/*
 * Binds the activity_mystore layout: a LinearLayout root with an ImageView, an inner LinearLayout,
 * eight RelativeLayout rows and an included header. The two inflate overloads create the tree and
 * defer to bind. bind resolves ids in declaration order and builds the binding only when all are
 * present; otherwise it throws with the first absent id's resource name. The header is the last
 * lookup and the only one turned into a nested LayoutPublicTopWhiteBinding. The private
 * constructor sets each final field once.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;

public final class ActivityMystoreBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is obtained by casting the view given to bind, so the layout root must
   * be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageStoreWdXx;

  /**
   * Looked up by R.id.layout and typed as LinearLayout, separately from rootView, which bind
   * receives directly.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RelativeLayout layoutAuction;

  @NonNull
  public final RelativeLayout layoutCollectionManagement;

  @NonNull
  public final RelativeLayout layoutCoupon;

  @NonNull
  public final RelativeLayout layoutSellOrder;

  @NonNull
  public final RelativeLayout layoutSpikeActivity;

  @NonNull
  public final RelativeLayout layoutStoreAddress;

  @NonNull
  public final RelativeLayout layoutStoreRevenue;

  @NonNull
  public final RelativeLayout layoutStoreSettled;

  /**
   * Holds a nested binding for the included header rather than a widget, so the header's views are
   * reached through this object.
   */
  @NonNull
  public final LayoutPublicTopWhiteBinding layoutTop;

  private ActivityMystoreBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageStoreWdXx, @NonNull LinearLayout layout,
      @NonNull RelativeLayout layoutAuction,
      @NonNull RelativeLayout layoutCollectionManagement,
      @NonNull RelativeLayout layoutCoupon, @NonNull RelativeLayout layoutSellOrder,
      @NonNull RelativeLayout layoutSpikeActivity,
      @NonNull RelativeLayout layoutStoreAddress, @NonNull RelativeLayout layoutStoreRevenue,
      @NonNull RelativeLayout layoutStoreSettled,
      @NonNull LayoutPublicTopWhiteBinding layoutTop) {
    this.rootView = rootView;
    this.imageStoreWdXx = imageStoreWdXx;
    this.layout = layout;
    this.layoutAuction = layoutAuction;
    this.layoutCollectionManagement = layoutCollectionManagement;
    this.layoutCoupon = layoutCoupon;
    this.layoutSellOrder = layoutSellOrder;
    this.layoutSpikeActivity = layoutSpikeActivity;
    this.layoutStoreAddress = layoutStoreAddress;
    this.layoutStoreRevenue = layoutStoreRevenue;
    this.layoutStoreSettled = layoutStoreSettled;
    this.layoutTop = layoutTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMystoreBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMystoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, because with attach true LayoutInflater returns the parent,
    // and bind would then cast and search the wrong view. parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_mystore, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMystoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A null lookup breaks to the code after this block. It skips the return and reaches the
    // exception with id naming the failed lookup.
    missingId: {
      // Example: if imageStoreWdXx and layoutCoupon are both missing, the first check breaks
      // immediately, so the message names imageStoreWdXx and no later lookup runs.
      id = R.id.imageStoreWdXx;
      ImageView imageStoreWdXx = rootView.findViewById(id);
      if (imageStoreWdXx == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layoutAuction;
      RelativeLayout layoutAuction = rootView.findViewById(id);
      if (layoutAuction == null) {
        break missingId;
      }

      id = R.id.layoutCollectionManagement;
      RelativeLayout layoutCollectionManagement = rootView.findViewById(id);
      if (layoutCollectionManagement == null) {
        break missingId;
      }

      id = R.id.layoutCoupon;
      RelativeLayout layoutCoupon = rootView.findViewById(id);
      if (layoutCoupon == null) {
        break missingId;
      }

      id = R.id.layoutSellOrder;
      RelativeLayout layoutSellOrder = rootView.findViewById(id);
      if (layoutSellOrder == null) {
        break missingId;
      }

      id = R.id.layoutSpikeActivity;
      RelativeLayout layoutSpikeActivity = rootView.findViewById(id);
      if (layoutSpikeActivity == null) {
        break missingId;
      }

      id = R.id.layoutStoreAddress;
      RelativeLayout layoutStoreAddress = rootView.findViewById(id);
      if (layoutStoreAddress == null) {
        break missingId;
      }

      id = R.id.layoutStoreRevenue;
      RelativeLayout layoutStoreRevenue = rootView.findViewById(id);
      if (layoutStoreRevenue == null) {
        break missingId;
      }

      id = R.id.layoutStoreSettled;
      RelativeLayout layoutStoreSettled = rootView.findViewById(id);
      if (layoutStoreSettled == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      // Found as a plain View because only its nested binding is stored.
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      // Because the header is resolved last, the nested bind runs only after all ten earlier
      // lookups have succeeded.
      LayoutPublicTopWhiteBinding binding_layoutTop = LayoutPublicTopWhiteBinding.bind(layoutTop);

      // The cast requires rootView to be a LinearLayout. Every argument here has passed its null
      // check.
      return new ActivityMystoreBinding((LinearLayout) rootView, imageStoreWdXx, layout,
          layoutAuction, layoutCollectionManagement, layoutCoupon, layoutSellOrder,
          layoutSpikeActivity, layoutStoreAddress, layoutStoreRevenue, layoutStoreSettled,
          binding_layoutTop);
    }
    // getResourceName converts the stored numeric id into a readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
