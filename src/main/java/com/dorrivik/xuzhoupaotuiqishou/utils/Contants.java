/*
 * Holds a currency sign and string keys. LANGUAGE is the preferences key that
 * Utils.changeAppLanguage writes through SpUtil.
 */
package com.dorrivik.xuzhoupaotuiqishou.utils;

public class Contants {
    public static final String CN = "¥";
    public static final String UID = "uid";
    public static final String USERTYPE = "userType";
    public static final String USERICON = "userIcon";
    public static final String UERNAME = "userName";
    public static final String LATITUDE = "latitude";
    public static final String LONGITUDE = "longitude";
    public static final String CITY = "city";
    public static final String LANGUAGE = "language";
}
