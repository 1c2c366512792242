// Stand-in for COS XML SDK CosXmlRequest: base class of COS requests.
package com.tencent.cos.xml.model;

public abstract class CosXmlRequest {
}
