// Stand-in for the face liveness SDK (a device camera SDK, not served): the detection result states.
package com.baidu.idl.face.platform;

public enum FaceStatusEnum {
    OK, Error_DetectTimeout, Error_LivenessTimeout, Error_Timeout
}
