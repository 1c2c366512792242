/*
 * Builds the member's own page: a profile header filled from INFO_SHOW, three video tabs, and a
 * drawer menu whose entries open the member's screens. initData hides all badges and registers an
 * IM listener that keeps the unread-message badges current. onFragmentFirstVisible builds the tabs
 * once, and onFragmentResume requests the profile, buyer order counts, shop order counts and the
 * unread total. The shop total is kept in storeCount so the store entry can pass it on when
 * opened. onDestroyView removes the IM listener that initData added.
 */
package com.android.collectionauction.ui.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.R;
import com.android.collectionauction.adapter.HomeTabViewPagerAdapter;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.LazyBaseFragments;
import com.android.collectionauction.base.MyApplication;
import com.android.collectionauction.databinding.FragMineBinding;
import com.android.collectionauction.databinding.LayoutMineMenuBinding;
import com.android.collectionauction.databinding.LayoutMineViewBinding;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.ui.activity.LoginActivity;
import com.android.collectionauction.ui.activity.bean.UserDetails;
import com.android.collectionauction.ui.home.activity.ShopCarActivity;
import com.android.collectionauction.ui.mine.activity.AddressActivity;
import com.android.collectionauction.ui.mine.activity.AttentionListActivity;
import com.android.collectionauction.ui.mine.activity.AuthenticationServiceActivity;
import com.android.collectionauction.ui.mine.activity.BindPhoneActivity;
import com.android.collectionauction.ui.mine.activity.CouponActivity;
import com.android.collectionauction.ui.mine.activity.MsgCenterActivity;
import com.android.collectionauction.ui.mine.activity.MyAuctionActivity;
import com.android.collectionauction.ui.mine.activity.MyForumActivity;
import com.android.collectionauction.ui.mine.activity.MyIdentificationActivity;
import com.android.collectionauction.ui.mine.activity.MyInviteActivity;
import com.android.collectionauction.ui.mine.activity.MyOrderActivity;
import com.android.collectionauction.ui.mine.activity.MyPurseActivity;
import com.android.collectionauction.ui.mine.activity.MyServiceActivity;
import com.android.collectionauction.ui.mine.activity.MyStoreActivity;
import com.android.collectionauction.utils.LoginCheckUtils;
import com.android.collectionauction.widget.dialog.DialogHint;
import com.androidkun.xtablayout.XTabLayout;
import com.chaopin.commoncore.utils.ImageUtils;
import com.chaopin.commoncore.utils.JSONUtils;
import com.chaopin.commoncore.utils.StringUtils;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 我的 tab (only reachable logged in). The page is the member's profile from INFO_SHOW with the
 * works / likes / moments tabs; the "more" icon opens the drawer menu, whose entries open the
 * member's screens. Badges: unread IM messages, pending buyer orders (MYORDER_MSG_NUM) and pending
 * shop orders (SHOP_MSG_NUM). Everything is reloaded each time the tab is shown.
 */
public class MineFragment extends LazyBaseFragments {

    private FragMineBinding binding;
    /**
     * viewBinding is the profile header included in binding; menuBinding is the drawer menu, bound
     * separately from its view found by id in the same tree.
     */
    private LayoutMineViewBinding viewBinding;
    private LayoutMineMenuBinding menuBinding;
    private HomeTabViewPagerAdapter xFragmentAdapter;
    /**
     * The three MineVideoListFragment tabs, kept so the tab listener can reach the selected one by
     * position.
     */
    private List<LazyBaseFragments> fragments;
    /**
     * Pending shop orders; MyStoreActivity shows its unread marker for a positive "data".
     */
    private int storeCount;
    /**
     * Kept so the same instance can be removed in onDestroyView; null means none is registered.
     */
    private V2TIMConversationListener conversationListener;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        binding = FragMineBinding.inflate(inflater);
        viewBinding = binding.layoutMineView;
        menuBinding = LayoutMineMenuBinding.bind(binding.getRoot().findViewById(R.id.layoutMineMenu));
        return binding.getRoot();
    }

    @Override
    public void initView(View view) {
        menuBinding.getRoot().setBackgroundResource(R.color.white);
        viewBinding.imageMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the drawer from the start edge; each menu entry closes it again before
                // opening its screen.
                binding.drawerLayout.openDrawer(GravityCompat.START);
            }
        });
        viewBinding.layoutMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.openActivity(mContext, MsgCenterActivity.class);
            }
        });
        viewBinding.layoutAttention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.openActivity(mContext, AttentionListActivity.class);
            }
        });
        viewBinding.textBindPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.openActivity(mContext, BindPhoneActivity.class);
            }
        });

        // Each of these entries only closes the drawer and opens its activity with no extras. The
        // store entry below is set up separately because it passes storeCount.
        setMenuClick(menuBinding.layoutOrder, MyOrderActivity.class);
        setMenuClick(menuBinding.layoutShopCar, ShopCarActivity.class);
        setMenuClick(menuBinding.layoutAuction, MyAuctionActivity.class);
        setMenuClick(menuBinding.layoutCoupon, CouponActivity.class);
        setMenuClick(menuBinding.layoutMyPurse, MyPurseActivity.class);
        setMenuClick(menuBinding.layoutMyAddress, AddressActivity.class);
        setMenuClick(menuBinding.layoutMyIdentification, MyIdentificationActivity.class);
        setMenuClick(menuBinding.layoutMyInvite, MyInviteActivity.class);
        setMenuClick(menuBinding.layoutMyLt, MyForumActivity.class);
        setMenuClick(menuBinding.layoutAuthenticationService, AuthenticationServiceActivity.class);
        setMenuClick(menuBinding.layoutMsgCenter, MsgCenterActivity.class);
        setMenuClick(menuBinding.layoutMyService, MyServiceActivity.class);
        menuBinding.layoutMyStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.drawerLayout.closeDrawer(GravityCompat.START);
                Bundle bundle = new Bundle();
                // storeCount is the total from the last successful getStoreNum, or 0 before any
                // has succeeded.
                bundle.putInt("data", storeCount);
                MyApplication.openActivity(mContext, MyStoreActivity.class, bundle);
            }
        });
        //退出登录
        menuBinding.layoutExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.drawerLayout.closeDrawer(GravityCompat.START);
                // The dialog is created with "exit" as its second argument. Only its confirm
                // callback logs out; setDismiss just closes it.
                DialogHint dialogHint = new DialogHint(mContext, "exit");
                dialogHint.show();
                dialogHint.setOnClickListener(new DialogHint.OnClick() {
                    @Override
                    public void setOnClick() {
                        dialogHint.dismiss();
                        // Stored login info is cleared first, then the hosting activity is
                        // finished and the login screen opened, so the session does not carry over
                        // to the next login.
                        LoginCheckUtils.clearLoginInfo();
                        mContext.finish();
                        MyApplication.openActivity(mContext, LoginActivity.class);
                    }

                    @Override
                    public void setDismiss() {
                        dialogHint.dismiss();
                    }
                });
            }
        });
    }

    /**
     * Shared click handler for the plain menu entries: close the drawer, then open cls with no
     * extras.
     */
    private void setMenuClick(View item, Class<?> cls) {
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.drawerLayout.closeDrawer(GravityCompat.START);
                MyApplication.openActivity(mContext, cls);
            }
        });
    }

    @Override
    public void initData() {
        // All four badges start hidden and stay so until a positive count arrives.
        setBadge(viewBinding.layoutWdSl, viewBinding.textWdSl, 0);
        setBadge(menuBinding.layoutXxSl, menuBinding.textXxSl, 0);
        setBadge(menuBinding.layoutOrderSl, menuBinding.textOrderSl, 0);
        setBadge(menuBinding.layoutStoreSl, menuBinding.textStoreSl, 0);
        // The listener pushes every change of the unread total to both message badges between the
        // one-time queries made in onFragmentResume.
        conversationListener = new V2TIMConversationListener() {
            @Override
            public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
                super.onTotalUnreadMessageCountChanged(totalUnreadCount);
                setMsgBadges(totalUnreadCount);
            }
        };
        V2TIMManager.getConversationManager().addConversationListener(conversationListener);
    }

    @Override
    public void onDestroyView() {
        // Removing the listener here stops the IM manager from calling setMsgBadges on views that
        // no longer exist. Nulling it prevents a second removal.
        if (conversationListener != null) {
            V2TIMManager.getConversationManager().removeConversationListener(conversationListener);
            conversationListener = null;
        }
        super.onDestroyView();
    }

    /**
     * The tabs are built on the first show, when the member is logged in, so that they load the
     * member's own videos.
     */
    @Override
    public void onFragmentFirstVisible() {
        // Tab i gets "data" = i (0, 1 or 2, in title order) and the logged-in member's id as its
        // arguments.
        List<String> titles = new ArrayList<>();
        titles.add("作品");
        titles.add("喜欢");
        titles.add("动态");
        fragments = new ArrayList<>();
        for (int i = 0; i < titles.size(); i++) {
            MineVideoListFragment fragment = new MineVideoListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("data", i);
            bundle.putString("id", MyApplication.mPreferenceProvider.getId());
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        xFragmentAdapter = new HomeTabViewPagerAdapter(getChildFragmentManager(), titles, fragments);
        viewBinding.viewPagerMine.setAdapter(xFragmentAdapter);
        // With three pages, a limit of 2 keeps every tab alive from any selected one, so switching
        // tabs does not recreate them.
        viewBinding.viewPagerMine.setOffscreenPageLimit(2);
        viewBinding.viewPagerMine.setCurrentItem(0);
        viewBinding.tabLayout.setupWithViewPager(viewBinding.viewPagerMine);
        viewBinding.tabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Positions match the fragments list because both were built from the same titles.
                // The selected tab is asked to reload via setRefreshData with its index.
                int position = tab.getPosition();
                ((MineVideoListFragment) fragments.get(position)).setRefreshData(position);
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onFragmentResume() {
        // The four requests run independently. Each updates only its own views, and one that fails
        // leaves its previous values shown.
        getInfo();
        getOrderNum();
        getStoreNum();
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(new V2TIMValueCallback<Long>() {
            @Override
            public void onSuccess(Long totalCount) {
                // The one-time query fills the message badges at once; a failed query leaves them
                // unchanged until the listener reports a change.
                setMsgBadges(totalCount);
            }

            @Override
            public void onError(int code, String desc) {

            }
        });
    }

    /**
     * The header badge and the drawer's message badge always receive the same unread count.
     */
    private void setMsgBadges(long count) {
        setBadge(viewBinding.layoutWdSl, viewBinding.textWdSl, count);
        setBadge(menuBinding.layoutXxSl, menuBinding.textXxSl, count);
    }

    /**
     * Hidden at 0, the count up to 99, "99+" above.
     */
    private void setBadge(View layout, TextView text, long count) {
        // For example, 0 hides the layout, 42 shows "42" and 150 shows "99+"; negative counts are
        // hidden like 0.
        if (count > 0) {
            layout.setVisibility(View.VISIBLE);
            text.setText(count > 99 ? "99+" : count + "");
        } else {
            layout.setVisibility(View.GONE);
        }
    }

    /**
     * Turns a count field into an int, treating null, empty or non-numeric text as 0 so one bad
     * field cannot break a badge sum. For example, "3", "" and "x" give 3, 0 and 0.
     */
    private static int toInt(String value) {
        if (StringUtils.isEmpty(value)) {
            return 0;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 个人信息
     */
    private void getInfo() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.INFO_SHOW)
                .get().build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        // Without a "member" object the response is ignored, and the header keeps
                        // its previous contents.
                        JSONObject member = JSONObject.parseObject(String.valueOf(data)).getJSONObject("member");
                        if (member == null) {
                            return;
                        }
                        UserDetails user = JSONUtils.jsonString2Bean(member.toJSONString(), UserDetails.class);
                        ImageUtils.getPic(user.getAvatar(), viewBinding.imageAvatar, mContext);
                        ImageUtils.getPic(user.getBackground(), viewBinding.imageTopBg, mContext);
                        viewBinding.textNickname.setText(user.getNickname());
                        if (StringUtils.isEmpty(user.getIntroduction())) {
                            viewBinding.textSign.setText("暂无签名");
                        } else {
                            viewBinding.textSign.setText(user.getIntroduction());
                        }
                        viewBinding.textId.setText("用户ID:" + user.getNumber());
                        // The mobile number is read from the raw JSON rather than the bean. When
                        // it is empty, the text shows the bind-phone prompt, which the click
                        // listener above links to BindPhoneActivity.
                        String mobile = member.getString("mobile");
                        viewBinding.textBindPhone.setText(StringUtils.isEmpty(mobile) ? "绑定手机" : mobile);
                        viewBinding.textAge.setText(user.getAge());
                        // Only a gender of "1" gets the black style and man icon. Any other value,
                        // including null, gets the red style and women icon.
                        if ("1".equals(user.getGender())) {
                            // 男性
                            viewBinding.layoutXbNl.setBackground(mContext.getResources().getDrawable(R.drawable.shape_16radius_black));
                            viewBinding.imageXb.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_man));
                        } else {
                            // 女性
                            viewBinding.layoutXbNl.setBackground(mContext.getResources().getDrawable(R.drawable.shape_16radius_red));
                            viewBinding.imageXb.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_women));
                        }
                        viewBinding.textGzCount.setText(user.getCollectionCount());
                        viewBinding.textFansCount.setText(user.getFansCount());
                        viewBinding.textHzCount.setText(user.getLikeCount());
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    /**
     * 买家待处理订单数：待付款、待发货、待收货、待评价、售后
     */
    private void getOrderNum() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MYORDER_MSG_NUM).post().build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object data, String msg) {
                JSONObject jsonObject = JSONObject.parseObject(String.valueOf(data));
                // Sums the five buyer-side counts. For example, "2", "1", "0", "" and "3" give
                // 2+1+0+0+3 = 6 on the order badge.
                int count = toInt(jsonObject.getString("obligationNumber"))
                        + toInt(jsonObject.getString("delivergoodsNumber"))
                        + toInt(jsonObject.getString("receiptgoodsNumber"))
                        + toInt(jsonObject.getString("evaluateNumber"))
                        + toInt(jsonObject.getString("drawbackNumber"));
                setBadge(menuBinding.layoutOrderSl, menuBinding.textOrderSl, count);
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onError(int i, String msg) {

            }
        });
    }

    /**
     * 店铺待处理订单数
     */
    private void getStoreNum() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.SHOP_MSG_NUM).post().build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object data, String msg) {
                JSONObject jsonObject = JSONObject.parseObject(String.valueOf(data));
                // Same five fields and summing as getOrderNum, but from SHOP_MSG_NUM. The total is
                // also kept in storeCount for the store menu entry.
                storeCount = toInt(jsonObject.getString("obligationNumber"))
                        + toInt(jsonObject.getString("delivergoodsNumber"))
                        + toInt(jsonObject.getString("receiptgoodsNumber"))
                        + toInt(jsonObject.getString("evaluateNumber"))
                        + toInt(jsonObject.getString("drawbackNumber"));
                // A failed request leaves both this badge and storeCount at their last values.
                setBadge(menuBinding.layoutStoreSl, menuBinding.textStoreSl, storeCount);
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onError(int i, String msg) {

            }
        });
    }
}
