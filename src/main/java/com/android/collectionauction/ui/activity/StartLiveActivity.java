/*
 * Runs the anchor's side of a live in two phases inside one activity. Before the live, the form's
 * dialogs fill title, notice, goodsIds and cover, and the start button creates the room (keeping
 * roomId, pushUrl and groupId) and then asks the server to start it. showAnchorRoom then replaces
 * the content with the pusher view, starts pushing to pushUrl, creates the IM room and wires the
 * room controls. While resumed is true and living is true, getRoomInfo polls the latest auction
 * every three seconds. endLive stops the push, dismisses the IM room and passes the server's
 * numbers to LiveEndActivity.
 */
package com.android.collectionauction.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.R;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.base.MyApplication;
import com.android.collectionauction.databinding.ActivityPushStreamBinding;
import com.android.collectionauction.databinding.ActivityStartLiveBinding;
import com.android.collectionauction.databinding.LayoutAnchorRoomBinding;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.utils.GlideEngine;
import com.android.collectionauction.utils.PhotoUploads;
import com.android.collectionauction.utils.StatusBarUtil;
import com.android.collectionauction.widget.dialog.DialogRoomNotice;
import com.bumptech.glide.Glide;
import com.chaopin.commoncore.utils.ScreenUtils;
import com.chaopin.commoncore.utils.StringUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.PutObjectRequest;
import com.tencent.cos.xml.transfer.COSUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferService;
import com.tencent.liteav.showlive.model.services.room.im.impl.IMRoom;
import com.tencent.liteav.showlive.ui.LiveEndActivity;
import com.tencent.liteav.showlive.ui.common.TCConstants;
import com.tencent.liteav.showlive.ui.dialog.BidListDialog;
import com.tencent.liteav.showlive.ui.dialog.CpGlDialog;
import com.tencent.liteav.showlive.ui.dialog.NoticePopu;
import com.tencent.liteav.showlive.ui.dialog.OperationUserDialog;
import com.tencent.liteav.showlive.ui.dialog.SelectTimeDialog;
import com.tencent.liteav.showlive.ui.dialog.SellGoodDialog;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.tencent.liteav.showlive.ui.utils.CosServiceFactory;
import com.tencent.qcloud.tuikit.tuipusher.view.TUIPusherView;
import com.tencent.qcloud.tuikit.tuipusher.view.listener.TUIPusherViewListener;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * 开播: the anchor sets the room's title, cover, notice and goods, creates the room and starts the
 * live. The screen then turns into the anchor room (pusher view with the room controls on top, the
 * room's IM group with its barrage and gifts, the live auction) until the anchor ends the live.
 */
public class StartLiveActivity extends BaseActivity {

    /**
     * The start form; its views stop being shown once showAnchorRoom swaps in the pusher layout.
     */
    private ActivityStartLiveBinding binding;
    /**
     * Null until showAnchorRoom runs. addBarrage, getRoomInfo's success path and showNotice read
     * it, and these are reached only after the live has started.
     */
    private LayoutAnchorRoomBinding anchorBinding;
    /**
     * The only field the start button requires; it is set when the title dialog is confirmed.
     */
    private String title;
    /**
     * The uploaded cover's access URL; it stays null until an upload succeeds and is sent to
     * createRoom as it is.
     */
    private String cover;
    private String notice;
    /**
     * Goods picked before the room exists, as CpGlDialog gives them: ids each followed by a comma.
     */
    private String goodsIds;
    /**
     * Set by createRoom. Once it is non-null, the start button skips creation, so a failed start
     * can be retried without making a second room.
     */
    private String roomId;
    /**
     * Returned by createRoom; the pusher view streams to this address.
     */
    private String pushUrl;
    /**
     * The room's IM group, the anchor's member number.
     */
    private String groupId;
    private TUIPusherView pusherView;
    private IMRoom imRoom;
    /**
     * The room's latest live auction, for its bid list; null until the anchor starts one.
     */
    private String auctionId;
    /**
     * True once the live has started; back then ends the live instead of leaving it running.
     */
    private boolean living;
    /**
     * Set in onResume and cleared in onPause; together with living it decides whether nextRefresh
     * schedules another poll.
     */
    private boolean resumed;
    /**
     * Bound to the main looper, so each scheduled poll starts on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One shared instance, so that removeCallbacks(refreshRoom) always cancels the single pending
     * poll.
     */
    private final Runnable refreshRoom = new Runnable() {
        @Override
        public void run() {
            getRoomInfo();
        }
    };

    @Override
    protected View getLayoutId() {
        binding = ActivityStartLiveBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTranslucentForImageView(mContext, 0, binding.layoutTop);
        // The avatar and nickname come from the stored profile, not from the server.
        Glide.with(mContext).load(MyApplication.mPreferenceProvider.getPhoto()).into(binding.imageAvatar);
        binding.textNickname.setText(MyApplication.mPreferenceProvider.getUserName());

        binding.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        //直播标题
        binding.textSetTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title uses the same input dialog as the notice; the field changes only when
                // the dialog is confirmed.
                final DialogRoomNotice dialogTitle = new DialogRoomNotice(mContext);
                dialogTitle.setOnClickListener(new DialogRoomNotice.OnClick() {
                    @Override
                    public void setOnClick(String content) {
                        title = content;
                        binding.textSetTitle.setText(content);
                        dialogTitle.dismiss();
                    }
                });
                dialogTitle.show();
            }
        });
        //公告
        binding.layoutNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final DialogRoomNotice dialogNotice = new DialogRoomNotice(mContext);
                dialogNotice.setOnClickListener(new DialogRoomNotice.OnClick() {
                    @Override
                    public void setOnClick(String content) {
                        notice = content;
                        binding.textNotice.setText(content);
                        dialogNotice.dismiss();
                    }
                });
                dialogNotice.show();
            }
        });
        //更换封面
        binding.changeFm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectCover();
            }
        });
        //直播商品
        binding.textEnterGoodsList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final CpGlDialog cpGlDialog = new CpGlDialog(mContext);
                cpGlDialog.setOnClickListener(new CpGlDialog.OnClick() {
                    @Override
                    public void confirm(String spuIds) {
                        goodsIds = spuIds;
                        // Trailing empty parts are dropped by split, so "12,15," gives ["12","15"]
                        // and the label reads two goods.
                        binding.textEnterGoodsList.setText("已选择" + spuIds.split(",").length + "件商品");
                        cpGlDialog.dismiss();
                    }
                });
                cpGlDialog.show();
            }
        });
        binding.btnStartLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the title is required; cover, notice and goodsIds may still be null when
                // the room is created.
                if (StringUtils.isEmpty(title)) {
                    toast("请设置直播标题");
                    return;
                }
                // If the room was made earlier but starting it failed, only the start is retried.
                if (roomId != null) {
                    startLive();
                    return;
                }
                createRoom();
            }
        });
    }

    private void selectCover() {
        PictureSelector.create(mContext)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .maxSelectNum(1)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Single-selection mode, so only the first item is used; its real path is
                        // both read and uploaded.
                        uploadCover(result.get(0).getRealPath());
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    private void uploadCover(String path) {
        CosXmlService cosXmlService = CosServiceFactory.getCosXmlService(mContext, "ap-nanjing", "YOUR_SECRET_ID", "YOUR_SECRET_KEY", true);
        TransferService transferService = new TransferService(cosXmlService, new TransferConfig.Builder().build());
        // PhotoUploads builds the object key under the "roomCover/" prefix from the local path.
        PutObjectRequest request = new PutObjectRequest("YOUR_BUCKET_NAME", PhotoUploads.objectKey("roomCover/", path), path);
        COSUploadTask cosUploadTask = transferService.upload(request);
        // COS reports on its own thread; the result is taken over on the main thread.
        cosUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, final CosXmlResult result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // cover changes only when the upload completes. Starting the live before
                        // that sends the earlier value, which is null if nothing was uploaded.
                        cover = result.accessUrl;
                        toast("封面上传成功");
                    }
                });
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        toast("封面上传失败");
                    }
                });
            }
        });
    }

    //创建直播间
    private void createRoom() {
        // Creation sends the form fields as they stand and shows no loading dialog; on success it
        // goes straight on to startLive.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.CREATE_ROOM)
                .addParam("roomName", title)
                .addParam("cover", cover)
                .addParam("notice", notice)
                .addParam("goodsIds", goodsIds)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        // data is turned into a string and parsed; the code reads its "id",
                        // "pushUrl" and "roomMemberNo" keys.
                        JSONObject room = JSONObject.parseObject(String.valueOf(data));
                        roomId = room.getString("id");
                        pushUrl = room.getString("pushUrl");
                        // The room's member number serves as the IM group id for the IMRoom built
                        // in showAnchorRoom.
                        groupId = room.getString("roomMemberNo");
                        startLive();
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

    //开始直播
    private void startLive() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.START_LIVE_ROOM)
                .addParam("roomId", roomId)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        // The anchor room appears only after the server accepts the start; on an
                        // error the form stays and the button can be pressed again.
                        showAnchorRoom();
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
     * Swaps the start form for the pusher view, with the anchor room's controls laid over it.
     */
    private void showAnchorRoom() {
        // Set first, so back and polling treat the room as live even while the push is still
        // connecting.
        living = true;
        ActivityPushStreamBinding pushBinding = ActivityPushStreamBinding.inflate(getLayoutInflater());
        // Inflated with attachToParent true, so the room controls become children of the pusher
        // view and sit above the video.
        anchorBinding = LayoutAnchorRoomBinding.inflate(getLayoutInflater(), pushBinding.anchorPusherView, true);
        // The start form is replaced; from here on the UI is reached through anchorBinding and
        // pushBinding.
        setContentView(pushBinding.getRoot());
        StatusBarUtil.setTranslucentForImageView(mContext, 0, anchorBinding.layoutTop);
        // Final so the push listener below can update it: "连接中" until the push starts, then "直播中"
        // or "直播已停止".
        final TextView textLiveState = anchorBinding.getRoot().findViewById(R.id.textLiveState);
        textLiveState.setText("连接中 · " + title);
        pusherView = pushBinding.anchorPusherView;
        pusherView.setTUIPusherViewListener(new TUIPusherViewListener() {
            @Override
            public void onPushStarted(TUIPusherView pushView, String url) {
                textLiveState.setText("直播中 · " + title);
            }

            @Override
            public void onPushStoped(TUIPusherView pushView, String url) {
                textLiveState.setText("直播已停止");
            }
        });
        // Started after the listener is set, so the first push-started event updates the label.
        pusherView.start(pushUrl);
        // The IM room uses the group from createRoom plus the anchor's stored id, name and photo;
        // each barrage message arrives through the listener.
        imRoom = new IMRoom(groupId, MyApplication.mPreferenceProvider.getId(), MyApplication.mPreferenceProvider.getUserName(),
                MyApplication.mPreferenceProvider.getPhoto(), new IMRoom.Listener() {
            @Override
            public void onBarrage(String userId, String userName, String message) {
                addBarrage(userId, userName, message);
            }
        });
        // If group creation fails, only a toast is shown; the push keeps running.
        imRoom.create(new IMRoom.Callback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(String msg) {
                toast(msg);
            }
        });

        // Both close controls end the live through the server, the same as back does.
        View.OnClickListener closeListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                endLive();
            }
        };
        anchorBinding.imageClose.setOnClickListener(closeListener);
        anchorBinding.layoutClose.setOnClickListener(closeListener);
        //直播商品
        anchorBinding.layoutSellGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSellGoods();
            }
        });
        //添加拍品
        anchorBinding.layoutAddPp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectAuctionGoods();
            }
        });
        //出价记录
        anchorBinding.getRoot().findViewById(R.id.textAuction).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // auctionId stays null until getRoomInfo has seen an auction, and is passed to the
                // dialog as it is.
                new BidListDialog(mContext, auctionId).show();
            }
        });
        //公告
        anchorBinding.getRoot().findViewById(R.id.textEditNotice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editNotice();
            }
        });
        // A notice typed on the start form is shown once the room is up.
        if (!StringUtils.isEmpty(notice)) {
            showNotice();
        }
        // The first poll; nextRefresh chains the later ones.
        getRoomInfo();
    }

    /**
     * A viewer's line opens what the anchor can do to that viewer.
     */
    private void addBarrage(final String userId, String userName, String message) {
        // Each message becomes a new TextView appended to the end of layoutBarrage.
        TextView line = new TextView(mContext);
        line.setTextColor(Color.WHITE);
        line.setTextSize(13);
        line.setText(userName + "：" + message);
        line.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping a line opens the actions for the viewer who sent it.
                showUserOperation(userId);
            }
        });
        ((LinearLayout) anchorBinding.getRoot().findViewById(R.id.layoutBarrage)).addView(line);
    }

    private void showUserOperation(final String userId) {
        final OperationUserDialog operationUserDialog = new OperationUserDialog(mContext);
        operationUserDialog.setOnClickListener(new OperationUserDialog.OnClick() {
            @Override
            public void dxsdg() {
                // 定向闪电购 has no setup screen in this app, as 闪电购 in SellGoodDialog.
                operationUserDialog.dismiss();
            }

            @Override
            public void jy() {
                operationUserDialog.dismiss();
                //禁言 ten minutes
                imRoom.mute(userId, 600, new IMRoom.Callback() {
                    @Override
                    public void onSuccess() {
                        toast("已禁言");
                    }

                    @Override
                    public void onError(String msg) {
                        toast(msg);
                    }
                });
            }
        });
        operationUserDialog.show();
    }

    //修改公告
    private void editNotice() {
        final DialogRoomNotice dialogNotice = new DialogRoomNotice(mContext);
        dialogNotice.setOnClickListener(new DialogRoomNotice.OnClick() {
            @Override
            public void setOnClick(final String content) {
                // The notice is sent to the server first. notice and the popup change only on
                // success, and the dialog stays open on an error.
                BaseOkHttpClient.newBuilder()
                        .url(NetUrlUtils.EDIT_ROOM_MSG)
                        .addParam("roomId", roomId)
                        .addParam("notice", content)
                        .post()
                        .build()
                        .enqueue(mContext, new BaseCallBack() {
                            @Override
                            public void onSuccess(Object data, String msg) {
                                dialogNotice.dismiss();
                                notice = content;
                                // Each successful edit builds and shows a new popup with the new
                                // text.
                                showNotice();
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
        });
        dialogNotice.show();
    }

    /**
     * The room's latest auction, asked again every few seconds while the room is in front.
     */
    private void getRoomInfo() {
        // Any pending poll is cancelled first. Direct calls from showAnchorRoom, onResume and
        // startAuction then never leave two poll chains running.
        handler.removeCallbacks(refreshRoom);
        BaseOkHttpClient.newBuilder()
                .url(TCConstants.ROOM_INFO)
                .addParam("roomId", roomId)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        // If "auction" is missing, nothing on screen changes, but polling still
                        // goes on.
                        JSONObject auction = JSONObject.parseObject(String.valueOf(data)).getJSONObject("auction");
                        // A response that arrives after endLive has cleared living does not touch
                        // the room's views.
                        if (auction != null && living) {
                            auctionId = auction.getString("id");
                            TextView textAuction = anchorBinding.getRoot().findViewById(R.id.textAuction);
                            // Status "1" gives the running label and any other value the ended
                            // one. For example, status "1", goodsName "Vase", currentPrice "200"
                            // and bidCount "3" give "竞拍中：Vase ¥200 出价3次".
                            textAuction.setText(("1".equals(auction.getString("status")) ? "竞拍中：" : "竞拍结束：")
                                    + auction.getString("goodsName") + " ¥" + auction.getString("currentPrice")
                                    + " 出价" + auction.getString("bidCount") + "次");
                            textAuction.setVisibility(View.VISIBLE);
                        }
                        // Success, error and failure all schedule the next poll, so a single bad
                        // response does not stop polling.
                        nextRefresh();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        nextRefresh();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        nextRefresh();
                    }
                });
    }

    /**
     * Polls again 3000 ms later, but only while the screen is resumed and the live is on. After
     * onPause or endLive the chain stops at its next step.
     */
    private void nextRefresh() {
        handler.removeCallbacks(refreshRoom);
        if (resumed && living) {
            handler.postDelayed(refreshRoom, 3000);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        if (living) {
            // Returning to the screen polls at once instead of waiting three seconds; before the
            // live starts nothing is polled.
            getRoomInfo();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
        // Cancels the pending poll. A request already in flight ends in nextRefresh, which sees
        // resumed is false and schedules nothing.
        handler.removeCallbacks(refreshRoom);
    }

    private void showNotice() {
        final NoticePopu noticePopu = new NoticePopu(mContext, notice);
        // The popup spans the full screen width, and its height follows its content.
        noticePopu.setWidth(ScreenUtils.getScreenWidth(mContext));
        noticePopu.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        noticePopu.setFinishListener(new NoticePopu.FinishListener() {
            @Override
            public void close() {
                noticePopu.dismiss();
            }
        });
        // The popup needs the room's window, which is attached only after this layout pass.
        anchorBinding.layoutTop.post(new Runnable() {
            @Override
            public void run() {
                // The activity may be finishing by the time the posted task runs; in that case the
                // popup is not shown.
                if (!isFinishing()) {
                    noticePopu.showAsDropDown(anchorBinding.layoutTop);
                }
            }
        });
    }

    private void showSellGoods() {
        // The sell dialog gets roomId, so it can work with this room's goods.
        final SellGoodDialog sellGoodDialog = new SellGoodDialog(mContext, roomId);
        sellGoodDialog.setOnClickListener(new SellGoodDialog.OnClick() {
            @Override
            public void setDismiss() {
                sellGoodDialog.dismiss();
            }

            @Override
            public void setLtp() {
                // Closes the sell dialog and goes on to the same lot picker as the add-lot
                // control.
                sellGoodDialog.dismiss();
                selectAuctionGoods();
            }

            @Override
            public void setSdg() {
                // 闪电购 has no setup screen in this app; the switch only changes its icon.
            }

            @Override
            public void setCpGl() {
                // The sell dialog stays open behind the goods picker.
                addRoomGoods();
            }
        });
        sellGoodDialog.show();
    }

    //藏品管理: add shop goods to the room
    private void addRoomGoods() {
        final CpGlDialog cpGlDialog = new CpGlDialog(mContext);
        cpGlDialog.setOnClickListener(new CpGlDialog.OnClick() {
            @Override
            public void confirm(String spuIds) {
                // Adds the chosen goods to the existing room; the picker closes only on success
                // and shows the server's message either way.
                BaseOkHttpClient.newBuilder()
                        .url(NetUrlUtils.ROOM_ADD_GOODS)
                        .addParam("roomId", roomId)
                        .addParam("goodsIds", spuIds)
                        .post()
                        .build()
                        .enqueue(mContext, new BaseCallBack() {
                            @Override
                            public void onSuccess(Object data, String msg) {
                                toast(msg);
                                cpGlDialog.dismiss();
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
        });
        cpGlDialog.show();
    }

    //竞拍: pick one lot, then how long it runs
    private void selectAuctionGoods() {
        final CpGlDialog cpGlDialog = new CpGlDialog(mContext);
        cpGlDialog.setOnClickListener(new CpGlDialog.OnClick() {
            @Override
            public void confirm(String spuIds) {
                // "12," gives one id and goes on. "12,15," gives two; that choice is refused and
                // the picker stays open.
                String[] ids = spuIds.split(",");
                if (ids.length > 1) {
                    toast("每次只能竞拍一件藏品");
                    return;
                }
                cpGlDialog.dismiss();
                // Only after the single lot is accepted does the picker close and the time dialog
                // open.
                selectAuctionTime(ids[0]);
            }
        });
        cpGlDialog.show();
    }

    private void selectAuctionTime(final String goodsId) {
        final SelectTimeDialog selectTimeDialog = new SelectTimeDialog(mContext);
        selectTimeDialog.setOnClickListener(new SelectTimeDialog.OnClick() {
            @Override
            public void setOnClick(String categoryName, String id) {
                selectTimeDialog.dismiss();
                // The id of the chosen time is what startAuction sends as time; categoryName is
                // not used here.
                startAuction(goodsId, id);
            }

            @Override
            public void setDismiss() {
                selectTimeDialog.dismiss();
            }
        });
        selectTimeDialog.show();
    }

    /**
     * time is the auction's length in seconds, as SelectTimeDialog gives it.
     */
    private void startAuction(String goodsId, String time) {
        BaseOkHttpClient.newBuilder()
                .url(TCConstants.ROOM_START_AUCTION)
                .addParam("roomId", roomId)
                .addParam("goodsId", goodsId)
                .addParam("time", time)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        toast(msg);
                        // Polls at once, so the new auction and its id show without waiting for
                        // the next three-second poll.
                        getRoomInfo();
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

    //结束直播
    private void endLive() {
        // If the server refuses, living stays true and the room keeps running, so close or back
        // can try again.
        BaseOkHttpClient.newBuilder()
                .url(TCConstants.END_LIVE_ROOM)
                .addParam("roomId", roomId)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        // Cleared first, so any poll response still in flight leaves the views
                        // alone and schedules nothing.
                        living = false;
                        handler.removeCallbacks(refreshRoom);
                        // The push stops and the IM room is dismissed before the summary screen
                        // opens.
                        pusherView.stop();
                        imRoom.dismiss();
                        // The summary numbers are read from the response and passed on as strings.
                        JSONObject jsonObject = JSONObject.parseObject(String.valueOf(data));
                        Bundle bundle = new Bundle();
                        bundle.putString("duration", jsonObject.getString("duration"));
                        bundle.putString("visitorNumber", jsonObject.getString("visitorNumber"));
                        bundle.putString("followNumber", jsonObject.getString("followNumber"));
                        bundle.putString("orderNumber", jsonObject.getString("orderNumber"));
                        MyApplication.openActivity(mContext, LiveEndActivity.class, bundle);
                        // Finishing here means back from LiveEndActivity does not return to the
                        // ended room.
                        finish();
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

    @Override
    public void onBackPressed() {
        // While live, back does not leave directly; the screen closes only when endLive succeeds.
        if (living) {
            endLive();
        } else {
            super.onBackPressed();
        }
    }
}
