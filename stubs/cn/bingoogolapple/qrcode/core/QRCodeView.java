// Stand-in for BGAQRCode-Android (cn.bingoogolapple.qrcode.core.QRCodeView): the scanner view; there is no camera here, so it
// never reports a scan.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public abstract class QRCodeView extends RelativeLayout {

    protected Delegate mDelegate;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    /**
     * Would open the back camera and show its preview.
     */
    public void startCamera() {
    }

    public void stopCamera() {
    }

    /**
     * Would start decoding the preview frames.
     */
    public void startSpot() {
    }

    public void startSpotAndShowRect() {
        startSpot();
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }
}
