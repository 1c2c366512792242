// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview.view.TimePickerView): a dialog of NumberPicker wheels for the
// chosen date fields; confirming passes the picked date to the OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Shows the picker as an AlertDialog of NumberPicker wheels, where the library uses its own wheel
 * views, and takes its options in the constructor rather than from the library's builder. With no
 * start or end date the year wheel spans the picked year plus or minus 100 instead of the
 * library's 1900 to 2100. The other wheels are never narrowed at the range ends, so an
 * out-of-range date is moved to the nearest end only on confirm. onTimeSelect always gets a null
 * view, where the library passes the view given to show(View).
 */
public class TimePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Context mContext;
    private final OnTimeSelectListener mListener;
    private final boolean[] mType;
    private final Calendar mStartDate;
    private final Calendar mEndDate;
    private final String mTitleText;
    private final int mSubmitColor;
    private final int mCancelColor;
    private final Calendar mSelected;

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type, Calendar date,
                          Calendar startDate, Calendar endDate, String titleText, int submitColor, int cancelColor) {
        mContext = context;
        mListener = listener;
        mType = type;
        mStartDate = startDate;
        mEndDate = endDate;
        mTitleText = titleText;
        mSubmitColor = submitColor;
        mCancelColor = cancelColor;
        mSelected = (Calendar) (date != null ? date : Calendar.getInstance()).clone();
    }

    public void show() {
        final Calendar picked = (Calendar) mSelected.clone();
        final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
        LinearLayout row = new LinearLayout(mContext);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER);
        for (int i = 0; i < FIELDS.length; i++) {
            if (i < mType.length && mType[i]) {
                wheels[i] = new NumberPicker(mContext);
                row.addView(wheels[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            }
        }
        final NumberPicker.OnValueChangeListener onChange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                readWheels(wheels, picked);
                setUpWheels(wheels, picked, this);
            }
        };
        setUpWheels(wheels, picked, onChange);

        AlertDialog dialog = new AlertDialog.Builder(mContext)
                .setTitle(mTitleText)
                .setView(row)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        readWheels(wheels, picked);
                        clampToRange(picked);
                        mSelected.setTimeInMillis(picked.getTimeInMillis());
                        if (mListener != null) {
                            mListener.onTimeSelect(picked.getTime(), null);
                        }
                    }
                })
                .show();
        if (mSubmitColor != 0) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(mSubmitColor);
        }
        if (mCancelColor != 0) {
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(mCancelColor);
        }
    }

    private void setUpWheels(NumberPicker[] wheels, Calendar picked, NumberPicker.OnValueChangeListener onChange) {
        for (int i = 0; i < FIELDS.length; i++) {
            NumberPicker wheel = wheels[i];
            if (wheel == null) {
                continue;
            }
            int field = FIELDS[i];
            int min;
            int max;
            if (field == Calendar.YEAR) {
                min = mStartDate != null ? mStartDate.get(Calendar.YEAR) : picked.get(Calendar.YEAR) - 100;
                max = mEndDate != null ? mEndDate.get(Calendar.YEAR) : picked.get(Calendar.YEAR) + 100;
            } else {
                min = picked.getActualMinimum(field);
                max = picked.getActualMaximum(field);
            }
            // Months are 0-based in Calendar and shown 1..12.
            int shift = field == Calendar.MONTH ? 1 : 0;
            wheel.setOnValueChangedListener(null);
            wheel.setMinValue(min + shift);
            wheel.setMaxValue(max + shift);
            wheel.setValue(picked.get(field) + shift);
            wheel.setOnValueChangedListener(onChange);
        }
    }

    private void readWheels(NumberPicker[] wheels, Calendar picked) {
        for (int i = 0; i < FIELDS.length; i++) {
            if (wheels[i] == null) {
                continue;
            }
            int field = FIELDS[i];
            int value = wheels[i].getValue() - (field == Calendar.MONTH ? 1 : 0);
            if (field == Calendar.YEAR || field == Calendar.MONTH) {
                // Keeps the day inside the new month, e.g. 31 March -> April gives 30 April.
                int day = picked.get(Calendar.DAY_OF_MONTH);
                picked.set(Calendar.DAY_OF_MONTH, 1);
                picked.set(field, value);
                picked.set(Calendar.DAY_OF_MONTH, Math.min(day, picked.getActualMaximum(Calendar.DAY_OF_MONTH)));
            } else {
                picked.set(field, value);
            }
        }
    }

    private void clampToRange(Calendar picked) {
        if (mStartDate != null && picked.before(mStartDate)) {
            picked.setTimeInMillis(mStartDate.getTimeInMillis());
        } else if (mEndDate != null && picked.after(mEndDate)) {
            picked.setTimeInMillis(mEndDate.getTimeInMillis());
        }
    }
}
