/*
 * Shows a centred invitation card with the logged-in user's name and avatar, read from stored
 * preferences, and a QR code built from a link that carries the user's invite code. Taps on the
 * two share areas and on cancel go to the OnClick callback. The save area instead captures the
 * dialog window as a bitmap, writes it as a PNG under external storage, registers it with the
 * media store and then dismisses the dialog. The path of the written file is kept in fields
 * between the write and the media-store insert, which run in that order within one method.
 */
package com.android.collectionauction.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.android.collectionauction.R;
import com.android.collectionauction.base.MyApplication;
import com.android.collectionauction.utils.QRCodeUtils;
import com.chaopin.commoncore.utils.ImageUtils;
import com.chaopin.commoncore.utils.ScreenUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

/*
* 邀请有礼的弹窗
* */
public class DialogInvite extends Dialog {

    private OnClick onClick;
    private ImageView imageCode;
    @BindView(R.id.textCancel)
    TextView textCancel;
    private Context context;

    /**
     * These hold the path and file of the latest screenshot; both are set during the save and read
     * again for the media-store insert.
     */
    private String filepath;
    private File file;

    public DialogInvite(Context context) {
        super(context, R.style.BottomPayDialogStyle);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_invite);
        initView();
    }

    private void initView() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        // The card uses the full screen width and cannot be cancelled by back or an outside touch.
        params.width = ScreenUtils.getScreenWidth(context);
        window.setAttributes(params);
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        /*头像*/
        ImageView imageAvatar = findViewById(R.id.imageAvatar);
        /*昵称*/
        TextView textNickname = findViewById(R.id.textNickname);
        /*邀请码*/
        imageCode = findViewById(R.id.imageCode);

        // The name and photo come from the application-wide preference provider, so they reflect
        // whoever is logged in when the dialog is created.
        String loginUserName = MyApplication.mPreferenceProvider.getUserName();
        String loginUserPhoto = MyApplication.mPreferenceProvider.getPhoto();
        textNickname.setText(loginUserName);
        ImageUtils.getPic(loginUserPhoto,imageAvatar,context);
        findViewById(R.id.textCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClick.setDismiss();
            }
        });

        /*微信*/
        findViewById(R.id.layoutWechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClick.setOnClickWechat();
            }
        });
        /*朋友圈*/
        findViewById(R.id.layoutCircle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClick.setOnClickCircle();
            }
        });
        /*保存红包*/
        findViewById(R.id.layoutHb).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /*点击保存图片*/
                GetandSaveCurrentImage();
                // Dismissing after the capture means the saved image still contains the dialog
                // content.
                dismiss();
            }
        });
        // The QR content is the invite page link with the stored invite code appended as a query
        // parameter; it runs last so that imageCode has already been looked up.
        creatImage("https://invite.example/app/login.html?inviterCode="
                + MyApplication.mPreferenceProvider.getInviteCode());
    }


    /**
     * These callbacks cover the share areas and cancel; the save area is handled inside the dialog
     * itself.
     */
    public interface OnClick {
        void setOnClickWechat();

        void setOnClickCircle();
        /*保存红包*/
        void setOnClickHb();

        void setDismiss();
    }


    public void setOnClickListener(OnClick onClick) {
        this.onClick = onClick;
    }

    /*
     * 显示二维码
     * */

    private void creatImage(String url) {
        // The QR bitmap is square, 160 dp on each side, converted to pixels.
        Bitmap bitmap = QRCodeUtils.createQRImage(url, ScreenUtils.dip2px(context, 160), ScreenUtils.dip2px(context, 160));
        imageCode.setImageBitmap(bitmap);
    }

    /**
     * 获取并保存当前屏幕的截图,手机截屏
     */
    private void GetandSaveCurrentImage() {
        //1.构建Bitmap
        WindowManager wm = getWindow().getWindowManager();
        int w = wm.getDefaultDisplay().getWidth();
        int h = wm.getDefaultDisplay().getHeight();

        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);

        //2.获取屏幕
        View decorView = getWindow().getDecorView();
        // With the drawing cache enabled, getDrawingCache returns a bitmap of the decor view,
        // which is this dialog window's content rather than the whole device screen.
        decorView.setDrawingCacheEnabled(true);
        bitmap = decorView.getDrawingCache();

        // When external storage is not mounted the method returns before writing, so no file is
        // saved and no toast is shown.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return;
        }
        String SavePath = getSDCardPath() + "/moyan/ScreenImage";

        //3.保存Bitmap
        try {
            File dir = new File(SavePath);
            // The file name is the current time in milliseconds, so saves made at different
            // moments get distinct names, for example 1234567890123.png.
            filepath = SavePath + "/" + System.currentTimeMillis() + ".png";
            file = new File(filepath);


            // The directory is created before the file so that createNewFile has an existing
            // parent.
            if (!dir.exists()) {

                dir.mkdirs();
            }

            if (!file.exists()) {

                file.createNewFile();

            }

            // try-with-resources closes the stream even if compress throws; PNG is lossless, so
            // the quality value of 90 does not change the output.
            try (FileOutputStream fos = new FileOutputStream(file)) {

                //4.笔记 ：如果想单独保存，我们输出一个路径出来，直接去该路径下看是否有该图片

                //5.图片读取的中转码把图片存放至外部
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);

                fos.flush();

                fos.close();
            }

            Toast.makeText(context, "截屏文件已保存至" + "SDCard/konggu/ScreenImage/下", Toast.LENGTH_LONG).show();

        } catch (Exception e) {
            // A write failure is only printed, and execution continues to the media-store step.
            e.printStackTrace();
        }


        //6.把我们处理过的图片让系统自动更新前置相册
        try {
            // This inserts the saved file into the system image store so it appears in gallery
            // apps; the file path is also passed as the image name.
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    file.getAbsolutePath(), filepath, null);


        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取SD path
     */

    private String getSDCardPath() {
        // This returns the external storage root as a string; it is called only after the mounted
        // check in the save method has passed, so the mounted branch is the one taken there.
        File sdcardDir = null;
        //判断SDcard是否存在
        boolean sdcardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        if (sdcardExist) {
            sdcardDir = Environment.getExternalStorageDirectory();
        }
        return sdcardDir.toString();
    }
}
