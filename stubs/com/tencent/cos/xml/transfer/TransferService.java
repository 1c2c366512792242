// Stand-in for COS XML SDK TransferService: starts upload tasks.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.model.object.PutObjectRequest;

public class TransferService {

    private final CosXmlService cosXmlService;
    private final TransferConfig transferConfig;

    public TransferService(CosXmlService cosXmlService, TransferConfig transferConfig) {
        this.cosXmlService = cosXmlService;
        this.transferConfig = transferConfig;
    }

    /**
     * Only builds the task; the SDK's upload also starts the transfer.
     */
    public COSUploadTask upload(PutObjectRequest request) {
        return new COSUploadTask(request);
    }
}
