/*
 * Applies image-load results from the adapter's loader to the grid cell tagged with the item
 * index: the loaded drawable on success, the placeholder icon on failure.
 */
package com.VeltaVik.FotoMaster;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

class GridImageCallback implements ImageLoadCallback
{
    final ImageGridAdapter adapter;
    
    GridImageCallback(ImageGridAdapter imageGridAdapter)
    {
        super();
        adapter = imageGridAdapter;
    }

    @Override
    public void onImageLoaded(Integer idx, Drawable d)
    {
        // findViewWithTag compares with equals, so the Integer index matches the boxed position
        // set in getView; null means no cell carries it now, and the result is dropped.
        View v = adapter.gridView.findViewWithTag(idx);
        if (v != null)
            ((ImageView)v.findViewById(R.id.sItemIcon)).setBackgroundDrawable(d);
    }
    
    @Override
    public void onLoadFailed(Integer idx)
    {
        View v = adapter.gridView.findViewWithTag(idx);
        if (v != null)
            ((ImageView)v.findViewById(R.id.sItemIcon)).setBackgroundResource(R.drawable.icon);
    }
}
