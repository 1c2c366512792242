/*
 * Shows a bottom-anchored, full-width share sheet for a video, with a delete option shown only
 * when the given memberId matches the id held by MyApplication's preference provider. The
 * constructor stores memberId, onCreate inflates the layout, and initView sizes the window, sets
 * the delete row's visibility and binds each view to one OnClick callback. The dialog itself
 * shares, deletes and closes nothing; every action goes through the listener.
 */
package com.android.collectionauction.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.android.collectionauction.R;
import com.android.collectionauction.base.MyApplication;
import com.chaopin.commoncore.utils.ScreenUtils;

public class ShareVideoDialog extends Dialog {

    private Context context;
    private OnClick onClick;
    /**
     * This value must be non-null, because initView calls equals on it.
     */
    private String memberId;

    public ShareVideoDialog(@NonNull Context context, String memberId) {
        super(context, R.style.BottomPayDialogStyle);
        this.context = context;
        this.memberId = memberId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share_videos);
        initView();
    }

    private void initView() {
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ScreenUtils.getScreenWidth(context);
        window.setAttributes(layoutParams);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        RelativeLayout layoutWx = findViewById(R.id.layoutWx);
        RelativeLayout layoutPyq = findViewById(R.id.layoutPyq);
        RelativeLayout layoutDelete = findViewById(R.id.layoutDelete);

        // The check is exact string equality. For example, memberId "12" against a stored "12"
        // shows delete, while "12" against "012" or null hides it.
        if (memberId.equals(MyApplication.mPreferenceProvider.getId())) {
            layoutDelete.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the row's space, so the other options do not shift. An invisible
            // view also receives no touch events, so in practice setDelete fires only for the
            // matching member.
            layoutDelete.setVisibility(View.INVISIBLE);
        }

        TextView textCancel = findViewById(R.id.textCancel);

        layoutWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClick.setShareWx();
            }
        });

        layoutPyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClick.setSharePyq();
            }
        });

        // The handler is bound whatever the visibility; the visibility set above is what keeps it
        // from being tapped.
        layoutDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClick.setDelete();
            }
        });

        textCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClick.setCancel();
            }
        });
    }

    public void setOnClickListener(OnClick onClick) {
        this.onClick = onClick;
    }

    /**
     * Every handler calls these without a null check, so setOnClickListener must run before the
     * sheet's views can be tapped.
     */
    public interface OnClick {
        void setShareWx();

        void setSharePyq();

        void setDelete();

        void setCancel();
    }


}
