/*
 * Binds the activity_fbcp layout to typed view references so callers can reach its widgets without
 * repeated lookups. A binding comes from inflate, which expands the layout and hands its root to
 * bind, or from bind called directly on a view that is already expanded. bind resolves every
 * required child id in a fixed order and throws NullPointerException naming the first id it cannot
 * find. Otherwise it builds an instance whose public fields and getRoot stay fixed for its
 * lifetime.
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
import com.android.collectionauction.widget.AmountView;

public final class ActivityFbcpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AmountView amountView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText editChang;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final EditText editCpDj;

  @NonNull
  public final EditText editCpMc;

  @NonNull
  public final EditText editGao;

  @NonNull
  public final EditText editkuan;

  @NonNull
  public final ImageView imageSj;

  @NonNull
  public final ImageView imageXj;

  @NonNull
  public final LinearLayout layoutSj;

  @NonNull
  public final RelativeLayout layoutSort;

  /**
   * Holds a nested binding for the included top bar, built from the view found under
   * R.id.layoutTop, not the raw view itself.
   */
  @NonNull
  public final LayoutPublicTopWhiteBinding layoutTop;

  @NonNull
  public final LinearLayout layoutXj;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView textSort;

  /**
   * Private so that every instance comes through bind, which has already checked that no view
   * argument is null.
   */
  private ActivityFbcpBinding(@NonNull LinearLayout rootView, @NonNull AmountView amountView,
      @NonNull Button btnSave, @NonNull EditText editChang, @NonNull EditText editContent,
      @NonNull EditText editCpDj, @NonNull EditText editCpMc, @NonNull EditText editGao,
      @NonNull EditText editkuan, @NonNull ImageView imageSj, @NonNull ImageView imageXj,
      @NonNull LinearLayout layoutSj, @NonNull RelativeLayout layoutSort,
      @NonNull LayoutPublicTopWhiteBinding layoutTop, @NonNull LinearLayout layoutXj,
      @NonNull RecyclerView rvImages, @NonNull TextView textSort) {
    this.rootView = rootView;
    this.amountView = amountView;
    this.btnSave = btnSave;
    this.editChang = editChang;
    this.editContent = editContent;
    this.editCpDj = editCpDj;
    this.editCpMc = editCpMc;
    this.editGao = editGao;
    this.editkuan = editkuan;
    this.imageSj = imageSj;
    this.imageXj = imageXj;
    this.layoutSj = layoutSj;
    this.layoutSort = layoutSort;
    this.layoutTop = layoutTop;
    this.layoutXj = layoutXj;
    this.rvImages = rvImages;
    this.textSort = textSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFbcpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFbcpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater uses parent only to create matching layout parameters for
    // the root, and attaching is left to the next step. When attachToParent is true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_fbcp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFbcpBinding bind(@NonNull View rootView) {
    // Leaving the labeled block means the view with the current id is missing.
    int id;
    missingId: {
      // id is updated before each lookup, so the id left behind on exit is the first one missing.
      // For example, if editCpDj is absent, the four views found before it are dropped and the
      // message names editCpDj.
      id = R.id.amountView;
      AmountView amountView = rootView.findViewById(id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.editChang;
      EditText editChang = rootView.findViewById(id);
      if (editChang == null) {
        break missingId;
      }

      id = R.id.editContent;
      EditText editContent = rootView.findViewById(id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.editCpDj;
      EditText editCpDj = rootView.findViewById(id);
      if (editCpDj == null) {
        break missingId;
      }

      id = R.id.editCpMc;
      EditText editCpMc = rootView.findViewById(id);
      if (editCpMc == null) {
        break missingId;
      }

      id = R.id.editGao;
      EditText editGao = rootView.findViewById(id);
      if (editGao == null) {
        break missingId;
      }

      id = R.id.editkuan;
      EditText editkuan = rootView.findViewById(id);
      if (editkuan == null) {
        break missingId;
      }

      id = R.id.imageSj;
      ImageView imageSj = rootView.findViewById(id);
      if (imageSj == null) {
        break missingId;
      }

      id = R.id.imageXj;
      ImageView imageXj = rootView.findViewById(id);
      if (imageXj == null) {
        break missingId;
      }

      id = R.id.layoutSj;
      LinearLayout layoutSj = rootView.findViewById(id);
      if (layoutSj == null) {
        break missingId;
      }

      id = R.id.layoutSort;
      RelativeLayout layoutSort = rootView.findViewById(id);
      if (layoutSort == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      // Fetched as a plain View, and only the nested binding built from it is kept.
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      LayoutPublicTopWhiteBinding binding_layoutTop = LayoutPublicTopWhiteBinding.bind(layoutTop);

      id = R.id.layoutXj;
      LinearLayout layoutXj = rootView.findViewById(id);
      if (layoutXj == null) {
        break missingId;
      }

      id = R.id.rvImages;
      RecyclerView rvImages = rootView.findViewById(id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.textSort;
      TextView textSort = rootView.findViewById(id);
      if (textSort == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed.
      return new ActivityFbcpBinding((LinearLayout) rootView, amountView, btnSave, editChang,
          editContent, editCpDj, editCpMc, editGao, editkuan, imageSj, imageXj, layoutSj,
          layoutSort, binding_layoutTop, layoutXj, rvImages, textSort);
    }
    // getResourceName turns the numeric id into its full resource name of the form
    // package:type/entry, so the message names the entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
