// Stand-in for TUIKit tuiconversation ConversationListAdapter (locally modified: isClick/setClick/getCurrentPosition).
package com.tencent.qcloud.tuikit.tuiconversation.ui.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.ui.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ConversationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<ConversationInfo> data = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private boolean isClick;
    private int currentPosition = -1;

    /** Shows these conversations in place of the ones shown. */
    public void setDataProvider(List<ConversationInfo> conversations) {
        data.clear();
        data.addAll(conversations);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row in this stub is a bare TextView with the title, unread count and last message
        // text, unlike TUIKit, which inflates a row layout with an avatar and time.
        TextView textView = new TextView(parent.getContext());
        int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(textView) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final ConversationInfo info = data.get(position);
        // The partner's name over the last message, with the unread count when there is one.
        V2TIMMessage last = info.getConversation().getLastMessage();
        String text = info.getTitle() + (info.getUnRead() > 0 ? "  (" + info.getUnRead() + ")" : "");
        ((TextView) holder.itemView).setText(last == null ? text : text + "\n" + last.getText());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isClick = true;
                currentPosition = holder.getAdapterPosition();
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, currentPosition, info);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
