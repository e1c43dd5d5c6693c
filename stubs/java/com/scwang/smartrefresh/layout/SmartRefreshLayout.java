package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): a FrameLayout around its content
 * (the first child). Pulling the content down while it is at its top, or up while it is at its
 * end, drags it by half the finger's travel; letting go past the trigger distance starts a refresh
 * or a load-more and tells the listener. The content stays shifted until finishRefresh or
 * finishLoadMore; a shorter pull springs back. A direction without a listener does not pull.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final int touchSlop;
    private final float triggerDistance;
    private boolean enableRefresh = true;
    private boolean refreshing;
    private boolean loadingMore;
    private OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;
    private float downY;
    /** 1 while pulling down (refresh), -1 while pulling up (load-more), 0 otherwise. */
    private int pulling;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = 64 * getResources().getDisplayMetrics().density;
    }

    public void setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
    }

    @Override
    public void finishRefresh() {
        if (refreshing) {
            refreshing = false;
            settle(0);
        }
    }

    @Override
    public void finishLoadMore() {
        if (loadingMore) {
            loadingMore = false;
            settle(0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            pulling = 0;
            return false;
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && startsPull(ev.getY());
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pulling = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pulling != 0 || startsPull(ev.getY())) {
                    float travel = (ev.getY() - downY) / 2f * pulling;
                    setOffset(pulling * Math.max(0f, Math.min(travel, 2 * triggerDistance)));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release();
                return true;
            default:
                return true;
        }
    }

    /** Whether a move to y begins a pull; if so, the pull is measured from y on. */
    private boolean startsPull(float y) {
        if (refreshing || loadingMore || getChildCount() == 0) {
            return false;
        }
        View content = getChildAt(0);
        float dy = y - downY;
        if (dy > touchSlop && enableRefresh && onRefreshListener != null
                && !content.canScrollVertically(-1)) {
            pulling = 1;
        } else if (dy < -touchSlop && onLoadMoreListener != null
                && !content.canScrollVertically(1)) {
            pulling = -1;
        } else {
            return false;
        }
        downY = y;
        return true;
    }

    private void release() {
        float offset = getChildCount() == 0 ? 0 : getChildAt(0).getTranslationY();
        int pulled = pulling;
        pulling = 0;
        if (pulled == 1 && offset >= triggerDistance) {
            refreshing = true;
            settle(triggerDistance);
            onRefreshListener.onRefresh(this);
        } else if (pulled == -1 && -offset >= triggerDistance) {
            loadingMore = true;
            settle(-triggerDistance);
            onLoadMoreListener.onLoadMore(this);
        } else if (pulled != 0) {
            settle(0);
        }
    }

    private void setOffset(float offset) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(offset);
        }
    }

    private void settle(float offset) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).animate().translationY(offset).setDuration(200).start();
        }
    }
}
