package com.android.collectionauction.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.android.collectionauction.databinding.ViewAmountBinding;

/**
 * A count picker: minus button, editable number (R.id.etAmount) and plus button. The count
 * starts at 1 and the minus button does not go below 1. Every change of the number, typed,
 * set in code or by the buttons, is reported to the listener.
 */
public class AmountView extends LinearLayout {

    private final ViewAmountBinding binding;
    private int amount = 1;
    private OnAmountChangeListener onAmountChangeListener;

    public interface OnAmountChangeListener {
        void onAmountChange(View view, int amount);
    }

    public AmountView(Context context) {
        this(context, null);
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewAmountBinding.inflate(LayoutInflater.from(context), this, true);
        binding.btnDecrease.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (amount > 1) {
                    binding.etAmount.setText(String.valueOf(amount - 1));
                }
            }
        });
        binding.btnIncrease.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.etAmount.setText(String.valueOf(amount + 1));
            }
        });
        binding.etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty or unreadable text keeps the last count.
                try {
                    amount = Integer.parseInt(s.toString().trim());
                } catch (NumberFormatException e) {
                    return;
                }
                binding.etAmount.setSelection(s.length());
                if (onAmountChangeListener != null) {
                    onAmountChangeListener.onAmountChange(AmountView.this, amount);
                }
            }
        });
    }

    public void setOnAmountChangeListener(OnAmountChangeListener listener) {
        this.onAmountChangeListener = listener;
    }
}
