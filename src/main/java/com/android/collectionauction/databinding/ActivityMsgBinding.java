/*
 * Binds the activity_msg layout: two LinearLayout sections, an included header and an
 * XMarqueeView, all under a LinearLayout root. inflate builds the tree, and bind resolves the four
 * children in order, throwing a NullPointerException that names the first ID it cannot find.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;
import com.stx.xmarqueeview.XMarqueeView;

public final class ActivityMsgBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout layoutGfKf;

    public final LinearLayout layoutHdXx;

    public final LayoutPublicTopWhiteBinding layoutTop;

    /**
     * This field is found through the resource ID up_view rather than an ID matching its own name,
     * so the layout must keep that underscored ID.
     */
    public final XMarqueeView upView;

    private ActivityMsgBinding(LinearLayout rootView, LinearLayout layoutGfKf,
                               LinearLayout layoutHdXx, LayoutPublicTopWhiteBinding layoutTop,
                               XMarqueeView upView) {
        this.rootView = rootView;
        this.layoutGfKf = layoutGfKf;
        this.layoutHdXx = layoutHdXx;
        this.layoutTop = layoutTop;
        this.upView = upView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityMsgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMsgBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                             boolean attachToParent) {
        // Inflated unattached so that root is this layout's top view; a true attachToParent then
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_msg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMsgBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.layoutGfKf;
            LinearLayout layoutGfKf = rootView.findViewById(id);
            if (layoutGfKf == null) {
                break missingId;
            }

            id = R.id.layoutHdXx;
            LinearLayout layoutHdXx = rootView.findViewById(id);
            if (layoutHdXx == null) {
                break missingId;
            }

            id = R.id.layoutTop;
            View layoutTop = rootView.findViewById(id);
            if (layoutTop == null) {
                break missingId;
            }
            LayoutPublicTopWhiteBinding binding_layoutTop = LayoutPublicTopWhiteBinding.bind(layoutTop);

            // Because the lookup ID differs from the field name, a missing view is reported as
            // id/up_view, not upView.
            id = R.id.up_view;
            XMarqueeView upView = rootView.findViewById(id);
            if (upView == null) {
                break missingId;
            }

            // All four lookups passed; the cast fails with ClassCastException if the root is not a
            // LinearLayout.
            return new ActivityMsgBinding((LinearLayout) rootView, layoutGfKf, layoutHdXx,
                    binding_layoutTop, upView);
        }
        // id is whichever ID broke out of the block, for example R.id.layoutHdXx when only that
        // section is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
