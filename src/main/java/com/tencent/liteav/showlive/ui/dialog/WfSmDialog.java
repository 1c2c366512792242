/*
 * Shows the rules text from dialog_wfsm in the TipsDialogStyle theme, and closes on a tap outside,
 * the back key or a tap on textClose.
 */
package com.tencent.liteav.showlive.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.tencent.liteav.showlive.R;

/**
 * 玩法说明: the rules of the live auction, with a close control.
 */
public class WfSmDialog extends Dialog {

    public WfSmDialog(Context context) {
        super(context, R.style.TipsDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_wfsm);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        // dialog_wfsm must contain textClose: the dialog looks it up in onCreate, and a null
        // result throws there.
        findViewById(R.id.textClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
