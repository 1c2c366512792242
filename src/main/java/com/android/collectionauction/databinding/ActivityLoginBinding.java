/*
 * Binds the nine required children of the activity_login layout to final fields: two buttons, a
 * phone EditText, three images, two text views and a plain view. Both inflate overloads build the
 * tree and end in bind. bind looks up each ID in the order the fields are declared and builds the
 * binding only after all nine are found. Otherwise the first absent ID is reported through a
 * NullPointerException. getRoot returns the RelativeLayout root.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnGetCode;

  @NonNull
  public final Button btnPwdLogin;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final ImageView imageSelect;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final ImageView imageWechatLogin;

  @NonNull
  public final TextView textRegister;

  @NonNull
  public final TextView textRich;

  /**
   * Typed as plain View, so any view class in the layout satisfies the lookup and no
   * widget-specific methods are exposed.
   */
  @NonNull
  public final View viewTop;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button btnGetCode,
      @NonNull Button btnPwdLogin, @NonNull EditText editPhone, @NonNull ImageView imageSelect,
      @NonNull ImageView imageTop, @NonNull ImageView imageWechatLogin,
      @NonNull TextView textRegister, @NonNull TextView textRich, @NonNull View viewTop) {
    this.rootView = rootView;
    this.btnGetCode = btnGetCode;
    this.btnPwdLogin = btnPwdLogin;
    this.editPhone = editPhone;
    this.imageSelect = imageSelect;
    this.imageTop = imageTop;
    this.imageWechatLogin = imageWechatLogin;
    this.textRegister = textRegister;
    this.textRich = textRich;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument overload with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself; when
    // attachToParent is true, attaching happens by hand below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.btnGetCode;
      Button btnGetCode = rootView.findViewById(id);
      if (btnGetCode == null) {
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

      id = R.id.textRegister;
      TextView textRegister = rootView.findViewById(id);
      if (textRegister == null) {
        break missingId;
      }

      id = R.id.textRich;
      TextView textRich = rootView.findViewById(id);
      if (textRich == null) {
        break missingId;
      }

      id = R.id.viewTop;
      // Since the target is View, this lookup cannot fail on type, only on absence.
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // Reaching this point means all nine lookups returned non-null; the cast still throws
      // ClassCastException if the root is not a RelativeLayout.
      return new ActivityLoginBinding((RelativeLayout) rootView, btnGetCode, btnPwdLogin, editPhone,
          imageSelect, imageTop, imageWechatLogin, textRegister, textRich, viewTop);
    }
    // For example, if btnGetCode is found but btnPwdLogin is not, id is R.id.btnPwdLogin and the
    // message names btnPwdLogin. Views later in the order are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
