/*
 * Shows messages as RecyclerView rows with a title, content, time and a delete control. setList
 * stores the list and redraws. Each bind fills the texts and gives the delete view a click
 * handler. That handler reports the message id to the listener registered through
 * setOnTextViewClickListener, which does the actual deletion.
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
import com.dorrivik.xuzhoupaotuiqishou.utils.ListUtils;

import java.util.List;

public class MyMessageAdapter extends RecyclerView.Adapter<MyMessageAdapter.ViewHolder> {
    private Context context;
    List<BaseBean.DataList> list;
    /**
     * Must be set before any delete tap, because the click handler calls it without a null check.
     */
    private OnTextViewClick onTextViewClick;

    public MyMessageAdapter(Context context) {
        this.context = context;
    }

    public void setOnTextViewClickListener(OnTextViewClick onTextViewClick) {
        this.onTextViewClick = onTextViewClick;
    }

    @Override
    public MyMessageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.my_message_item_layout, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvMessageTitle.setText(list.get(position).getMessageTitle());
        holder.tvMessageContent.setText(list.get(position).getMessageDetail());
        holder.tvMessageTime.setText(list.get(position).getMessageTime());
        // Every bind sets a new handler, which replaces the one from the row's previous item. The
        // handler keeps the bound position and reads the id from the list at tap time.
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTextViewClick.onTextViewClick(list.get(position).getMessageid());
            }
        });
    }

    public void setList(List<BaseBean.DataList> list) {
        this.list = list;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (ListUtils.isImpty(list)) {
            return 0;
        }
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_message_title)
        TextView tvMessageTitle;
        @BindView(R.id.tv_message_content)
        TextView tvMessageContent;
        @BindView(R.id.tv_message_time)
        TextView tvMessageTime;
        @BindView(R.id.tv_delete)
        TextView tvDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the id of the message whose delete view was tapped.
     */
    public interface OnTextViewClick {
        public void onTextViewClick(String id);
    }
}
