/*
 * Receives gift events from the TUICore event bus and turns each into a barrage model pushed to
 * registered barrage extensions. init stores this object as the static instance and then registers
 * for the event, so getInstance returns null until init has run. onNotifyEvent reserializes the
 * param map to JSON, reads the message and the extInfo user and gift fields, and hands a new model
 * to every registered TUIBarrageExtension.
 */
package com.tencent.qcloud.tuikit.tuibarrage.core;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.interfaces.ITUIExtension;
import com.tencent.qcloud.tuikit.tuibarrage.model.TUIBarrageModel;

import java.util.List;
import java.util.Map;

public class TUIBarrageService extends ServiceInitializer implements ITUIBarrageService {

    private static TUIBarrageService instance;

    @Override
    public void init(Context context) {
        super.init(context);
        // Set before registering, so getInstance is already non-null when the first event can
        // arrive.
        instance = this;
        initEvent();
    }

    public static TUIBarrageService getInstance() {
        return instance;
    }

    public void initEvent() { // 注册事件
        TUICore.registerEvent("giftBarrage.", "giftBarrageKey", this);
    }

    @Override
    public void onNotifyEvent(String key, String subKey, Map<String, Object> param) {
        // Each matching extension gets its own model, parsed again from the same param.
        List<ITUIExtension> extensionList = TUICore.getregisterExtension(TUIBarrageExtension.OBJECT_TUI_BARRAGE);
        for (ITUIExtension extension : extensionList) {
            if (extension instanceof TUIBarrageExtension) {
                Log.i("code2022", JSON.toJSONString(param) + "---------------------------");
                // Serializing then parsing the map lets the nested values under
                // TUIBarrageExtension be read as JSONObject.
                JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(param)).getJSONObject("TUIBarrageExtension");
                String s = jsonObject.getString("message");
                JSONObject extInfo = jsonObject.getJSONObject("extInfo");
                String giftImage = extInfo.getString("giftImage");
                String userAvatar = extInfo.getString("userAvatar");
                String userId = extInfo.getString("userId");
                String userName = extInfo.getString("userName");
                TUIBarrageModel tuiBarrageModel = new TUIBarrageModel();
                tuiBarrageModel.message = s;
                //用户头像 名字 id
                tuiBarrageModel.extInfo.put("userAvatar", userAvatar);
                tuiBarrageModel.extInfo.put("userName", userName);
                tuiBarrageModel.extInfo.put("userId", userId);
                //礼物图片
                tuiBarrageModel.extInfo.put("giftImage", giftImage);

                ((TUIBarrageExtension)extension).setBarrage(tuiBarrageModel);
            }
        }
    }

    @Override
    public Object onCall(String method, Map<String, Object> param) {
        // No call is handled here; every method name yields null.
        return null;
    }

}
