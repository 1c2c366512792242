// Stand-in for TUIKit tuiconversation OnItemClickListener: a tap on a conversation row.
package com.tencent.qcloud.tuikit.tuiconversation.ui.interfaces;

import android.view.View;

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

public interface OnItemClickListener {
    void onItemClick(View view, int position, ConversationInfo messageInfo);
}
