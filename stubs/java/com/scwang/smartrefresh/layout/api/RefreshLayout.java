package com.scwang.smartrefresh.layout.api;

/**
 * Stand-in for SmartRefreshLayout 1.x's RefreshLayout interface (com.scwang.smartrefresh): the
 * layout as its listeners receive it, to end the refresh or load-more they were told of.
 */
public interface RefreshLayout {
    void finishRefresh();

    void finishLoadMore();
}
