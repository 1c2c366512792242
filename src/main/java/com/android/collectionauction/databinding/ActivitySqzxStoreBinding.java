/*
 * Wraps the activity_sqzx_store layout in final, typed view references: an EditText under
 * editContent, the top bar binding, a RecyclerView under rvImages and a TextView under textSubmit.
 * Inflating goes through bind, which checks the four ids in declaration order and builds the
 * object only if all are present.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;

public final class ActivitySqzxStoreBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a different top element in the layout fails there with
   * a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final LayoutPublicTopWhiteBinding layoutTop;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView textSubmit;

  private ActivitySqzxStoreBinding(@NonNull LinearLayout rootView, @NonNull EditText editContent,
      @NonNull LayoutPublicTopWhiteBinding layoutTop, @NonNull RecyclerView rvImages,
      @NonNull TextView textSubmit) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.layoutTop = layoutTop;
    this.rvImages = rvImages;
    this.textSubmit = textSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySqzxStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySqzxStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; attaching happens in the next step and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sqzx_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySqzxStoreBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one falls through to the error below.
    int id;
    missingId: {
      id = R.id.editContent;
      EditText editContent = rootView.findViewById(id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      // The top bar is wrapped through LayoutPublicTopWhiteBinding.bind before rvImages is
      // checked, so any exception from that call surfaces first.
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      LayoutPublicTopWhiteBinding binding_layoutTop = LayoutPublicTopWhiteBinding.bind(layoutTop);

      id = R.id.rvImages;
      RecyclerView rvImages = rootView.findViewById(id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.textSubmit;
      TextView textSubmit = rootView.findViewById(id);
      if (textSubmit == null) {
        break missingId;
      }

      return new ActivitySqzxStoreBinding((LinearLayout) rootView, editContent, binding_layoutTop,
          rvImages, textSubmit);
    }
    // For example, if textSubmit is missing, the first three lookups pass, id stays
    // R.id.textSubmit, and the message ends in id/textSubmit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
