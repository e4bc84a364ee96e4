/*
 * Plain data holder for one grid entry; ImageGridAdapter reads only imagePath when loading.
 */
package com.VeltaVik.FotoMaster;

public class ImageItem {
    public String title;
    public String subtitle;
    public String imagePath;
    public String detail;
}
