// Stand-in for TUIKit tuiconversation ConversationListLayout: the RecyclerView of conversations.
package com.tencent.qcloud.tuikit.tuiconversation.ui.view;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuiconversation.ui.interfaces.OnItemClickListener;

public class ConversationListLayout extends RecyclerView {

    public ConversationListLayout(Context context) {
        super(context);
    }

    @Override
    public ConversationListAdapter getAdapter() {
        return (ConversationListAdapter) super.getAdapter();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        getAdapter().setOnItemClickListener(listener);
    }
}
