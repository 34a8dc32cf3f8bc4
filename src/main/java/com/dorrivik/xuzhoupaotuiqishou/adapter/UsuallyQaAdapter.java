/*
 * Shows a list of question titles, one TextView row per entry, and reports row taps by position to
 * an optional listener. Rows appear only after setList supplies data. setItemClickListener can be
 * called at any time, because the click handler reads the field when the row is tapped.
 */
package com.dorrivik.xuzhoupaotuiqishou.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorrivik.xuzhoupaotuiqishou.R;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;
import com.dorrivik.xuzhoupaotuiqishou.listener.OnItemListener;
import com.dorrivik.xuzhoupaotuiqishou.utils.ListUtils;

import java.util.List;

public class UsuallyQaAdapter extends RecyclerView.Adapter<UsuallyQaAdapter.ViewHolder> {
    private List<BaseBean.DataList> list;
    private Context context;
    private OnItemListener itemClickListener;
    public UsuallyQaAdapter(Context context) {
        this.context=context;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_qa, parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The row's tag holds the same title string that is shown in tvQa.
        holder.itemView.setTag(list.get(position).getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured here is the one from bind time, and it is sent only if a
                // listener has been set.
                if (itemClickListener != null)
                    itemClickListener.onItemListener(position);
            }
        });
        holder.tvQa.setText(list.get(position).getTitle());
    }

    public void setList(List<BaseBean.DataList> list) {
        this.list = list;
        // Redraws every row, since the new list replaces the old one as a whole.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Reports no rows when ListUtils.isImpty flags the list, and one row per entry otherwise.
        if (ListUtils.isImpty(list))
            return 0;
        return list.size();
    }



    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_qa)
        TextView tvQa;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    public void setItemClickListener(OnItemListener onItemListener) {
        this.itemClickListener = onItemListener;
    }
}
