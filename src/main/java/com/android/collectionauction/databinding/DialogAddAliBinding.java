/*
 * Holds the views of the dialog_add_ali layout: a LinearLayout root with two Buttons and two
 * EditTexts. Both inflate overloads end in bind, so binding an already-inflated dialog view runs
 * the same checks as inflating a new one. bind looks up the four children in order and either
 * returns a fully set binding or throws naming the first ID it could not find.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;

public final class DialogAddAliBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final EditText editAliAccount;

    @NonNull
    public final EditText editName;

    /**
     * Private, so bind is the only caller, and every argument has passed its null check by then.
     */
    private DialogAddAliBinding(
            @NonNull LinearLayout rootView,
            @NonNull Button btnCancel,
            @NonNull Button btnConfirm,
            @NonNull EditText editAliAccount,
            @NonNull EditText editName
    ) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.editAliAccount = editAliAccount;
        this.editName = editName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAddAliBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is neither attached nor given container
        // layout params. This suits content the caller places itself, such as a dialog's content
        // view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAddAliBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is always false here, so inflate returns the LinearLayout root itself
        // rather than the parent, and bind can cast it.
        View root = inflater.inflate(R.layout.dialog_add_ali, parent, false);

        if (attachToParent) {
            // Attaching is done by hand. If attachToParent is true while parent is null, this
            // throws a NullPointerException.
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static DialogAddAliBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be named in the error.
        int id;
        // findViewById searches rootView and its descendants. A null result for any of the four
        // IDs jumps past the return, with id still holding that ID.
        missingId: {
            id = R.id.btnCancel;
            Button btnCancel = rootView.findViewById(id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnConfirm;
            Button btnConfirm = rootView.findViewById(id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.editAliAccount;
            EditText editAliAccount = rootView.findViewById(id);
            if (editAliAccount == null) {
                break missingId;
            }

            id = R.id.editName;
            EditText editName = rootView.findViewById(id);
            if (editName == null) {
                break missingId;
            }

            // Reached only when all four views exist. The cast throws a ClassCastException if the
            // root is not a LinearLayout.
            return new DialogAddAliBinding(
                    (LinearLayout) rootView,
                    btnCancel,
                    btnConfirm,
                    editAliAccount,
                    editName
            );
        }
        // For example, if editAliAccount is missing, id equals R.id.editAliAccount, and the
        // resource name of that ID goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
