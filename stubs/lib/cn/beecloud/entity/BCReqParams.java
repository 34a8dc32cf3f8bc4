// Stand-in for the BeeCloud payment SDK (billing, not served): the payment channels.
package cn.beecloud.entity;

public class BCReqParams {
    public enum BCChannelTypes {WX_APP, ALI_APP}
}
