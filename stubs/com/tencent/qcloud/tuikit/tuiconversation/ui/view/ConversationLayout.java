// Stand-in for TUIKit tuiconversation ConversationLayout: a view holding the conversation list, filled by its presenter.
package com.tencent.qcloud.tuikit.tuiconversation.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter;

public class ConversationLayout extends FrameLayout {

    private final ConversationListLayout conversationList;
    private ConversationPresenter presenter;

    public ConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        conversationList = new ConversationListLayout(context);
        addView(conversationList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setPresenter(ConversationPresenter presenter) {
        this.presenter = presenter;
    }

    public void initDefault() {
        conversationList.setLayoutManager(new LinearLayoutManager(getContext()));
        ConversationListAdapter adapter = new ConversationListAdapter();
        conversationList.setAdapter(adapter);
        if (presenter != null) {
            presenter.setAdapter(adapter);
            presenter.loadConversation();
        }
    }

    public ConversationListLayout getConversationList() {
        return conversationList;
    }
}
