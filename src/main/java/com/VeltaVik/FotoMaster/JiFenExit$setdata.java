package com.VeltaVik.FotoMaster;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class JiFenExit$setdata extends Thread
{
	final JiFenExit owner;
	
  JiFenExit$setdata(JiFenExit exit){  
    super();
    owner = exit;
  }
  
  public void run()
  {
    try{
      Thread.sleep(50L);
    }
    catch (InterruptedException e1){
      e1.printStackTrace();
    }
    
    if (!owner.items.isEmpty()){
      owner.items.clear();
    }
    
    JsonFetcher json = new JsonFetcher(JiFenExit.apiUrl);  
    String data = json.fetch();
    if (data != null){
	    try{
	      JSONArray array = new JSONArray(data);
	      int count  = array.length();
	      PackageChecker checker = new PackageChecker();
	      for (int i = 0; i < count; i++){
	        JSONObject jdata = array.getJSONObject(i);
	        String url = jdata.getString("url");
			int p = url.lastIndexOf("=");
			String pageid = url.substring(p+1, url.length());
			// only list apps that are not installed yet
			if(!checker.isInstalled(pageid, owner.context)){
				JiFenItem item = new JiFenItem();
				item.setName(jdata.getString("name"));	
				item.setImage(jdata.getString("img"));
				item.setType(jdata.getString("type"));
				item.setUrl(jdata.getString("url"));
				item.setPoints(jdata.getString("jifen"));
				item.setDescription(jdata.getString("desc"));
				owner.items.add(item);
				System.out.println(pageid);
			}

	        System.out.println(jdata.getString("name"));
	      }
	      }
	      catch (JSONException e){
	        e.printStackTrace();
	      }
	    }
    }
}
