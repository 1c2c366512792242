/*
 * Gives typed references to the views of the activity_store_settled layout, a LinearLayout root
 * holding three EditText inputs, three ImageViews, a CircleImageView, a button, two TextViews,
 * four containers and an included top bar. inflate builds the tree and passes it to bind; bind
 * looks up fifteen views by id in a fixed order, wraps the top bar in a
 * LayoutPublicTopWhiteBinding, and hands everything to the private constructor. The first id not
 * found stops the process with a NullPointerException naming that id, so no binding is ever built
 * with a missing view.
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
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;
import com.chaopin.commoncore.widget.CircleImageView;

public final class ActivityStoreSettledBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnApply;

  /**
   * The live EditText instances are held, not their text, so reading them later returns whatever
   * is entered at that time.
   */
  @NonNull
  public final EditText editIdCardNum;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editStoreName;

  @NonNull
  public final ImageView imageSfzFm;

  @NonNull
  public final ImageView imageSfzZm;

  /**
   * Must be a CircleImageView in the layout; a plain ImageView with this id would fail the cast in
   * bind.
   */
  @NonNull
  public final CircleImageView imageStoreLogo;

  @NonNull
  public final ImageView imageYyZz;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RelativeLayout layoutBzj;

  @NonNull
  public final RelativeLayout layoutStoreLogo;

  /**
   * Holds the nested binding built from the included bar rather than the bar's view, so the bar's
   * children are reached through it.
   */
  @NonNull
  public final LayoutPublicTopWhiteBinding layoutTop;

  @NonNull
  public final LinearLayout layoutYyZz;

  @NonNull
  public final TextView textBzjMoney;

  @NonNull
  public final TextView textJnStatus;

  /**
   * Only bind calls this, after all fifteen lookups succeed, so every field is non-null from the
   * start.
   */
  private ActivityStoreSettledBinding(@NonNull LinearLayout rootView, @NonNull Button btnApply,
      @NonNull EditText editIdCardNum, @NonNull EditText editName, @NonNull EditText editStoreName,
      @NonNull ImageView imageSfzFm, @NonNull ImageView imageSfzZm,
      @NonNull CircleImageView imageStoreLogo, @NonNull ImageView imageYyZz,
      @NonNull LinearLayout layout, @NonNull RelativeLayout layoutBzj,
      @NonNull RelativeLayout layoutStoreLogo, @NonNull LayoutPublicTopWhiteBinding layoutTop,
      @NonNull LinearLayout layoutYyZz, @NonNull TextView textBzjMoney,
      @NonNull TextView textJnStatus) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.editIdCardNum = editIdCardNum;
    this.editName = editName;
    this.editStoreName = editStoreName;
    this.imageSfzFm = imageSfzFm;
    this.imageSfzZm = imageSfzZm;
    this.imageStoreLogo = imageStoreLogo;
    this.imageYyZz = imageYyZz;
    this.layout = layout;
    this.layoutBzj = layoutBzj;
    this.layoutStoreLogo = layoutStoreLogo;
    this.layoutTop = layoutTop;
    this.layoutYyZz = layoutYyZz;
    this.textBzjMoney = textBzjMoney;
    this.textJnStatus = textJnStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreSettledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreSettledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params; attaching is done separately below so both paths end in
    // the same bind call.
    View root = inflater.inflate(R.layout.activity_store_settled, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreSettledBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block to the throw below; the lookup order decides
    // which id is reported when several are missing, so with both btnApply and textJnStatus absent
    // the message names btnApply.
    missingId: {
      id = R.id.btnApply;
      Button btnApply = rootView.findViewById(id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.editIdCardNum;
      // An element with this id that is not an EditText throws ClassCastException at this
      // assignment rather than taking the missing-view path.
      EditText editIdCardNum = rootView.findViewById(id);
      if (editIdCardNum == null) {
        break missingId;
      }

      id = R.id.editName;
      EditText editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.editStoreName;
      EditText editStoreName = rootView.findViewById(id);
      if (editStoreName == null) {
        break missingId;
      }

      id = R.id.imageSfzFm;
      ImageView imageSfzFm = rootView.findViewById(id);
      if (imageSfzFm == null) {
        break missingId;
      }

      id = R.id.imageSfzZm;
      ImageView imageSfzZm = rootView.findViewById(id);
      if (imageSfzZm == null) {
        break missingId;
      }

      id = R.id.imageStoreLogo;
      CircleImageView imageStoreLogo = rootView.findViewById(id);
      if (imageStoreLogo == null) {
        break missingId;
      }

      id = R.id.imageYyZz;
      ImageView imageYyZz = rootView.findViewById(id);
      if (imageYyZz == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layoutBzj;
      RelativeLayout layoutBzj = rootView.findViewById(id);
      if (layoutBzj == null) {
        break missingId;
      }

      id = R.id.layoutStoreLogo;
      RelativeLayout layoutStoreLogo = rootView.findViewById(id);
      if (layoutStoreLogo == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      // Found as a plain View since it is only passed to the nested bind below.
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      // Runs before layoutYyZz, textBzjMoney and textJnStatus are looked up, so anything it throws
      // comes before those checks.
      LayoutPublicTopWhiteBinding binding_layoutTop = LayoutPublicTopWhiteBinding.bind(layoutTop);

      id = R.id.layoutYyZz;
      LinearLayout layoutYyZz = rootView.findViewById(id);
      if (layoutYyZz == null) {
        break missingId;
      }

      id = R.id.textBzjMoney;
      TextView textBzjMoney = rootView.findViewById(id);
      if (textBzjMoney == null) {
        break missingId;
      }

      id = R.id.textJnStatus;
      TextView textJnStatus = rootView.findViewById(id);
      if (textJnStatus == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; it is checked only after all lookups
      // succeed.
      return new ActivityStoreSettledBinding((LinearLayout) rootView, btnApply, editIdCardNum,
          editName, editStoreName, imageSfzFm, imageSfzZm, imageStoreLogo, imageYyZz, layout,
          layoutBzj, layoutStoreLogo, binding_layoutTop, layoutYyZz, textBzjMoney, textJnStatus);
    }
    // id holds the value set right before the failed lookup; getResourceName turns it into the
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
