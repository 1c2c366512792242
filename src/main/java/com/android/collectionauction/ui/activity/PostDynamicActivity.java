/*
 * Drives a post from picking media to publishing. initData reads the "data" extra once, shows the
 * picture grid or the video slot to match, and wires every button. Picking pictures or a video
 * starts their COS uploads at once through upload, whose results are stored in images and
 * imageUrls or in videoPath, videoUrl and coverUrl on the main thread. Each upload callback checks
 * that its file is still picked before keeping a url, so deleting or replacing media mid-upload
 * leaves no stale url. The publish button waits for the needed uploads, then calls sendLt,
 * sendJdVideo or sendDt, all sharing PostCallBack.
 */
package com.android.collectionauction.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.R;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.base.MyApplication;
import com.android.collectionauction.databinding.ActivityPostDynamicBinding;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.ui.mine.activity.SelectCpActivity;
import com.android.collectionauction.ui.mine.adapter.SelectImageAdapter;
import com.android.collectionauction.utils.GlideEngine;
import com.android.collectionauction.utils.PhotoUploads;
import com.android.collectionauction.utils.StatusBarUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaopin.commoncore.utils.ImageUtils;
import com.chaopin.commoncore.utils.StringUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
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

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Posts one of four things, chosen by the "data" extra: "zp" a work (a video), "cp" a product
 * video linked to one of the shop's goods, "lt" a forum post (text and pictures), "lzgl" an
 * appraiser's appraisal video. Media are uploaded to COS as soon as they are picked; the post
 * sends their urls.
 */
public class PostDynamicActivity extends BaseActivity {

    /**
     * Caps both the grid, where showImages drops the add cell at this count, and each picker
     * round, which may add at most MAX_IMAGES minus the pictures already in the grid.
     */
    private static final int MAX_IMAGES = 9;
    /**
     * onActivityResult reads goods only from a result carrying this request code.
     */
    private static final int REQUEST_GOODS = 0;

    private ActivityPostDynamicBinding binding;
    /**
     * Read once in initData; the publish button and sendDt compare against it again.
     */
    private String data;
    private SelectImageAdapter imageAdapter;
    /**
     * Local paths of the picked pictures ("lt"), in grid order.
     */
    private final List<String> images = new ArrayList<>();
    /**
     * Uploaded url by local picture path.
     */
    private final Map<String, String> imageUrls = new HashMap<>();
    /**
     * Local path of the picked video, and its uploaded video and cover urls.
     */
    private String videoPath;
    private String videoUrl;
    private String coverUrl;
    /**
     * Linked goods of a "cp" post, from SelectCpActivity.
     */
    private String goodsId;

    @Override
    protected View getLayoutId() {
        binding = ActivityPostDynamicBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTranslucentForImageView(this, 0, binding.viewTop);
        binding.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // A missing extra, or any value other than the three tested, gives the work screen and
        // posts through sendDt with type "1".
        data = getIntent().getStringExtra("data");
        boolean forum = "lt".equals(data);
        boolean product = "cp".equals(data);
        if (forum) {
            binding.textTitle.setText("发布论坛");
        } else if (product) {
            binding.textTitle.setText("发布产品");
        } else if ("lzgl".equals(data)) {
            binding.textTitle.setText("上传鉴定视频");
        } else {
            binding.textTitle.setText("发布作品");
        }
        // A forum post takes pictures, every other kind one video; only a product has goods.
        binding.layoutLt.setVisibility(forum ? View.VISIBLE : View.GONE);
        binding.rvImages.setVisibility(forum ? View.VISIBLE : View.GONE);
        binding.layoutZp.setVisibility(forum ? View.GONE : View.VISIBLE);
        binding.layoutCp.setVisibility(product ? View.VISIBLE : View.GONE);
        binding.textCp.setVisibility(product ? View.VISIBLE : View.GONE);
        // videoPath is still null here, so a video post shows only the add button, and a forum
        // post hides every video view.
        showVideo(forum);

        binding.rvImages.setLayoutManager(new GridLayoutManager(mContext, 3));
        imageAdapter = new SelectImageAdapter(R.layout.item_certificate_image);
        binding.rvImages.setAdapter(imageAdapter);
        // With images empty the grid starts with the blank add cell alone.
        showImages();
        imageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the add cell holds an empty string, so tapping a picture cell does nothing.
                if (StringUtils.isBlank(imageAdapter.getData().get(position))) {
                    pickImages();
                }
            }
        });
        imageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.imageDelete) {
                    // images.remove(int) returns the removed path, whose url is then dropped too;
                    // positions match because the grid lists images in order with the add cell
                    // last. An upload still running for that path finds it gone and keeps its url
                    // out.
                    imageUrls.remove(images.remove(position));
                    showImages();
                }
            }
        });

        binding.imageTb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickVideo();
            }
        });
        binding.imageDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing all three makes later callbacks of the dropped video's uploads fail
                // their path check, and makes the publish button ask for a video again.
                videoPath = null;
                videoUrl = null;
                coverUrl = null;
                // showVideo hides this delete button on a forum post, so false is the only case
                // that reaches here.
                showVideo(false);
            }
        });
        binding.layoutCp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any "data" other than "zb" is SelectCpActivity's single-pick mode.
                Bundle bundle = new Bundle();
                bundle.putString("data", "");
                MyApplication.openActivityForResult(mContext, SelectCpActivity.class, bundle, REQUEST_GOODS);
            }
        });

        binding.btnFb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed, so input of only spaces counts as empty.
                String content = binding.editContent.getText().toString().trim();
                if (StringUtils.isEmpty(content)) {
                    toast("请输入内容");
                } else if ("lt".equals(data)) {
                    // Urls are gathered in grid order, skipping pictures still uploading: with
                    // three pictures of which two are uploaded, urls has 2 entries against 3
                    // images and the post waits.
                    List<String> urls = new ArrayList<>();
                    for (String path : images) {
                        if (imageUrls.containsKey(path)) {
                            urls.add(imageUrls.get(path));
                        }
                    }
                    if (images.isEmpty()) {
                        toast("请上传图片");
                    } else if (urls.size() < images.size()) {
                        toast("图片上传中，请稍后");
                    } else {
                        sendLt(content, urls);
                    }
                } else if (StringUtils.isEmpty(videoPath)) {
                    toast("请选择视频");
                } else if (StringUtils.isEmpty(videoUrl)) {
                    toast("视频上传中，请稍后");
                } else if ("cp".equals(data) && StringUtils.isEmpty(goodsId)) {
                    toast("请选择关联商品");
                } else if ("lzgl".equals(data)) {
                    sendJdVideo(content);
                } else {
                    sendDt(content);
                }
            }
        });
    }

    /**
     * Shows either the "add video" button or the picked video with its delete button. Both are
     * hidden for a forum post.
     */
    private void showVideo(boolean forum) {
        // picked follows videoPath alone, so a video still uploading already shows as picked.
        boolean picked = !StringUtils.isEmpty(videoPath);
        binding.imageTb.setVisibility(forum || picked ? View.GONE : View.VISIBLE);
        binding.layoutVideo.setVisibility(!forum && picked ? View.VISIBLE : View.GONE);
        binding.imageVideo.setVisibility(!forum && picked ? View.VISIBLE : View.GONE);
        binding.imageDelete.setVisibility(!forum && picked ? View.VISIBLE : View.GONE);
    }

    private void showImages() {
        // Works on a copy, so the blank add cell never enters images: 4 pictures give 5 cells, 9
        // give 9 cells and no add cell.
        List<String> cells = new ArrayList<>(images);
        if (cells.size() < MAX_IMAGES) {
            cells.add("");
        }
        imageAdapter.setNewData(cells);
    }

    /**
     * "zp" posts a work, "cp" a product video with its goods.
     */
    private void sendDt(String content) {
        // The loading dialog stays until PostCallBack hides it on success, error or failure alike.
        showLoading("发布中");
        // type is "2" for a product and "1" for every other kind sent here. goodsId goes as null
        // for non-products, and coverUrl is null when no cover was uploaded; addParam leaves null
        // values out of the form.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.SEND_DT)
                .addParam("type", "cp".equals(data) ? "2" : "1")
                .addParam("videoUrl", videoUrl)
                .addParam("cover", coverUrl)
                .addParam("videoDes", content)
                .addParam("goodsId", "cp".equals(data) ? goodsId : null)
                .post()
                .build()
                .enqueue(mContext, new PostCallBack());
    }

    /**
     * The content goes as the title, and the pictures as one comma-joined string of their urls,
     * such as "u1,u2,u3".
     */
    private void sendLt(String content, List<String> urls) {
        showLoading("发布中");
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.SEND_LT)
                .addParam("title", content)
                .addParam("pictures", TextUtils.join(",", urls))
                .post()
                .build()
                .enqueue(mContext, new PostCallBack());
    }

    /**
     * Sends the same video fields as sendDt, without type or goods, to the appraisal endpoint.
     */
    private void sendJdVideo(String content) {
        showLoading("上传中");
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.JDS_SEND_VIDEO)
                .addParam("videoUrl", videoUrl)
                .addParam("cover", coverUrl)
                .addParam("videoDes", content)
                .post()
                .build()
                .enqueue(mContext, new PostCallBack());
    }

    /**
     * Shows the server message; a successful post closes the screen.
     */
    private class PostCallBack extends BaseCallBack {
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
            // A network failure only hides the dialog, so the screen stays open and publish can be
            // pressed again.
            hideLoading();
        }
    }

    private void pickImages() {
        // The picker allows at most the free slots, e.g. 9 - 4 = 5 more pictures when 4 are
        // already in the grid.
        PictureSelector.create(mContext)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .setPictureUIStyle(PictureSelectorUIStyle.ofDefaultStyle())
                .isWeChatStyle(true)
                .isUseCustomCamera(false)
                .isWithVideoImage(false)
                .isGetOnlySandboxDirectory(false)
                .setCaptureLoadingColor(ContextCompat.getColor(mContext, R.color.theme))
                .maxSelectNum(MAX_IMAGES - images.size())
                .minSelectNum(1)
                .imageSpanCount(4)
                .isAndroidQTransform(true)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .isDisplayOriginalSize(true)
                .minimumCompressSize(100)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        for (LocalMedia media : result) {
                            String path = media.getRealPath();
                            // Skips picks beyond the cap and paths already in the grid, which
                            // would otherwise be listed and uploaded twice.
                            if (images.size() < MAX_IMAGES && !images.contains(path)) {
                                images.add(path);
                                // The path joins images before its upload ends, so the grid shows
                                // it at once and the publish check counts it as pending until
                                // onUploaded stores its url.
                                upload(path, "userImg/", new Uploaded() {
                                    @Override
                                    public void onUploaded(String url) {
                                        // A picture deleted while it was uploading stays out.
                                        if (images.contains(path)) {
                                            imageUrls.put(path, url);
                                        }
                                    }

                                    @Override
                                    public void onFailed() {
                                        // A failed picture leaves the grid, so publishing does not
                                        // wait on it for good; remove returns false when the user
                                        // already deleted it, and the redraw is skipped.
                                        if (images.remove(path)) {
                                            showImages();
                                        }
                                        toast("图片上传失败");
                                    }
                                });
                            }
                        }
                        // One redraw after the loop covers every picture added in this round.
                        showImages();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    private void pickVideo() {
        PictureSelector.create(mContext)
                .openGallery(PictureMimeType.ofVideo())
                .imageEngine(GlideEngine.createGlideEngine())
                .setPictureUIStyle(PictureSelectorUIStyle.ofDefaultStyle())
                .isWeChatStyle(true)
                .isUseCustomCamera(false)
                .isGetOnlySandboxDirectory(false)
                .selectionMode(PictureConfig.SINGLE)
                .maxVideoSelectNum(1)
                .imageSpanCount(4)
                .isAndroidQTransform(true)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        if (result.isEmpty()) {
                            return;
                        }
                        String path = result.get(0).getRealPath();
                        // The new path replaces any earlier video and clears its urls, so
                        // callbacks from the earlier video's uploads fail the path check and are
                        // dropped.
                        videoPath = path;
                        videoUrl = null;
                        coverUrl = null;
                        // The thumbnail is shown from the local file before any upload finishes.
                        ImageUtils.getPic(path, binding.imageVideo, mContext);
                        showVideo(false);
                        // The cover is built from the local file and uploaded alongside the video,
                        // so neither upload waits for the other.
                        uploadCover(path);
                        upload(path, "userVideo/", new Uploaded() {
                            @Override
                            public void onUploaded(String url) {
                                // Only the video still picked keeps its url.
                                if (path.equals(videoPath)) {
                                    videoUrl = url;
                                }
                            }

                            @Override
                            public void onFailed() {
                                if (path.equals(videoPath)) {
                                    // A failed upload unpicks the video so the add button returns,
                                    // but only while it is still the current video.
                                    videoPath = null;
                                    showVideo(false);
                                }
                                toast("视频上传失败");
                            }
                        });
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * The cover is the video's first frame, saved as a JPEG and uploaded. A video whose frame
     * can't be read is posted without a cover.
     */
    private void uploadCover(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        Bitmap frame = null;
        try {
            // Both calls throw RuntimeExceptions on a file that can't be read; catching them
            // leaves frame null.
            retriever.setDataSource(path);
            frame = retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            try {
                // Sitting in finally, release runs even when reading failed; its own exceptions
                // are only logged.
                retriever.release();
            } catch (IOException | RuntimeException e) {
                e.printStackTrace();
            }
        }
        if (frame == null) {
            return;
        }
        // The timestamp gives each cover its own name in the cache directory, so a new cover does
        // not overwrite one still uploading.
        File coverFile = new File(getCacheDir(), "cover_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(coverFile)) {
            // JPEG at quality 90 of 100.
            frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
            // A cover file that can't be written is skipped, and the video is posted without a
            // cover.
            return;
        }
        upload(coverFile.getAbsolutePath(), "userImg/", new Uploaded() {
            @Override
            public void onUploaded(String url) {
                // The url is kept only while the same video is picked; a failed cover upload
                // leaves coverUrl null, which the send methods leave out.
                if (path.equals(videoPath)) {
                    coverUrl = url;
                }
            }

            @Override
            public void onFailed() {
            }
        });
    }

    /**
     * The results of upload, delivered on the main thread.
     */
    private interface Uploaded {
        void onUploaded(String url);

        void onFailed();
    }

    /**
     * Uploads one file to COS under dir; the callback runs on the main thread.
     */
    private void upload(String path, String dir, Uploaded uploaded) {
        // Each call builds its own COS service and transfer service; the object key comes from
        // PhotoUploads.objectKey with dir and the local path.
        CosXmlService cosXmlService = CosServiceFactory.getCosXmlService(mContext, "ap-nanjing", "YOUR_SECRET_ID", "YOUR_SECRET_KEY", true);
        TransferService transferService = new TransferService(cosXmlService, new TransferConfig.Builder().build());
        PutObjectRequest request = new PutObjectRequest("YOUR_BUCKET_NAME", PhotoUploads.objectKey(dir, path), path);
        COSUploadTask cosUploadTask = transferService.upload(request);
        cosUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                // The url is read by serializing the result to JSON with fastjson and taking its
                // "accessUrl" field.
                String accessUrl = JSONObject.parseObject(JSONObject.toJSONString(result)).getString("accessUrl");
                // Posted to the main thread because the Uploaded callbacks change fields and views
                // that the rest of the screen reads there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        uploaded.onUploaded(accessUrl);
                    }
                });
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        uploaded.onFailed();
                    }
                });
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result without data keeps the goods chosen before;
        // SelectCpActivity returns them as the "id" and "name" extras.
        if (requestCode == REQUEST_GOODS && resultCode == RESULT_OK && data != null) {
            goodsId = data.getStringExtra("id");
            binding.textCp.setText(data.getStringExtra("name"));
        }
    }
}
