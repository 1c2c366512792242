/*
 * Shows a two-column grid of short videos from one of two paged endpoints, chosen by the integer
 * argument "data": 1 loads the FIND_VIDEOS list, and any other value in initView loads the
 * same-city list filtered by the city in locality. Pull-to-refresh resets page to 1 and load-more
 * raises it before the request. Both loaders share one success pattern that replaces or appends
 * adapter data, and one failure path, onListFailed, that rolls the page back. For the same-city
 * list, setRefreshWithDate asks for coarse location, then a worker thread resolves the city
 * through LocationUtils and Geocoder before the list reloads on the main thread. Lifecycle
 * callbacks release or resume Jzvd playback.
 */
package com.android.collectionauction.ui.home.fragment;

import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.jzvd.Jzvd;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.R;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.LazyBaseFragments;
import com.android.collectionauction.base.MyApplication;
import com.android.collectionauction.databinding.FragemntSameCityBinding;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.ui.collection.bean.IdentificationVideoBean;
import com.android.collectionauction.ui.home.adapter.FragmentViewPagerAdapter;
import com.android.collectionauction.ui.home.adapter.HomeGzListAdapter;
import com.android.collectionauction.ui.home.adapter.VideosListAdapter;
import com.android.collectionauction.ui.mine.activity.VideoPlayerActivity;
import com.android.collectionauction.utils.CheckPermission;
import com.android.collectionauction.utils.LocationUtils;
import com.android.collectionauction.utils.RecyViewLayoutManager;
import com.chaopin.commoncore.utils.ToastUtils;
import com.android.collectionauction.widget.GridItemDecoration;
import com.android.collectionauction.widget.JzvdStdTikTok;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaopin.commoncore.utils.JSONUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;

public class SameCityFragment extends LazyBaseFragments {
    private FragemntSameCityBinding fragemntSameCityBinding;
    private RecyViewLayoutManager recyViewLayoutManager;
    private HomeGzListAdapter findVideoListAdapter;
    /**
     * Selects the list source and is read from the "data" argument. 1 means the FIND_VIDEOS list
     * and other values mean the same-city list, but onFragmentFirstVisible and setRefreshWithDate
     * act only on 1 or 2.
     */
    private int data;
    private FragmentViewPagerAdapter fragmentViewPagerAdapter;
    private List<Fragment> fragments = new ArrayList<>();
    private VideosListAdapter listAdapter;
    private boolean isLoadingMore = false;
    /**
     * 1-based page shared by both loaders. Load-more raises it before the request and onListFailed
     * lowers it again, so a failed page 3 leaves it at 2 and the next load-more asks for page 3
     * again.
     */
    private int page = 1;
    private double latitude;
    private double longitude;
    /**
     * City name from the geocoder, sent as the "city" parameter of the same-city request and
     * handed to the player; it stays null until a lookup succeeds.
     */
    private String locality;
    private int mCurrentPosition = -1;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        fragemntSameCityBinding = FragemntSameCityBinding.inflate(inflater);
        return fragemntSameCityBinding.getRoot();
    }

    @Override
    public void initView(View view) {
        Bundle arguments = getArguments();
        // getInt yields 0 when the key is absent, which takes the same-city branch below.
        data = arguments.getInt("data");

        findVideoListAdapter = new HomeGzListAdapter(R.layout.adapter_find_video_list);
        fragemntSameCityBinding.rvVideos.setLayoutManager(new GridLayoutManager(mContext, 2));
        fragemntSameCityBinding.rvVideos.setAdapter(findVideoListAdapter);
        GridItemDecoration decoration=new GridItemDecoration
                .Builder(getContext())
                .setVerticalSpan(8f)
                .setHorizontalSpan(8f)
                .setColorResource(R.color.color_f1f1f1)
                .setShowLastLine(false).build();
        fragemntSameCityBinding.rvVideos.addItemDecoration(decoration);

        findVideoListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The player receives every loaded item serialized as JSON, together with the
                // tapped index, the last requested page, the list type as a string and the current
                // city, which may be null.
                bundle.putString("data", JSONObject.toJSONString(findVideoListAdapter.getData()));
                bundle.putInt("position", position);
                bundle.putInt("page", page);
                bundle.putString("type", "" + data);
                bundle.putString("city", locality);
                MyApplication.openActivity(mContext, VideoPlayerActivity.class, bundle);
            }
        });

        fragemntSameCityBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 so the success handler replaces the data instead of
                // appending it.
                page = 1;
                if (data == 1) {
                    getGzList();
                } else {
                    getVideoList();
                }
            }
        });

        fragemntSameCityBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request, and the loaders read it again in their
                // callbacks to choose between append and replace.
                page += 1;
                if (data == 1) {
                    getGzList();
                } else {
                    getVideoList();
                }
            }
        });

        if (data == 1) {
            getGzList();
        } else {
            getVideoList();
        }
    }

    @Override
    public void initData() {

    }

    private void requestLocationPermission() {
        List<String> permissions = new ArrayList<String>();
        permissions.add("android.permission.ACCESS_COARSE_LOCATION");
        // Request code 1 is the value onRequestPermissionsResult matches.
        CheckPermission.requestPermissionFragments(mContext, this, permissions, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            // Only the first result is checked because a single permission is requested.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // The geocoder looks the place up over the network, so it runs off the main thread.
                // The same-city list then loads from page 1 with the city found.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        getLocation();
                        // Posting to the root view brings the reload back to the main thread,
                        // where the adapter and refresh layout must be touched.
                        fragemntSameCityBinding.getRoot().post(new Runnable() {
                            @Override
                            public void run() {
                                page = 1;
                                getVideoList();
                            }
                        });
                    }
                }).start();
            } else {
                // On denial a dialog reports the missing permission and the list is not reloaded.
                CheckPermission.showMissingPermissionDialog(mContext, "定位");
            }
        }
    }

    /**
     * Reports a share of the video with type "1"; every callback ignores the outcome.
     */
    private void sendShare(String id) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.VIDEO_SHARE)
                .addParam("id", id)
                .addParam("type", "1")
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }

                    @Override
                    public void onSuccess(Object o, String msg) {

                    }
                });
    }

    /**
     * Deletes a video on the server and removes the row at position from listAdapter only on
     * success. Errors and failures leave the list unchanged.
     */
    private void deleteVideo(String id, int position) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.DELETE_VIDEO)
                .addParam("videoId", id)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object o, String msg) {
                        listAdapter.remove(position);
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
     * Reports one play of the video; the outcome is ignored.
     */
    private void sendAddPlayNum(String id) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.SEND_VIDEO_PLAY_NUM)
                .addParam("videoId", id)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }

                    @Override
                    public void onSuccess(Object o, String msg) {

                    }
                });
    }

    /**
     * Sends collectionType "1" with type "4" to COLLECTION_DOING; on success the item at position
     * gets attention status "1".
     */
    private void sendGz(String id, int position) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.COLLECTION_DOING)
                .addParam("collectionType", "1")
                .addParam("id", id)
                .addParam("type", "4")
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object o, String msg) {
                        listAdapter.getData().get(position).setAttentionStatus("1");
                        // Passing a payload makes RecyclerView bind that one row with the payload
                        // instead of a plain full rebind.
                        listAdapter.notifyItemChanged(position, false);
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
     * Mirrors sendGz with collectionType "0"; on success the item's attention status becomes "2".
     */
    private void cancelGz(String id, int position) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.COLLECTION_DOING)
                .addParam("collectionType", "0")
                .addParam("id", id)
                .addParam("type", "4")
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object o, String msg) {
                        listAdapter.getData().get(position).setAttentionStatus("2");
                        listAdapter.notifyItemChanged(position, false);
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
     * Loads one page of ten from FIND_VIDEOS; the beans come from the "records" array inside the
     * response object.
     */
    private void getGzList() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.FIND_VIDEOS)
                .addParam("pageNo", page)
                .addParam("pageSize", 10)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object o, String msg) {
                        JSONObject jsonObject = JSONObject.parseObject(String.valueOf(o));
                        List<IdentificationVideoBean> beans = JSONUtils.jsonString2Beans(jsonObject.getString("records"), IdentificationVideoBean.class);
                        // Page 1 replaces the adapter data and ends the refresh animation, and an
                        // empty first page also installs the empty view.
                        if (page == 1) {
                            if (beans.size() < 1) {
                                findVideoListAdapter.setEmptyView(R.layout.empty_view_black, fragemntSameCityBinding.rvVideos);
                            }
                            findVideoListAdapter.setNewData(beans);
                            fragemntSameCityBinding.refreshLayout.finishRefresh();
                        } else {
                            // A later page appends when it has items; an empty one ends with
                            // no-more-data, so the layout stops offering load-more.
                            if (beans.size() > 0) {
                                findVideoListAdapter.addData(beans);
                                fragemntSameCityBinding.refreshLayout.finishLoadMore();
                            } else {
                                fragemntSameCityBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        onListFailed();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        onListFailed();
                    }
                });
    }

    /**
     * Sends type as collectionType and type2 as type to COLLECTION_DOING. On success, likeStatus
     * becomes "2" when type is "0" and "1" otherwise. Server errors toast the message, and network
     * failures are silent.
     */
    private void sendLikeDoing(String type, String id, String type2, int position) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.COLLECTION_DOING)
                .addParam("collectionType", type)
                .addParam("id", id)
                .addParam("type", type2)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object o, String msg) {
                        if (type.equals("0")) {
                            listAdapter.getData().get(position).setLikeStatus("2");
                        } else {
                            listAdapter.getData().get(position).setLikeStatus("1");
                        }
                        listAdapter.notifyItemChanged(position, false);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    /**
     * Starts the player inside the first child view attached to the grid, which is the topmost
     * laid-out row and not necessarily adapter position 0. It does nothing when there is no child
     * or no videoPlayer view.
     */
    private void playVideo() {
        if (fragemntSameCityBinding.rvVideos != null && fragemntSameCityBinding.rvVideos.getChildAt(0) != null) {
            JzvdStdTikTok jzvdStdTikTok = fragemntSameCityBinding.rvVideos.getChildAt(0).findViewById(R.id.videoPlayer);
            if (jzvdStdTikTok != null) {
                jzvdStdTikTok.startVideo();
            }
        }
    }

    /**
     * 获取定位
     */
    private void getLocation() {
        LocationUtils locationUtils = LocationUtils.getInstance(getActivity());
        // showLocation may return null, and then the coordinates and locality keep their previous
        // values.
        Location location = locationUtils.showLocation();
        if (location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            getAddress(location);
        }
    }

    /**
     * 根据经纬度获取地理位置
     */
    private List<Address> getAddress(Location location) {
        List<Address> result = null;
        try {
            if (location != null) {
                Geocoder gc = new Geocoder(getContext(), Locale.getDefault());
                // At most one address is requested; an I/O error lands in the catch below and
                // leaves locality unchanged.
                result = gc.getFromLocation(location.getLatitude(),
                        location.getLongitude(), 1);
                //获取经纬度
                latitude = location.getLatitude();
                longitude = location.getLongitude();
                Log.v("TAG", "获取地址信息：" + JSON.toJSONString(result));

                // When the geocoder finds nothing, the list is empty and get(0) throws; the catch
                // absorbs this, so locality keeps its old value.
                locality = result.get(0).getLocality();
                String province = result.get(0).getAdminArea();
                String street = result.get(0).getSubLocality();
                Log.v("TAG", "获取地址信息：" + locality);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns the lookup list, or null when location is null or the geocoder threw before
        // assigning it.
        return result;
    }

    /**
     * Same paging contract as getGzList, but against SAME_CITY_VIDEOS and with locality as the
     * city filter.
     */
    private void getVideoList() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.SAME_CITY_VIDEOS)
                .addParam("pageNo", page)
                .addParam("pageSize", 10)
                .addParam("city", locality)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object o, String msg) {
                        JSONObject jsonObject = JSONObject.parseObject(String.valueOf(o));
                        List<IdentificationVideoBean> beans = JSONUtils.jsonString2Beans(jsonObject.getString("records"), IdentificationVideoBean.class);
                        // Like getGzList, an empty first page calls setNewData to clear the old
                        // items and then sets the empty view.
                        if (page == 1) {
                            if (beans.size() > 0) {
                                findVideoListAdapter.setNewData(beans);
                            } else {
                                findVideoListAdapter.setNewData(beans);
                                findVideoListAdapter.setEmptyView(R.layout.empty_view_black, fragemntSameCityBinding.rvVideos);
                            }
                            fragemntSameCityBinding.refreshLayout.finishRefresh();
                        } else {
                            if (beans.size() > 0) {
                                findVideoListAdapter.addData(beans);
                                fragemntSameCityBinding.refreshLayout.finishLoadMore();
                            } else {
                                fragemntSameCityBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        onListFailed();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        onListFailed();
                    }
                });
    }

    /**
     * Ends whichever animation the failed request started, and for load-more also undoes the
     * earlier page increment.
     */
    private void onListFailed() {
        if (page == 1) {
            fragemntSameCityBinding.refreshLayout.finishRefresh();
        } else {
            page--;
            fragemntSameCityBinding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onFragmentPause() {
        super.onFragmentPause();
        // Stops any playing video when the fragment pauses; the same release runs on view
        // destruction and when the page is hidden.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Jzvd.releaseAllVideos();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A hidden pager page releases its videos so no player keeps running off screen.
        if (!isVisibleToUser) {
            Jzvd.releaseAllVideos();
        }
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        // Resumes the Jzvd player that was active before the pause.
        Jzvd.goOnPlayOnResume();
    }

    @Override
    public void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // Only values 1 and 2 load here, unlike initView, which treats every value other than 1 as
        // the same-city list.
        if (data == 1) {
            getGzList();
        } else if (data == 2) {
            getVideoList();
        }
    }

    /**
     * Switches the list type from outside and restarts at page 1. For 2 the reload waits on
     * permission and location, and other values only store the type.
     */
    public void setRefreshWithDate(int data) {
        this.data = data;
        page = 1;
        if (data == 1) {
            getGzList();
        } else if (data == 2) {
            // The list loads once the permission is granted and the location is looked up.
            requestLocationPermission();
        }
    }
}
