/*
 * Holds direct references to the views of the activity_expert_details layout, so callers look them
 * up only once. Both inflate overloads build the view tree and then pass its root to bind. bind
 * finds each required child by ID in a fixed order and either builds the instance or throws an
 * exception naming the first ID it could not find. The root must be a LinearLayout because bind
 * casts it, and getRoot returns that same root view.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;

public final class ActivityExpertDetailsBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot; it is the view that was passed to bind.
     */
    private final LinearLayout rootView;

    public final ImageView imageBack;

    public final ImageView imageLogo;

    public final RelativeLayout layout;

    public final RelativeLayout layout11;

    public final RelativeLayout layoutTop;

    public final TextView textJs;

    public final TextView textName;

    public final TextView textPjYs;

    public final TextView textPrice;

    public final TextView textSzJd;

    public final TextView textZjDs;

    /**
     * Private, so instances come only from bind, which has already rejected a null for every child
     * view argument.
     */
    private ActivityExpertDetailsBinding(LinearLayout rootView, ImageView imageBack,
                                         ImageView imageLogo, RelativeLayout layout, RelativeLayout layout11,
                                         RelativeLayout layoutTop, TextView textJs, TextView textName, TextView textPjYs,
                                         TextView textPrice, TextView textSzJd, TextView textZjDs) {
        this.rootView = rootView;
        this.imageBack = imageBack;
        this.imageLogo = imageLogo;
        this.layout = layout;
        this.layout11 = layout11;
        this.layoutTop = layoutTop;
        this.textJs = textJs;
        this.textName = textName;
        this.textPjYs = textPjYs;
        this.textPrice = textPrice;
        this.textSzJd = textSzJd;
        this.textZjDs = textZjDs;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and attaches nothing, so the root's layout parameters are not
     * resolved against any container.
     */
    public static ActivityExpertDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityExpertDetailsBinding inflate(LayoutInflater inflater,
                                                       ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attaching, because LayoutInflater then returns
        // the layout's own root rather than the parent. The parent is still supplied so the root's
        // layout parameters are built for it.
        View root = inflater.inflate(R.layout.activity_expert_details, parent, false);
        if (attachToParent) {
            // Attaching happens here, after inflation. Passing true together with a null parent
            // would fail on this call, so attaching requires a parent.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityExpertDetailsBinding bind(View rootView) {
        int id;
        // A labeled block stands in for nested ifs: each failed lookup breaks out to the error
        // path below, and at that point id always holds the ID of the lookup that failed.
        missingId: {
            id = R.id.imageBack;
            ImageView imageBack = rootView.findViewById(id);
            if (imageBack == null) {
                break missingId;
            }

            id = R.id.imageLogo;
            ImageView imageLogo = rootView.findViewById(id);
            if (imageLogo == null) {
                break missingId;
            }

            id = R.id.layout;
            RelativeLayout layout = rootView.findViewById(id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.layout11;
            RelativeLayout layout11 = rootView.findViewById(id);
            if (layout11 == null) {
                break missingId;
            }

            id = R.id.layoutTop;
            RelativeLayout layoutTop = rootView.findViewById(id);
            if (layoutTop == null) {
                break missingId;
            }

            id = R.id.textJs;
            TextView textJs = rootView.findViewById(id);
            if (textJs == null) {
                break missingId;
            }

            id = R.id.textName;
            TextView textName = rootView.findViewById(id);
            if (textName == null) {
                break missingId;
            }

            id = R.id.textPjYs;
            TextView textPjYs = rootView.findViewById(id);
            if (textPjYs == null) {
                break missingId;
            }

            id = R.id.textPrice;
            TextView textPrice = rootView.findViewById(id);
            if (textPrice == null) {
                break missingId;
            }

            id = R.id.textSzJd;
            TextView textSzJd = rootView.findViewById(id);
            if (textSzJd == null) {
                break missingId;
            }

            id = R.id.textZjDs;
            TextView textZjDs = rootView.findViewById(id);
            if (textZjDs == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded. The cast throws ClassCastException
            // if the given root is not a LinearLayout.
            return new ActivityExpertDetailsBinding((LinearLayout) rootView, imageBack, imageLogo,
                    layout, layout11, layoutTop, textJs, textName, textPjYs, textPrice, textSzJd,
                    textZjDs);
        }
        // Converts the numeric ID to its full resource name, so a missing imageLogo gives a
        // message ending in "<package>:id/imageLogo". Lookups after the failing one never run, so
        // only the first missing view is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
