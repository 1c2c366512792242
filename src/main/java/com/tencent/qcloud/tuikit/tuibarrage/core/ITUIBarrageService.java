/*
 * Joins the TUICore service and notification interfaces into one type for the barrage service.
 */
package com.tencent.qcloud.tuikit.tuibarrage.core;

import com.tencent.qcloud.tuicore.interfaces.ITUINotification;
import com.tencent.qcloud.tuicore.interfaces.ITUIService;

public interface ITUIBarrageService extends ITUIService, ITUINotification {
}
