/*
 * Shows one shop's page: a header filled from a shop-details request, and a three-page pager of
 * shop fragments that each receive the shop id. initData reads the intent extras, builds the
 * pages, wires the clicks and then calls getDetails. The response sets isLike and ownerMemberId,
 * which both start null, so the follow button and the logo click depend on that response having
 * arrived. Tapping a tab writes a code into status, and changeStatus turns that code into icon
 * selection and a pager page. Following or unfollowing sends a collection request and, on success,
 * calls getDetails again, so the count, label and button style come from the server rather than
 * being toggled locally.
 */
package com.android.collectionauction.ui.home.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.R;
import com.android.collectionauction.adapter.MainViewPagerAdapter;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.base.LazyBaseFragments;
import com.android.collectionauction.base.MyApplication;
import com.android.collectionauction.databinding.ActivityStoreBinding;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.ui.home.fragment.StoreCpFragment;
import com.android.collectionauction.ui.home.fragment.StorePmFragment;
import com.android.collectionauction.ui.home.fragment.StoreVideoFragment;
import com.android.collectionauction.utils.ArithUtils;
import com.android.collectionauction.utils.StatusBarUtil;
import com.android.collectionauction.utils.TuiChatHelper;
import com.chaopin.commoncore.utils.ImageUtils;
import com.chaopin.commoncore.utils.LogUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class StoreActivity extends BaseActivity {

    /**
     * Created in getLayoutId; every other method reaches its views through it, so getLayoutId must
     * run before initData or any callback.
     */
    private ActivityStoreBinding binding;
    /**
     * Pager order is index 0 StorePmFragment, 1 StoreCpFragment, 2 StoreVideoFragment;
     * changeStatus relies on this order when it maps status to a page.
     */
    private List<LazyBaseFragments> fragmentList;
    private String status = "0";// 0店铺动态，1CP，2视频
    /**
     * Shop id from the intent; it is sent as shopId to the details request and as id to both
     * follow requests.
     */
    private String id;
    /**
     * Boxed so that null can mean the details have not loaded yet; the follow click returns early
     * while it is null.
     */
    private Boolean isLike;
    /**
     * memberId and nickname come from the intent and are used only for the customer-service chat
     * call.
     */
    private String memberId;
    private String nickname;
    /**
     * Shop owner's member id from the details response; the logo click passes it as the id for
     * MemberPageActivity.
     */
    private String ownerMemberId;

    @Override
    protected View getLayoutId() {
        binding = ActivityStoreBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTranslucentForImageView(this, 0, binding.layoutTop);
        id = getIntent().getStringExtra("id");
        memberId = getIntent().getStringExtra("memberId");
        nickname = getIntent().getStringExtra("nickname");
        LogUtils.Longi("code2022", memberId + "------------传过来的im----------" + nickname);
        StoreCpFragment storeCpFragment = new StoreCpFragment();
        StorePmFragment storePmFragment = new StorePmFragment();
        StoreVideoFragment storeVideoFragment = new StoreVideoFragment();
        fragmentList = new ArrayList<>();
        fragmentList.add(storePmFragment);
        fragmentList.add(storeCpFragment);
        fragmentList.add(storeVideoFragment);
        // One Bundle instance is shared by all three fragments, so each reads the same shop id
        // under the key "id".
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        storeCpFragment.setArguments(bundle);
        storePmFragment.setArguments(bundle);
        storeVideoFragment.setArguments(bundle);
        MainViewPagerAdapter adapter = new MainViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        binding.viewPagerStore.setAdapter(adapter);
        // Three pages have at most two off-screen neighbours, so a limit of 3 keeps all three
        // fragments alive while the user moves between tabs.
        binding.viewPagerStore.setOffscreenPageLimit(3);
        binding.viewPagerStore.setCurrentItem(0);
        // Applies the initial status "0", which selects imageStoreDt and shows page 0 before any
        // tab is tapped.
        changeStatus();
        // Each tab click only sets the code and leaves the icon and page work to changeStatus; for
        // example, tapping the CP tab sets "1", which selects imageStoreCp and moves the pager to
        // page 1.
        binding.layoutStoreCp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                status = "1";
                changeStatus();
            }
        });
        binding.layoutStorePm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                status = "0";
                changeStatus();
            }
        });
        binding.layoutStoreVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                status = "2";
                changeStatus();
            }
        });
        binding.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.btnFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the details response arrives isLike is null, so taps are ignored instead
                // of unboxing null.
                if (isLike == null) {
                    return;
                }
                // The current state picks the request: a followed shop gets the cancel call,
                // otherwise the follow call. The button itself is restyled only after getDetails
                // reloads.
                if (isLike){
                    sendCancleLike();
                }else {
                    sendLike();
                }
            }
        });

        binding.layoutKf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TuiChatHelper.callChatIM(mContext, ChatActivity.class, nickname, memberId, "");
            }
        });
        binding.imageStoreLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // ownerMemberId is set only when the details arrive, so before that the bundle
                // carries null.
                bundle.putString("id", ownerMemberId);
                MyApplication.openActivity(mContext, MemberPageActivity.class, bundle);
            }
        });


        // Runs last, after every view and listener exists, because its callback writes into the
        // header views and sets the state that the follow click reads.
        getDetails(id);
    }

    /**
     * Loads shop details by shopId and fills the header. onError shows the message and closes the
     * screen, while onFailure does nothing, so the header stays as laid out.
     */
    private void getDetails(String id) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.SHOP_MSG)
                .addParam("shopId", id)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        // data is turned into text and parsed as a JSON object, and each field is
                        // then read by key; fastjson's getString gives null for a missing key.
                        JSONObject jsonObject = JSONObject.parseObject(String.valueOf(data));
                        String shopLogo = jsonObject.getString("shopLogo");
                        String shopName = jsonObject.getString("shopName");
                        String shopStatus = jsonObject.getString("shopStatus");
                        String likeNum = jsonObject.getString("likeNum");
                        isLike = jsonObject.getBoolean("isLike");
                        String shopDes = jsonObject.getString("shopDes");
                        ImageUtils.getPic(shopLogo, binding.imageStoreLogo, mContext);
                        binding.textStoreName.setText(shopName);
                        // The follower count goes through ArithUtils.showNumber and is followed by
                        // the 关注 label.
                        binding.textStoreFollows.setText(ArithUtils.showNumber(likeNum) + "关注");
                        ownerMemberId = jsonObject.getString("memberId");

                        String cashDeposit = jsonObject.getString("cashDeposit");
                        binding.textBzj.setText("保证金 " + cashDeposit);

                        // Status codes -1, 0, 1, 2 and 3 each get a label; any other code leaves
                        // textStoreStatus with its previous text.
                        if (shopStatus.equals("-1")) {
                            //未开通
                            binding.textStoreStatus.setText("未开通");

                        } else if (shopStatus.equals("0")) {
                            //停业中
                            binding.textStoreStatus.setText("停业中");

                        } else if (shopStatus.equals("1")) {
                            //营业中
                            binding.textStoreStatus.setText("营业中");
                        } else if (shopStatus.equals("2")) {
                            //平台下线
                            binding.textStoreStatus.setText("平台下线");
                        } else if (shopStatus.equals("3")) {
                            //平台下线待审核
                            binding.textStoreStatus.setText("平台下线待审核");
                        }
                        binding.textStoreDes.setText(shopDes);

                        // Button style follows the server's isLike: a followed shop gets the grey
                        // shape and 666666 text, otherwise the red shape and white text. The
                        // reload after a follow therefore flips it.
                        if (isLike){
                            binding.btnFollow.setText("已关注");
                            binding.btnFollow.setBackground(mContext.getResources().getDrawable(R.drawable.shape_4radius_f1));
                            binding.btnFollow.setTextColor(mContext.getResources().getColor(R.color.color_666666));

                        }else {
                            binding.btnFollow.setText("+关注");
                            binding.btnFollow.setBackground(mContext.getResources().getDrawable(R.drawable.shape_4radius_red_bg));
                            binding.btnFollow.setTextColor(mContext.getResources().getColor(R.color.white));
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                        finish();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    /**
     * Maps status to one selected tab icon and the matching page: "0" to page 0, "1" to page 1 and
     * "2" to page 2. Any other value changes nothing.
     */
    private void changeStatus() {
        switch (status) {
            case "0":
                binding.imageStoreCp.setSelected(false);
                binding.imageStoreDt.setSelected(true);
                binding.imageStoreVideo.setSelected(false);
                binding.viewPagerStore.setCurrentItem(0);
                break;
            case "1":
                binding.imageStoreCp.setSelected(true);
                binding.imageStoreDt.setSelected(false);
                binding.imageStoreVideo.setSelected(false);
                binding.viewPagerStore.setCurrentItem(1);
                break;
            case "2":
                binding.imageStoreCp.setSelected(false);
                binding.imageStoreDt.setSelected(false);
                binding.imageStoreVideo.setSelected(true);
                binding.viewPagerStore.setCurrentItem(2);
                break;
        }
    }
    /**
     * Follows the shop with collectionType "1", the shop id and type "6". On success it shows the
     * server message and reloads the details so that isLike and the count update; an error only
     * shows the message.
     */
    private void sendLike(){
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.COLLECTION_DOING)
                .addParam("collectionType", "1")
                .addParam("id", id)
                .addParam("type", "6")
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        toast(msg);
                        getDetails(id);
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
     * Mirror of sendLike with collectionType "0", which removes the follow. Success reloads the
     * details the same way, while an error only shows the message and leaves isLike as it was.
     */
    private void sendCancleLike(){
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.COLLECTION_DOING)
                .addParam("collectionType", "0")
                .addParam("id", id)
                .addParam("type", "6")
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        toast(msg);
                        getDetails(id);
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
