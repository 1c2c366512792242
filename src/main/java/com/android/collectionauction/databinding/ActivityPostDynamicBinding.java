/*
 * Binds the views of the post dynamic screen: a button, an EditText, four images, six containers,
 * two text views, a RecyclerView and a plain top view. Instances come only from bind, which both
 * inflate overloads call after inflating. bind checks all sixteen views in declaration order and
 * either returns a fully populated instance or throws for the first missing view. Callers read the
 * public final fields and getRoot; nothing here sets listeners, text or adapters.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;

public final class ActivityPostDynamicBinding implements ViewBinding {
  /**
   * The root is typed as RelativeLayout, and getRoot returns it with that narrower type, so
   * callers can use RelativeLayout methods without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnFb;

  /**
   * The EditText field lets callers read or change the typed content directly; the binding itself
   * keeps no text state.
   */
  @NonNull
  public final EditText editContent;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageDelete;

  @NonNull
  public final ImageView imageTb;

  @NonNull
  public final ImageView imageVideo;

  @NonNull
  public final LinearLayout layoutCp;

  @NonNull
  public final RelativeLayout layoutLt;

  @NonNull
  public final LinearLayout layoutMid;

  /**
   * Here layoutTop is a plain RelativeLayout, unlike the order details screen, where the same id
   * names an included layout wrapped in its own binding, so code written against one screen's
   * layoutTop does not carry over.
   */
  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final RelativeLayout layoutVideo;

  @NonNull
  public final RelativeLayout layoutZp;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView textCp;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final View viewTop;

  /**
   * The constructor takes the sixteen views in the order bind finds them; because it is private
   * and called only from bind, no field is ever null.
   */
  private ActivityPostDynamicBinding(@NonNull RelativeLayout rootView, @NonNull Button btnFb,
      @NonNull EditText editContent, @NonNull ImageView imageBack, @NonNull ImageView imageDelete,
      @NonNull ImageView imageTb, @NonNull ImageView imageVideo, @NonNull LinearLayout layoutCp,
      @NonNull RelativeLayout layoutLt, @NonNull LinearLayout layoutMid,
      @NonNull RelativeLayout layoutTop, @NonNull RelativeLayout layoutVideo,
      @NonNull RelativeLayout layoutZp, @NonNull RecyclerView rvImages, @NonNull TextView textCp,
      @NonNull TextView textTitle, @NonNull View viewTop) {
    this.rootView = rootView;
    this.btnFb = btnFb;
    this.editContent = editContent;
    this.imageBack = imageBack;
    this.imageDelete = imageDelete;
    this.imageTb = imageTb;
    this.imageVideo = imageVideo;
    this.layoutCp = layoutCp;
    this.layoutLt = layoutLt;
    this.layoutMid = layoutMid;
    this.layoutTop = layoutTop;
    this.layoutVideo = layoutVideo;
    this.layoutZp = layoutZp;
    this.rvImages = rvImages;
    this.textCp = textCp;
    this.textTitle = textTitle;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // This shortcut inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below instead of by the inflater, so both cases go through the
    // same bind path.
    View root = inflater.inflate(R.layout.activity_post_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostDynamicBinding bind(@NonNull View rootView) {
    // id is updated before each findViewById; after a break it still names the failed lookup,
    // because no later assignment runs.
    int id;
    missingId: {
      // Lookups run in declaration order, so if both editContent and rvImages are missing, only
      // editContent is reported because its check comes first.
      id = R.id.btnFb;
      Button btnFb = rootView.findViewById(id);
      if (btnFb == null) {
        break missingId;
      }

      id = R.id.editContent;
      EditText editContent = rootView.findViewById(id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageDelete;
      ImageView imageDelete = rootView.findViewById(id);
      if (imageDelete == null) {
        break missingId;
      }

      id = R.id.imageTb;
      ImageView imageTb = rootView.findViewById(id);
      if (imageTb == null) {
        break missingId;
      }

      id = R.id.imageVideo;
      ImageView imageVideo = rootView.findViewById(id);
      if (imageVideo == null) {
        break missingId;
      }

      id = R.id.layoutCp;
      LinearLayout layoutCp = rootView.findViewById(id);
      if (layoutCp == null) {
        break missingId;
      }

      id = R.id.layoutLt;
      RelativeLayout layoutLt = rootView.findViewById(id);
      if (layoutLt == null) {
        break missingId;
      }

      id = R.id.layoutMid;
      LinearLayout layoutMid = rootView.findViewById(id);
      if (layoutMid == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      RelativeLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.layoutVideo;
      RelativeLayout layoutVideo = rootView.findViewById(id);
      if (layoutVideo == null) {
        break missingId;
      }

      id = R.id.layoutZp;
      RelativeLayout layoutZp = rootView.findViewById(id);
      if (layoutZp == null) {
        break missingId;
      }

      id = R.id.rvImages;
      RecyclerView rvImages = rootView.findViewById(id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.textCp;
      TextView textCp = rootView.findViewById(id);
      if (textCp == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // viewTop is kept as a plain View, so the lookup succeeds for a view of any class that
      // carries this id.
      id = R.id.viewTop;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens last, so a wrong root type shows up as
      // ClassCastException only after every view was found.
      return new ActivityPostDynamicBinding((RelativeLayout) rootView, btnFb, editContent,
          imageBack, imageDelete, imageTb, imageVideo, layoutCp, layoutLt, layoutMid, layoutTop,
          layoutVideo, layoutZp, rvImages, textCp, textTitle, viewTop);
    }
    // The message carries the resource name; for example, a missing viewTop gives
    // com.android.collectionauction:id/viewTop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
