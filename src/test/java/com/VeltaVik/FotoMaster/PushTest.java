/*
 * Robolectric tests for push handling in GCMIntentService and for registration at app start. A
 * push's "type" picks the target (store page, AppEntry or a browser), "direct" chooses an
 * immediate launch over a notification, and "sound" sets the default sound. On a locked screen a
 * direct launch waits for ACTION_USER_PRESENT. Registration intents store the id through
 * GCMRegistrar and report it to AppServer, and the id counts as registered on the server only once
 * the server was actually reached. Each test gets a fresh reachable AppServer, and tearDown shuts
 * down what it leaves behind.
 */
package com.VeltaVik.FotoMaster;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;

import com.google.android.gcm.GCMRegistrar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.List;

import standin.AppServer;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private static final String STORE_URL = "market://details?id=com.example.game";
    private static final String WEB_URL = "http://news.example/page";
    /**
     * The store activity every market push is expected to target explicitly.
     */
    private static final ComponentName STORE =
            new ComponentName("com.android.vending", "com.android.vending.AssetBrowserActivity");
    /**
     * A non-stock activity that installOtherBrowser registers with an http VIEW filter.
     */
    private static final ComponentName OTHER_BROWSER =
            new ComponentName("org.other.browser", "org.other.browser.Main");

    private Application app;
    private ShadowApplication shadowApp;
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        shadowApp = shadowOf(app);
        // pointAppHere returns the server itself, so every test starts with a reachable server.
        server = new AppServer().pointAppHere();
    }

    @After
    public void tearDown() throws InterruptedException {
        // Any JiFenExit.setdata thread still alive is joined for up to 10 seconds before the
        // server stops, so it does not run on into the next test.
        for (Thread fetch : Thread.getAllStackTraces().keySet()) {
            if (fetch instanceof JiFenExit.setdata) {
                fetch.join(10000);
            }
        }
        server.stop();
        // The http proxy properties are cleared so the next test starts without them.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    /**
     * All five extras are strings; "direct" and "sound" use "1" for on and "0" for off.
     */
    private static Intent push(String type, String direct, String sound, String alert, String content) {
        return new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("type", type).putExtra("direct", direct).putExtra("sound", sound)
                .putExtra("alert", alert).putExtra("content", content);
    }

    /**
     * A registration intent carries one extra: "registration_id" with a new id, or "unregistered".
     */
    private static Intent registration(String extra, String value) {
        return new Intent("com.google.android.c2dm.intent.REGISTRATION").putExtra(extra, value);
    }

    private static void deliver(Intent intent) {
        // handleIntent runs the service's work on the test thread, so its effects can be checked
        // right after the call.
        Robolectric.buildIntentService(GCMIntentService.class, intent).create().handleIntent();
    }

    private List<Notification> notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
    }

    /**
     * The intent that tapping the notification would start.
     */
    private static Intent opens(Notification notification) {
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    /**
     * String.valueOf turns a missing title or text into "null", so the comparison fails instead of
     * throwing. The sound bit must match the push's sound flag in both directions.
     */
    private static void assertShown(Notification n, int icon, String title, String text, boolean sound) {
        assertEquals(icon, n.icon);
        assertEquals(title, String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals(text, String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)));
        assertTrue(n.contentIntent.isActivity());
        assertEquals(Notification.FLAG_AUTO_CANCEL, n.flags & Notification.FLAG_AUTO_CANCEL);
        assertEquals(sound, (n.defaults & Notification.DEFAULT_SOUND) != 0);
    }

    /**
     * Requires an explicit component and FLAG_ACTIVITY_NEW_TASK, which a start from a service or
     * receiver needs.
     */
    private static void assertView(Intent intent, String url, ComponentName target) {
        assertNotNull(intent);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse(url), intent.getData());
        assertEquals(target, intent.getComponent());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * Both the activity and its VIEW/DEFAULT/http filter are registered, so package manager
     * resolution of an http VIEW intent finds this browser.
     */
    private void installOtherBrowser() {
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(OTHER_BROWSER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(OTHER_BROWSER, filter);
    }

    /**
     * Installs a bare package with nothing but its name, enough for checks on whether that package
     * is present.
     */
    private void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    private void lockScreen(boolean locked) {
        // Restricted input mode is how the keyguard shadow reports a locked screen.
        shadowOf((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).setinRestrictedInputMode(locked);
    }

    private void unlock() {
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        // Idling the main looper runs any receiver for the broadcast before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void marketPushOpensStoreAtOnceOrThroughNotification() {
        // direct "1" opens the store at once and posts no notification.
        deliver(push("market", "1", "0", "New game", STORE_URL));
        assertView(shadowApp.getNextStartedActivity(), STORE_URL, STORE);
        assertTrue(notifications().isEmpty());

        // direct "0" posts notifications instead; the first asks for sound and the second does
        // not.
        deliver(push("market", "0", "1", "New game", STORE_URL));
        deliver(push("market", "0", "0", "Quiet game", STORE_URL));
        assertNull(shadowApp.getNextStartedActivity());
        List<Notification> shown = notifications();
        // Both notifications remain, so the two pushes do not replace one another. For market
        // pushes the text is fixed, while the content extra holds the store link.
        assertEquals(2, shown.size());
        assertShown(shown.get(0), R.drawable.ic_launcher, "New game", "Click to see more!", true);
        assertView(opens(shown.get(0)), STORE_URL, STORE);
        assertShown(shown.get(1), R.drawable.ic_launcher, "Quiet game", "Click to see more!", false);
    }

    @Test
    public void messagePushOpensAppAtOnceOrThroughNotification() {
        // A message push starts AppEntry, and its notification text is the content extra.
        deliver(push("message", "1", "0", "Hello", "Fresh frames are in"));
        Intent started = shadowApp.getNextStartedActivity();
        assertEquals(new ComponentName(app, AppEntry.class), started.getComponent());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        assertTrue(notifications().isEmpty());

        deliver(push("message", "0", "1", "Hello", "Fresh frames are in"));
        assertNull(shadowApp.getNextStartedActivity());
        Notification shown = notifications().get(0);
        assertShown(shown, R.drawable.ic_launcher, "Hello", "Fresh frames are in", true);
        assertEquals(new ComponentName(app, AppEntry.class), opens(shown).getComponent());
    }

    @Test
    public void browserPushUsesFirstResolvingBrowserWithoutStockBrowser() {
        // With no stock browser installed, the target is the browser found by resolving the http
        // VIEW intent. Browser notifications use the googleplus icon.
        installOtherBrowser();
        deliver(push("browser", "1", "0", "Read this", WEB_URL));
        assertView(shadowApp.getNextStartedActivity(), WEB_URL, OTHER_BROWSER);

        deliver(push("browser", "0", "1", "Read this", WEB_URL));
        assertNull(shadowApp.getNextStartedActivity());
        Notification shown = notifications().get(0);
        assertShown(shown, R.drawable.googleplus, "Read this", "Click to see more!", true);
        assertView(opens(shown), WEB_URL, OTHER_BROWSER);
    }

    @Test
    public void browserPushPrefersInstalledStockBrowser() {
        ComponentName stock = new ComponentName("com.android.browser", "com.android.browser.BrowserActivity");
        installOtherBrowser();
        // Installing the stock browser's package is enough for its BrowserActivity to be chosen,
        // even though only the other browser has a registered filter.
        install("com.android.browser");
        deliver(push("browser", "1", "0", "Read this", WEB_URL));
        assertView(shadowApp.getNextStartedActivity(), WEB_URL, stock);

        deliver(push("browser", "0", "0", "Read this", WEB_URL));
        assertView(opens(notifications().get(0)), WEB_URL, stock);
    }

    @Test
    public void directPushOnLockedScreenWaitsForUnlockThenUnregisters() {
        // While locked, a direct push neither starts anything nor notifies; it registers a
        // USER_PRESENT receiver instead.
        lockScreen(true);
        deliver(push("market", "1", "0", "New game", STORE_URL));
        assertNull(shadowApp.getNextStartedActivity());
        assertTrue(notifications().isEmpty());
        assertTrue(shadowApp.hasReceiverForIntent(new Intent(Intent.ACTION_USER_PRESENT)));
        // The first unlock launches the deferred target and the receiver goes away, so a second
        // unlock starts nothing.
        unlock();
        assertView(shadowApp.getNextStartedActivity(), STORE_URL, STORE);
        assertFalse(shadowApp.hasReceiverForIntent(new Intent(Intent.ACTION_USER_PRESENT)));
        unlock();
        assertNull(shadowApp.getNextStartedActivity());

        // A deferred browser push goes through the same wait for unlock.
        installOtherBrowser();
        deliver(push("browser", "1", "0", "Read this", WEB_URL));
        assertNull(shadowApp.getNextStartedActivity());
        unlock();
        assertView(shadowApp.getNextStartedActivity(), WEB_URL, OTHER_BROWSER);
        assertFalse(shadowApp.hasReceiverForIntent(new Intent(Intent.ACTION_USER_PRESENT)));
    }

    @Test
    public void registrationIsMarkedOnlyOnceServerTakesIt() throws Exception {
        // A server that is started, targeted and then stopped leaves the app pointing at an
        // address that refuses connections.
        AppServer down = new AppServer().pointAppHere();
        down.stop();
        deliver(registration("registration_id", "id-1"));
        // The id is stored locally even though the server was unreachable, but it is not marked as
        // registered on the server.
        assertEquals("id-1", GCMRegistrar.getRegistrationId(app));
        assertFalse(GCMRegistrar.isRegisteredOnServer(app));

        // Pointing back at the live server and delivering the same id again is what sets the mark.
        server.pointAppHere();
        deliver(registration("registration_id", "id-1"));
        assertTrue(server.registered.contains("id-1"));
        assertTrue(GCMRegistrar.isRegisteredOnServer(app));
    }

    @Test
    public void unregistrationTellsServerOnlyWhenMarkedAndReached() throws Exception {
        // id-1 reaches the live server and is marked; the unregistration that follows fails to
        // reach the server, so the mark stays set.
        deliver(registration("registration_id", "id-1"));
        AppServer down = new AppServer().pointAppHere();
        down.stop();
        deliver(registration("unregistered", "true"));
        assertTrue(GCMRegistrar.isRegisteredOnServer(app));

        // Once the server is reached, unregistering removes id-1 there, clears the mark and
        // empties the stored id.
        server.pointAppHere();
        deliver(registration("registration_id", "id-1"));
        deliver(registration("unregistered", "true"));
        assertFalse(server.registered.contains("id-1"));
        assertFalse(GCMRegistrar.isRegisteredOnServer(app));
        assertEquals("", GCMRegistrar.getRegistrationId(app));

        // With the mark cleared by hand, unregistering does not contact the server, so id-2 stays
        // in its list.
        deliver(registration("registration_id", "id-2"));
        GCMRegistrar.setRegisteredOnServer(app, false);
        deliver(registration("unregistered", "true"));
        assertTrue(server.registered.contains("id-2"));
    }

    @Test
    public void appStartRegistersWithPushServiceOnlyWithGsf() {
        // Without the gsf package, starting the app requests no registration and starts no
        // background task.
        AppEntry without = Robolectric.buildActivity(AppEntry.class).setup().get();
        assertNull(shadowApp.getNextStartedService());
        assertNull(without.registerTask);

        // With gsf installed and no stored id, the app asks for registration through startService
        // and does not start a task.
        install("com.google.android.gsf");
        AppEntry with = Robolectric.buildActivity(AppEntry.class).setup().get();
        assertNull(with.registerTask);
        Intent request = shadowApp.getNextStartedService();
        assertEquals("com.google.android.c2dm.intent.REGISTRATION", request.getAction());
        assertEquals(new ComponentName(app, GCMIntentService.class), request.getComponent());
        // The request already carries a registration_id, and delivering it back to the service
        // plays the part of the push service's reply.
        String regId = request.getStringExtra("registration_id");
        deliver(request);
        assertTrue(server.registered.contains(regId));
        assertTrue(GCMRegistrar.isRegisteredOnServer(app));
    }

    @Test
    public void appStartResendsKnownIdInBackground() throws Exception {
        install("com.google.android.gsf");
        // This preference file and key are where GCMRegistrar keeps the id, so the app starts with
        // "known-id" already known.
        app.getSharedPreferences("com.google.android.gcm", Context.MODE_PRIVATE)
                .edit().putString("regId", "known-id").commit();
        // AsyncTask work now runs only when runAll is called, which lets the test look at the
        // state before the id is sent.
        PausedExecutorService background = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(background);
        AppEntry activity = Robolectric.buildActivity(AppEntry.class).setup().get();
        // A known id means no new registration request; a GcmRegisterTask is set up instead and
        // has not run yet.
        assertNull(shadowApp.getNextStartedService());
        assertTrue(activity.registerTask instanceof GcmRegisterTask);
        assertFalse(server.registered.contains("known-id"));
        background.runAll();
        background.shutdown();
        // After the background work, idling the main looper runs the task's completion on the main
        // thread, which sends the id and clears registerTask.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(server.registered.contains("known-id"));
        assertTrue(GCMRegistrar.isRegisteredOnServer(app));
        assertNull(activity.registerTask);
    }
}
