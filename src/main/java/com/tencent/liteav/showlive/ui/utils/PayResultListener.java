/*
 * Callback with three methods reporting a payment's outcome: cancelled, succeeded or failed.
 */
package com.tencent.liteav.showlive.ui.utils;

public interface PayResultListener {

    void onPayCancel();

    void onPaySuccess();

    void onPayError();

}
