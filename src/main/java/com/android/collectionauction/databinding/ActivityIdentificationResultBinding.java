/*
 * Binds the activity_identification_result layout: inflate creates the tree, and bind locates four
 * required children under the LinearLayout root and returns an object holding them. The header
 * child is not stored as a raw View. It is wrapped in LayoutPublicTopWhiteBinding, so callers
 * reach its contents through that nested object. A missing child ends in a NullPointerException
 * naming the first absent ID.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;
import com.chaopin.commoncore.widget.CircleImageView;

public final class ActivityIdentificationResultBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final CircleImageView imageAvatar;

    public final ImageView imageJdJg;

    public final ImageView imageLogo;

    /**
     * Nested binding for the included header rather than a plain view.
     */
    public final LayoutPublicTopWhiteBinding layoutTop;

    private ActivityIdentificationResultBinding(LinearLayout rootView,
                                                CircleImageView imageAvatar, ImageView imageJdJg, ImageView imageLogo,
                                                LayoutPublicTopWhiteBinding layoutTop) {
        this.rootView = rootView;
        this.imageAvatar = imageAvatar;
        this.imageJdJg = imageJdJg;
        this.imageLogo = imageLogo;
        this.layoutTop = layoutTop;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityIdentificationResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityIdentificationResultBinding inflate(LayoutInflater inflater,
                                                              ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout root itself. Attaching, if
        // requested, happens next and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_identification_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityIdentificationResultBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.imageAvatar;
            CircleImageView imageAvatar = rootView.findViewById(id);
            if (imageAvatar == null) {
                break missingId;
            }

            id = R.id.imageJdJg;
            ImageView imageJdJg = rootView.findViewById(id);
            if (imageJdJg == null) {
                break missingId;
            }

            id = R.id.imageLogo;
            ImageView imageLogo = rootView.findViewById(id);
            if (imageLogo == null) {
                break missingId;
            }

            id = R.id.layoutTop;
            // Typed as a plain View because it is only handed on to the nested bind below.
            View layoutTop = rootView.findViewById(id);
            if (layoutTop == null) {
                break missingId;
            }
            // Runs only after the null check above. Any exception thrown inside that bind leaves
            // this method directly instead of going through the missing-ID path.
            LayoutPublicTopWhiteBinding binding_layoutTop = LayoutPublicTopWhiteBinding.bind(layoutTop);

            return new ActivityIdentificationResultBinding((LinearLayout) rootView, imageAvatar,
                    imageJdJg, imageLogo, binding_layoutTop);
        }
        // id still holds the last ID tried, so the message names the view that was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
