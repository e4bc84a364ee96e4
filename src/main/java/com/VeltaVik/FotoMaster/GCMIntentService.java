/*
 * Handles GCM push messages and registration callbacks. onMessage reads string extras from the
 * push and branches on type. "market" and "browser" open a URI given in content, "message" opens
 * AppEntry, and any other type does nothing. With direct equal to "1" the target opens at once;
 * while the keyguard is locked, a receiver for ACTION_USER_PRESENT is registered instead.
 * Otherwise a self-cancelling notification is posted whose tap opens the same target. Notification
 * IDs come from one static counter shared by every message, and registration events are forwarded
 * to ServerRegistrar.
 */
package com.VeltaVik.FotoMaster;

import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gcm.GCMBaseIntentService;
import com.google.android.gcm.GCMRegistrar;

import java.util.List;

public class GCMIntentService extends GCMBaseIntentService {

	/**
	 * Next notification ID. It starts at 0 and is reset to 0 on reaching 100000, so IDs stay in
	 * 0..99999. Each notification gets a fresh ID until the wrap; after it, notify can replace an
	 * older notification holding the same ID.
	 */
	private static int notificationCount = 0;
	/**
	 * Holds the receiver most recently registered for unlock; each deferred launch overwrites it.
	 */
	BroadcastReceiver unlockReceiver;
	/**
	 * Target component for "browser" messages. It is reset to the stock browser at the start of
	 * every browser message and replaced by the first resolved VIEW handler when that package is
	 * missing.
	 */
	String browserPackage;
	String browserActivity;

	public GCMIntentService() {
		super("YOUR_SENDER_ID");
	}

	// handles an incoming push message
	@Override
	protected void onMessage(Context context, Intent intent) {

	// type and direct are compared with equals in every path, and sound in every notification
	// path, so the payload must carry them as strings.
	Bundle extras = intent.getExtras();
	String direct = (String)extras.get("direct"); // should it open immediately or put in notification bar?
	String sound = (String)extras.get("sound"); // if put in notification bar, should default sound play or be silent?
	String alert = (String)extras.get("alert"); // message in notification bar
	String content = (String)extras.get("content"); // more information -or URL to market- 
	String type = (String)extras.get("type"); // market, browser or message

	// A type matching none of the three branches falls through and the message is dropped.
	if (type.equals("market")){
		if(direct.equals("1")){
			System.out.println("I get Push!");
			KeyguardManager km = 
				(KeyguardManager) 
				getSystemService(this.KEYGUARD_SERVICE);
			// While the keyguard restricts input the launch is not done here; the receiver
			// registered below is meant to carry it out once ACTION_USER_PRESENT is broadcast on
			// unlock.
			if (km.inKeyguardRestrictedInputMode()) {
				//it is locked	
				System.out.println("Receiver");		
				//open the market once the user unlocks the screen
				unlockReceiver = new MarketLaunchReceiver(this,content,context);
				//filter to listen
				IntentFilter filter = new IntentFilter();
				filter.addAction(Intent.ACTION_USER_PRESENT);
				filter.setPriority(Integer.MAX_VALUE);
				//registers receiver and passes through filter
				context.registerReceiver(unlockReceiver, filter);
			}
			else {
				//not locked
				//goes straight to android market
				Uri uri = Uri.parse(content);

				Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);		
				goToMarket.setClassName("com.android.vending", "com.android.vending.AssetBrowserActivity");
				// FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a non-activity
				// context such as this service.
				goToMarket.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(goToMarket);
			}
	
		}
		else{
			// generate notification in notification bar
			String ns = Context.NOTIFICATION_SERVICE;
			@SuppressWarnings("static-access")
			NotificationManager notificationManager = (NotificationManager) context.getSystemService(ns);

			int icon = R.drawable.ic_launcher;
			CharSequence tickerText = alert;
			long when = System.currentTimeMillis();	
			Notification notification = new Notification(icon, tickerText, when);
			//cancels the notification when it is clicked
			notification.flags |= Notification.FLAG_AUTO_CANCEL;
			// Only the string "1" adds the default sound; any other value leaves the notification
			// silent.
			if (sound.equals("1") )notification.defaults |= Notification.DEFAULT_SOUND;		

			Uri uri = Uri.parse(content);
			Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

			goToMarket.setClassName("com.android.vending", "com.android.vending.AssetBrowserActivity");
			goToMarket.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			CharSequence contentTitle = alert;
			CharSequence contentText = "Click to see more!";
			//opens the android market when the notification is clicked
			PendingIntent contentIntent = PendingIntent.getActivity(context, 0, goToMarket, 0);
			// recoverBuilder rebuilds a builder from the notification made above. Its icon,
			// ticker, time, flags and defaults carry over before the title, text and tap intent
			// are added.
			notification = Notification.Builder.recoverBuilder(context, notification).setContentTitle(contentTitle).setContentText(contentText).setContentIntent(contentIntent).build();
			// Post-increment: this notification uses the current value and the counter then
			// advances. With the counter at 99999, the notification gets 99999 and the counter
			// becomes 100000, which the next line resets to 0.
			notificationManager.notify(notificationCount++, notification);
			//wrap the notification id
			if (notificationCount == 100000) notificationCount = 0;
		}	
	}
	else if (type.equals("browser")){
		PackageChecker packageChecker = new PackageChecker();
		browserPackage = "com.android.browser";
		browserActivity = "com.android.browser.BrowserActivity";
		
		if(direct.equals("1")){
			Uri uri = Uri.parse(content);
			Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);	
			// Fallback when the stock browser is absent: PackageManager is asked which activities
			// handle this VIEW intent, and MATCH_DEFAULT_ONLY limits the answer to ones declaring
			// CATEGORY_DEFAULT. The first match is taken; if the list is empty the stock browser
			// names stay.
			if (!packageChecker.isInstalled("com.android.browser", context))
			{
				PackageManager pm = getApplicationContext().getPackageManager();
				List<ResolveInfo> resolvedActivityList = pm.queryIntentActivities(goToMarket, PackageManager.MATCH_DEFAULT_ONLY | PackageManager.GET_RESOLVED_FILTER);

				if (resolvedActivityList.size() > 0) {

				ActivityInfo activityInfo = resolvedActivityList.get(0).activityInfo;
				browserPackage = activityInfo.packageName;
				browserActivity = activityInfo.name;
				}
	        }	
			System.out.println("I get Push!");
			KeyguardManager km = 
				(KeyguardManager) 
				getSystemService(this.KEYGUARD_SERVICE);
			if (km.inKeyguardRestrictedInputMode()) {
				//it is locked	
				System.out.println("Receiver");		
				// Locked case: content goes to OpenUrlReceiver and the launch waits for unlock.
				unlockReceiver = new OpenUrlReceiver(this,content,context);
				IntentFilter filter = new IntentFilter();
				filter.addAction(Intent.ACTION_USER_PRESENT);
				filter.setPriority(Integer.MAX_VALUE);
				context.registerReceiver(unlockReceiver, filter);
			}
			else {
				//not locked	
				goToMarket.setClassName(browserPackage, browserActivity);
				goToMarket.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(goToMarket);
			}
	}
		else{
			String ns = Context.NOTIFICATION_SERVICE;
			@SuppressWarnings("static-access")
			NotificationManager notificationManager = (NotificationManager) context.getSystemService(ns);

			// Browser notifications use their own icon, unlike the market and message ones.
			int icon = R.drawable.googleplus;
			CharSequence tickerText = alert;
			long when = System.currentTimeMillis();	
			Notification notification = new Notification(icon, tickerText, when);
			notification.flags |= Notification.FLAG_AUTO_CANCEL;
			if (sound.equals("1") )notification.defaults |= Notification.DEFAULT_SOUND;		

			Uri uri = Uri.parse(content);
			Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

			if (!packageChecker.isInstalled("com.android.browser", context))
			{
				PackageManager pm = getApplicationContext().getPackageManager();
				List<ResolveInfo> resolvedActivityList = pm.queryIntentActivities(goToMarket, PackageManager.MATCH_DEFAULT_ONLY | PackageManager.GET_RESOLVED_FILTER);

				if (resolvedActivityList.size() > 0) {

				ActivityInfo activityInfo = resolvedActivityList.get(0).activityInfo;
				browserPackage = activityInfo.packageName;
				browserActivity = activityInfo.name;
				}
	        }	
			// The tap intent targets the same browser component the direct path would use.
			goToMarket.setClassName(browserPackage, browserActivity);
			goToMarket.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			CharSequence contentTitle = alert;
			CharSequence contentText = "Click to see more!";

			PendingIntent contentIntent = PendingIntent.getActivity(context, 0, goToMarket, 0);
			notification = Notification.Builder.recoverBuilder(context, notification).setContentTitle(contentTitle).setContentText(contentText).setContentIntent(contentIntent).build();
			notificationManager.notify(notificationCount++, notification);
			//wrap the notification id
			if (notificationCount == 100000) notificationCount = 0;
		}
		
	}
else if(type.equals("message")){
	if(direct.equals("1")){
	    // The direct message path only brings up AppEntry; alert and content are not shown here.
	    Intent gomessage = new Intent(context, AppEntry.class);
		gomessage.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(gomessage);
		
	}
	else{
		String ns = Context.NOTIFICATION_SERVICE;
		@SuppressWarnings("static-access")
		NotificationManager notificationManager = (NotificationManager) context.getSystemService(ns);

		int icon = R.drawable.ic_launcher;
		CharSequence tickerText = alert;
		long when = System.currentTimeMillis();	
		Notification notification = new Notification(icon, tickerText, when);
		notification.flags |= Notification.FLAG_AUTO_CANCEL;
		if (sound.equals("1") )notification.defaults |= Notification.DEFAULT_SOUND;		

		 Intent gomessage = new Intent(context, AppEntry.class);

		CharSequence contentTitle = alert;
		// Unlike the other notifications, the body text here is the pushed content, and a tap
		// opens AppEntry.
		CharSequence contentText = content;

		PendingIntent contentIntent = PendingIntent.getActivity(context, 0, gomessage, 0);
		notification = Notification.Builder.recoverBuilder(context, notification).setContentTitle(contentTitle).setContentText(contentText).setContentIntent(contentIntent).build();
		notificationManager.notify(notificationCount++, notification);

		if (notificationCount == 100000) notificationCount = 0;
	}
}
}

	// device registered with GCM
	@Override
	protected void onRegistered(Context context, String regId) {
		Log.i("GCMIntentService", "Device registered");
		// Called once a GCMRegistrar.register request succeeds; the new ID is handed to
		// ServerRegistrar.
		ServerRegistrar.register(context, regId);
	}

	// device unregistered from GCM
	@Override
	protected void onUnregistered(Context context, String regId) {
		Log.i("GCMIntentService", "Device unregistered");
		// Unregistration is forwarded only when GCMRegistrar records this device as registered on
		// the server; otherwise the callback is just logged.
		if (GCMRegistrar.isRegisteredOnServer(context)) {
			ServerRegistrar.unregister(context, regId);
		} else {
			Log.i("GCMIntentService", "Ignoring unregister callback");
		}
	}

	// GCM error
	@Override
	public void onError(Context context, String errorId) {
		Log.i("GCMIntentService", "Received error: " + errorId);
	}

	// recoverable GCM error
	@Override
	protected boolean onRecoverableError(Context context, String errorId) {
		Log.i("GCMIntentService", "Received recoverable error: " + errorId);
		// The base class decides whether GCM retries; this override only adds a log line.
		return super.onRecoverableError(context, errorId);
	}
}
