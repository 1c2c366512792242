// Stand-in for TUIKit tuicore ITUIExtension: marker for objects registered with TUICore.registerExtension.
package com.tencent.qcloud.tuicore.interfaces;

public interface ITUIExtension {
}
