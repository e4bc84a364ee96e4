/*
 * Backs a GridView with a list of ImageItem entries and drives an ImageLoader for their pictures.
 * getView reuses or inflates a cell, tags it with its position, shows the placeholder icon and
 * requests the item's image; GridImageCallback later finds the cell by that tag. The constructor
 * installs GridScrollListener on the grid, which pauses the loader while scrolling and calls
 * loadVisibleImages when scrolling stops.
 */
package com.VeltaVik.FotoMaster;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import java.util.Vector;

public class ImageGridAdapter extends BaseAdapter
{
    private Vector items = new Vector();
    private LayoutInflater inflater;
    ImageLoader imageLoader;
    /**
     * These listener fields are set by initializers, which run before the constructor body, so
     * scrollListener already exists when the constructor attaches it to the grid.
     */
    ImageLoadCallback imageCallback = new GridImageCallback(this);
    GridView gridView;
    private Context context;
    AbsListView.OnScrollListener scrollListener = new GridScrollListener(this);
    
    public ImageGridAdapter(Context context, GridView gridView)
    {
        inflater = LayoutInflater.from(context);
        imageLoader = new ImageLoader();
        this.context = context;
        this.gridView = gridView;
        this.gridView.setOnScrollListener(scrollListener);
    }
    
    public void clearItems()
    {
        items.clear();
    }
    
    public void addItem(String title, String subtitle, String path, String detail)
    {
        ImageItem item = new ImageItem();
        item.title = title;
        item.subtitle = subtitle;
        item.imagePath = path;
        item.detail = detail;
        items.add(item);
    }
    
    public void loadVisibleImages()
    {
        int start = gridView.getFirstVisiblePosition();
        int end = gridView.getLastVisiblePosition();
        // Clamps end to the last item index, e.g. with 10 items and a last visible position of 12,
        // end becomes 9; with no items end is -1.
        if (end >= this.getCount())
            end = this.getCount() - 1;
        imageLoader.setVisibleRange(start, end);
        imageLoader.loadImages();
    }
    
    @Override
    public int getCount()
    {
        return items.size();
    }
    
    @Override
    public Object getItem(int position)
    {
        return position >= this.getCount() ? null : items.get(position);
    }
    
    @Override
    public long getItemId(int position)
    {
        return position;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        if (convertView == null)
            convertView = inflater.inflate(R.layout.jifen_book_item_adapter, null);
        
        ImageItem item = (ImageItem)items.get(position);
        
        // The boxed position is the key GridImageCallback searches for; a recycled cell's old tag
        // is overwritten here, so late results for its former position find no view.
        convertView.setTag(position);
        ImageView icon = (ImageView)convertView.findViewById(R.id.sItemIcon);
        icon.setBackgroundResource(R.drawable.icon);
        
        imageLoader.load(position, item.imagePath, imageCallback);
        
        return convertView;
    }
}
