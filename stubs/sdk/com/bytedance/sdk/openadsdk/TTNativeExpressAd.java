// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which the registry does not
// serve: an express ad. The app only declares a field of this type; no ad ever loads here.
package com.bytedance.sdk.openadsdk;

public interface TTNativeExpressAd {
}
