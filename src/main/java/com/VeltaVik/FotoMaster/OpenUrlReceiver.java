package com.VeltaVik.FotoMaster;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens url in the browser that the service chose once the user unlocks the screen, then
 * unregisters itself. Like MarketLaunchReceiver, it uses the context given at construction.
 */
class OpenUrlReceiver extends BroadcastReceiver
{
  private final Context context;
  private final String url;
  final GCMIntentService service;

  OpenUrlReceiver(GCMIntentService service, String url, Context context)
  {
    this.service = service;
    this.url = url;
    this.context = context;
  }

  @Override
  public void onReceive(Context receiverContext, Intent intent)
  {
    Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(this.url));
    viewIntent.setClassName(this.service.browserPackage, this.service.browserActivity);
    viewIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    this.context.startActivity(viewIntent);
    this.context.unregisterReceiver(this.service.unlockReceiver);
  }
}
