/*
 * Loads a URL into an ImageView with Picasso, using the default avatar as both placeholder and
 * error image.
 */
package com.dorrivik.xuzhoupaotuiqishou.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.dorrivik.xuzhoupaotuiqishou.R;
import com.squareup.picasso.Picasso;

public class PicassoUtil {
    public static void showPhoto(Context context, String url, ImageView imageView) {
        // An empty string becomes null because Picasso rejects an empty path, while a null path
        // just shows the placeholder.
        Picasso.with(context).load(TextUtils.isEmpty(url) ? null : url).placeholder(R.mipmap.ic_touxiang)
                .error(R.mipmap.ic_touxiang).into(imageView);
    }
}
