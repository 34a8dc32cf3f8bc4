// Stand-in for the face liveness SDK (a device camera SDK, not served): the liveness completion callback.
package com.baidu.idl.face.platform;

import java.util.HashMap;

public interface ILivenessStrategyCallback {
    void onLivenessCompletion(FaceStatusEnum status, String message, HashMap<String, String> base64ImageMap);
}
