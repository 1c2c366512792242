/*
 * Shows another member's profile page, taking the member id from the launching intent. It builds
 * three list fragments bound to tabs and a ViewPager, then loads the profile from the server.
 * getInfo fills the header views and caches the nickname, follow state and shop id in fields that
 * the chat, store and follow buttons read later. The follow button sends a toggle request through
 * sendGzDoing, and its success calls getInfo again so the button text and counts match what the
 * server now holds. Until the first profile response arrives, those cached fields keep their
 * defaults: null nickname and shopId, and like false.
 */
package com.android.collectionauction.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.android.collectionauction.R;
import com.android.collectionauction.adapter.HomeTabViewPagerAdapter;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.base.LazyBaseFragments;
import com.android.collectionauction.base.MyApplication;
import com.android.collectionauction.databinding.ActivityUserPageBinding;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.ui.activity.bean.UserDetails;
import com.android.collectionauction.ui.mine.fragment.MineVideoListFragment;
import com.android.collectionauction.utils.StatusBarUtil;
import com.android.collectionauction.utils.TuiChatHelper;
import com.androidkun.xtablayout.XTabLayout;
import com.chaopin.commoncore.utils.ImageUtils;
import com.chaopin.commoncore.utils.JSONUtils;
import com.chaopin.commoncore.utils.StringUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/*
 * @Description : 用户主页
 */
public class MemberPageActivity extends BaseActivity {

    private ActivityUserPageBinding binding;
    private HomeTabViewPagerAdapter xFragmentAdapter;
    private List<LazyBaseFragments> fragments;
    /**
     * Member id from the "id" intent extra. It is handed to every fragment and sent as "memberId"
     * or "id" in each request here.
     */
    private String id;
    /**
     * Follow state from the most recent profile response. It decides which collectionType the next
     * follow click sends.
     */
    private boolean like;
    private String nickname;
    /**
     * Set just before each sendGzDoing call: "0" when the member is currently followed, "1" when
     * not.
     */
    private String collectionType = "";
    /**
     * Shop id from the profile. When empty, the store button is hidden; otherwise it is passed to
     * StoreActivity under "id".
     */
    private String shopId;

    @Override
    protected View getLayoutId() {
        // initData dereferences binding throughout, so it depends on this inflation having already
        // run.
        binding = ActivityUserPageBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTranslucentForImageView(mContext, 0, binding.layoutTop);
        binding.imageBacks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        List<String> mTitle = new ArrayList<>();
        mTitle.add("作品");
        mTitle.add("喜欢");
        mTitle.add("动态");
        fragments = new ArrayList<>();
        // One fragment class serves all three tabs. Each instance gets its tab index under "data"
        // (0, 1 and 2 for the three titles) plus the member id.
        for (int i = 0; i < mTitle.size(); i++) {
            MineVideoListFragment fragment = new MineVideoListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("data", i);
            bundle.putString("id", id);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        // The adapter is built only while the field is still null, so the ViewPager is wired up at
        // most once per activity instance.
        if (xFragmentAdapter == null) {
            xFragmentAdapter = new HomeTabViewPagerAdapter(getSupportFragmentManager(), mTitle, fragments);
            binding.viewPagerMine.setAdapter(xFragmentAdapter);//给ViewPager设置适配器
            // With three pages and a limit of 2, every page lies within reach of the current one,
            // so all three fragments stay alive once created.
            binding.viewPagerMine.setOffscreenPageLimit(2);
            binding.viewPagerMine.setCurrentItem(0);
            binding.tabLayout.setupWithViewPager(binding.viewPagerMine);//将TabLayout和ViewPager关联起来。
        }
        binding.tabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                int position = tab.getPosition();
                // Relies on the fragments list being in the same order as the tab titles, so a tab
                // position indexes its own fragment.
                MineVideoListFragment fragment = (MineVideoListFragment) fragments.get(position);
                fragment.setRefreshData(position);
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
        binding.layoutTalk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 私聊
                TuiChatHelper.callChatIM(mContext, ChatActivity.class, nickname, id, "");
            }
        });
        binding.textEnterStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 进入店铺
                Bundle bundle = new Bundle();
                bundle.putString("id", shopId);
                bundle.putString("memberId", id);
                bundle.putString("nickname", nickname);
                MyApplication.openActivity(mContext, StoreActivity.class, bundle);
            }
        });
        binding.textGz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches call the same request and differ only in collectionType; for
                // example, like == true sends "0".
                if (like) {
                    collectionType = "0";
                    sendGzDoing();
                } else {
                    collectionType = "1";
                    sendGzDoing();
                }
            }
        });
        getInfo();
    }

    /**
     * Sends a GET to COLLECTION_DOING with the chosen collectionType, the member id and a fixed
     * type of "4". On success it shows the server message and refetches the profile so the button
     * reflects the new state. Server errors only show a toast, and network failures are silently
     * dropped.
     */
    private void sendGzDoing() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.COLLECTION_DOING)
                .addParam("collectionType", collectionType)
                .addParam("id", id)
                .addParam("type", "4")
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object o, String msg) {
                        toast(msg);
                        getInfo();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    /**
     * Fetches the profile for id and, on success, parses it into UserDetails and refreshes every
     * header view. It also caches the nickname, like and shopId fields that the click handlers
     * rely on. On a server error it only shows a toast; on a network failure it does nothing.
     */
    private void getInfo() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_MYPAGE_INFO)
                .addParam("memberId", id)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object o, String msg) {
                        UserDetails userDetails = JSONUtils.jsonString2Bean(String.valueOf(o), UserDetails.class);
                        // When the payload cannot be parsed into a bean, nothing is updated and
                        // the cached fields keep their previous values.
                        if (userDetails != null) {
                            binding.textGzCount.setText(userDetails.getCollectionCount());
                            binding.textFansCount.setText(userDetails.getFansCount());
                            binding.textNickname.setText(userDetails.getNickname());
                            binding.textHzCount.setText(userDetails.getLikeCount());
                            binding.textId.setText("用户ID:" + userDetails.getNumber());
                            String age = userDetails.getAge();
                            String gender = userDetails.getGender();
                            binding.textAge.setText(age);
                            // Only the exact string "1" picks the first styling. Any other value,
                            // including an empty string, falls to the second branch.
                            if (gender.equals("1")) {
                                // 男性
                                binding.layoutXbNl.setBackground(getResources().getDrawable(R.drawable.shape_16radius_black));
                                binding.imageXb.setImageDrawable(getResources().getDrawable(R.mipmap.icon_man));
                            } else {
                                // 女性
                                binding.layoutXbNl.setBackground(getResources().getDrawable(R.drawable.shape_16radius_red));
                                binding.imageXb.setImageDrawable(getResources().getDrawable(R.mipmap.icon_women));
                            }
                            ImageUtils.getPic(userDetails.getBackground(), binding.imageMemberTop, mContext);
                            if (StringUtils.isEmpty(userDetails.getIntroduction())) {
                                binding.textSign.setText("暂无签名");
                            } else {
                                binding.textSign.setText(userDetails.getIntroduction());
                            }
                            nickname = userDetails.getNickname();
                            // Storing this here is what makes the next follow click send the
                            // opposite action.
                            like = userDetails.isLike();
                            if (like) {
                                binding.textGz.setText("取消关注");
                                binding.textGz.setBackground(getResources().getDrawable(R.drawable.shape_4radius_ececec_trim));
                                binding.textGz.setTextColor(getResources().getColor(R.color.black_333333));
                            } else {
                                binding.textGz.setText("关注");
                                binding.textGz.setBackground(getResources().getDrawable(R.drawable.shape_4radius_red_bg));
                                binding.textGz.setTextColor(getResources().getColor(R.color.white));
                            }
                            ImageUtils.getPic(userDetails.getAvatar(), binding.imageAvatar, mContext);
                            shopId = userDetails.getShopId();
                            // Both null and empty shop ids hide the store button.
                            if (StringUtils.isEmpty(shopId)) {
                                binding.textEnterStore.setVisibility(View.GONE);
                            } else {
                                binding.textEnterStore.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }
}
