/*
 * Exposes the four TextViews of the popu_special_auction_filter layout, under a LinearLayout root,
 * as final fields. Callers either inflate the layout, optionally attaching it to a parent, or pass
 * an existing root to bind. Both paths resolve textJpz, textQb, textYjs and textYzz by ID in that
 * order and construct the binding only when all four are present.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;

public final class PopuSpecialAuctionFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textJpz;

  @NonNull
  public final TextView textQb;

  @NonNull
  public final TextView textYjs;

  @NonNull
  public final TextView textYzz;

  private PopuSpecialAuctionFilterBinding(@NonNull LinearLayout rootView, @NonNull TextView textJpz,
      @NonNull TextView textQb, @NonNull TextView textYjs, @NonNull TextView textYzz) {
    this.rootView = rootView;
    this.textJpz = textJpz;
    this.textQb = textQb;
    this.textYjs = textYjs;
    this.textYzz = textYzz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuSpecialAuctionFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuSpecialAuctionFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; attachment happens only in the branch below, so
    // the view is added to parent at most once.
    View root = inflater.inflate(R.layout.popu_special_auction_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuSpecialAuctionFilterBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.textJpz;
      TextView textJpz = rootView.findViewById(id);
      if (textJpz == null) {
        break missingId;
      }

      id = R.id.textQb;
      TextView textQb = rootView.findViewById(id);
      if (textQb == null) {
        break missingId;
      }

      id = R.id.textYjs;
      TextView textYjs = rootView.findViewById(id);
      if (textYjs == null) {
        break missingId;
      }

      id = R.id.textYzz;
      TextView textYzz = rootView.findViewById(id);
      if (textYzz == null) {
        break missingId;
      }

      return new PopuSpecialAuctionFilterBinding((LinearLayout) rootView, textJpz, textQb, textYjs,
          textYzz);
    }
    // Reached only through a break, so id is the resource that was not found; for example, a
    // layout lacking textYjs reports that name after textJpz and textQb succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
