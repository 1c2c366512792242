// Stand-in for TUIKit tuiconversation ConversationPresenter: the signed-in user's conversations from the IM SDK stand-in,
// reloaded into the list whenever one is new or changes.
package com.tencent.qcloud.tuikit.tuiconversation.presenter;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationListAdapter;

import java.util.ArrayList;
import java.util.List;

public class ConversationPresenter {

    private ConversationListAdapter adapter;

    public void setConversationListener() {
        V2TIMManager.getConversationManager().addConversationListener(new V2TIMConversationListener() {
            @Override
            public void onNewConversation(List<V2TIMConversation> conversationList) {
                loadConversation();
            }

            @Override
            public void onConversationChanged(List<V2TIMConversation> conversationList) {
                loadConversation();
            }
        });
    }

    public void setAdapter(ConversationListAdapter adapter) {
        this.adapter = adapter;
    }

    /** Fills the list with the conversations, most recently active first. */
    public void loadConversation() {
        if (adapter == null) {
            return;
        }
        // Each call asks for at most 100 conversations from seq 0 and rebuilds the whole list, on
        // every change too; TUIKit's presenter pages on with nextSeq and updates only changed
        // rows.
        V2TIMManager.getConversationManager().getConversationList(0, 100, new V2TIMValueCallback<List<V2TIMConversation>>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(List<V2TIMConversation> conversations) {
                List<ConversationInfo> infos = new ArrayList<>();
                for (V2TIMConversation conversation : conversations) {
                    infos.add(new ConversationInfo(conversation));
                }
                adapter.setDataProvider(infos);
            }
        });
    }
}
