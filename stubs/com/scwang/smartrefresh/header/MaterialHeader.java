// Stand-in for SmartRefreshHeader 1.x (com.scwang.smartrefresh.header.MaterialHeader): a spinning progress circle as refresh header.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

public class MaterialHeader extends ProgressBar implements RefreshHeader {

    public MaterialHeader(Context context) {
        super(context);
        setIndeterminate(true);
    }

    @Override
    public View getView() {
        return this;
    }
}
