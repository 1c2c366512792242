package com.android.collectionauction;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.MyApplication;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.liteav.showlive.ui.common.SelectSpikeLiveGoodsBean;
import com.tencent.qcloud.tuicore.TUILogin;

import org.robolectric.shadows.ShadowDialog;

/** For the live room tests: users signed in to the backend and IM, rooms read from the backend, list rows. */
public final class LiveRooms {
    private LiveRooms() {
    }

    /** Signs in as the app's login screens do: the backend login saved, then the IM login. Returns the token. */
    public static String signIn(String mobile) throws Exception {
        String token = TestBackend.signIn(mobile);
        TUILogin.login(MyApplication.mPreferenceProvider.getId(), MyApplication.mPreferenceProvider.getUserSign(), new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                throw new AssertionError(desc);
            }

            @Override
            public void onSuccess() {
            }
        });
        return token;
    }

    /** Another user's token, for calls of that user; the app's login stays as it is. */
    public static String token(String mobile) throws Exception {
        TestBackend.call(NetUrlUtils.GET_CODE, null, "mobile", mobile, "type", "1");
        Object data = TestBackend.call(NetUrlUtils.SMS_LOGIN, null, "mobile", mobile, "captcha", TestBackend.SERVER.lastCode(mobile));
        return JSONObject.parseObject(String.valueOf(data)).getString("token");
    }

    /** The live room of that name, as the room list gives it; null when it is not live. */
    public static JSONObject liveRoom(String token, String name) throws Exception {
        JSONArray rooms = ((JSONObject) TestBackend.call(NetUrlUtils.LIVE_ROOM_LIST, token, "pageNo", "1")).getJSONArray("records");
        for (int i = 0; i < rooms.size(); i++) {
            if (name.equals(rooms.getJSONObject(i).getString("roomName"))) {
                return rooms.getJSONObject(i);
            }
        }
        return null;
    }

    /** Waits until the list holds size rows, then lays it out. */
    public static BaseQuickAdapter<?, ?> rows(RecyclerView rv, int size) {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        TestBackend.await(() -> adapter.getData().size() == size);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        return adapter;
    }

    public static View row(RecyclerView rv, int position) {
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Types into the latest DialogRoomNotice (title or notice) and confirms. */
    public static void enterText(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editContent)).setText(text);
        dialog.findViewById(R.id.textConfirm).performClick();
    }

    /** Picks the goods of that name in the latest CpGlDialog and confirms. */
    public static void pickGoods(String name) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView rv = dialog.findViewById(R.id.rvList);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        TestBackend.await(() -> adapter.getData().size() > 0);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (name.equals(((SelectSpikeLiveGoodsBean) adapter.getData().get(i)).getGoodsName())) {
                row(rv, i).performClick();
            }
        }
        dialog.findViewById(R.id.textConfirm).performClick();
    }
}
