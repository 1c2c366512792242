/*
 * Feeds notice items to an XMarqueeView. Each scrolling view is inflated from the notice layout
 * and shows the notice title. A tap is forwarded with the tapped bean to the listener set through
 * setOnClickListener.
 */
package com.android.collectionauction.ui.pickupleaks.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.android.collectionauction.R;
import com.android.collectionauction.ui.pickupleaks.bean.HomeNoticeBannerBean;
import com.stx.xmarqueeview.XMarqueeView;
import com.stx.xmarqueeview.XMarqueeViewAdapter;

import java.util.List;

public class PickUpLeaksMarqueeViewAdapter extends XMarqueeViewAdapter<HomeNoticeBannerBean> {
    private Activity mContext;
    /**
     * Tap callback, assigned by setOnClickListener.
     */
    public OnClick onClick;

    public PickUpLeaksMarqueeViewAdapter(List<HomeNoticeBannerBean> mDatas, Activity context) {
        super(mDatas);
        this.mContext =context;
    }


    @Override
    public View onCreateView(XMarqueeView parent) {
        // The view is inflated with a null parent and left for the marquee view to attach.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_notice_marquee, null);
    }

    @Override
    public void onBindView(View holderView, View convertView, int position) {
        TextView textView = convertView.findViewById(R.id.tv_home_recommend_notice);
        textView.setText(mDatas.get(position).getTitle());
        // The listener is read when the tap happens, so setOnClickListener has to be called before
        // the user taps a notice.
        textView.setOnClickListener(v -> {
            onClick.clickText(mDatas.get(position));
        });
    }

    public void setOnClickListener(OnClick onClick) {
        this.onClick = onClick;
    }


    public interface OnClick {
        void clickText(HomeNoticeBannerBean bean);

    }
}
