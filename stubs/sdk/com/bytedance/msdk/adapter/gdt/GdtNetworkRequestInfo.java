// Stand-in for the GroMore/Pangle ad SDK (com.bytedance.msdk), which the registry does not serve:
// the fallback ad network's (GDT) app and placement ids for a splash load.
package com.bytedance.msdk.adapter.gdt;

public class GdtNetworkRequestInfo {
    final String appId;
    final String codeId;

    public GdtNetworkRequestInfo(String appId, String codeId) {
        this.appId = appId;
        this.codeId = codeId;
    }
}
