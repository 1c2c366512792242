// Stand-in for VerifyEditText (com.songsenior.verifyedittext): a digit field for a 6-digit code that reports the code once all
// digits are in.
package com.songsenior.verifyedittext;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

public class VerifyEditText extends EditText {

    private static final int CODE_LENGTH = 6;

    private InputCompleteListener mListener;

    public VerifyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == CODE_LENGTH && mListener != null) {
                    mListener.complete(s.toString());
                }
            }
        });
    }

    public void addInputCompleteListener(InputCompleteListener listener) {
        mListener = listener;
    }

    public interface InputCompleteListener {
        void complete(String code);
    }
}
