// Stand-in for TUIKit tuibarrage TUIBarrageExtension: the extension TUIBarrageService hands each barrage to.
package com.tencent.qcloud.tuikit.tuibarrage.core;

import com.tencent.qcloud.tuicore.interfaces.ITUIExtension;
import com.tencent.qcloud.tuikit.tuibarrage.model.TUIBarrageModel;

public class TUIBarrageExtension implements ITUIExtension {

    public static final String OBJECT_TUI_BARRAGE = TUIBarrageExtension.class.getName();

    private TUIBarrageModel barrage;

    public void setBarrage(TUIBarrageModel barrage) {
        this.barrage = barrage;
    }
}
