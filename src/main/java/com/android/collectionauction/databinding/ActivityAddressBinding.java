/*
 * Binds the activity_address layout's button, top bar and RecyclerView to typed fields. inflate
 * builds the layout unattached, adds it to a parent only on request, and hands it to bind. bind
 * checks the three ids in turn and throws a NullPointerException naming the first one that is
 * absent.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;

public final class ActivityAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddAddress;

  @NonNull
  public final LayoutPublicTopWhiteBinding layoutTop;

  /**
   * Only the view itself is bound; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView rvAddress;

  private ActivityAddressBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddAddress,
      @NonNull LayoutPublicTopWhiteBinding layoutTop, @NonNull RecyclerView rvAddress) {
    this.rootView = rootView;
    this.btnAddAddress = btnAddAddress;
    this.layoutTop = layoutTop;
    this.rvAddress = rvAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent; attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.activity_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btnAddAddress;
      Button btnAddAddress = rootView.findViewById(id);
      if (btnAddAddress == null) {
        break missingId;
      }

      // The top bar is found as a plain View and wrapped by LayoutPublicTopWhiteBinding.bind
      // before the next lookup.
      id = R.id.layoutTop;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      LayoutPublicTopWhiteBinding binding_layoutTop = LayoutPublicTopWhiteBinding.bind(layoutTop);

      id = R.id.rvAddress;
      RecyclerView rvAddress = rootView.findViewById(id);
      if (rvAddress == null) {
        break missingId;
      }

      return new ActivityAddressBinding((LinearLayout) rootView, btnAddAddress, binding_layoutTop,
          rvAddress);
    }
    // id still holds the last id tried, for example R.id.rvAddress if only that view is absent,
    // and the message gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
