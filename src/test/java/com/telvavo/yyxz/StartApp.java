/*
 * Starts the app the way a home screen does and saves a picture of the first screen. launch()
 * finds the launcher activity through the package manager's launch intent and brings it up;
 * p000Test reuses it. The Config qualifiers fix a 1280×768 landscape mdpi screen, and native
 * graphics mode renders real pixels.
 */
package com.telvavo.yyxz;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The start: opens the launcher activity as a home screen does and draws it to target/launcher.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h768dp-land-mdpi")
public class StartApp {

	// The launcher activity resolved from the manifest's MAIN/LAUNCHER intent
	static Activity launch() throws Exception {
		// getLaunchIntentForPackage returns null when no activity is declared for MAIN/LAUNCHER,
		// and launch then fails at getComponent.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.telvavo.yyxz");
		// asSubclass throws ClassCastException if the resolved class is not an Activity.
		return Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
				.setup().get();
	}

	@Test
	public void start() throws Exception {
		Activity activity = launch();
		View root = activity.getWindow().getDecorView();
		// The bitmap takes the decor view's laid-out size, which exists only because setup() ran a
		// layout pass.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		// try-with-resources closes the stream even if compress throws; the target directory must
		// already exist.
		try (FileOutputStream out = new FileOutputStream("target/launcher.png")) {
			// PNG is lossless, so the quality argument of 100 is ignored.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Showing " + activity.getClass().getName() + " in target/launcher.png");
	}
}
