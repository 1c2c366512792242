/*
 * Binds the frag_twjd layout, a LinearLayout root with a single required RecyclerView that is
 * exposed as rvTwjd. Callers get a binding by inflating the layout or by passing an existing tree
 * to bind.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;

public final class FragTwjdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTwjd;

  private FragTwjdBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvTwjd) {
    this.rootView = rootView;
    this.rvTwjd = rvTwjd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragTwjdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragTwjdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_twjd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragTwjdBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // The only required view, so any NullPointerException from bind names rvTwjd.
      id = R.id.rvTwjd;
      RecyclerView rvTwjd = rootView.findViewById(id);
      if (rvTwjd == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragTwjdBinding((LinearLayout) rootView, rvTwjd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
