/*
 * Application entry that keeps a static handle to itself, initialises the utility library with it
 * and copies the stored UID into AppConfig at startup.
 */
package com.dorrivik.xuzhoupaotuiqishou;

import android.app.Application;

import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.blankj.utilcode.util.Utils;
import com.dorrivik.xuzhoupaotuiqishou.utils.Contants;
import com.dorrivik.xuzhoupaotuiqishou.utils.SpUtil;

import java.util.ArrayList;
import java.util.List;

public class App extends Application {
    private static App instance;
    public static List<LivenessTypeEnum> livenessList = new ArrayList<>();

    public static App getInstance() {
        return instance;
    }

    public static void initUID() {
        // Defaults to an empty string when no UID is stored.
        AppConfig.UID = (String) SpUtil.get(Contants.UID, "");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the init calls below run, so getInstance already returns this object
        // during them.
        instance = this;
        Utils.init(this);
        initUID();
    }
}
