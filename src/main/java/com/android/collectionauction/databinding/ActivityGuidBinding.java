/*
 * Binds a layout whose only required child is a ViewPager under R.id.view_guid. inflate builds the
 * tree from R.layout.activity_guid and passes it to bind, which returns the binding or throws when
 * the pager id is absent.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.android.collectionauction.R;

public final class ActivityGuidBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager viewGuid;

  private ActivityGuidBinding(@NonNull RelativeLayout rootView, @NonNull ViewPager viewGuid) {
    this.rootView = rootView;
    this.viewGuid = viewGuid;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_guid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuidBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    missingId: {
      // The lookup uses the snake-case id view_guid, while the field is viewGuid. Its result must
      // be a ViewPager, or the assignment raises ClassCastException.
      id = R.id.view_guid;
      ViewPager viewGuid = rootView.findViewById(id);
      if (viewGuid == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivityGuidBinding((RelativeLayout) rootView, viewGuid);
    }
    // This point is reached only when the single lookup fails, so id always holds R.id.view_guid
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
