/*
 * Click listener bound to one row's item that passes the adapter, the item and the clicked view to
 * HomeRecommendAdapter's row or start handler.
 */
package com.belrizo.typeplay.ui.typing;

import android.view.View;

import com.belrizo.typeplay.model.RecommendItem;

public final class ItemClickListener implements View.OnClickListener {
    private final HomeRecommendAdapter adapter;
    private final RecommendItem item;
    private final int which;

    public ItemClickListener(HomeRecommendAdapter adapter, RecommendItem item, int which) {
        this.adapter = adapter;
        this.item = item;
        this.which = which;
    }

    @Override
    public void onClick(View view) {
        // 0 selects the whole-row handler; any other value selects the start-button handler.
        if (this.which == 0) {
            HomeRecommendAdapter.onItemViewClick(this.adapter, this.item, view);
        } else {
            HomeRecommendAdapter.onStartClick(this.adapter, this.item, view);
        }
    }
}
