/*
 * Binds the frag_jdsp layout to its one RecyclerView: inflate builds the layout and hands its top
 * view to bind, which finds rvJdsp by ID or throws with that ID's resource name.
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

public final class FragJdspBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvJdsp;

  private FragJdspBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvJdsp) {
    this.rootView = rootView;
    this.rvJdsp = rvJdsp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragJdspBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragJdspBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching gives the root the parent's layout params yet returns the
    // root itself; a true attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.frag_jdsp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragJdspBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rvJdsp;
      RecyclerView rvJdsp = rootView.findViewById(id);
      if (rvJdsp == null) {
        break missingId;
      }

      // The cast assumes bind got the layout's LinearLayout root; any other view type fails with a
      // ClassCastException.
      return new FragJdspBinding((LinearLayout) rootView, rvJdsp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
