// Stand-in for TUIKit tuicore TitleBarLayout: a title bar with a back icon, a middle title and a right icon.
package com.tencent.qcloud.tuicore.component;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TitleBarLayout extends LinearLayout {

    private final ImageView leftIcon;
    private final TextView middleTitle;
    private final ImageView rightIcon;

    public TitleBarLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        int padding = size / 4;

        leftIcon = new ImageView(context);
        leftIcon.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        leftIcon.setPadding(padding, padding, padding, padding);
        addView(leftIcon, new LayoutParams(size, size));

        middleTitle = new TextView(context);
        middleTitle.setGravity(Gravity.CENTER);
        middleTitle.setTextColor(Color.BLACK);
        middleTitle.setTextSize(17);
        middleTitle.setSingleLine();
        addView(middleTitle, new LayoutParams(0, size, 1));

        rightIcon = new ImageView(context);
        rightIcon.setImageResource(android.R.drawable.ic_menu_more);
        rightIcon.setPadding(padding, padding, padding, padding);
        rightIcon.setVisibility(View.INVISIBLE);
        addView(rightIcon, new LayoutParams(size, size));
    }

    public ImageView getLeftIcon() {
        return leftIcon;
    }

    public TextView getMiddleTitle() {
        return middleTitle;
    }

    public ImageView getRightIcon() {
        return rightIcon;
    }

    public void setOnLeftClickListener(View.OnClickListener listener) {
        leftIcon.setOnClickListener(listener);
    }

    public void setOnRightClickListener(View.OnClickListener listener) {
        rightIcon.setOnClickListener(listener);
    }
}
