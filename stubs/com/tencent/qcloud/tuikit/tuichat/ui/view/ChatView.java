// Stand-in for TUIKit tuichat ChatView (locally modified, with Recharge): a title bar with the chat partner's name, the
// messages and an input box; sending goes through the presenter to the IM SDK stand-in.
package com.tencent.qcloud.tuikit.tuichat.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;

public class ChatView extends LinearLayout {

    public interface Recharge {
        void goUserInfo();
    }

    private final TitleBarLayout titleBar;
    private final LinearLayout messageLayout;
    private final InputView inputLayout;
    private C2CChatPresenter presenter;
    private Recharge recharge;

    public ChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleBar = new TitleBarLayout(context);
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        ScrollView scrollView = new ScrollView(context);
        messageLayout = new LinearLayout(context);
        messageLayout.setOrientation(VERTICAL);
        scrollView.addView(messageLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        inputLayout = new InputView(context);
        addView(inputLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    public InputView getInputLayout() {
        return inputLayout;
    }

    /** The shown messages, one TextView each, oldest first. */
    public LinearLayout getMessageLayout() {
        return messageLayout;
    }

    public void initDefault() {
        // Tapping the partner's name opens their profile.
        titleBar.getMiddleTitle().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recharge != null) {
                    recharge.goUserInfo();
                }
            }
        });
        inputLayout.getSendButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = inputLayout.getInputText().getText().toString().trim();
                if (text.isEmpty() || presenter == null) {
                    return;
                }
                presenter.sendMessage(text, new V2TIMValueCallback<V2TIMMessage>() {
                    @Override
                    public void onError(int code, String desc) {
                    }

                    @Override
                    public void onSuccess(V2TIMMessage message) {
                        inputLayout.getInputText().setText("");
                        showMessage(message);
                    }
                });
            }
        });
    }

    public void setPresenter(C2CChatPresenter presenter) {
        this.presenter = presenter;
    }

    /** Shows the partner's name and the conversation so far. */
    public void setChatInfo(ChatInfo chatInfo) {
        titleBar.getMiddleTitle().setText(chatInfo.getChatName());
        // Messages from the partner show up only when this reloads the list; TUIKit's chat view
        // adds incoming messages as they arrive.
        messageLayout.removeAllViews();
        if (presenter != null) {
            for (V2TIMMessage message : presenter.loadMessages()) {
                showMessage(message);
            }
        }
    }

    public void setOnRechargeListener(Recharge recharge) {
        this.recharge = recharge;
    }

    /**
     * Each message is plain text in a TextView, aligned to the end when the signed-in user sent
     * it; TUIKit draws message bubbles with avatars.
     */
    private void showMessage(V2TIMMessage message) {
        boolean mine = message.getSender() != null && message.getSender().equals(V2TIMManager.getInstance().getLoginUser());
        TextView textView = new TextView(getContext());
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextColor(Color.BLACK);
        textView.setTextSize(15);
        textView.setGravity(mine ? Gravity.END : Gravity.START);
        textView.setText(message.getText());
        messageLayout.addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
