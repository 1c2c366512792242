/*
 * Holds references to the password login layout under a NestedScrollView root: two buttons, two
 * EditText fields, three images, a middle container, two text views and a top view. Both inflate
 * overloads create the view tree and pass its root to bind. bind finds all eleven views in order
 * and returns a binding only when every one exists. A missing view stops bind with a
 * NullPointerException whose message carries that view's resource name.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;

public final class ActivityPwdLoginBinding implements ViewBinding {
  /**
   * The root is a NestedScrollView, so the whole form sits in one scrolling container; getRoot
   * returns it with that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnPhoneLogin;

  @NonNull
  public final Button btnPwdLogin;

  /**
   * Only the EditText references are held here; reading their text and any validation are left to
   * the caller.
   */
  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editPwd;

  @NonNull
  public final ImageView imageSelect;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final ImageView imageWechatLogin;

  @NonNull
  public final LinearLayout layoutMid;

  @NonNull
  public final TextView textForgetPwd;

  @NonNull
  public final TextView textRich;

  @NonNull
  public final View viewTop;

  /**
   * The constructor is private and reached only from bind, after all eleven references were found
   * to be non-null.
   */
  private ActivityPwdLoginBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnPhoneLogin, @NonNull Button btnPwdLogin, @NonNull EditText editPhone,
      @NonNull EditText editPwd, @NonNull ImageView imageSelect, @NonNull ImageView imageTop,
      @NonNull ImageView imageWechatLogin, @NonNull LinearLayout layoutMid,
      @NonNull TextView textForgetPwd, @NonNull TextView textRich, @NonNull View viewTop) {
    this.rootView = rootView;
    this.btnPhoneLogin = btnPhoneLogin;
    this.btnPwdLogin = btnPwdLogin;
    this.editPhone = editPhone;
    this.editPwd = editPwd;
    this.imageSelect = imageSelect;
    this.imageTop = imageTop;
    this.imageWechatLogin = imageWechatLogin;
    this.layoutMid = layoutMid;
    this.textForgetPwd = textForgetPwd;
    this.textRich = textRich;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPwdLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with a null parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPwdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; parent still lets the inflater build matching layout params,
    // and the addView below handles attachment.
    View root = inflater.inflate(R.layout.activity_pwd_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPwdLoginBinding bind(@NonNull View rootView) {
    // id remembers the view being looked up, so the error path can name the missing one.
    int id;
    missingId: {
      id = R.id.btnPhoneLogin;
      Button btnPhoneLogin = rootView.findViewById(id);
      if (btnPhoneLogin == null) {
        break missingId;
      }

      id = R.id.btnPwdLogin;
      Button btnPwdLogin = rootView.findViewById(id);
      if (btnPwdLogin == null) {
        break missingId;
      }

      id = R.id.editPhone;
      EditText editPhone = rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.editPwd;
      EditText editPwd = rootView.findViewById(id);
      if (editPwd == null) {
        break missingId;
      }

      id = R.id.imageSelect;
      ImageView imageSelect = rootView.findViewById(id);
      if (imageSelect == null) {
        break missingId;
      }

      id = R.id.imageTop;
      ImageView imageTop = rootView.findViewById(id);
      if (imageTop == null) {
        break missingId;
      }

      id = R.id.imageWechatLogin;
      ImageView imageWechatLogin = rootView.findViewById(id);
      if (imageWechatLogin == null) {
        break missingId;
      }

      id = R.id.layoutMid;
      LinearLayout layoutMid = rootView.findViewById(id);
      if (layoutMid == null) {
        break missingId;
      }

      id = R.id.textForgetPwd;
      TextView textForgetPwd = rootView.findViewById(id);
      if (textForgetPwd == null) {
        break missingId;
      }

      id = R.id.textRich;
      TextView textRich = rootView.findViewById(id);
      if (textRich == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast to NestedScrollView assumes bind got the root of this layout; any other root type
      // throws ClassCastException here.
      return new ActivityPwdLoginBinding((NestedScrollView) rootView, btnPhoneLogin, btnPwdLogin,
          editPhone, editPwd, imageSelect, imageTop, imageWechatLogin, layoutMid, textForgetPwd,
          textRich, viewTop);
    }
    // For example, if editPwd is the first missing view, id still holds R.id.editPwd and the
    // message ends with com.android.collectionauction:id/editPwd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
