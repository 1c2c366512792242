/*
 * Shows a non-cancellable privacy agreement dialog whose text is fetched from the server and
 * rendered as rich text into textXy. onCreate inflates the layout, binds views, blocks back and
 * outside-touch cancel, and then initView starts the request and wires the two buttons. Each
 * button dismisses the dialog before reporting refusal or agreement to the OnClick callback.
 * onStop clears the rich-text state held for the context.
 */
package com.android.collectionauction.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.collectionauction.R;
import com.android.collectionauction.api.NetUrlUtils;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.zzhoujay.richtext.RichText;

import java.io.IOException;

import okhttp3.Call;

/*
 * 隐私弹窗
 * */
public class DialogPrivacy extends Dialog {

    private OnClick onClick;
    private Context context;
    private TextView textXy;

    public DialogPrivacy(Context context) {
        super(context, R.style.TipsDialogStyle);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_privacy);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        initView();
    }

    private void initView() {

        getXy();
        TextView tv_know = findViewById(R.id.tv_know);

        TextView tv_goto = findViewById(R.id.tv_goto);

        // This is the target of the fetched agreement text in the success callback of getXy.
        textXy = findViewById(R.id.textXy);

        tv_know.setOnClickListener(view -> {
            // dismiss runs before the callback, so the callback always sees the dialog already
            // closed.
            dismiss();
            onClick.setDismiss();
        });

        tv_goto.setOnClickListener(view -> {

            dismiss();
            onClick.setOnClick();
        });

    }

    /**
     * The request asks for the config named privacyProtocol; the context must be an Activity,
     * because it is cast for enqueue.
     */
    private void getXy() {
        /*获取隐私协议内容*/
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_XY_CONTENT)
                .addParam("configName","privacyProtocol")
                .get()
                .build()
                .enqueue((Activity) context, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String message) {
                        // The response data is turned into a string with String.valueOf and
                        // rendered by RichText into textXy, with image borders hidden.
                        RichText.from(String.valueOf(data)).bind(context).showBorder(false).size(Integer.MAX_VALUE, Integer.MIN_VALUE).into(textXy);

                    }

                    // Errors and network failures are ignored, so textXy keeps whatever text the
                    // layout gives it.
                    @Override
                    public void onError(int code, String message) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }


    public interface OnClick {
        /*拒绝*/
        void setDismiss();
        /*同意*/
        void setOnClick();
    }
    public void setOnClickListener(OnClick onClick) {
        this.onClick = onClick;
    }

    @Override
    protected void onStop() {
        // This releases the RichText state bound to this context, matching the bind(context) call
        // in getXy.
        super.onStop();

        /*内存回收*/
        RichText.clear(context);


    }
}
