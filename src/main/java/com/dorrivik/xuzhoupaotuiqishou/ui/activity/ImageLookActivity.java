/*
 * Shows a set of images as swipeable full-window pages with a "current/total" counter and a back
 * button that closes the screen. The caller passes the image URLs as the serializable extra
 * "images" and the starting index as the int extra "pos". onCreate looks up the views before
 * initOther runs, because initOther writes to the counter. The pager adapter reads the images
 * field on every call, so it pages over the list loaded from the intent. Each page-change callback
 * updates pos and the counter.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dorrivik.xuzhoupaotuiqishou.R;

import java.util.ArrayList;

/**
 * 功能:查看图片
 */

public class ImageLookActivity extends Activity {
    ViewPager viewpager1;
    TextView number;
    ImageView imv_back;
    /**
     * Replaced by the intent's list in initOther before the adapter is attached; the empty list
     * only covers the time before that.
     */
    ArrayList<String> images = new ArrayList<>();
    /**
     * Zero-based index of the page on screen; the counter shows pos + 1.
     */
    int pos;

    PagerAdapter adapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page object returned by instantiateItem is the ImageView itself, so identity
            // comparison is enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A fresh ImageView is built per page; while loading or when loading fails, Glide
            // shows the ic_touxiang mipmap.
            ImageView image = new ImageView(ImageLookActivity.this);
            image.setScaleType(ImageView.ScaleType.FIT_XY);
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.ic_touxiang) // loading
                    .error(R.mipmap.ic_touxiang) // error
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

            Glide.with(ImageLookActivity.this).load(images.get(position)).apply(options).into(image);
            // The view must be added to the container here, because the pager only receives the
            // returned object.
            container.addView(image);
            return image;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Undoes the addView from instantiateItem for pages the pager no longer keeps.
            container.removeView((View) object);
        }

    };
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_look);
        Window win = getWindow();
        // Stretches the window to full width and height whatever size the layout asks for.
        win.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        viewpager1 = findViewById(R.id.viewpager1);
        number = findViewById(R.id.number);
        imv_back = findViewById(R.id.imv_back);
        imv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initOther();
    }
    public void initOther(){
        images = (ArrayList)getIntent().getSerializableExtra("images");
        pos = getIntent().getIntExtra("pos",-1);
        // Example: pos 2 with five images shows "3/5"; without a "pos" extra the default -1 shows
        // "0/5".
        number.setText(pos+1+"/"+images.size());
        // The adapter is attached only after images holds the intent's list, so getCount reports
        // the list's real size.
        viewpager1.setAdapter(adapter);
        viewpager1.setCurrentItem(pos);
        viewpager1.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                pos = position;
                number.setText(pos+1+"/"+images.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
