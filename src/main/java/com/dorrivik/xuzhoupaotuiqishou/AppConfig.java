/*
 * Mutable static fields shared across the app; each starts null or false until assigned.
 */
package com.dorrivik.xuzhoupaotuiqishou;

public class AppConfig {
    public static String UID, urlA, urlB, urlC, urlD, urlE, driverphone;
    public static boolean isWorking;
}
