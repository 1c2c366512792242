/*
 * Activity whose layout hook returns null and whose initData runs no setup at all.
 */
package com.android.collectionauction.ui.mine.activity;

import android.view.View;

import com.android.collectionauction.base.BaseActivity;

public class MsgActivity extends BaseActivity {

    @Override
    protected View getLayoutId() {
        return null;
    }

    @Override
    protected void initData() {

    }
}
