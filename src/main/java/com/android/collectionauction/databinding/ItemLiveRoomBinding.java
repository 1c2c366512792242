/*
 * Wraps the item_live_room layout, whose RelativeLayout root holds two sections exposed as nested
 * bindings rather than plain views. bind finds each section by id, passes it to that section's own
 * bind, then combines the two results; inflate only creates the view and calls bind.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;

public final class ItemLiveRoomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding built from the view with id layoutAnchor, not that view itself.
   */
  @NonNull
  public final LayoutAnchorRoomBinding layoutAnchor;

  @NonNull
  public final LayoutAudienceRoomBinding layoutAudience;

  private ItemLiveRoomBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutAnchorRoomBinding layoutAnchor,
      @NonNull LayoutAudienceRoomBinding layoutAudience) {
    this.rootView = rootView;
    this.layoutAnchor = layoutAnchor;
    this.layoutAudience = layoutAudience;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveRoomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutAnchor;
      View layoutAnchor = rootView.findViewById(id);
      if (layoutAnchor == null) {
        break missingId;
      }
      // The anchor view is bound here, before the audience view is even looked up, so the two
      // nested binds run in this order.
      LayoutAnchorRoomBinding binding_layoutAnchor = LayoutAnchorRoomBinding.bind(layoutAnchor);

      id = R.id.layoutAudience;
      View layoutAudience = rootView.findViewById(id);
      if (layoutAudience == null) {
        break missingId;
      }
      LayoutAudienceRoomBinding binding_layoutAudience = LayoutAudienceRoomBinding.bind(layoutAudience);

      return new ItemLiveRoomBinding((RelativeLayout) rootView, binding_layoutAnchor,
          binding_layoutAudience);
    }
    // Only a missing layoutAnchor or layoutAudience view leads here, and id holds whichever was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
