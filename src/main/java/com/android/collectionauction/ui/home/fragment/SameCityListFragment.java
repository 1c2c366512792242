/*
 * Wires the clicks of a fixed same-city card layout and loads no data. The avatar, goods block and
 * shop name open their detail screens without extras, and the background opens the live room with
 * "data" set to "gz". The like area only swaps its icon to a red heart locally. Share opens a
 * ShareDialog in which only cancel has behaviour.
 */
package com.android.collectionauction.ui.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.android.collectionauction.R;
import com.android.collectionauction.base.LazyBaseFragments;
import com.android.collectionauction.base.MyApplication;
import com.android.collectionauction.databinding.FargmentSameCityListBinding;
import com.android.collectionauction.ui.activity.LiveStreamingRoomActivity;
import com.android.collectionauction.ui.home.activity.GoodsDetailsActivity;
import com.android.collectionauction.ui.home.activity.StoreActivity;
import com.android.collectionauction.ui.home.activity.UserDetailsActivity;
import com.android.collectionauction.widget.dialog.ShareDialog;

public class SameCityListFragment extends LazyBaseFragments {
    private FargmentSameCityListBinding binding;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        binding = FargmentSameCityListBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void initView(View view) {
        binding.civUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No bundle is passed, so this launch carries no extras.
                MyApplication.openActivity(mContext, UserDetailsActivity.class);
            }
        });
        binding.llGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.openActivity(mContext, GoodsDetailsActivity.class);
            }
        });
        binding.tvShopName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.openActivity(mContext, StoreActivity.class);
            }
        });
        binding.layoutLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the icon changes: no request is sent, and further taps leave it red.
                binding.ivZan.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_heart_red));
            }
        });
        binding.tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareDialog shareDialog = new ShareDialog(mContext);
                shareDialog.show();
                shareDialog.setOnClickListener(new ShareDialog.OnClick() {
                    @Override
                    public void setShareWx() {

                    }

                    @Override
                    public void setSharePyq() {

                    }

                    @Override
                    public void setShareHb() {

                    }

                    @Override
                    public void setCancel() {
                        // Cancel is the only handled button; the three share handlers are empty.
                        shareDialog.dismiss();
                    }
                });
            }
        });
        binding.layoutBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                bundle.putString("data","gz");
                MyApplication.openActivity(mContext, LiveStreamingRoomActivity.class,bundle);
            }
        });
    }

    @Override
    public void initData() {

    }
}
