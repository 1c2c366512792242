// Stand-in for COS XML SDK COSUploadTask: no COS here, so the upload completes locally once the result listener is
// set; the access URL is file:// + the source path, or <system property cos.baseurl>/<cosPath> when that is set.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.PutObjectRequest;

import java.io.File;

public class COSUploadTask {

    private final PutObjectRequest request;
    private TransferStateListener transferStateListener;
    private CosXmlProgressListener progressListener;

    COSUploadTask(PutObjectRequest request) {
        this.request = request;
    }

    public void setTransferStateListener(TransferStateListener listener) {
        this.transferStateListener = listener;
    }

    public void setCosXmlProgressListener(CosXmlProgressListener listener) {
        this.progressListener = listener;
    }

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        changeState(TransferState.IN_PROGRESS);
        File file = new File(request.getSrcPath());
        if (!file.isFile()) {
            changeState(TransferState.FAILED);
            // 10000: the SDK's invalid-argument client error code
            listener.onFail(request, new CosXmlClientException(10000, "file not found: " + request.getSrcPath()), null);
            return;
        }
        if (progressListener != null) {
            progressListener.onProgress(file.length(), file.length());
        }
        CosXmlResult result = new CosXmlResult();
        String baseUrl = System.getProperty("cos.baseurl");
        if (baseUrl != null && !baseUrl.isEmpty()) {
            result.accessUrl = (baseUrl.endsWith("/") ? baseUrl : baseUrl + "/") + request.getCosPath();
        } else {
            result.accessUrl = "file://" + request.getSrcPath();
        }
        changeState(TransferState.COMPLETED);
        listener.onSuccess(request, result);
    }

    private void changeState(TransferState state) {
        if (transferStateListener != null) {
            transferStateListener.onStateChanged(state);
        }
    }
}
