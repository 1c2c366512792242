/*
 * Shows one appraiser's profile, chosen by the "id" intent extra, with a follow button and two
 * paged lists below it: image-text appraisals and appraisal videos. initData wires the views, then
 * calls getDetails and getTwJd, so the image-text tab loads first. The fields page and
 * selectPosition are shared by the tab listener, the refresh and load-more listeners and the two
 * list requests. A tab change or refresh sets page to 1 and load-more increments it, while each
 * request keeps a copy of the page it asked for so its callback can tell a reload from an appended
 * page. Follow and unfollow requests reload the details afterwards, which updates likes and so
 * decides which request the button sends next.
 */
package com.android.collectionauction.ui.collection.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.R;
import com.android.collectionauction.adapter.HomeTabViewPagerAdapter;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.base.MyApplication;
import com.android.collectionauction.databinding.ActivityAppraiserDetailsBinding;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.ui.collection.adapter.ImageTextCollectionAdapter;
import com.android.collectionauction.ui.collection.adapter.JdTcAdapter;
import com.android.collectionauction.ui.collection.bean.IdentificationVideoBean;
import com.android.collectionauction.ui.collection.bean.ImageTextCollectionBean;
import com.android.collectionauction.ui.collection.fragment.GraphicIdentificationFragment;
import com.android.collectionauction.ui.collection.fragment.IdentificationVideoFragment;
import com.android.collectionauction.ui.home.adapter.HomeGzListAdapter;
import com.android.collectionauction.ui.mine.activity.VideoPlayerActivity;
import com.android.collectionauction.utils.StatusBarUtil;
import com.android.collectionauction.widget.GridItemDecoration;
import com.androidkun.xtablayout.XTabLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaopin.commoncore.utils.ImageUtils;
import com.chaopin.commoncore.utils.JSONUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 鉴定大师详情
 */
public class AppraiserDetailsActivity extends BaseActivity {

    /**
     * initData and every network callback read views through this binding, so getLayoutId has to
     * set it before initData runs.
     */
    private ActivityAppraiserDetailsBinding binding;
    /**
     * Specialty categories parsed from categoryName in getDetails; cleared and refilled on each
     * details response, then handed to a new JdTcAdapter.
     */
    List<String> stringList = new ArrayList<>();
    private HomeGzListAdapter findVideoListAdapter;
    private HomeTabViewPagerAdapter xFragmentAdapter;
    private ImageTextCollectionAdapter imageTextCollectionAdapter;
    private GraphicIdentificationFragment identificationFragment;
    private IdentificationVideoFragment identificationVideoFragment;
    /**
     * Active tab: "1" for image-text, "2" for video. Refresh and load-more read it to choose
     * between getTwJd and getJdSp.
     */
    private String selectPosition = "1";
    /**
     * Sent as pageNo. A response for page 1 replaces the active list, and higher pages are
     * appended to it.
     */
    private int page = 1;
    /**
     * Appraiser id, sent as appraisalId to the details and list requests and as id to the follow
     * requests.
     */
    private String id;
    /**
     * Whether the user follows this appraiser, as last reported by getDetails. It stays null until
     * the first details response, and until then the follow button does nothing.
     */
    private Boolean likes;

    @Override
    protected View getLayoutId() {
        binding = ActivityAppraiserDetailsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTranslucentForImageView(this, 0, binding.layoutTop);
        binding.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Read before getDetails and getTwJd at the end of this method, which both send it.
        id = getIntent().getStringExtra("id");
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("图文鉴定"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("鉴定视频"));
        binding.tabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Tabs are told apart by their visible text, so these case labels must match the
                // titles added just above exactly.
                switch (tab.getText().toString()) {
                    case "图文鉴定":
                        binding.rvTwjd.setVisibility(View.VISIBLE);
                        binding.rvJdsp.setVisibility(View.GONE);
                        // Resetting to page 1 makes the response take the replace branch, so the
                        // list is reloaded from the start rather than appended to.
                        page = 1;
                        selectPosition = "1";
                        getTwJd();
                        break;
                    case "鉴定视频":
                        binding.rvTwjd.setVisibility(View.GONE);
                        binding.rvJdsp.setVisibility(View.VISIBLE);
                        page = 1;
                        selectPosition = "2";
                        getJdSp();

                        break;
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });


        // Vertical image-text list; tapping a row opens GraphicIdentificationDetailsActivity with
        // that row's id.
        imageTextCollectionAdapter = new ImageTextCollectionAdapter(R.layout.adapter_image_text_collection, true, "jd");
        binding.rvTwjd.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL,
                false));
        binding.rvTwjd.setAdapter(imageTextCollectionAdapter);
        imageTextCollectionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", imageTextCollectionAdapter.getData().get(position).getId());
                MyApplication.openActivity(mContext, GraphicIdentificationDetailsActivity.class, bundle);
            }
        });

        findVideoListAdapter = new HomeGzListAdapter(R.layout.adapter_find_video_list);
        // Video list laid out as a two-column grid.
        binding.rvJdsp.setLayoutManager(new GridLayoutManager(mContext, 2));
        binding.rvJdsp.setAdapter(findVideoListAdapter);

        binding.btnSqJd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.openActivity(mContext, ApplyForIdentificationActivity.class);
            }
        });

        binding.btnFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends unfollow when already following and follow otherwise. The button's look
                // only changes once the follow request succeeds and getDetails returns.
                if (likes != null) {
                    if (likes) {
                        sendCancleLike();
                    } else {
                        sendLike();
                    }
                }
            }
        });

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list of the selected tab is reloaded: "1" is image-text, otherwise video.
                page = 1;
                if (selectPosition.equals("1")) {
                    getTwJd();
                } else {
                    getJdSp();
                }
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The increment happens before the request. If the request fails, finishFailedPage
                // steps page back so the same page can be asked for again.
                page++;
                if (selectPosition.equals("1")) {
                    getTwJd();
                } else {
                    getJdSp();
                }
            }
        });

        findVideoListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The whole loaded video list is passed as a JSON string together with the tapped
                // index, rather than only the tapped item.
                bundle.putString("data", JSONObject.toJSONString(findVideoListAdapter.getData()));
                bundle.putInt("position", position);
                MyApplication.openActivity(mContext, VideoPlayerActivity.class, bundle);
            }
        });
        GridItemDecoration gridItemDecoration = new GridItemDecoration.Builder(mContext)
                .setVerticalSpan(8)
                .setColorResource(R.color.white)
                .setShowLastLine(false)
                .build();
        // Decoration for the horizontal category strip, with an 8-unit white vertical span and no
        // line after the last item.
        binding.rvJdTc.addItemDecoration(gridItemDecoration);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvJdTc.setLayoutManager(linearLayoutManager);

        // Matches the initial state: selectPosition "1" and page 1, so the first image-text page
        // replaces the empty list.
        getDetails();
        getTwJd();
    }

    private void getJdSp() {
        // page can change before the response arrives, through a tab switch, refresh or load-more,
        // so the callbacks compare against this copy. Example: load-more sets page to 3 and the
        // request keeps requestPage 3; if a tab switch then resets page to 1 and the request
        // fails, page stays 1.
        final int requestPage = page;
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.APPRAISER_JDSP_LIST)
                .addParam("appraisalId", id)
                .addParam("pageNo", page)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        JSONObject jsonObject = JSONObject.parseObject((String.valueOf(data)));
                        List<IdentificationVideoBean> videoBeans = JSONUtils.jsonString2Beans(jsonObject.getString("records"), IdentificationVideoBean.class);
                        // A first page replaces the adapter data and ends the refresh spinner; an
                        // empty result also shows empty_view in rvJdsp. Later pages are appended
                        // and end the load-more spinner.
                        if (requestPage == 1) {
                            if (videoBeans.size() > 0) {
                                findVideoListAdapter.setNewData(videoBeans);
                            } else {
                                findVideoListAdapter.setNewData(videoBeans);
                                findVideoListAdapter.setEmptyView(R.layout.empty_view, binding.rvJdsp);
                            }
                            binding.refreshLayout.finishRefresh();
                        } else {
                            findVideoListAdapter.addData(videoBeans);
                            binding.refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        finishFailedPage(requestPage);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        finishFailedPage(requestPage);
                    }
                });
    }

    private void getTwJd() {
        final int requestPage = page;
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.APPRAISER_TWJD_LIST)
                .addParam("appraisalId", id)
                .addParam("pageNo", page)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        // With no data, the empty view is shown on the image-text list and the
                        // method returns before any parsing.
                        if (data == null) {
                            imageTextCollectionAdapter.setEmptyView(R.layout.empty_view, binding.rvTwjd);
                            return;
                        }
                        JSONObject jsonObject = JSONObject.parseObject((String.valueOf(data)));
                        // Items are read from the "records" field of the response object.
                        List<ImageTextCollectionBean> ImageTextCollectionBeen = JSONUtils.jsonString2Beans(jsonObject.getString("records"), ImageTextCollectionBean.class);
                        if (requestPage == 1) {
                            if (ImageTextCollectionBeen.size() > 0) {
                                imageTextCollectionAdapter.setNewData(ImageTextCollectionBeen);
                            } else {
                                imageTextCollectionAdapter.setNewData(ImageTextCollectionBeen);
                                imageTextCollectionAdapter.setEmptyView(R.layout.empty_view, binding.rvTwjd);
                            }
                            binding.refreshLayout.finishRefresh();
                        } else {
                            imageTextCollectionAdapter.addData(ImageTextCollectionBeen);
                            binding.refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        finishFailedPage(requestPage);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        finishFailedPage(requestPage);
                    }
                });
    }

    /**
     * Ends the refresh or load-more spinner for a failed list request and steps page back so the
     * same page is requested again next time.
     */
    private void finishFailedPage(int requestPage) {
        if (requestPage == 1) {
            binding.refreshLayout.finishRefresh();
        } else {
            // Only steps back if no other action has moved page since this request. Example:
            // load-more goes from 2 to 3 and fails, page returns to 2, and the next load-more asks
            // for 3 again.
            if (page == requestPage) {
                page--;
            }
            binding.refreshLayout.finishLoadMore();
        }
    }

    /**
     * Follow request: collectionType "1" and type "8" sent to COLLECTION_DOING. On success it
     * shows the server message and reloads details so likes, the button and the counts update; a
     * network failure shows nothing.
     */
    private void sendLike() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.COLLECTION_DOING)
                .addParam("collectionType", "1")
                .addParam("id", id)
                .addParam("type", "8")
                .get()
                .build()
                .enqueue(this.mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        toast(msg);
                        getDetails();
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
     * Same endpoint and type as sendLike but with collectionType "0", which undoes the follow.
     * Success again reloads details so the button switches back.
     */
    private void sendCancleLike() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.COLLECTION_DOING)
                .addParam("collectionType", "0")
                .addParam("id", id)
                .addParam("type", "8")
                .get()
                .build()
                .enqueue(this.mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        toast(msg);
                        getDetails();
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
     * Loads the profile and fills the header views, the category strip and the follow button. An
     * error or network failure leaves the views as they were.
     */
    private void getDetails() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.APPRAISER_DETAILS)
                .addParam("appraisalId", id)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        JSONObject jsonObject = JSONObject.parseObject((String.valueOf(data)));
                        ImageUtils.getPic(jsonObject.getString("avatar"), binding.imageAvatar, mContext);
                        String collectionCount = jsonObject.getString("collectionCount");
                        binding.textFollows.setText(collectionCount);
                        String fansCount = jsonObject.getString("fansCount");
                        binding.textFans.setText(fansCount);
                        String nickname = jsonObject.getString("nickname");
                        binding.textNickName.setText(nickname);
                        String categoryName = jsonObject.getString("categoryName");
                        // The backslashes make | a literal, since a bare | is regex alternation.
                        // Example: "A|B|C" gives three categories, and a name with no pipe gives
                        // one entry holding the whole string.
                        String[] classies = categoryName.split("\\|");
                        stringList.clear();
                        for (int i = 0; i < classies.length; i++) {
                            stringList.add(classies[i]);
                        }
                        // A new adapter is set on every details response, so the strip always
                        // shows the latest stringList.
                        JdTcAdapter jdTcAdapter = new JdTcAdapter(R.layout.item_jdtc);
                        binding.rvJdTc.setAdapter(jdTcAdapter);
                        jdTcAdapter.setNewData(stringList);
                        String introduction = jsonObject.getString("introduction");
                        binding.textDes.setText(introduction);
                        ImageUtils.getPic(jsonObject.getString("appraisalAvatar"), binding.imageXxz, mContext);
                        String appraisalRealname = jsonObject.getString("appraisalRealname");
                        binding.textName.setText(appraisalRealname);
                        // When following, the button gets the grey unfollow style; otherwise it
                        // gets the red follow style with white text.
                        likes = jsonObject.getBoolean("likes");
                        if (likes) {
                            binding.btnFollow.setText("取消关注");
                            binding.btnFollow.setBackground(mContext.getResources().getDrawable(R.drawable.shape_4radius_f1));
                            binding.btnFollow.setTextColor(mContext.getResources().getColor(R.color.black_999999));
                        } else {
                            binding.btnFollow.setText("关注");
                            binding.btnFollow.setBackground(mContext.getResources().getDrawable(R.drawable.shape_4radius_red_bg));
                            binding.btnFollow.setTextColor(mContext.getResources().getColor(R.color.white));
                        }
                        String appraisalCount = jsonObject.getString("appraisalCount");
                        // The count is inserted into a fixed sentence as plain text.
                        binding.textLjJd.setText("累计鉴定藏品" + appraisalCount + "件");

                    }

                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }


}
