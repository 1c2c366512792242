/*
 * Lets a form pick gallery photos and upload each one to COS storage, working on two collections
 * the caller passes in: images holds local paths in the order they were picked, and uploadUrls
 * maps a path to its uploaded URL. pick caps the gallery by the free slots, adds each new path,
 * starts its upload and then runs onChange once. The upload callbacks switch to the UI thread
 * before they touch images or uploadUrls. A path that is in images but has no entry in uploadUrls
 * is still uploading; a failed upload takes its path out of images and redraws the grid.
 */
package com.android.collectionauction.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.R;
import com.chaopin.commoncore.utils.ToastUtils;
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
import com.tencent.liteav.showlive.ui.utils.CosServiceFactory;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Photos of a form (appraisal, review, refund, shop closing): picked from the gallery and uploaded
 * through COS, as ReleaseCollectionActivity does. A picked photo joins images at once and its url
 * joins uploadUrls when its upload has finished; onChange redraws the grid.
 */
public class PhotoUploads {

    /**
     * Only static helpers; no instance is ever made.
     */
    private PhotoUploads() {
    }

    /**
     * The storage key of a local file under dir: a random prefix before the file's name, so two
     * files with one name never share a key.
     */
    public static String objectKey(String dir, String path) {
        // dir is joined as it stands, so it must end with its own separator; e.g. "userImg/" and
        // "/sdcard/a.jpg" give "userImg/" + random UUID + "_a.jpg".
        return dir + UUID.randomUUID() + "_" + new File(path).getName();
    }

    /**
     * The gallery offers at most the slots still free, e.g. maxImages 9 with 3 images allows 6
     * more.
     */
    public static void pick(Activity activity, List<String> images, Map<String, String> uploadUrls, int maxImages,
                            Runnable onChange) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .setPictureUIStyle(PictureSelectorUIStyle.ofDefaultStyle())
                .isWeChatStyle(true)
                .isUseCustomCamera(false)
                .isWithVideoImage(false)
                .isGetOnlySandboxDirectory(false)
                .setCaptureLoadingColor(ContextCompat.getColor(activity, R.color.theme))
                .maxSelectNum(maxImages - images.size())
                .minSelectNum(1)
                .imageSpanCount(4)
                .isAndroidQTransform(true)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .isDisplayOriginalSize(true)
                .minimumCompressSize(100)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // The room and duplicate checks are repeated for each result, so a path
                        // already in images is neither added nor uploaded a second time, and the
                        // list never grows past maxImages.
                        for (LocalMedia media : result) {
                            String path = media.getRealPath();
                            if (images.size() < maxImages && !images.contains(path)) {
                                images.add(path);
                                // The path is added before its upload starts, so the upload
                                // callbacks can test whether it is still in images.
                                upload(activity, path, images, uploadUrls, onChange);
                            }
                        }
                        // Runs once after the whole selection, even when nothing new was added.
                        onChange.run();
                    }

                    // A cancelled pick leaves images and uploadUrls as they were.
                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Each photo gets its own COS service and transfer service, and its key lies under "userImg/".
     */
    private static void upload(Activity activity, String path, List<String> images, Map<String, String> uploadUrls,
                               Runnable onChange) {
        CosXmlService cosXmlService = CosServiceFactory.getCosXmlService(activity, "ap-nanjing", "YOUR_SECRET_ID", "YOUR_SECRET_KEY", true);
        TransferService transferService = new TransferService(cosXmlService, new TransferConfig.Builder().build());
        PutObjectRequest request = new PutObjectRequest("YOUR_BUCKET_NAME", objectKey("userImg/", path), path);
        COSUploadTask cosUploadTask = transferService.upload(request);
        cosUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                // The URL is read by serializing the result to JSON and taking its "accessUrl"
                // field; the callback does not run on the UI thread, hence the post below.
                String accessUrl = JSONObject.parseObject(JSONObject.toJSONString(result)).getString("accessUrl");
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A photo deleted while it was uploading stays out.
                        if (images.contains(path)) {
                            // A successful upload only records the URL and does not run onChange,
                            // because the photo was already shown when it was picked.
                            uploadUrls.put(path, accessUrl);
                        }
                    }
                });
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The failed photo leaves the grid, so it can be picked again.
                        if (images.remove(path)) {
                            // The grid is redrawn only if the path was still present; the toast
                            // shows in either case.
                            onChange.run();
                        }
                        ToastUtils.show(activity, "图片上传失败");
                    }
                });
            }
        });
    }
}
