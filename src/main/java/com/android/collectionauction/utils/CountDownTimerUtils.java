/*
 * Keeps at most one android.os.CountDownTimer per instance behind a builder. The setters only
 * store values, and start() builds the platform timer from what they hold at that moment. Changing
 * the duration or interval later affects only the next start(). The delegates are read on every
 * tick, so swapping one takes effect at once, and either may be left null.
 */
package com.android.collectionauction.utils;

import android.os.CountDownTimer;

/**
 * A countdown set up fluently and run on android.os.CountDownTimer. Each call to
 * getCountDownTimer() gives a new instance; start() replaces a countdown this instance already
 * runs, and cancel() may be called before anything was started.
 */
public class CountDownTimerUtils {

    public interface TickDelegate {
        void onTick(long millisUntilFinished);
    }

    public interface FinishDelegate {
        void onFinish();
    }

    private long mMillisInFuture;
    /**
     * Default tick spacing of one second, used when setCountDownInterval is never called.
     */
    private long mCountDownInterval = 1000;
    private TickDelegate mTickDelegate;
    private FinishDelegate mFinishDelegate;
    private CountDownTimer mCountDownTimer;

    public static CountDownTimerUtils getCountDownTimer() {
        return new CountDownTimerUtils();
    }

    public CountDownTimerUtils setMillisInFuture(long millisInFuture) {
        this.mMillisInFuture = millisInFuture;
        return this;
    }

    public CountDownTimerUtils setCountDownInterval(long countDownInterval) {
        this.mCountDownInterval = countDownInterval;
        return this;
    }

    public CountDownTimerUtils setTickDelegate(TickDelegate tickDelegate) {
        this.mTickDelegate = tickDelegate;
        return this;
    }

    public CountDownTimerUtils setFinishDelegate(FinishDelegate finishDelegate) {
        this.mFinishDelegate = finishDelegate;
        return this;
    }

    public void start() {
        // Stops the previous platform timer first, so two countdowns of this instance never fire
        // the delegates side by side.
        cancel();
        // If setMillisInFuture was never called the duration is 0, and the platform timer then
        // finishes at once without ticking.
        mCountDownTimer = new CountDownTimer(mMillisInFuture, mCountDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (mTickDelegate != null) {
                    mTickDelegate.onTick(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                if (mFinishDelegate != null) {
                    mFinishDelegate.onFinish();
                }
            }
        };
        mCountDownTimer.start();
    }

    public void cancel() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            // Dropping the reference makes further cancel() calls do nothing.
            mCountDownTimer = null;
        }
    }
}
