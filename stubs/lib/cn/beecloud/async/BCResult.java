// Stand-in for the BeeCloud payment SDK (billing, not served): the base type of results.
package cn.beecloud.async;

public interface BCResult {
}
