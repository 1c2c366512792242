/*
 * Binds the activity_lot_details layout, which has a banner, two images, an included header, a
 * refresh container, a list and thirteen text views under a LinearLayout root. inflate builds the
 * tree and passes its root to bind. bind resolves the children strictly in field order, wraps the
 * header view in LayoutPublicTopWhiteBinding, and constructs the binding only when every lookup
 * returned a view. The first lookup that returns null ends the search, and its ID is named in a
 * NullPointerException.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.to.aboomy.pager2banner.Banner;

public final class ActivityLotDetailsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final Banner banner;

    public final ImageView imageGfPm;

    public final ImageView imagePmStatus;

    /**
     * Holds the nested binding of the included header, so header views are reached through it
     * rather than through fields of this class.
     */
    public final LayoutPublicTopWhiteBinding layoutTop;

    /**
     * refreshLayout and rvList are each resolved from the root independently; nothing here depends
     * on the list sitting inside the refresh container.
     */
    public final SmartRefreshLayout refreshLayout;

    public final RecyclerView rvList;

    public final TextView text;

    public final TextView textBZjQpj;

    public final TextView textBh;

    public final TextView textCjCs;

    public final TextView textDesc;

    public final TextView textKf;

    public final TextView textName;

    public final TextView textPmSj;

    public final TextView textPmhGz;

    public final TextView textPmhMc;

    public final TextView textQpj;

    public final TextView textTime;

    public final TextView textYcj;

    /**
     * Arguments must follow the declared field order. Many share the TextView type, so swapping
     * two of them still compiles but binds the wrong views to the fields.
     */
    private ActivityLotDetailsBinding(LinearLayout rootView, Banner banner, ImageView imageGfPm,
                                      ImageView imagePmStatus, LayoutPublicTopWhiteBinding layoutTop,
                                      SmartRefreshLayout refreshLayout, RecyclerView rvList, TextView text,
                                      TextView textBZjQpj, TextView textBh, TextView textCjCs, TextView textDesc,
                                      TextView textKf, TextView textName, TextView textPmSj, TextView textPmhGz,
                                      TextView textPmhMc, TextView textQpj, TextView textTime, TextView textYcj) {
        this.rootView = rootView;
        this.banner = banner;
        this.imageGfPm = imageGfPm;
        this.imagePmStatus = imagePmStatus;
        this.layoutTop = layoutTop;
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
        this.text = text;
        this.textBZjQpj = textBZjQpj;
        this.textBh = textBh;
        this.textCjCs = textCjCs;
        this.textDesc = textDesc;
        this.textKf = textKf;
        this.textName = textName;
        this.textPmSj = textPmSj;
        this.textPmhGz = textPmhGz;
        this.textPmhMc = textPmhMc;
        this.textQpj = textQpj;
        this.textTime = textTime;
        this.textYcj = textYcj;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityLotDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityLotDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                    boolean attachToParent) {
        // false keeps the returned View as the layout's own root, so bind searches from that view
        // rather than from the parent.
        View root = inflater.inflate(R.layout.activity_lot_details, parent, false);
        if (attachToParent) {
            // Only reached when attachToParent is true, which needs a non-null parent; the
            // single-argument inflate always passes false.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each findViewById walks the tree under rootView, so this runs nineteen searches on every
     * call. If several views share an ID, the first match found under rootView is the one bound.
     */
    public static ActivityLotDetailsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.banner;
            Banner banner = rootView.findViewById(id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.imageGfPm;
            ImageView imageGfPm = rootView.findViewById(id);
            if (imageGfPm == null) {
                break missingId;
            }

            id = R.id.imagePmStatus;
            ImageView imagePmStatus = rootView.findViewById(id);
            if (imagePmStatus == null) {
                break missingId;
            }

            id = R.id.layoutTop;
            // Looked up as a plain View and null-checked before the nested bind, so a missing
            // header is reported by ID like any other child.
            View layoutTop = rootView.findViewById(id);
            if (layoutTop == null) {
                break missingId;
            }
            // Any exception from this nested bind propagates unchanged, bypassing the missing-ID
            // message at the end of the method.
            LayoutPublicTopWhiteBinding binding_layoutTop = LayoutPublicTopWhiteBinding.bind(layoutTop);

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rvList;
            RecyclerView rvList = rootView.findViewById(id);
            if (rvList == null) {
                break missingId;
            }

            // The bare ID R.id.text must exist in this layout; a view from elsewhere with that ID
            // is found only if it sits under rootView.
            id = R.id.text;
            TextView text = rootView.findViewById(id);
            if (text == null) {
                break missingId;
            }

            id = R.id.textBZjQpj;
            TextView textBZjQpj = rootView.findViewById(id);
            if (textBZjQpj == null) {
                break missingId;
            }

            id = R.id.textBh;
            TextView textBh = rootView.findViewById(id);
            if (textBh == null) {
                break missingId;
            }

            id = R.id.textCjCs;
            TextView textCjCs = rootView.findViewById(id);
            if (textCjCs == null) {
                break missingId;
            }

            id = R.id.textDesc;
            TextView textDesc = rootView.findViewById(id);
            if (textDesc == null) {
                break missingId;
            }

            id = R.id.textKf;
            TextView textKf = rootView.findViewById(id);
            if (textKf == null) {
                break missingId;
            }

            id = R.id.textName;
            TextView textName = rootView.findViewById(id);
            if (textName == null) {
                break missingId;
            }

            id = R.id.textPmSj;
            TextView textPmSj = rootView.findViewById(id);
            if (textPmSj == null) {
                break missingId;
            }

            id = R.id.textPmhGz;
            TextView textPmhGz = rootView.findViewById(id);
            if (textPmhGz == null) {
                break missingId;
            }

            id = R.id.textPmhMc;
            TextView textPmhMc = rootView.findViewById(id);
            if (textPmhMc == null) {
                break missingId;
            }

            id = R.id.textQpj;
            TextView textQpj = rootView.findViewById(id);
            if (textQpj == null) {
                break missingId;
            }

            id = R.id.textTime;
            TextView textTime = rootView.findViewById(id);
            if (textTime == null) {
                break missingId;
            }

            // Last of the nineteen lookups; once it passes, every constructor argument below is
            // non-null.
            id = R.id.textYcj;
            TextView textYcj = rootView.findViewById(id);
            if (textYcj == null) {
                break missingId;
            }

            // The only place an instance is created; the cast requires a LinearLayout root.
            return new ActivityLotDetailsBinding((LinearLayout) rootView, banner, imageGfPm,
                    imagePmStatus, binding_layoutTop, refreshLayout, rvList, text, textBZjQpj,
                    textBh, textCjCs, textDesc, textKf, textName, textPmSj, textPmhGz, textPmhMc,
                    textQpj, textTime, textYcj);
        }
        // Example: if banner is present but imageGfPm is missing, the break at that check leaves
        // id set to R.id.imageGfPm, so the message ends in id/imageGfPm. The seventeen later
        // lookups never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
