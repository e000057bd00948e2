/*
 * Renders the launcher once on a 360 by 640 dp xhdpi screen and saves the whole window as a PNG.
 * It asserts nothing; the image is for looking at the layout.
 */
package com.syronex.asvsdav;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.syronex.asvsdav.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app in Robolectric at a phone's size and writes what it shows to target/main.png.
 * Run it with: mvn -B test -Dtest=ShowMain
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ShowMain {

    @Test
    public void show() throws Exception {
        View screen = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
        // The bitmap takes the decor view's size after setup() has laid it out, and NATIVE
        // graphics mode is what makes draw produce pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, and the target folder must
        // already exist or FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/main.png")) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
