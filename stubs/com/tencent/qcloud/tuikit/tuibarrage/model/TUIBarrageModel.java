// Stand-in for TUIKit tuibarrage TUIBarrageModel: one barrage message and its extra info.
package com.tencent.qcloud.tuikit.tuibarrage.model;

import java.util.HashMap;
import java.util.Map;

public class TUIBarrageModel {

    public String message;
    public Map<String, Object> extInfo = new HashMap<>();
}
