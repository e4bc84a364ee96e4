/*
 * Drives one Robolectric run that boots the app as the launcher would. It prepares the host first:
 * the app server, the media provider and the GL version. Then it resolves and sets up the launcher
 * activity, walks the visible view tree to stdout and renders the decor view to a PNG. The server
 * is started before the activity exists and stopped after the picture is written.
 */
package com.VeltaVik.FotoMaster;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import standin.AppServer;
import standin.MediaStoreStandIn;

/**
 * The start (README): runs the app in Robolectric as Android starts it. It resolves the manifest's
 * launcher activity, starts it, prints what its screen shows and writes a PNG of the window to
 * target/start/. Host settings: the stand-in app server, the stand-in media store, OpenGL ES 2.0.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        AppServer server = new AppServer().pointAppHere();
        Context app = RuntimeEnvironment.getApplication();
        // Registers MediaStoreStandIn under the media store authority, so the app's content
        // queries against MediaStore reach it.
        Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
        ConfigurationInfo gl = new ConfigurationInfo();
        // reqGlEsVersion packs the major version into the upper 16 bits and the minor into the
        // lower, so 0x20000 reads as 2.0.
        gl.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gl);

        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // This is the same query the home screen uses. The first match is taken, so with several
        // launcher activities the package manager's order decides which one starts. An empty
        // result throws IndexOutOfBoundsException here.
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launch, 0);
        String name = found.get(0).activityInfo.name;
        launch.setClassName(app, name);
        // setup() runs create, start, post-create and resume and makes the window visible, so the
        // decor view has real sizes before it is printed or drawn.
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), launch).setup().get();

        View window = activity.getWindow().getDecorView();
        System.out.println("Screen of " + name + ":");
        print(window, "  ");
        // The bitmap takes the laid-out size of the decor view; a zero width or height would make
        // createBitmap throw.
        Bitmap shot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(shot));
        // The PNG goes under the basedir property when it is set, else under the working
        // directory, and is named after the activity's simple class name.
        File png = new File(System.getProperty("basedir", "."), "target/start/" + activity.getClass().getSimpleName() + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture of the window: " + png.getAbsolutePath());
        server.stop();
    }

    private static void print(View view, String indent) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Each line holds the indent and class name, then '#id' only for views with an id, quoted
        // text only when non-empty, '[description]' when set, and finally WxH. For example, a
        // TextView without id, text or description prints as 'TextView 200x40' after its indent.
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view.getContentDescription() != null) {
            line.append(" [").append(view.getContentDescription()).append(']');
        }
        line.append(' ').append(view.getWidth()).append('x').append(view.getHeight());
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children print two spaces deeper, so the nesting of the output mirrors the view
            // tree.
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
