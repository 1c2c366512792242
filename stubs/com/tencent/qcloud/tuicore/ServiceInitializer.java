// Stand-in for TUIKit tuicore ServiceInitializer: base class of the TUI services, initialised with a Context.
package com.tencent.qcloud.tuicore;

import android.content.Context;

public abstract class ServiceInitializer {

    public void init(Context context) {
    }
}
