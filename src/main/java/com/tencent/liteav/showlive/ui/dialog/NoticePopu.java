/*
 * Shows a notice in a popup window with a transparent background: it inflates a notice layout,
 * puts the given text in its content view and passes taps on the close image to a listener set by
 * the caller. The constructor stores the activity and text before calling init, so the text is
 * ready when the layout is filled. The listener is read only when the close image is clicked, so
 * setFinishListener can be called after construction but must come before that tap.
 */
package com.tencent.liteav.showlive.ui.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tencent.liteav.showlive.R;

public class NoticePopu extends PopupWindow {
    private Activity mContext;
    private View   view;
    private String data;

    public NoticePopu(Activity mContext, String data) {
        super(mContext);
        this.mContext = mContext;
        this.data = data;
        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(mContext.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.popu_notice, null);
        this.setContentView(view);
        // With clipping turned off, the window may extend past the screen edges instead of being
        // pushed back inside them.
        this.setClippingEnabled(false);
        this.setFocusable(true);
        // The transparent drawable gives the window a background while leaving the inflated
        // layout's own look visible.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ImageView imageView = view.findViewById(R.id.imageClose);
        TextView textContent = view.findViewById(R.id.textContent);
        textContent.setText(data);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup does not dismiss itself here; closing is left to the listener's close
                // method.
                finishListener.close();
            }
        });
    }

    private FinishListener finishListener;


    public interface FinishListener {
        void close();
    }

    public void setFinishListener(FinishListener finishListener) {
        this.finishListener = finishListener;
    }


}
