/*
 * Holds typed references to the views of the dialog_special_bid layout, whose root is a
 * LinearLayout. Callers get an instance in one of two ways: inflate, which inflates that layout
 * and passes the root to bind, or bind called directly on a view that is already inflated. bind
 * finds a button, an edit text, an image, a RecyclerView and three text views by id, and only then
 * calls the private constructor. So once an instance exists, every public field is set and
 * non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;

public final class DialogSpecialBidBinding implements ViewBinding {
  /**
   * This is the root of the inflated layout. getRoot returns it typed as a LinearLayout, not as
   * the plain View that ViewBinding declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCj;

  @NonNull
  public final EditText editCj;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final RecyclerView rvJjFd;

  @NonNull
  public final TextView textTcDqj;

  @NonNull
  public final TextView textTcJjFd;

  @NonNull
  public final TextView textTitle;

  private DialogSpecialBidBinding(@NonNull LinearLayout rootView, @NonNull Button btnCj,
      @NonNull EditText editCj, @NonNull ImageView imageClose, @NonNull RecyclerView rvJjFd,
      @NonNull TextView textTcDqj, @NonNull TextView textTcJjFd, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnCj = btnCj;
    this.editCj = editCj;
    this.imageClose = imageClose;
    this.rvJjFd = rvJjFd;
    this.textTcDqj = textTcDqj;
    this.textTcJjFd = textTcJjFd;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpecialBidBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpecialBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always unattached, so root is the layout's own root and not the parent that
    // LayoutInflater returns when it attaches. A non-null parent still supplies layout params. If
    // attachToParent is true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_special_bid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpecialBidBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this block while id still holds the id just tried. For
    // example, if btnCj and editCj are found but imageClose is not, id is R.id.imageClose and the
    // exception message names that resource.
    missingId: {
      id = R.id.btnCj;
      Button btnCj = rootView.findViewById(id);
      if (btnCj == null) {
        break missingId;
      }

      id = R.id.editCj;
      EditText editCj = rootView.findViewById(id);
      if (editCj == null) {
        break missingId;
      }

      id = R.id.imageClose;
      ImageView imageClose = rootView.findViewById(id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.rvJjFd;
      RecyclerView rvJjFd = rootView.findViewById(id);
      if (rvJjFd == null) {
        break missingId;
      }

      id = R.id.textTcDqj;
      TextView textTcDqj = rootView.findViewById(id);
      if (textTcDqj == null) {
        break missingId;
      }

      id = R.id.textTcJjFd;
      TextView textTcJjFd = rootView.findViewById(id);
      if (textTcJjFd == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new DialogSpecialBidBinding((LinearLayout) rootView, btnCj, editCj, imageClose,
          rvJjFd, textTcDqj, textTcJjFd, textTitle);
    }
    // getResourceName gives the id's full package:type/entry name, and that name is what appears
    // in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
