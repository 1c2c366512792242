/*
 * Fills in and submits a shop application. The type extra is reduced to "1" or "2", which decides
 * the title, whether the licence slot shows, whether the licence is required and whether it is
 * sent. Four photo slots share two arrays indexed by the slot constants. Picking a photo stores
 * its local path, clears the slot's url and starts a COS upload, and the upload callback fills the
 * url only if the slot still holds the same path. Submit checks the text fields and the required
 * slots, waits while any picked photo lacks a url, then posts the form. onResume reloads the
 * deposit amount and paid flag, which decide what the deposit row does.
 */
package com.android.collectionauction.ui.mine.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.R;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.base.MyApplication;
import com.android.collectionauction.databinding.ActivityStoreSettledBinding;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.ui.home.activity.SelectPayTypeActivity;
import com.android.collectionauction.utils.GlideEngine;
import com.android.collectionauction.utils.PhotoUploads;
import com.android.collectionauction.utils.StatusBarUtil;
import com.chaopin.commoncore.utils.ImageUtils;
import com.chaopin.commoncore.utils.StringUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorUIStyle;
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
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.tencent.liteav.showlive.ui.utils.CosServiceFactory;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * 店铺入驻: application form for a personal ("data" = "1") or enterprise ("data" = "2") shop: shop
 * name and logo, the owner's name, ID number and ID card photos, and for an enterprise the business
 * licence. The shop deposit is shown and paid from here.
 */
public class StoreSettledActivity extends BaseActivity {

    /**
     * These slot indexes address both localPaths and uploadUrls, so a new slot would also need
     * larger arrays than 4.
     */
    private static final int LOGO = 0;
    private static final int ID_FRONT = 1;
    private static final int ID_BACK = 2;
    private static final int LICENSE = 3;

    private ActivityStoreSettledBinding binding;
    /**
     * "1" personal, "2" enterprise.
     */
    private String type;
    /**
     * Per photo slot: the picked local file and, once uploaded, its url.
     */
    private final String[] localPaths = new String[4];
    /**
     * uploadUrls[i] is non-null only after the upload of the current localPaths[i] has succeeded.
     */
    private final String[] uploadUrls = new String[4];
    /**
     * Null until getDeposit succeeds, and the deposit row does nothing while it is null.
     */
    private String cashDeposit;
    /**
     * True only when the server reports payStatus "1".
     */
    private boolean depositPaid;

    @Override
    protected View getLayoutId() {
        binding = ActivityStoreSettledBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTransparent(this);
        type = getIntent().getStringExtra("data");
        // Any value other than "2", including a missing extra, becomes "1", so the later
        // type.equals calls always have a value.
        if (!"2".equals(type)) {
            type = "1";
        }
        binding.layoutTop.textTitle.setText(type.equals("2") ? "企业店铺入驻" : "个人店铺入驻");
        binding.layoutTop.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Only an enterprise shop needs the business licence.
        binding.layoutYyZz.setVisibility(type.equals("2") ? View.VISIBLE : View.GONE);

        binding.layoutStoreLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickImage(LOGO, binding.imageStoreLogo);
            }
        });
        binding.imageSfzZm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickImage(ID_FRONT, binding.imageSfzZm);
            }
        });
        binding.imageSfzFm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickImage(ID_BACK, binding.imageSfzFm);
            }
        });
        binding.imageYyZz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickImage(LICENSE, binding.imageYyZz);
            }
        });

        //缴纳保证金
        binding.layoutBzj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The paid check comes first. Otherwise paying needs the amount already loaded.
                if (depositPaid) {
                    toast("保证金已缴纳");
                } else if (cashDeposit != null) {
                    payDeposit();
                }
            }
        });

        binding.btnApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String storeName = binding.editStoreName.getText().toString().trim();
                String name = binding.editName.getText().toString().trim();
                String idCardNum = binding.editIdCardNum.getText().toString().trim();
                // Checks run in form order, and only the first missing item is reported. Photo
                // checks look at localPaths, so a photo still uploading passes here and is caught
                // by isUploading.
                if (StringUtils.isEmpty(storeName)) {
                    toast("请输入店铺名称");
                } else if (localPaths[LOGO] == null) {
                    toast("请上传店铺logo");
                } else if (StringUtils.isEmpty(name)) {
                    toast("请输入真实姓名");
                } else if (StringUtils.isEmpty(idCardNum)) {
                    toast("请输入身份证号");
                } else if (localPaths[ID_FRONT] == null) {
                    toast("请上传身份证正面照");
                } else if (localPaths[ID_BACK] == null) {
                    toast("请上传身份证反面照");
                } else if (type.equals("2") && localPaths[LICENSE] == null) {
                    toast("请上传营业执照");
                } else if (isUploading()) {
                    toast("图片上传中，请稍后");
                } else {
                    apply(storeName, name, idCardNum);
                }
            }
        });
        // The deposit is loaded in onResume, so it is fresh after the payment screen.
    }

    /**
     * Returns true while any slot has a picked photo but no url. For example, an uploaded logo
     * with the ID front still uploading gives true. Empty slots, such as the licence slot of a
     * personal shop, never block.
     */
    private boolean isUploading() {
        for (int i = 0; i < localPaths.length; i++) {
            if (localPaths[i] != null && uploadUrls[i] == null) {
                return true;
            }
        }
        return false;
    }

    private void apply(String storeName, String name, String idCardNum) {
        showLoading("提交中");
        // The builder is kept in a variable so the licence can be added only for an enterprise.
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.STORE_APPLY)
                .addParam("type", type)
                .addParam("shopName", storeName)
                .addParam("shopLogo", uploadUrls[LOGO])
                .addParam("realName", name)
                .addParam("idCard", idCardNum)
                .addParam("idCardFront", uploadUrls[ID_FRONT])
                .addParam("idCardBack", uploadUrls[ID_BACK]);
        if (type.equals("2")) {
            builder.addParam("businessLicense", uploadUrls[LICENSE]);
        }
        builder.post().build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object data, String msg) {
                hideLoading();
                toast(msg);
                // The screen closes only on success. Errors leave the form filled in.
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                hideLoading();
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                hideLoading();
            }
        });
    }

    /**
     * 店铺保证金金额及缴纳状态
     */
    private void getDeposit() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.BZJ_SHOW_MONEY)
                .addParam("type", type)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        JSONObject jsonObject = JSONObject.parseObject(String.valueOf(data));
                        cashDeposit = jsonObject.getString("cashDeposit");
                        // Any payStatus other than "1", including a missing one, counts as unpaid
                        // and shows "去缴纳".
                        depositPaid = "1".equals(jsonObject.getString("payStatus"));
                        binding.textBzjMoney.setText("¥" + cashDeposit);
                        binding.textJnStatus.setText(depositPaid ? "已缴纳" : "去缴纳");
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
     * Creates the deposit order; its number goes to the payment screen with the amount.
     */
    private void payDeposit() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.SHOP_SETTLED_BZJ)
                .addParam("type", type)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        Bundle bundle = new Bundle();
                        bundle.putString("money", cashDeposit);
                        // The reply data is the deposit order number and goes to the payment
                        // screen as text. When that screen closes, onResume reloads the paid
                        // state.
                        bundle.putString("orderNum", String.valueOf(data));
                        bundle.putString("data", "bzj");
                        MyApplication.openActivity(mContext, SelectPayTypeActivity.class, bundle);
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
     * Opens a single-image gallery picker. The caller chooses which slot the photo fills and which
     * view previews it.
     */
    private void pickImage(int slot, ImageView imageView) {
        PictureSelector.create(mContext)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .setPictureUIStyle(PictureSelectorUIStyle.ofDefaultStyle())
                .isWeChatStyle(true)
                .isUseCustomCamera(false)
                .isWithVideoImage(false)
                .isGetOnlySandboxDirectory(false)
                .setCaptureLoadingColor(ContextCompat.getColor(mContext, R.color.theme))
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .isAndroidQTransform(true)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .isDisplayOriginalSize(true)
                .minimumCompressSize(100)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // An empty result leaves the slot unchanged.
                        if (result.isEmpty()) {
                            return;
                        }
                        String path = result.get(0).getRealPath();
                        localPaths[slot] = path;
                        // Clearing the url makes isUploading treat the slot as pending until the
                        // new photo's upload ends.
                        uploadUrls[slot] = null;
                        // The preview is shown at once, before the upload finishes.
                        ImageUtils.getPic(path, imageView, mContext);
                        uploadPic(slot, path);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    private void uploadPic(int slot, String path) {
        CosXmlService cosXmlService = CosServiceFactory.getCosXmlService(mContext, "ap-nanjing", "YOUR_SECRET_ID", "YOUR_SECRET_KEY", true);
        // A new TransferService is built for each upload, with default transfer settings.
        TransferService transferService = new TransferService(cosXmlService, new TransferConfig.Builder().build());
        // The object key is built by PhotoUploads.objectKey from the "userImg/" prefix and the
        // local path.
        PutObjectRequest request = new PutObjectRequest("YOUR_BUCKET_NAME", PhotoUploads.objectKey("userImg/", path), path);
        COSUploadTask cosUploadTask = transferService.upload(request);
        cosUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                // The result is serialized with fastjson and read back to get its accessUrl field.
                // The update is then posted to the UI thread, so the arrays are only written on
                // the thread whose click handlers read them.
                String accessUrl = JSONObject.parseObject(JSONObject.toJSONString(result)).getString("accessUrl");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A photo replaced while it was uploading does not count.
                        if (path.equals(localPaths[slot])) {
                            // For example, pick A and then B before A finishes: A's success finds
                            // localPaths holding B and is dropped.
                            uploadUrls[slot] = accessUrl;
                        }
                    }
                });
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (path.equals(localPaths[slot])) {
                            // Clearing the path makes submit ask for the photo again instead of
                            // waiting on an upload that has ended.
                            localPaths[slot] = null;
                            toast("图片上传失败，请重新选择");
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and after returning from the payment screen, so the amount and
        // paid flag are fresh.
        getDeposit();
    }
}
