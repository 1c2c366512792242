// Stand-in for TUIKit tuichat InputView: the chat's text box and send button.
package com.tencent.qcloud.tuikit.tuichat.ui.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Text box and send button only; TUIKit's input bar also has voice, emoji and more buttons.
 */
public class InputView extends LinearLayout {

    private final EditText inputText;
    private final Button sendButton;

    public InputView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        inputText = new EditText(context);
        inputText.setHint("请输入消息");
        addView(inputText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        sendButton = new Button(context);
        sendButton.setText("发送");
        addView(sendButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public EditText getInputText() {
        return inputText;
    }

    public Button getSendButton() {
        return sendButton;
    }
}
