// Stand-in for COS XML SDK TransferState: states an upload goes through.
package com.tencent.cos.xml.transfer;

public enum TransferState {
    IN_PROGRESS,
    COMPLETED,
    FAILED
}
