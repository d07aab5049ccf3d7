/*
 * Runs the path from the launcher menu into the reader and back. Each case clicks a menu button,
 * checks the intent p000 started, builds P001 from that intent and checks its first page. It then
 * presses back and expects the reader to finish and change_flag to be set.
 */
package com.telvavo.yyxz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class p000Test {

	@Test
	public void launcherOpensEachTitleAndBackSetsFlag() throws Exception {
		Activity menu = StartApp.launch();
		assertTrue(menu instanceof p000);

		// Each case is {button id, expected KEY_TITLE, expected first drawable}; only the first
		// and last of the five buttons are tried.
		int[][] cases = {{R.id.imageButton1, 0, R.drawable.nr1_000}, {R.id.imageButton6, 4, R.drawable.nr5_000}};
		for (int[] c : cases) {
			// Cleared first, so the flag must be set by this case's back press.
			p000.change_flag = false;
			menu.findViewById(c[0]).performClick();
			Intent started = shadowOf(menu).getNextStartedActivity();
			assertEquals(P001.class.getName(), started.getComponent().getClassName());
			assertEquals(c[1], started.getIntExtra("KEY_TITLE", -1));
			P001 reader = Robolectric.buildActivity(P001.class, started).setup().get();
			assertEquals(c[2], P001Test.shown(reader));
			// Down then up is sent, as a real key press is.
			reader.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			reader.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
			assertTrue(reader.isFinishing());
			assertTrue(p000.change_flag);
		}
	}
}
