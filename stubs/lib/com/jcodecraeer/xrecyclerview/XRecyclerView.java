// Stand-in for the XRecyclerView library (not served): a RecyclerView with pull-to-refresh and load-more callbacks, no header/footer views.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class XRecyclerView extends RecyclerView {

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    private LoadingListener listener;
    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    private boolean loadingMore;
    private float downY = -1;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                if (dy > 0 && getAdapter() != null && listener != null && loadingMoreEnabled && !loadingMore
                        && !canScrollVertically(1)) {
                    loadingMore = true;
                    listener.onLoadMore();
                }
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
        } else if (e.getActionMasked() == MotionEvent.ACTION_UP && downY >= 0) {
            // The stub refreshes on release when the list is at its top and the finger moved down
            // more than a fifth of the view's height, e.g. over 200 px in a 1000 px view;
            // XRecyclerView itself drags out a refresh header, which this stub never shows.
            if (!canScrollVertically(-1) && e.getY() - downY > getHeight() / 5f) {
                refresh();
            }
            downY = -1;
        }
        return super.dispatchTouchEvent(e);
    }

    public void setLoadingListener(LoadingListener listener) {
        this.listener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
    }

    public void refresh() {
        if (pullRefreshEnabled && listener != null) {
            listener.onRefresh();
        }
    }

    public void refreshComplete() {
        // no header view to hide
    }

    public void loadMoreComplete() {
        loadingMore = false;
    }
}
