/*
 * Holds direct references to the views of the activity_main layout so callers can use them without
 * repeated lookups. Either inflate method builds the view tree and passes it to bind, or a caller
 * can pass an already inflated tree to bind directly. bind resolves sixteen child views by id in a
 * fixed order and builds the object only when every one is found. Otherwise it throws, naming the
 * first id it could not find. After construction the object only holds final references and does
 * no further work.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;
import com.android.collectionauction.widget.NoScrollViewPager;

/**
 * Every public field is non-null once an instance exists, because the only way to get an instance
 * is through bind's checks.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * The inflated root, kept private and handed out only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageHome;

  @NonNull
  public final ImageView imageMine;

  @NonNull
  public final ImageView imageMsg;

  @NonNull
  public final ImageView imageSquare;

  @NonNull
  public final RelativeLayout layoutHome;

  @NonNull
  public final LinearLayout layoutMainBottom;

  @NonNull
  public final RelativeLayout layoutMine;

  @NonNull
  public final RelativeLayout layoutMsg;

  @NonNull
  public final RelativeLayout layoutRelease;

  @NonNull
  public final RelativeLayout layoutSquare;

  @NonNull
  public final LinearLayout llMsg;

  @NonNull
  public final TextView textHome;

  @NonNull
  public final TextView textMine;

  @NonNull
  public final TextView textMsg;

  @NonNull
  public final TextView textSquare;

  @NonNull
  public final NoScrollViewPager viewPagerMain;

  /**
   * Private so that instances come only from bind, after each argument has been checked for null.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageHome,
      @NonNull ImageView imageMine, @NonNull ImageView imageMsg, @NonNull ImageView imageSquare,
      @NonNull RelativeLayout layoutHome, @NonNull LinearLayout layoutMainBottom,
      @NonNull RelativeLayout layoutMine, @NonNull RelativeLayout layoutMsg,
      @NonNull RelativeLayout layoutRelease, @NonNull RelativeLayout layoutSquare,
      @NonNull LinearLayout llMsg, @NonNull TextView textHome, @NonNull TextView textMine,
      @NonNull TextView textMsg, @NonNull TextView textSquare,
      @NonNull NoScrollViewPager viewPagerMain) {
    this.rootView = rootView;
    this.imageHome = imageHome;
    this.imageMine = imageMine;
    this.imageMsg = imageMsg;
    this.imageSquare = imageSquare;
    this.layoutHome = layoutHome;
    this.layoutMainBottom = layoutMainBottom;
    this.layoutMine = layoutMine;
    this.layoutMsg = layoutMsg;
    this.layoutRelease = layoutRelease;
    this.layoutSquare = layoutSquare;
    this.llMsg = llMsg;
    this.textHome = textHome;
    this.textMine = textMine;
    this.textMsg = textMsg;
    this.textSquare = textSquare;
    this.viewPagerMain = viewPagerMain;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, which matches the cast made in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not turned into parent-specific
   * layout params and the view is attached nowhere.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent given here only shapes the root's layout params during inflation, and attaching
   * happens by hand afterwards. If attachToParent is true with a null parent, parent.addView
   * throws NullPointerException.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout's own root; with true
    // the inflater would return the parent instead, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findViewById searches rootView and its descendants. The order of the checks decides which
   * id is reported when several are absent: with both imageMine and textSquare missing, the
   * message names imageMine.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id must be assigned before each lookup, not after, so that it still holds the failed id
      // when control leaves the block.
      id = R.id.imageHome;
      ImageView imageHome = rootView.findViewById(id);
      if (imageHome == null) {
        break missingId;
      }

      id = R.id.imageMine;
      ImageView imageMine = rootView.findViewById(id);
      if (imageMine == null) {
        break missingId;
      }

      id = R.id.imageMsg;
      ImageView imageMsg = rootView.findViewById(id);
      if (imageMsg == null) {
        break missingId;
      }

      id = R.id.imageSquare;
      ImageView imageSquare = rootView.findViewById(id);
      if (imageSquare == null) {
        break missingId;
      }

      id = R.id.layoutHome;
      RelativeLayout layoutHome = rootView.findViewById(id);
      if (layoutHome == null) {
        break missingId;
      }

      id = R.id.layoutMainBottom;
      LinearLayout layoutMainBottom = rootView.findViewById(id);
      if (layoutMainBottom == null) {
        break missingId;
      }

      id = R.id.layoutMine;
      RelativeLayout layoutMine = rootView.findViewById(id);
      if (layoutMine == null) {
        break missingId;
      }

      id = R.id.layoutMsg;
      RelativeLayout layoutMsg = rootView.findViewById(id);
      if (layoutMsg == null) {
        break missingId;
      }

      id = R.id.layoutRelease;
      RelativeLayout layoutRelease = rootView.findViewById(id);
      if (layoutRelease == null) {
        break missingId;
      }

      id = R.id.layoutSquare;
      RelativeLayout layoutSquare = rootView.findViewById(id);
      if (layoutSquare == null) {
        break missingId;
      }

      // The resource id is ll_msg while the field is llMsg, so renaming the id in the layout needs
      // a matching change here.
      id = R.id.ll_msg;
      LinearLayout llMsg = rootView.findViewById(id);
      if (llMsg == null) {
        break missingId;
      }

      id = R.id.textHome;
      TextView textHome = rootView.findViewById(id);
      if (textHome == null) {
        break missingId;
      }

      id = R.id.textMine;
      TextView textMine = rootView.findViewById(id);
      if (textMine == null) {
        break missingId;
      }

      id = R.id.textMsg;
      TextView textMsg = rootView.findViewById(id);
      if (textMsg == null) {
        break missingId;
      }

      id = R.id.textSquare;
      TextView textSquare = rootView.findViewById(id);
      if (textSquare == null) {
        break missingId;
      }

      id = R.id.viewPagerMain;
      NoScrollViewPager viewPagerMain = rootView.findViewById(id);
      if (viewPagerMain == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast throws ClassCastException if the
      // root passed in is not a LinearLayout.
      return new ActivityMainBinding((LinearLayout) rootView, imageHome, imageMine, imageMsg,
          imageSquare, layoutHome, layoutMainBottom, layoutMine, layoutMsg, layoutRelease,
          layoutSquare, llMsg, textHome, textMine, textMsg, textSquare, viewPagerMain);
    }
    // getResourceName gives the full package:type/entry name, so the message reads like "Missing
    // required view with ID: <package>:id/imageHome".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
