/*
 * Loads an image URL into an ImageView with Glide and shows the default avatar while loading and
 * on failure. showPhoto crops the image to a circle, and showSquarePhoto center-crops it to fill
 * the view.
 */
package com.dorrivik.xuzhoupaotuiqishou.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dorrivik.xuzhoupaotuiqishou.R;

public class GlideUtil {
    public static void showPhoto(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(new RequestOptions().placeholder(R.mipmap.ic_touxiang)
                .error(R.mipmap.ic_touxiang).circleCrop()).into(imageView);
    }

    public static void showSquarePhoto(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(new RequestOptions().placeholder(R.mipmap.ic_touxiang)
                .error(R.mipmap.ic_touxiang).centerCrop()).into(imageView);
    }
}
