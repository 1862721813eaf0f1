/*
 * Launches MiamiMainHome, draws its decor view into a bitmap and writes that bitmap out as a PNG.
 */
package com.nortetec.android.miamicondo;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.nortetec.android.miamicondo.activities.MiamiMainHome;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as Android would, after doing the host's part (AppTestBase), and saves its first
 * screen to target/MiamiMainHome.png. Not a test: run it with -Dtest=MiamiCondoStart.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MiamiCondoStart extends AppTestBase {

	@Test
	public void start() throws Exception {
		MiamiMainHome activity = launch();
		View screen = activity.getWindow().getDecorView();
		// The size comes from the decor view laid out by setup; NATIVE graphics mode is what gives
		// real pixels to draw.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("target/MiamiMainHome.png")) {
			// PNG is lossless, so the quality value is ignored; the target folder must exist, or
			// opening the file throws.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Saved target/MiamiMainHome.png");
	}
}
