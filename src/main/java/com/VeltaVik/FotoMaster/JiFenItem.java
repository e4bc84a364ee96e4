/*
 * Plain holder for one app entry from the JSON list, filled by JiFenExit's fetch thread from the
 * keys name, img, type, url, jifen and desc. Every field is a String, points included, and stays
 * null until its setter is called; nothing is validated.
 */
package com.VeltaVik.FotoMaster;

public class JiFenItem {
		  private String name;
		  private String image;
		  private String type;
		  private String url;
		  private String points;
		  private String description;
		  public String getName() {
		   return name;
		  }
		  public void setName(String name) {
		   this.name = name;
		  }
		  public String getImage() {
		   return image;
		  }
		  public void setImage(String image) {
		   this.image = image;
		  }
		  public String getType() {
		   return type;
		  }
		  public void setType(String type) {
		   this.type = type;
		  }
		  public String getUrl() {
		   return url;
		  }
		  public void setUrl(String url) {
		   this.url = url;
		  }
		  public String getPoints() {
		   return points;
		  }
		  public void setPoints(String points) {
		   this.points = points;
		  }
		  public String getDescription() {
		   return description;
		  }
		  public void setDescription(String description) {
		   this.description = description;
		  }
}
