/*
 * Lets the user create a collection item or edit an existing one. Pictures are picked into a
 * three-column grid, each is uploaded to Tencent COS as soon as it is picked, and the returned
 * URLs are posted with the typed fields. The grid's list, images, holds local paths or loaded
 * URLs, plus a trailing blank "add" cell while fewer than 6 pictures are shown. uploadImages holds
 * only the URLs that save sends. When an id extra is present, getDetails first fills the form and
 * both lists from the server, and save calls updateCp; otherwise save calls sendCreate.
 */
package com.android.collectionauction.ui.mine.activity;

import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.R;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.databinding.ActivityFbcpBinding;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.ui.mine.adapter.SelectImageAdapter;
import com.tencent.liteav.showlive.ui.utils.CosServiceFactory;
import com.android.collectionauction.utils.GlideEngine;
import com.android.collectionauction.utils.PhotoUploads;
import com.android.collectionauction.utils.StatusBarUtil;
import com.android.collectionauction.widget.AmountView;
import com.android.collectionauction.widget.dialog.DialogSelectSort;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaopin.commoncore.utils.LogUtils;
import com.chaopin.commoncore.utils.StringUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.camera.CustomCameraType;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorUIStyle;
import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.PutObjectRequest;
import com.tencent.cos.xml.transfer.COSUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferService;
import com.tencent.cos.xml.transfer.TransferState;
import com.tencent.cos.xml.transfer.TransferStateListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Describe:发布藏品
 */
public class ReleaseCollectionActivity extends BaseActivity {
    /**
     * Set in getLayoutId; initData and every callback reach the views only through it.
     */
    private ActivityFbcpBinding binding;
    private SelectImageAdapter imageAdapter;
    /**
     * Set by the sort dialog or by getDetails and sent as categoryId; save checks only sortName.
     */
    private String sortId;
    private String sortName;
    private String path;
    private String realPath;
    /**
     * The intent extra; when it is not empty, save updates the item with this id instead of
     * creating one.
     */
    private String id;
    private String  cpmc;
    private String cpdj;
    private String html;

    private String chang;
    private String kuan;
    private String gao;
    private String des;
    /**
     * The latest picker result; only onResult reads it.
     */
    private List<LocalMedia> media;
    /**
     * Written only by uploads tagged "rich"; the picker here always passes an empty tag.
     */
    private String accessUrl;
    /**
     * Once passed to setNewData this is the adapter's data, so edits here change the grid. It
     * holds at most 6 pictures, plus the blank cell when there are fewer.
     */
    private List<String> images = new ArrayList<>();
    /**
     * URLs are appended as uploads finish, so the imgs parameter follows completion order, not
     * grid order.
     */
    private List<String> uploadImages = new ArrayList<>();
    /**
     * The URL each picked file was uploaded to, by its local path, so that a deleted picture's URL
     * leaves uploadImages too.
     */
    private Map<String, String> uploadedUrls = new HashMap<>();
    List<String> stringList = new ArrayList<>();
    /**
     * Starts at 1 and changes only through the AmountView listener; sent as totalStocks.
     */
    private int stockAmount=1;
    /**
     * Either "1" or "0", set by the two toggles or by getDetails and sent as status; the default
     * "1" matches the first toggle's initial icon.
     */
    private String sjzt="1";

    @Override
    protected View getLayoutId() {
        binding = ActivityFbcpBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTransparent(this);
        binding.layoutTop.textTitle.setText("藏品明细");

        // getDetails adds its URLs at index 0 of images, so they come before the blank cell added
        // below.
        id = getIntent().getStringExtra("id");
        if (!StringUtils.isEmpty(id)){
            getDetails(id);
        }

        binding.layoutTop.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        binding.rvImages.setLayoutManager(manager);
        imageAdapter = new SelectImageAdapter(R.layout.item_certificate_image);
        binding.rvImages.setAdapter(imageAdapter);
        // A blank entry is the "add" cell; clicking a blank entry opens the picker.
        images.add("");
        imageAdapter.setNewData(images);
        imageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the blank cell reacts; taps on pictures do nothing.
                if (StringUtils.isBlank(imageAdapter.getData().get(position))) {
                    // The limit keeps the grid at 6 pictures. With 2 pictures plus the blank cell,
                    // images.size() is 3, so 4 more may be picked.
                    PictureSelector.create(mContext)
                            .openGallery(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .setPictureUIStyle(PictureSelectorUIStyle.ofDefaultStyle())
                            .isWeChatStyle(true)// 是否开启微信图片选择风格
                            .isUseCustomCamera(false)// 是否使用自定义相机
                            .isWithVideoImage(false)// 图片和视频是否可以同选
                            .isGetOnlySandboxDirectory(false)
                            .setCustomCameraFeatures(CustomCameraType.BUTTON_STATE_BOTH)// 自定义相机按钮状态
                            .setCaptureLoadingColor(ContextCompat.getColor(mContext, R.color.theme))
                            .maxSelectNum(7 - images.size())// 最大图片选择数量（连同已有的，共6张；images 含一个空白格）
                            .minSelectNum(1)// 最小选择数量
                            .maxVideoSelectNum(1)
                            .imageSpanCount(4)// 每行显示个数
                            .isAndroidQTransform(true)// 是否需要处理Android Q 拷贝至应用沙盒的操作
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 屏幕方向
                            .isDisplayOriginalSize(true)// 是否显示原图按钮
                            .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                            .isCropDragSmoothToCenter(true)// 裁剪框拖动时图片自动跟随居中
                            .showCropFrame(true)// 是否显示裁剪矩形边框
                            .cutOutQuality(90)// 裁剪输出质量
                            .minimumCompressSize(100)// 小于多少kb的图片不压缩
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(List<LocalMedia> result) {
                                    // fastjson turns the result into JSON and back, giving new
                                    // LocalMedia objects.
                                    media = JSONObject.parseArray(JSON.toJSONString(result), LocalMedia.class);
                                    // Exactly 6 picks fill every slot, so the trailing blank "add"
                                    // cell is dropped first.
                                    if (media.size() == 6) {
                                        images.clear();
                                    }
                                    // Each pick is inserted at index 0, so the last pick shows
                                    // first. Its upload starts right away, not on save.
                                    for (int i = 0; i < media.size(); i++) {
                                        path = media.get(i).getRealPath();
                                        images.add(0, path);
                                        uploadPic(path, "");
                                    }
                                    // A blank cell is appended only when the list holds nothing
                                    // but the new picks and fewer than 6. Above 6 the last entry,
                                    // which is the blank cell, is dropped. With 4 pictures plus
                                    // the blank cell and 2 picks, the list reaches 7 and ends as 6
                                    // pictures with no blank cell.
                                    if (images.size() < 6 && images.size() == media.size()) {
                                        images.add(images.size(),
                                                "");
                                    } else if (images.size() > 6) {
                                        images.remove(images.size() - 1);
                                    }
                                    imageAdapter.setNewData(images);
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                }
            }
        });
        imageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.imageDelete) {
                    // The entry is removed from the adapter's list, which is images, and its
                    // uploaded URL from uploadImages. A blank "add" cell is then appended again if
                    // the grid has none.
                    String removed = imageAdapter.getData().get(position);
                    // Pictures loaded by getDetails are URLs and are not keys in uploadedUrls, so
                    // the entry itself is removed. A picture whose upload has not finished has no
                    // URL yet, so nothing is removed here, and its later success is skipped
                    // because the path has left images.
                    uploadImages.remove(uploadedUrls.containsKey(removed) ? uploadedUrls.get(removed) : removed);
                    imageAdapter.remove(position);
                    // Deleting from a full grid of 6 leaves 5 pictures and no blank cell, so one
                    // is added to let another picture be picked.
                    if (!images.contains("")) {
                        images.add(images.size(), "");
                        imageAdapter.setNewData(images);
                    }

                }
            }
        });

        binding.layoutSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is made for each tap. Picking an entry stores its id and name,
                // shows the name, and closes the dialog.
                DialogSelectSort dialogSelectSort = new DialogSelectSort(mContext);
                dialogSelectSort.show();
                dialogSelectSort.setOnClickListener(new DialogSelectSort.OnClick() {
                    @Override
                    public void setOnClick(String id, String s) {
                        sortId = id;
                        sortName = s;
                        binding.textSort.setText(sortName);
                        dialogSelectSort.dismiss();
                    }

                    @Override
                    public void setDismiss() {
                        dialogSelectSort.dismiss();
                    }
                });
            }
        });
        binding.amountView.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, int amount) {
                // Only this listener updates stockAmount. A count written into the view by
                // getDetails is not reported here.
                stockAmount = amount;
            }
        });
        binding.layoutSj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The two toggles are exclusive: each sets sjzt and swaps the two icons.
                sjzt="1";
                binding.imageSj.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_half_select));
                binding.imageXj.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_noselect));
            }
        });
        binding.layoutXj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sjzt="0";
                binding.imageSj.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_noselect));
                binding.imageXj.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_half_select));
            }
        });
        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All fields are read and trimmed when save is tapped, so later edits need another
                // tap.
                cpmc=binding.editCpMc.getText().toString().trim();
                cpdj=binding.editCpDj.getText().toString().trim();
                chang=binding.editChang.getText().toString().trim();
                kuan=binding.editkuan.getText().toString().trim();
                gao=binding.editGao.getText().toString().trim();
                des=binding.editContent.getText().toString().trim();
                // Checks run in order: at least one finished upload, then category, then
                // goodsName, then price. Only the first failure shows its prompt. Size, content
                // and stock are optional.
                if (uploadImages.size()<1){
                    toast("请上传图片");
                }else {
                    if (StringUtils.isEmpty(sortName)) {
                        toast("请选择分类");
                    } else if (StringUtils.isEmpty(cpmc)) {
                        toast("请输入藏品名称");
                    } else if (StringUtils.isEmpty(cpdj)) {
                        toast("请输入藏品单价");
                    }  else{
                        // The id extra alone picks update or create.
                        if (StringUtils.isEmpty(id)){
                            sendCreate();
                        }else {
                            updateCp();
                        }
                    }
                }

            }
        });
    }

    /**
     * Joins the URLs with commas and cuts the trailing one: [a, b] gives "a,b," and then "a,b".
     * The save check ensures at least one URL, so the string is never empty here.
     */
    private void updateCp() {
        String img="";
        for (int i=0;i<uploadImages.size();i++){
            img+=uploadImages.get(i)+",";
        }
        // Same parameters as sendCreate plus id. Success shows the server message and closes the
        // screen, a server error shows its message, and a network failure only hides the loading
        // view.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.UPDATE_CP).
                addParam("categoryId", sortId).
                addParam("goodsName", cpmc).
                addParam("height",gao).
                addParam("length",chang).
                addParam("status",sjzt).
                addParam("width",kuan).
                addParam("imgs",img.substring(0, img.length()-1)).
                addParam("price",cpdj).
                addParam("totalStocks",stockAmount).
                addParam("content",des).
                addParam("id",id).
                post().build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object o, String msg) {
                hideLoading();
                toast(msg);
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
     * Fills the form from the stored item. On a server error or network failure nothing is filled,
     * and the form keeps its defaults.
     */
    private void getDetails(String id) {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.CP_HX).
                addParam("id", id).post().build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object o, String msg) {
                // The response payload is turned to text and parsed as a JSON object.
                JSONObject jsonObject = JSONObject.parseObject(String.valueOf(o));
                sortName = jsonObject.getString("categoryName");
                sortId = jsonObject.getString("categoryId");
                binding.textSort.setText(sortName);

                String goodsName = jsonObject.getString("goodsName");
                binding.editCpMc.setText(goodsName);

                String height = jsonObject.getString("height");
                binding.editGao.setText(height);

                String length = jsonObject.getString("length");
                binding.editChang.setText(length);

                String price = jsonObject.getString("price");
                binding.editCpDj.setText(price);

                String content = jsonObject.getString("content");
                binding.editContent.setText(content);

                // The count is written into the EditText inside AmountView rather than into
                // stockAmount, which stays 1 unless the view reports a change.
                String totalStocks = jsonObject.getString("totalStocks");
                ((EditText)binding.amountView.findViewById(R.id.etAmount)).setText(totalStocks);

                // The imgs string is split on commas into uploadImages. The grid then shows them
                // before its blank "add" cell, which is dropped when 6 pictures fill it.
                String img = jsonObject.getString("imgs");
                // "u1,u2" gives two entries. These URLs go into uploadImages and images alike, so
                // deleting one in the grid finds it directly in uploadImages.
                String[] split = img.split(",");
                for (int i=0;i<split.length;i++){
                    uploadImages.add(split[i]);
                }
                images.addAll(0, uploadImages);
                if (images.size() > 6) {
                    images.remove(images.size() - 1);
                }
                imageAdapter.setNewData(images);

                // The width is filled here, after the images, in the same way as the other text
                // fields.
                String width = jsonObject.getString("width");
                binding.editkuan.setText(width);

                // The stored status sets sjzt and the two icons. A status other than "1" or "0"
                // leaves both as they are.
                String status = jsonObject.getString("status");
                if (status.equals("1")){
                    sjzt="1";
                    binding.imageSj.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_half_select));
                    binding.imageXj.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_noselect));
                }else if (status.equals("0")){
                    sjzt="0";
                    binding.imageSj.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_noselect));
                    binding.imageXj.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_half_select));
                }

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
     * Shows a loading view, then joins the URLs as updateCp does. A new item is posted without an
     * id.
     */
    private void sendCreate() {
        showLoading("创建中");
        String img="";
        for (int i=0;i<uploadImages.size();i++){
            img+=uploadImages.get(i)+",";
        }
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.ADD_CP).
                addParam("categoryId", sortId).
                addParam("goodsName", cpmc).
                addParam("height",gao).
                addParam("length",chang).
                addParam("status",sjzt).
                addParam("width",kuan).
                addParam("imgs",img.substring(0, img.length()-1)).
                addParam("price",cpdj).
                addParam("totalStocks",stockAmount).
                addParam("content",des).
                post().build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object o, String msg) {
                hideLoading();
                toast(msg);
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
     * Uploads one local file. path is the file and data is a tag: "rich" stores only the accessUrl
     * field, and any other tag adds the URL to uploadImages. A new service and TransferService are
     * built on each call.
     */
    private void uploadPic(String path, String data) {
        CosXmlService cosXmlService = CosServiceFactory.getCosXmlService(ReleaseCollectionActivity.this, "ap-nanjing", "YOUR_SECRET_ID", "YOUR_SECRET_KEY", true);
        // 初始化 TransferConfig,这里使用默认配置
        TransferConfig transferConfig = new TransferConfig.Builder().build();
        //初始化 TransferService
        TransferService transferService = new TransferService(cosXmlService, transferConfig);

        String path3 = path;
        // An empty path shows a prompt and starts no upload.
        if (TextUtils.isEmpty(path3)) {
            toast("请先选择文件");
            return;
        }
        // The object key is "userImg/" plus a random prefix and the local file name, so two files
        // with the same name get different keys.
        String cosPath = PhotoUploads.objectKey("userImg/", path3);

        // The request names the bucket, the object key and the local file to send.
        PutObjectRequest request = new PutObjectRequest("YOUR_BUCKET_NAME", cosPath, path3);

        COSUploadTask cosUploadTask = transferService.upload(request);
        // Transfer state and progress are not shown to the user.
        cosUploadTask.setTransferStateListener(new TransferStateListener() {
            @Override
            public void onStateChanged(TransferState state) {
            }
        });

        // 设置上传进度回调
        cosUploadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(long complete, long target) {
            }
        });

        // 设置返回结果回调
        cosUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                // A "rich" upload changes neither list, so save never sends its URL.
                if (data.equals("rich")) {
                    LogUtils.Longi("code2022", JSONObject.toJSONString(result) + "------------图片成功----------------");
                    JSONObject jsonObject = JSONObject.parseObject(JSONObject.toJSONString(result));
                    accessUrl = jsonObject.getString("accessUrl");
                    LogUtils.Longi("code2022", accessUrl + "------------图片成功----------------");
                } else {
                    LogUtils.Longi("code2022", JSONObject.toJSONString(result) + "------------图片成功----------------");
                    JSONObject jsonObject = JSONObject.parseObject(JSONObject.toJSONString(result));
                    // The URL is read from the result by serialising it to JSON. The check below
                    // uses the path this call was given, not the path field that later picks
                    // overwrite.
                    String accessUrl = jsonObject.getString("accessUrl");
                    // Uploads started with an empty data tag add their URL here when they succeed,
                    // unless the picture was deleted meanwhile. Save and the imgs parameter read
                    // only this list.
                    if (images.contains(path)) {
                        uploadedUrls.put(path, accessUrl);
                        uploadImages.add(accessUrl);
                    }
                }
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
                // Posted, so that it runs after onResult has placed the picks. The failed picture
                // leaves the grid, so it can be picked again.
                binding.rvImages.post(new Runnable() {
                    @Override
                    public void run() {
                        // Removes only the first entry equal to the path, then restores the blank
                        // cell if the grid was full.
                        images.remove(path);
                        if (!images.contains("")) {
                            images.add(images.size(), "");
                        }
                        imageAdapter.setNewData(images);
                        toast("图片上传失败");
                    }
                });
            }
        });

    }
}
