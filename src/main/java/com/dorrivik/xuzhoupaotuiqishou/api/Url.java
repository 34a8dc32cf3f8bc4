/*
 * Constant server roots; SMS_URL prefixes the sendSMSCode path in ApiService.
 */
package com.dorrivik.xuzhoupaotuiqishou.api;

public class Url {
    public static final String BASE_URL = "https://203.0.113.1/";
    public static final String SMS_URL = "https://api.checkmobi.com/v1/"; //短信接口
    public static final String PayPal_URL = "http://203.0.113.2:8888";
}
