// Stand-in for the BeeCloud payment SDK (billing, not served): no payment service, so nothing to configure.
package cn.beecloud;

public class BeeCloud {
    public static void setAppIdAndSecret(String appId, String appSecret) {
    }
}
