/*
 * Lists strings as tappable single-text rows. Each tap passes the tapped view, its current
 * position and its string to the listener set through setOnItemClickListener.
 */
package com.dorrivik.xuzhoupaotuiqishou.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrivik.xuzhoupaotuiqishou.R;

import java.util.ArrayList;

/**
 * One text row per pay method; a tap reports the row and its text.
 */
public class BankDialogAdapter extends RecyclerView.Adapter<BankDialogAdapter.ViewHolder> {
    private Context context;
    private ArrayList<String> list;
    private OnItemClickListener listener;

    public BankDialogAdapter(Context context, ArrayList<String> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_textview, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(list.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than captured at bind time, so it
                // stays correct if rows shift before the tap. The listener must be set before any
                // row is tapped, since it is not null-checked.
                int pos = holder.getAdapterPosition();
                listener.onItemClick(v, pos, list.get(pos));
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor must be non-null, because its size is read directly.
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, String item);
    }
}
