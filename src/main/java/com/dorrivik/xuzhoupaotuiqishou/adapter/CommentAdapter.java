/*
 * Shows each image URL as a fixed-height cell loaded through GlideUtil. Tapping a cell hands the
 * listener that cell's position together with the full URL list.
 */
package com.dorrivik.xuzhoupaotuiqishou.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dorrivik.xuzhoupaotuiqishou.utils.GlideUtil;
import com.dorrivik.xuzhoupaotuiqishou.utils.ScreenUtils;

import java.util.List;

/** Grid of image URLs; a tap reports the position and the whole list. */
public class CommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity context;
    private List<String> images;
    private OnItemClickListener onItemClickListener;

    public CommentAdapter(Activity context, List<String> images) {
        this.context = context;
        this.images = images;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(context);
        // Cells fill the width and are 100dp tall, converted to pixels for the current screen.
        image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(context, 100)));
        // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(image) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GlideUtil.showSquarePhoto(context, images.get(position), (ImageView) holder.itemView);
        // The listener is looked up at click time, so one set after binding still receives taps;
        // with none set, taps do nothing.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position, images);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null image list shows no cells.
        return images == null ? 0 : images.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, List<String> images);
    }
}
