// Stand-in for COS XML SDK TransferStateListener: state changes of a transfer task.
package com.tencent.cos.xml.transfer;

public interface TransferStateListener {
    void onStateChanged(TransferState state);
}
