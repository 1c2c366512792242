/*
 * Shows a popup of four auction status choices, coded "0" to "3", and highlights the current one.
 * The constructor stores the starting code and builds the view. changeStatus paints the option for
 * the current code red and the others dark grey, both at start and after each tap. A tap sets the
 * code, repaints, and passes the new code to the FinishListener, which must be set with
 * setFinishListener before the user can tap.
 */
package com.android.collectionauction.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.collectionauction.R;

/**
 * 专场拍卖
 */
public class SpecialAuctionFilterPopu extends PopupWindow {
    private View view;
    private Activity mContext;
    private FinishListener finishListener;
    private TextView textQb;
    private TextView textYzz;
    private TextView textJpz;
    private TextView textYjs;
    /**
     * Current status code. Any value other than "0" to "3" matches no case in changeStatus, so
     * every option keeps the colour set in the layout.
     */
    private String status = "0";

    /**
     * status is stored before init runs, because init calls changeStatus and the first paint needs
     * it.
     */
    public SpecialAuctionFilterPopu(Activity context, String status) {
        super(context);
        this.mContext = context;
        this.status = status;
        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.popu_special_auction_filter, null);
        setContentView(view);
        // Turning clipping off lets the popup extend past the screen edges.
        setClippingEnabled(false);
        setFocusable(true);
        // With focusable set, a background drawable lets a touch outside the window, or Back,
        // dismiss it; making it transparent keeps the layout's own look.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        textQb = (TextView) view.findViewById(R.id.textQb);
        textYzz = (TextView) view.findViewById(R.id.textYzz);
        textJpz = (TextView) view.findViewById(R.id.textJpz);
        textYjs = (TextView) view.findViewById(R.id.textYjs);

        changeStatus();

        // Each option follows the same order: update status, repaint, then report. The listener
        // therefore sees the new code, and the highlight already matches it.
        textQb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                status = "0";
                changeStatus();
                finishListener.close(status);
            }
        });

        textYzz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                status = "1";
                changeStatus();
                finishListener.close(status);
            }
        });

        textJpz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                status = "2";
                changeStatus();
                finishListener.close(status);
            }
        });

        textYjs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                status = "3";
                changeStatus();
                finishListener.close(status);
            }
        });
    }

    /**
     * For a known code exactly one option is red. For example, code "2" makes textJpz red and the
     * other three dark grey.
     */
    private void changeStatus() {
        switch (status) {
            case "0":
                textQb.setTextColor(mContext.getResources().getColor(R.color.red_CF2F2F));
                textYzz.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                textJpz.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                textYjs.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                break;
            case "1":
                textQb.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                textYzz.setTextColor(mContext.getResources().getColor(R.color.red_CF2F2F));
                textJpz.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                textYjs.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                break;
            case "2":
                textQb.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                textYzz.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                textJpz.setTextColor(mContext.getResources().getColor(R.color.red_CF2F2F));
                textYjs.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                break;
            case "3":
                textQb.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                textYzz.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                textJpz.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                textYjs.setTextColor(mContext.getResources().getColor(R.color.red_CF2F2F));
                break;
        }
    }

    public void setFinishListener(FinishListener finishListener) {
        this.finishListener = finishListener;
    }

    /**
     * close receives the chosen code as a string from "0" to "3".
     */
    public interface FinishListener {
        void close(String type);
    }
}
