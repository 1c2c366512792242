/*
 * Shows a full-width bottom sheet of publishing actions: start live, two kinds of posting, post
 * goods and add an auction. onCreate first sends a request for the member profile, which stores
 * the shop-owner flag in isShopowner, and then wires each action to the OnClick callback. Four
 * actions are gated on that flag being "1"; otherwise they open a DialogHint with key "kd", where
 * cancel closes both dialogs and confirm closes both and opens ShopforfreeActivity. Until the
 * request succeeds the flag is null, so the gated actions show the hint.
 */
package com.android.collectionauction.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.R;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.MyApplication;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.ui.mine.activity.ShopforfreeActivity;
import com.chaopin.commoncore.utils.ScreenUtils;

import java.io.IOException;

import okhttp3.Call;

/*
 * 商品发布弹窗
 * */
public class DialogRelease extends Dialog {
    private OnClick onClick;
    private Context context;
    /**
     * This holds the member's isShopowner string; it is null until getInfoDetails succeeds and is
     * compared with "1", so null or any other value counts as not a shop owner.
     */
    private String isShopowner;

    public DialogRelease(Context context) {
        super(context, R.style.BottomPayDialogStyle);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_release);
        // The profile result is read only when an action is tapped, so the response can arrive
        // before or after initView runs.
        getInfoDetails();
        initView();
    }

    private void initView() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ScreenUtils.getScreenWidth(context);
        window.setAttributes(params);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        findViewById(R.id.imageClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close icon only reports setDismiss; the sheet stays open unless the callback
                // dismisses it.
                onClick.setDismiss();
            }
        });
        /*开始直播*/
        findViewById(R.id.layoutStartLive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Putting the literal first makes the comparison work when the flag is still null
                // because the profile has not loaded or the request failed.
                if ("1".equals(isShopowner)) {
                    onClick.setStartLive();
                } else {
                    // The hint is shown before its listener is set; this works because DialogHint
                    // reads its callback only when a button is tapped.
                    DialogHint dialogHint = new DialogHint(context,"kd");
                    dialogHint.show();
                    dialogHint.setOnClickListener(new DialogHint.OnClick() {
                        @Override
                        public void setDismiss() {
                            // Both the hint and this sheet close, returning the user to the screen
                            // underneath.
                            dialogHint.dismiss();
                            dismiss();

                        }

                        @Override
                        public void setOnClick() {
                            dialogHint.dismiss();
                            dismiss();
                            MyApplication.openActivity(context, ShopforfreeActivity.class);
                        }
                    });
                }

            }
        });


        /*发布招拍*/
        findViewById(R.id.layoutPostZp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This action is not gated on the shop-owner flag, so any user reaches setPostZp.
                onClick.setPostZp();
            }
        });


        /*发布藏品*/
        findViewById(R.id.layoutPostCp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This uses the same shop-owner gate and hint flow as starting a live session.
                if ("1".equals(isShopowner)) {
                    onClick.setPostCp();
                } else {
                    DialogHint dialogHint = new DialogHint(context,"kd");
                    dialogHint.show();
                    dialogHint.setOnClickListener(new DialogHint.OnClick() {
                        @Override
                        public void setDismiss() {
                            dialogHint.dismiss();
                            dismiss();

                        }

                        @Override
                        public void setOnClick() {
                            dialogHint.dismiss();
                            dismiss();
                            MyApplication.openActivity(context, ShopforfreeActivity.class);
                        }
                    });
                }

            }
        });


        /*发布绿塔*/
        findViewById(R.id.layoutPostLt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Like setPostZp, this action is open to every user.
                onClick.setPostLt();
            }
        });


        /*发布商品*/
        findViewById(R.id.layoutPostGoods).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posting goods uses the same gate: "1" goes to the callback, and anything else
                // shows the "kd" hint.
                if ("1".equals(isShopowner)) {
                    onClick.setPostGoods();
                } else {
                    DialogHint dialogHint = new DialogHint(context,"kd");
                    dialogHint.show();
                    dialogHint.setOnClickListener(new DialogHint.OnClick() {
                        @Override
                        public void setDismiss() {
                            dialogHint.dismiss();
                            dismiss();

                        }

                        @Override
                        public void setOnClick() {
                            dialogHint.dismiss();
                            dismiss();
                            MyApplication.openActivity(context, ShopforfreeActivity.class);
                        }
                    });
                }

            }
        });


        /*添加竞拍*/
        findViewById(R.id.layoutAddAuction).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adding an auction is the fourth action gated on the shop-owner flag.
                if ("1".equals(isShopowner)) {
                    onClick.setAuction();
                } else {
                    DialogHint dialogHint = new DialogHint(context,"kd");
                    dialogHint.show();
                    dialogHint.setOnClickListener(new DialogHint.OnClick() {
                        @Override
                        public void setDismiss() {
                            dialogHint.dismiss();
                            dismiss();

                        }

                        @Override
                        public void setOnClick() {
                            dialogHint.dismiss();
                            dismiss();
                            MyApplication.openActivity(context, ShopforfreeActivity.class);
                        }
                    });
                }

            }
        });


    }

    /*
     *获取用户信息（是否为店主）
     * */
    private void getInfoDetails() {

        // The context must be an Activity, because it is cast for enqueue.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.INFO_SHOW)
                .get()
                .build()
                .enqueue((Activity) context, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String message) {
                        // The response data is parsed as JSON and the flag is read from its member
                        // object; for example, {"member":{"isShopowner":"1"}} sets the flag to
                        // "1".
                        JSONObject jsonObject = JSONObject.parseObject(String.valueOf(data));
                        JSONObject jsonObjectMember = jsonObject.getJSONObject("member");
                        isShopowner = jsonObjectMember.getString("isShopowner");

                    }

                    // Errors and failures leave isShopowner unchanged, so the gated actions keep
                    // showing the hint.
                    @Override
                    public void onError(int code, String message) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }


    /**
     * Each method matches one area of the sheet; only the gated ones can be replaced by the hint
     * flow.
     */
    public interface OnClick {
        void setDismiss();

        /*开始直播*/
        void setStartLive();

        /*发布招拍*/
        void setPostZp();

        /*发布藏品*/
        void setPostCp();


        /*发布绿塔*/
        void setPostLt();


        /*发布商品*/
        void setPostGoods();


        /*添加竞拍*/
        void setAuction();
    }


    public void setOnClickListener(OnClick onClick) {
        this.onClick = onClick;
    }
}
