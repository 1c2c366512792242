package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;

public final class ActivityGoldenbeansBinding implements ViewBinding {
  /**
   * Assigned from the view passed to bind after a cast to LinearLayout, so a root of any other
   * type fails with ClassCastException before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRecharge;

  @NonNull
  public final LayoutPublicTopWhiteBinding layoutTop;

  @NonNull
  public final RecyclerView rvRecharge;

  @NonNull
  public final TextView textDes;

  @NonNull
  public final TextView textJdYe;

  private ActivityGoldenbeansBinding(@NonNull LinearLayout rootView, @NonNull Button btnRecharge,
      @NonNull LayoutPublicTopWhiteBinding layoutTop, @NonNull RecyclerView rvRecharge,
      @NonNull TextView textDes, @NonNull TextView textJdYe) {
    this.rootView = rootView;
    this.btnRecharge = btnRecharge;
    this.layoutTop = layoutTop;
    this.rvRecharge = rvRecharge;
    this.textDes = textDes;
    this.textJdYe = textJdYe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoldenbeansBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root has no container layout parameters until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoldenbeansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false so parent only provides layout parameters. The root is
    // added only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_goldenbeans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoldenbeansBinding bind(@NonNull View rootView) {
    // Leaving the labeled block means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.btnRecharge;
      Button btnRecharge = rootView.findViewById(id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      LayoutPublicTopWhiteBinding binding_layoutTop = LayoutPublicTopWhiteBinding.bind(layoutTop);

      // The RecyclerView is only located here. This class sets no adapter or layout manager on it.
      id = R.id.rvRecharge;
      RecyclerView rvRecharge = rootView.findViewById(id);
      if (rvRecharge == null) {
        break missingId;
      }

      id = R.id.textDes;
      TextView textDes = rootView.findViewById(id);
      if (textDes == null) {
        break missingId;
      }

      id = R.id.textJdYe;
      TextView textJdYe = rootView.findViewById(id);
      if (textJdYe == null) {
        break missingId;
      }

      return new ActivityGoldenbeansBinding((LinearLayout) rootView, btnRecharge,
          binding_layoutTop, rvRecharge, textDes, textJdYe);
    }
    // id still holds the failed lookup, for example R.id.textDes if that view is absent, so its
    // resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
