package com.tencent.wecarnavi.sdk.listener;

import com.tencent.wecarnavi.sdk.bean.route.RouteNode;

/**
 * Hears changes to the via points of the current route.
 */
public interface ViaPointListener {
    void onUpdate(RouteNode node);

    void onMove(RouteNode node);

    void onModify(RouteNode node);

    void onAdd(RouteNode node);

    void onDelete(RouteNode node);
}
