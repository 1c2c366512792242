/*
 * Binds the popu_special_filter layout: a LinearLayout root containing two RelativeLayouts, two
 * RecyclerViews and two TextViews, each exposed as a final field. Inflation detaches the root,
 * attaches it to the parent only when asked, and delegates to bind, which looks up the six
 * children by ID from layoutPl through textPx and passes them to the private constructor. The
 * RecyclerViews are only referenced; this class sets no adapter or layout manager on them, so
 * callers must configure them after binding.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;

public final class PopuSpecialFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutPl;

  @NonNull
  public final RelativeLayout layoutSearch;

  @NonNull
  public final RecyclerView rvPl;

  @NonNull
  public final RecyclerView rvPx;

  @NonNull
  public final TextView textPl;

  @NonNull
  public final TextView textPx;

  private PopuSpecialFilterBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutPl, @NonNull RelativeLayout layoutSearch,
      @NonNull RecyclerView rvPl, @NonNull RecyclerView rvPx, @NonNull TextView textPl,
      @NonNull TextView textPx) {
    this.rootView = rootView;
    this.layoutPl = layoutPl;
    this.layoutSearch = layoutSearch;
    this.rvPl = rvPl;
    this.rvPx = rvPx;
    this.textPl = textPl;
    this.textPx = textPx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuSpecialFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuSpecialFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from it
    // without adding the view; the branch below adds it when requested.
    View root = inflater.inflate(R.layout.popu_special_filter, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; null with attachToParent true throws NullPointerException at
      // this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuSpecialFilterBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.layoutPl;
      RelativeLayout layoutPl = rootView.findViewById(id);
      if (layoutPl == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      RelativeLayout layoutSearch = rootView.findViewById(id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.rvPl;
      RecyclerView rvPl = rootView.findViewById(id);
      if (rvPl == null) {
        break missingId;
      }

      id = R.id.rvPx;
      RecyclerView rvPx = rootView.findViewById(id);
      if (rvPx == null) {
        break missingId;
      }

      id = R.id.textPl;
      TextView textPl = rootView.findViewById(id);
      if (textPl == null) {
        break missingId;
      }

      id = R.id.textPx;
      TextView textPx = rootView.findViewById(id);
      if (textPx == null) {
        break missingId;
      }

      return new PopuSpecialFilterBinding((LinearLayout) rootView, layoutPl, layoutSearch, rvPl,
          rvPx, textPl, textPx);
    }
    // id is the lookup that failed: if rvPx is absent, layoutPl, layoutSearch and rvPl are found
    // first, and textPl and textPx are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
