/*
 * Holds a uid and four id lists. Setters fill them, and Gson writes the object whole.
 */
package com.dorrivik.xuzhoupaotuiqishou.bean.reqBean;

import java.util.List;

/**
 * 保存接单类型的请求，整体由 Gson 序列化
 */
public class ChooseHelpTypeListReq {
    /**
     * Set at construction, so every serialized request carries this command without a setter.
     */
    private String cmd = "dchooseHelpType";
    private String uid;
    /**
     * Lists never set stay null, and Gson's default settings leave null fields out of the JSON.
     */
    private List<String> idDoList;
    private List<String> idBuyList;
    private List<String> idGetList;
    private List<String> idSendList;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setIdDoList(List<String> idDoList) {
        this.idDoList = idDoList;
    }

    public void setIdBuyList(List<String> idBuyList) {
        this.idBuyList = idBuyList;
    }

    public void setIdGetList(List<String> idGetList) {
        this.idGetList = idGetList;
    }

    public void setIdSendList(List<String> idSendList) {
        this.idSendList = idSendList;
    }
}
