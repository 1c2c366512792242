/*
 * Binds the activity_myservice layout, whose LinearLayout root holds eight RelativeLayout rows and
 * an included header. inflate builds the tree from R.layout.activity_myservice and passes its root
 * to bind. bind resolves each id in the same order as the fields are declared and wraps the header
 * view with LayoutPublicTopWhiteBinding. The binding is constructed only when every lookup
 * succeeds. A missing view stops the sequence and raises a NullPointerException carrying that id's
 * resource name.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;

public final class ActivityMyserviceBinding implements ViewBinding {
  /**
   * Returned by getRoot. It comes from casting bind's argument to LinearLayout, so any other root
   * type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutAboutUs;

  @NonNull
  public final RelativeLayout layoutBindPhone;

  @NonNull
  public final RelativeLayout layoutExit;

  @NonNull
  public final RelativeLayout layoutHelpCenter;

  @NonNull
  public final RelativeLayout layoutOnlineService;

  @NonNull
  public final RelativeLayout layoutPrivacyAgreement;

  /**
   * Unlike the other members, this is a binding object rather than a widget, and the header's
   * views are reached through it.
   */
  @NonNull
  public final LayoutPublicTopWhiteBinding layoutTop;

  @NonNull
  public final RelativeLayout layoutXgMm;

  @NonNull
  public final RelativeLayout layoutZxZh;

  private ActivityMyserviceBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutAboutUs, @NonNull RelativeLayout layoutBindPhone,
      @NonNull RelativeLayout layoutExit, @NonNull RelativeLayout layoutHelpCenter,
      @NonNull RelativeLayout layoutOnlineService,
      @NonNull RelativeLayout layoutPrivacyAgreement, @NonNull LayoutPublicTopWhiteBinding layoutTop,
      @NonNull RelativeLayout layoutXgMm, @NonNull RelativeLayout layoutZxZh) {
    this.rootView = rootView;
    this.layoutAboutUs = layoutAboutUs;
    this.layoutBindPhone = layoutBindPhone;
    this.layoutExit = layoutExit;
    this.layoutHelpCenter = layoutHelpCenter;
    this.layoutOnlineService = layoutOnlineService;
    this.layoutPrivacyAgreement = layoutPrivacyAgreement;
    this.layoutTop = layoutTop;
    this.layoutXgMm = layoutXgMm;
    this.layoutZxZh = layoutZxZh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyserviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: there is no parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyserviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params and never attaches here. With attach true,
    // LayoutInflater would return parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_myservice, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyserviceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Each null check breaks out of this block past the return, so control reaches the exception
    // with id set to the failed lookup.
    missingId: {
      // Example: if layoutExit and layoutZxZh are both missing, the check at layoutExit breaks
      // first, so the exception names layoutExit and layoutZxZh is never looked up.
      id = R.id.layoutAboutUs;
      RelativeLayout layoutAboutUs = rootView.findViewById(id);
      if (layoutAboutUs == null) {
        break missingId;
      }

      id = R.id.layoutBindPhone;
      RelativeLayout layoutBindPhone = rootView.findViewById(id);
      if (layoutBindPhone == null) {
        break missingId;
      }

      id = R.id.layoutExit;
      RelativeLayout layoutExit = rootView.findViewById(id);
      if (layoutExit == null) {
        break missingId;
      }

      id = R.id.layoutHelpCenter;
      RelativeLayout layoutHelpCenter = rootView.findViewById(id);
      if (layoutHelpCenter == null) {
        break missingId;
      }

      id = R.id.layoutOnlineService;
      RelativeLayout layoutOnlineService = rootView.findViewById(id);
      if (layoutOnlineService == null) {
        break missingId;
      }

      id = R.id.layoutPrivacyAgreement;
      RelativeLayout layoutPrivacyAgreement = rootView.findViewById(id);
      if (layoutPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      // Found as a plain View and wrapped at once. The nested bind runs only after this null check
      // passes.
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      LayoutPublicTopWhiteBinding binding_layoutTop = LayoutPublicTopWhiteBinding.bind(layoutTop);

      id = R.id.layoutXgMm;
      RelativeLayout layoutXgMm = rootView.findViewById(id);
      if (layoutXgMm == null) {
        break missingId;
      }

      id = R.id.layoutZxZh;
      RelativeLayout layoutZxZh = rootView.findViewById(id);
      if (layoutZxZh == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The header argument is the nested binding,
      // not the raw header view.
      return new ActivityMyserviceBinding((LinearLayout) rootView, layoutAboutUs, layoutBindPhone,
          layoutExit, layoutHelpCenter, layoutOnlineService, layoutPrivacyAgreement,
          binding_layoutTop, layoutXgMm, layoutZxZh);
    }
    // The numeric id is turned into its resource name so that the message identifies the missing
    // view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
