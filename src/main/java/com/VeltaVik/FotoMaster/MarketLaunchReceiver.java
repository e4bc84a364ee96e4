/*
 * When the broadcast arrives, opens marketUrl in a fixed app-store activity. It does this through
 * the context given at construction, not the receiver's own context, and then unregisters
 * service.unlockReceiver from that same context.
 */
package com.VeltaVik.FotoMaster;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

class MarketLaunchReceiver extends BroadcastReceiver
{
  private final Context context;
  private final String marketUrl;
  final GCMIntentService service;

  MarketLaunchReceiver(GCMIntentService service, String marketUrl, Context context)
  {
    this.service = service;
    this.marketUrl = marketUrl;
    this.context = context;
  }

  @Override
  public void onReceive(Context receiverContext, Intent intent)
  {
    System.out.println("Open Now!");
    Uri uri = Uri.parse(this.marketUrl);
    Intent viewIntent = new Intent(Intent.ACTION_VIEW, uri);
    viewIntent.setClassName("com.android.vending", "com.android.vending.AssetBrowserActivity");
    // The stored context need not be an activity, and starting an activity from a non-activity
    // context requires this flag.
    viewIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    this.context.startActivity(viewIntent);
    // unregisterReceiver throws IllegalArgumentException if unlockReceiver was not registered on
    // this context.
    this.context.unregisterReceiver(this.service.unlockReceiver);
  }
}
