/*
 * Builds an exit dialog that lists promoted apps. fetchItems starts a setdata thread that
 * downloads a JSON array from apiUrl. The thread fills items with a JiFenItem for each entry whose
 * package is not installed. showDialog later copies whatever items holds at that moment into an
 * ImageGridAdapter on a grid and wires three buttons. items is the only state shared between that
 * thread and the UI code, so the dialog shows an empty or partial list if the fetch has not
 * finished.
 */
package com.VeltaVik.FotoMaster;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.GridView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JiFenExit {
	
	public static String defaultValue = "";
	/**
	 * Raw list of JiFenItem objects, written by the setdata thread and read by showDialog.
	 */
	List items = new ArrayList();
	/**
	 * Static, so every JiFenExit shares one URL and the latest constructor call decides what any
	 * later fetch downloads.
	 */
	static String apiUrl;
	Context context;
	Dialog  dialog; 

	public JiFenExit(Context inputContext, String api_Url) {
			context=inputContext;
			apiUrl=api_Url;
	}
		
	final void shareApp(){
	    Intent sendIntent = new Intent(Intent.ACTION_SEND);
	    sendIntent.setType("text/plain");
	    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Share");
	    // The shared text is a Play Store link built from the running app's own package name.
	    sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id="+context.getPackageName());
	    context.startActivity(Intent.createChooser(sendIntent, "Share"));
	}
	
	public void fetchItems(){
		// mkdir creates only the last directory and its result is ignored; the fetch starts either
		// way.
		File tempDirectory = new File(Environment.getExternalStorageDirectory() + "/Temp/" );
		if (!tempDirectory.exists())
		{
			tempDirectory.mkdir();
		}
			// Returns at once; items is filled later on the new thread.
			new setdata(this).start();	
	}
	

  public void showDialog(){
   
   View venueListView= LayoutInflater.from(context).inflate(R.layout.dialog, null);
   GridView gv = (GridView) venueListView.findViewById(R.id.gridview);
   
   OnItemClickListener dialog2list = new ExitItemClickListener(this);
   gv.setOnItemClickListener(dialog2list);
   
   ImageGridAdapter adapter = new ImageGridAdapter(context, gv);
   gv.setAdapter(adapter);
   
   adapter.clearItems();

   for (int i = 0; i < items.size(); i++) {
   	// Only name, description, image and points reach the adapter; type and url stay in the item.
   	adapter.addItem(((JiFenItem) items.get(i)).getName(),((JiFenItem) items.get(i)).getDescription(),((JiFenItem) items.get(i)).getImage(),((JiFenItem) items.get(i)).getPoints());
   }
   adapter.notifyDataSetChanged();
   
   dialog = new Dialog(context, R.style.processDialog);

   Button dialog_ok = (Button)venueListView.findViewById(R.id.button4);
   // button4 and button3 both get a JiFenExitShareListener, while button1 gets the finish
   // listener.
   dialog_ok.setOnClickListener(new JiFenExitShareListener(this));
   Button dialog_cancel = (Button)venueListView.findViewById(R.id.button1);
   dialog_cancel.setOnClickListener(new JiFenExitFinishListener(this));
   
   //3rd button for sharing
   Button dialog_share = (Button)venueListView.findViewById(R.id.button3);
   dialog_share.setOnClickListener(new JiFenExitShareListener(this));
   
   dialog.setCancelable(false);
   dialog.setContentView(venueListView);
   // The later call wins, so the dialog ends up cancelable with back.
   dialog.setCancelable(true);
   dialog.show();
 }  
 	
 	public void openMarketPage(){
	Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
	Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
	goToMarket.setClassName("com.android.vending", "com.android.vending.AssetBrowserActivity");
	// NEW_TASK lets this start from a context that is not an activity.
	goToMarket.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	context.startActivity(goToMarket);
	}

	// fetches the list of apps from apiUrl into items
	static class setdata extends Thread
	{
		final JiFenExit owner;
	
	  setdata(JiFenExit exit){  
	    super();
	    owner = exit;
	  }
  
	  public void run()
	  {
	    try{
	      // Waits 50 ms before fetching; an interrupt is only logged and the fetch goes on.
	      Thread.sleep(50L);
	    }
	    catch (InterruptedException e1){
	      e1.printStackTrace();
	    }
    
	    // Clearing first keeps a repeated fetch from duplicating entries.
	    if (!owner.items.isEmpty()){
	      owner.items.clear();
	    }
    
	    JsonFetcher json = new JsonFetcher(JiFenExit.apiUrl);  
	    String data = json.fetch();
	    // A null response leaves items empty, and showDialog then shows an empty grid.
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

}
