/*
 * Scans a QR code with a ZXingView and returns the decoded text to the caller as the "data" extra
 * with RESULT_OK. Camera permission is requested during initData. The camera and the scan frame
 * start in onStart, and start again once the permission is granted. The camera stops in onStop,
 * and the view is destroyed in onDestroy. Decode results arrive through the QRCodeView.Delegate
 * callbacks that this activity implements.
 */
package com.android.collectionauction.ui.mine.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Vibrator;
import android.view.View;

import androidx.core.app.ActivityCompat;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.databinding.ActivityScanBinding;
import com.android.collectionauction.utils.StatusBarUtil;
import com.chaopin.commoncore.utils.StringUtils;

public class ScanActivity extends BaseActivity  implements QRCodeView.Delegate{
    /**
     * Taken from the binding in initData; onStart, onStop and onDestroy all use it, so it must be
     * set before the activity first starts.
     */
    private ZXingView zXingView;
    private ActivityScanBinding binding;

    @Override
    protected View getLayoutId() {
        binding = ActivityScanBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        nextStep();
        StatusBarUtil.setTransparent(this);
        zXingView = binding.zxingviewScan;
        // Registers this activity as the decoder's delegate, so scan results reach
        // onScanQRCodeSuccess.
        zXingView.setDelegate(this);
        binding.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        vibrate();
        zXingView.startSpot();
        if(!StringUtils.isEmpty(result)){
            zXingView.stopCamera();
            Intent intent = new Intent();
            intent.putExtra("data",result);
            setResult(RESULT_OK,intent);
            finish();
        }
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
    }

    /**
     * 震动
     */
    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // Vibrates for 1000 ms, one second, on every scan callback, including those that return
        // empty text.
        vibrator.vibrate(1000);
    }

    @Override
    protected void onStart() {
        super.onStart();
//打开后置摄像头开始预览，但是并未开始识别
        zXingView.startCamera();
//显示扫描框并开始识别
        zXingView.startSpotAndShowRect();
    }

     /** 关闭摄像头*/
    @Override
    protected void onStop() {
        zXingView.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
// 销毁二维码扫描控件
        zXingView.onDestroy();
        super.onDestroy();
    }

    private void nextStep() {
        // Runtime permission requests only exist from Android 6.0; below that the camera
        // permission is granted at install time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
//6.0才用动态权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 123);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 123 must match the one used in nextStep. grantResults[0] is the CAMERA
        // entry, the only one requested. The camera is started here because onStart may already
        // have run before the user granted access.
        if (requestCode == 123 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            zXingView.startCamera();
            zXingView.startSpotAndShowRect();
        }
    }

}
