// Stand-in for COS XML SDK CosXmlProgressListener: bytes transferred so far out of the total.
package com.tencent.cos.xml.listener;

public interface CosXmlProgressListener {
    void onProgress(long complete, long target);
}
