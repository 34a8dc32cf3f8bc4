// Stand-in for the BeeCloud payment SDK (billing, not served): the result callback.
package cn.beecloud.async;

public interface BCCallback {
    void done(BCResult result);
}
