/*
 * Declares the Retrofit endpoints the app calls, and every method returns an RxJava Observable
 * that emits the parsed response once subscribed. Form-encoded calls post fields to paths resolved
 * against the Retrofit base URL. Uploads use multipart bodies built from string maps, RequestBody
 * maps and single file parts.
 */
package com.dorrivik.xuzhoupaotuiqishou.api;

import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;
import com.dorrivik.xuzhoupaotuiqishou.bean.MessageBean;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

import rx.Observable;

/**
 * 接口
 */

public interface ApiService {
    /**
     * Url.SMS_URL is an absolute URL, so Retrofit sends this call to the SMS service rather than
     * to the base URL.
     */
    @FormUrlEncoded
    @POST(Url.SMS_URL + "sms/send")
    Observable<MessageBean> sendSMSCode(@Field("json") String json);

    @FormUrlEncoded
    @POST("xuzhoupaotui/api/service")
    Observable<BaseBean> getBaseRemote(@Field("json") String json);

    @Multipart
    @POST("api/addArticle")
    Observable<BaseBean> addArticle(@PartMap Map<String, String> map, @PartMap Map<String, RequestBody> files, @Part("video") RequestBody body);

    @FormUrlEncoded
    @POST("xuzhoupaotui/api/dfeedback")
    Observable<BaseBean> suggest(@Field("uid") String uid, @Field("content") String content);

    /**
     * Uses the same path as uploadFiles, but this variant sends only text fields, while
     * uploadFiles adds file parts.
     */
    @FormUrlEncoded
    @POST("xuzhoupaotui/api/dupLoadProof")
    Observable<BaseBean> uploadFile(@Field("uid") String uid, @Field("orderNumber") String orderNumber, @Field("content") String content);

    @Multipart
    @POST("xuzhoupaotui/api/dupLoadProof")
    Observable<BaseBean> uploadFiles(@PartMap Map<String, String> map, @PartMap Map<String, RequestBody> files);

    /**
     * Takes five separate file parts alongside the text fields in map.
     */
    @Multipart
    @POST("xuzhoupaotui/api/checkInfo")
    Observable<BaseBean> register(@PartMap Map<String, String> map, @Part MultipartBody.Part file1, @Part MultipartBody.Part file2, @Part MultipartBody.Part file3, @Part MultipartBody.Part file4, @Part MultipartBody.Part file5);

    @FormUrlEncoded
    @POST("xuzhoupaotui/api/DriverStripePay")
    Observable<BaseBean> pay(@Field("stripeToken") String stripeToken, @Field("amount") String amount,@Field("uid") String uid);

    @FormUrlEncoded
    @POST("xuzhoupaotui/api/PaypalExecut")
    Observable<BaseBean> payPal(@Field("paymentMN") String paymentMN, @Field("amount") String amount,@Field("uid") String uid);

    @FormUrlEncoded
    @POST("xuzhoupaotui/api/PaypalGetToken")
    Observable<BaseBean> getToken(@Field("amount") String amount);

    @Multipart
    @POST("api/applyForStore")
    Observable<BaseBean> changeCar(@PartMap Map<String, String> map, @Part MultipartBody.Part file1);

    /**
     * The part name embeds a filename, so the multipart header names the part image with filename
     * image.png and the server receives it as a file.
     */
    @Multipart
    @POST("api/uploadImage")
    Observable<BaseBean> applyGoodsEvaluate(@Part("image\";filename=\"image.png") RequestBody bodyImg);
}
