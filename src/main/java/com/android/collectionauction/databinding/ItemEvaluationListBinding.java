/*
 * Binds the item_evaluation_list layout, whose root is a LinearLayout, to eight child views: a
 * CircleImageView for the user, an inner LinearLayout, a RatingBar, a RecyclerView for images and
 * four text views. Both inflate overloads inflate the layout and pass its root to bind. bind looks
 * up each view by id in order and stops at the first that is missing, throwing a
 * NullPointerException with that id's resource name. Some ids use underscores while the matching
 * fields use camel case, so a field name does not always equal its id.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;
import com.chaopin.commoncore.widget.CircleImageView;

public final class ItemEvaluationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civUser;

  @NonNull
  public final LinearLayout layoutSjHf;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TextView textHfNr;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView tvIdentifiedMsg;

  @NonNull
  public final TextView tvUserName;

  private ItemEvaluationListBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civUser, @NonNull LinearLayout layoutSjHf,
      @NonNull RatingBar rating, @NonNull RecyclerView rvImg, @NonNull TextView textHfNr,
      @NonNull TextView textTime, @NonNull TextView tvIdentifiedMsg,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.civUser = civUser;
    this.layoutSjHf = layoutSjHf;
    this.rating = rating;
    this.rvImg = rvImg;
    this.textHfNr = textHfNr;
    this.textTime = textTime;
    this.tvIdentifiedMsg = tvIdentifiedMsg;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaluationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the result is the item root. It is added
    // to the parent below when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_evaluation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluationListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // This id is civ_user, with an underscore, while the field is civUser. Renaming the id in
      // the layout must also change this reference.
      id = R.id.civ_user;
      CircleImageView civUser = rootView.findViewById(id);
      if (civUser == null) {
        break missingId;
      }

      id = R.id.layoutSjHf;
      LinearLayout layoutSjHf = rootView.findViewById(id);
      if (layoutSjHf == null) {
        break missingId;
      }

      id = R.id.rating;
      RatingBar rating = rootView.findViewById(id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.rvImg;
      // The RecyclerView is only found here. It still needs its own adapter and layout manager
      // from whoever uses the binding.
      RecyclerView rvImg = rootView.findViewById(id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.textHfNr;
      TextView textHfNr = rootView.findViewById(id);
      if (textHfNr == null) {
        break missingId;
      }

      id = R.id.textTime;
      TextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      // As with civ_user, the ids tv_identified_msg and tv_user_name map to camel-case fields.
      id = R.id.tv_identified_msg;
      TextView tvIdentifiedMsg = rootView.findViewById(id);
      if (tvIdentifiedMsg == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Only reached when all eight lookups succeeded, so every field is non-null. The root cast
      // to LinearLayout comes last.
      return new ItemEvaluationListBinding((LinearLayout) rootView, civUser, layoutSjHf, rating,
          rvImg, textHfNr, textTime, tvIdentifiedMsg, tvUserName);
    }
    // For example, if rating and rvImg are both absent, id still holds R.id.rating and the message
    // names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
