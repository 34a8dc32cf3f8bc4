/*
 * Holds up to maxCount picked image paths and shows them as 100dp cells, plus one trailing add
 * cell while there is room. addImg and removeImg change paths and redraw; getMaxAddCount tells the
 * caller how many more may be picked. Image clicks, image long clicks and add-cell clicks go to
 * the onImageItemClick set by the owner.
 */
package com.dorrivik.xuzhoupaotuiqishou.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dorrivik.xuzhoupaotuiqishou.utils.GlideUtil;
import com.dorrivik.xuzhoupaotuiqishou.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/** Picked image files in a grid, followed by an add cell while fewer than maxCount are picked. */
public class ImageRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity context;
    private int maxCount;
    private List<String> paths = new ArrayList<>();
    private onImageItemClick imageItemClick;

    public ImageRecyclerAdapter(Activity context, int maxCount) {
        this.context = context;
        this.maxCount = maxCount;
    }

    public void setImageItemClick(onImageItemClick imageItemClick) {
        this.imageItemClick = imageItemClick;
    }

    public int getMaxAddCount() {
        // With maxCount 9 and 4 paths, 5 more can be added; the value reaches 0 when the adapter
        // is full.
        return maxCount - paths.size();
    }

    public List<String> getPaths() {
        return paths;
    }

    public void addImg(String path) {
        // Paths beyond maxCount are dropped without notice, which keeps the cell count in line
        // with getItemCount.
        if (paths.size() < maxCount) {
            paths.add(path);
            notifyDataSetChanged();
        }
    }

    public void removeImg(int position) {
        // position must index an existing path; the add cell has no path to remove.
        paths.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(context);
        image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(context, 100)));
        return new RecyclerView.ViewHolder(image) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageView image = (ImageView) holder.itemView;
        // A position equal to paths.size() can only be the trailing add cell, which exists only
        // while paths.size() < maxCount.
        if (position == paths.size()) {
            // Cancels any image load still bound to this recycled view, so it cannot replace the
            // add icon once that icon is set.
            Glide.with(context).clear(image);
            image.setImageResource(android.R.drawable.ic_input_add);
            image.setOnClickListener(v -> imageItemClick.onAddClick());
            // Drops any long-click listener left from when this view showed an image.
            image.setOnLongClickListener(null);
            return;
        }
        String path = paths.get(position);
        GlideUtil.showSquarePhoto(context, path, image);
        // position and path are captured at bind time; every add or remove calls
        // notifyDataSetChanged, which rebinds so the captured values stay current.
        image.setOnClickListener(v -> imageItemClick.onItemCLick(position, path));
        image.setOnLongClickListener(v -> {
            imageItemClick.onItemLongClick(position, path);
            return true;
        });
    }

    @Override
    public int getItemCount() {
        // With maxCount 3, 2 paths give 3 cells (2 images + add), and 3 paths give 3 cells with no
        // add cell.
        return paths.size() < maxCount ? paths.size() + 1 : paths.size();
    }

    public interface onImageItemClick {
        void onItemCLick(int position, String path);

        void onItemLongClick(int position, String path);

        void onAddClick();
    }
}
