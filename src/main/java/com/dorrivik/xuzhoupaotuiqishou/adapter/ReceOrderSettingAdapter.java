/*
 * RecyclerView adapter that inflates layout_textview for each row and reports row clicks to an
 * OnItemClickListener. The position sent on click is read from the holder when the click happens,
 * not captured at bind time, so it follows any later shift of the row.
 */
package com.dorrivik.xuzhoupaotuiqishou.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrivik.xuzhoupaotuiqishou.R;

/**
 * Order-receiving settings list. Its screen gives it no rows, so it holds none.
 */
public class ReceOrderSettingAdapter extends RecyclerView.Adapter<ReceOrderSettingAdapter.ViewHolder> {
    private Activity context;
    private OnItemClickListener listener;

    public ReceOrderSettingAdapter(Activity context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false so that RecyclerView attaches the row view itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_textview, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Each bind sets a fresh click listener on the row view, replacing the one from the
        // holder's earlier binding.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set before any row is clicked. getAdapterPosition returns
                // RecyclerView.NO_POSITION (-1) while a row is being removed.
                listener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
