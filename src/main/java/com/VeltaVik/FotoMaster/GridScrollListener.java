/*
 * Pauses the adapter's image loader while the grid is dragged or flung, and once scrolling stops
 * asks the adapter to load images for the rows now on screen.
 */
package com.VeltaVik.FotoMaster;

import android.widget.AbsListView;

class GridScrollListener implements AbsListView.OnScrollListener
{
    final ImageGridAdapter adapter;
    
    GridScrollListener(ImageGridAdapter imageGridAdapter)
    {
        super();
        adapter = imageGridAdapter;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
    {
    }
    
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState)
    {
        // Touch scroll and fling both pause the loader; the only call that resumes loading here is
        // loadVisibleImages on the idle state.
        switch (scrollState)
        {
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                DebugLog.log("SCROLL_STATE_IDLE");
                adapter.loadVisibleImages();
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                adapter.imageLoader.pause();
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
                DebugLog.log("SCROLL_STATE_FLING");
                adapter.imageLoader.pause();
                break;
        }
    }
}
