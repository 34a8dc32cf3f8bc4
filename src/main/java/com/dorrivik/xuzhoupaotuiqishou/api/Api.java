/*
 * Lazily builds a single Retrofit client that uses Gson conversion and an RxJava call adapter, and
 * exposes the generated ApiService through the public service field. prepareFilePart builds
 * multipart image parts for upload calls.
 */
package com.dorrivik.xuzhoupaotuiqishou.api;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class Api {
    private static Api instance;
    public ApiService service;

    private Api() {
        // The base URL comes from the system property api.baseUrl when it is set, and from
        // Url.BASE_URL otherwise. Retrofit rejects a base URL that does not end in '/'.
        Retrofit retrofit = new Retrofit.Builder()
                .client(new OkHttpClient())
                .baseUrl(System.getProperty("api.baseUrl", Url.BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        service = retrofit.create(ApiService.class);
    }

    /**
     * Synchronized, so concurrent first calls still create only one instance.
     */
    public static synchronized Api getInstance() {
        if (instance == null) instance = new Api();
        return instance;
    }

    public static MultipartBody.Part prepareFilePart(String partName, String filePath) {
        File file = new File(filePath);
        return MultipartBody.Part.createFormData(partName, file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
    }
}
