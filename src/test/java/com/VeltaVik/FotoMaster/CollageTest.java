package com.VeltaVik.FotoMaster;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.LinearLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageTest {

    @Before
    public void setUp() {
        Host.device();
    }

    private static PictureFrameActivity open(int template) {
        PicturesFrame.selectedImage = template;
        return Robolectric.buildActivity(PictureFrameActivity.class).setup().get();
    }

    @Test
    public void pickedPictureGoesThroughTheEditorIntoTheSlot() throws Exception {
        PictureFrameActivity collage = open(10);
        collage.slotTwo.performClick();
        ShadowActivity shadow = shadowOf(collage);
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, pick.intent.getAction());
        Uri uri = Host.picture("a.jpg", 400, 200);
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
        ShadowActivity.IntentForResult edit = shadow.getNextStartedActivityForResult();
        assertEquals(PicsEditor.class.getName(), edit.intent.getComponent().getClassName());
        PicsEditor editor = Robolectric.buildActivity(PicsEditor.class, edit.intent).setup().get();
        assertEquals(300, PicsEditor.displayedBitmap.getWidth());
        editor.findViewById(R.id.done_btn).performClick();
        assertTrue(editor.isFinishing());
        shadow.receiveResult(edit.intent, Activity.RESULT_CANCELED, null);
        assertEquals(1, collage.slotTwo.getChildCount());
        assertTrue(collage.slotTwo.getChildAt(0) instanceof RotatableBitmapView);
    }
}
