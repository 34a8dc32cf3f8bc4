/*
 * Opens a map app at a given point, either marking a named place or searching nearby for a
 * keyword. makeUpMap first asks isInstallByread which map apps have a data folder on the device.
 * It then tries the Gaode, Baidu and Tencent apps in that fixed order, sending an intent built
 * from that app's URI format to the first one that is both present and allowed by targetMap. If
 * none of those three is present it opens the market page for the Gaode package instead, and if
 * some are present but none matches it shows a failure toast. The Google flag is detected and
 * logged but never chooses an app.
 */
package com.dorrivik.xuzhoupaotuiqishou.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import java.io.File;

/**
 * 启动地图工具类
 */
public class MapUtils {

    /**
     * Lets makeUpMap use whichever supported app it finds first, in the order Gaode, Baidu,
     * Tencent.
     */
    public static final int TYPE_MAP_ALL = -1;
    //高德地图
    public static final int TYPE_MAP_GAODE = 1;
    //百度地图
    public static final int TYPE_MAP_BAIDU = 0;
    //腾讯地图
    public static final int TYPE_MAP_TENGXUN = 2;

    //谷歌地图
    public static final int TYPE_MAP_GOOGLE = 3;

    /**
     * Values for selectType: 0 marks a named point, 1 searches around the point by keyword.
     */
    public static final int TYPE_SELECT_LOCATION = 0;
    public static final int TYPE_SELECT_NEARBY = 1;

    /**
     * Private constructor, since the class only has static helpers.
     */
    private MapUtils() {
    }

    /**
     * @param lng        初始化地图经度
     * @param lat        初始化地图纬度
     * @param name       用来标注的地理位置
     * @param keyword    附近搜索的关键字
     * @param targetMap  要跳转的地图
     * @param selectType 标注位置或搜索附近
     */
    public static void makeUpMap(Context context, String lng, String lat, String name, String keyword, int targetMap, int selectType) {

        //1,读取手机内是否安装有相关应用
        MapBean mapBean = MapUtils.isInstallByread();
        // Logs the detected flags at error level so the detection result shows in logcat.
        Log.e("[MapUtils]","[mapBean]"+mapBean.toString());
        boolean isGaoDeInstalled = mapBean.isGaoDeInstalled();
        boolean isBaiDuInstalled = mapBean.isBaiDuInstalled();
        boolean isTengXunInstalled = mapBean.isTengXunInstalled();
        boolean isGoogleInstalled = mapBean.isGoogleInstalled();
        // With none of the three launchable apps present, the market page for the Gaode package is
        // opened and nothing else happens; having only Google installed still takes this path.
        if (!isGaoDeInstalled && !isBaiDuInstalled && !isTengXunInstalled) {
            goToMarket(context, "com.autonavi.minimap");
            return;
        }

        // A request for TYPE_MAP_ALL stops at the first branch whose app is present, so with Baidu
        // and Tencent installed but not Gaode, targetMap -1 opens Baidu.
        if (isGaoDeInstalled && (targetMap == TYPE_MAP_GAODE||targetMap == TYPE_MAP_ALL)) {
            //高德地图
            //androidamap://viewMap?sourceApplication=appname&poiname=abc&lat=36.2&lon=116.1&dev=1
            Intent intent = new Intent();
            // Coordinates and text are concatenated into the URI as given, without encoding; Gaode
            // takes lat and lon as separate parameters.
            if (selectType == TYPE_SELECT_LOCATION){
               intent.setData(Uri.parse("androidamap://viewMap?" +
                        "sourceApplication=" + "appname" +
                        "&poiName=" + name +
                        "&lat=" + lat +
                        "&lon=" + lng + "&dev=" + 0));
            } else if (selectType == TYPE_SELECT_NEARBY){
                //androidamap://arroundpoi?sourceApplication=softname&keywords=门诊部&lat=36.2&lon=116.1&dev=0
                intent.setData(Uri.parse("androidamap://arroundpoi?" +
                        "sourceApplication=" + "softname" +
                        "&keywords=" + keyword +
                        "&lat=" + lat +
                        "&lon=" + lng + "&dev=" + 0));
            }
            // Unlike the call in goToMarket, this call is not wrapped in a try, so an
            // ActivityNotFoundException propagates to the caller.
            context.startActivity(intent);
            // Returning here keeps the later branches from launching a second app.
            return;
        }
        // Reached only when Gaode was skipped, either because it is absent or because targetMap
        // names another app.
        if (isBaiDuInstalled && (targetMap == TYPE_MAP_BAIDU||targetMap == TYPE_MAP_ALL)) {
            //百度地图
            //baidumap://map/marker?location=40.047669,116.313082&title=我的位置&content=百度奎科大厦&traffic=on
            Intent intent = new Intent();
            if (selectType == TYPE_SELECT_LOCATION){
                // Baidu expects a single location value in lat,lng order, e.g. lat 40.04 and lng
                // 116.31 give location=40.04,116.31.
                intent.setData(Uri.parse("baidumap://map/marker?" +
                        "location=" + lat + "," + lng +
                        "&title=" + name +
                        "&content=" +
                        "&traffic=on"));
            } else if (selectType == TYPE_SELECT_NEARBY){
                intent.setData(Uri.parse("baidumap://map/place/nearby?" +
                        "query=" + keyword +
                        "\u00a2er=" +   //这里定义出这个附近。
                        lat + "," + lng));
            }
            context.startActivity(intent);
            return;
        }

        // Tencent is the last candidate, and its marker and search links use http URIs rather than
        // a custom scheme.
        if (isTengXunInstalled && (targetMap == TYPE_MAP_TENGXUN||targetMap == TYPE_MAP_ALL)) {
            //腾讯地图

            Intent intent = new Intent();
            if (selectType == TYPE_SELECT_LOCATION) {
                //http://apis.map.qq.com/uri/v1/marker?marker=coord:39.90403,116.40748;title:名称;addr:地址&referer=myapp
                intent.setData(Uri.parse("http://apis.map.qq.com/uri/v1/marker?" +
                        "marker=coord:" + lat + "," + lng +
                        ";title:" + name +
                        ";addr:" + " " +
                        "&referer=myapp"));
            } else if (selectType == TYPE_SELECT_NEARBY){
                // The nearby search sends the point together with a fixed radius of 5000.
                intent.setData(Uri.parse("http://apis.map.qq.com/uri/v1/search?" +
                        "keyword=" + keyword +
                        "\u00a2er=" +   //这里定义出这个附近。
                        lat + "," + lng + "&radius="+5000+
                        "&referer=myapp"));
            }
            context.startActivity(intent);
            return;
        }


        // Reached when at least one of the three apps is present but none matches targetMap, for
        // example targetMap TYPE_MAP_GOOGLE, or TYPE_MAP_BAIDU with only Gaode installed.
        Toast.makeText(context,"启动地图应用失败",Toast.LENGTH_LONG).show();
    }


    /**
     * Holds one installed flag per map app. Each flag starts false, so an app counts as absent
     * unless isInstallByread sets it.
     */
    private static class MapBean{
        public MapBean() {
        }

        /**
         * Fills all four flags at once, whereas isInstallByread uses the empty constructor and the
         * setters.
         */
        public MapBean(boolean isGaoDeInstalled, boolean isBaiDuInstalled, boolean isTengXunInstalled, boolean isGoogleInstalled) {
            this.isGaoDeInstalled = isGaoDeInstalled;
            this.isBaiDuInstalled = isBaiDuInstalled;
            this.isTengXunInstalled = isTengXunInstalled;
            this.isGoogleInstalled = isGoogleInstalled;
        }

        private boolean isGaoDeInstalled;
        private boolean isBaiDuInstalled;
        private boolean isTengXunInstalled;
        private boolean isGoogleInstalled;

        public boolean isBaiDuInstalled() {
            return isBaiDuInstalled;
        }

        public void setBaiDuInstalled(boolean baiDuInstalled) {
            isBaiDuInstalled = baiDuInstalled;
        }

        public boolean isGaoDeInstalled() {
            return isGaoDeInstalled;
        }

        public void setGaoDeInstalled(boolean gaoDeInstalled) {
            isGaoDeInstalled = gaoDeInstalled;
        }

        public boolean isTengXunInstalled() {
            return isTengXunInstalled;
        }

        public void setTengXunInstalled(boolean tengXunInstalled) {
            isTengXunInstalled = tengXunInstalled;
        }

        public boolean isGoogleInstalled() {
            return isGoogleInstalled;
        }

        public void setGoogleInstalled(boolean googleInstalled) {
            isGoogleInstalled = googleInstalled;
        }

        @Override
        public String toString() {
            // Text written to the log by makeUpMap.
            return "MapBean{" +
                    "isGaoDeInstalled=" + isGaoDeInstalled +
                    ", isBaiDuInstalled=" + isBaiDuInstalled +
                    ", isTengXunInstalled=" + isTengXunInstalled +
                    ", isGoogleInstalled=" + isGoogleInstalled +
                    '}';
        }
    }

    /**
     * 读取手机内是否安装多个地图,默认四个
     */
    private static MapBean isInstallByread() {

        // Each check below is independent, so any mix of flags can come back true. The only test
        // is whether the app's folder exists; the package manager is not queried.
        MapBean mapBean = new MapBean();

        //通过data/data/目录下应用的文件夹来判断是否安装了某个应用
        if (new File("/data/data/com.autonavi.minimap").exists()) {
            //手机已安装高德地图
            mapBean.setGaoDeInstalled(true);
        }
        if (new File("/data/data/com.baidu.BaiduMap").exists()) {
            //手机已安装百度地图
            mapBean.setBaiDuInstalled(true);
        }
        if (new File("/data/data/com.tencent.map").exists()) {
            //手机已安装 腾讯地图：com.tencent.map
            mapBean.setTengXunInstalled(true);

        }
        if (new File("/data/data/com.google.android.apps.maps").exists()) {
            //手机已安装 谷歌地图
            mapBean.setGoogleInstalled(true);

        }
        return mapBean;
    }


    //去应用市场下载某个应用
    private static void goToMarket(Context context, String packageName) {
        //market://details?id=包名
        Uri uri = Uri.parse("market://details?id=" + packageName);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // If no store app can handle the URI, the exception is logged and printed, and the user
        // gets no message.
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.e("[MapUtils]","[ActivityNotFoundException]"+e.toString());

            e.printStackTrace();
        }

    }


}
