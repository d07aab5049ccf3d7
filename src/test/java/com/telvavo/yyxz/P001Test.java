/*
 * Checks P001, the page reader, by starting it with a KEY_TITLE extra and reading which drawable
 * its ViewFlipper shows. The static helpers open, shown and assertMargins are also used by
 * NotePadProviderTest and p000Test. The tests cover the first page and scaled margins, paging with
 * the up and down buttons, vertical flings, and closing with imageButton2.
 */
package com.telvavo.yyxz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ViewFlipper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class P001Test {

	/**
	 * The first page's drawable for each of the five titles, in KEY_TITLE order.
	 */
	private final int[] firstPage = {R.drawable.nr1_000, R.drawable.nr2_000, R.drawable.nr3_000,
			R.drawable.nr4_000, R.drawable.nr5_000};
	/**
	 * The number of pages per title; title 0 has 2 and title 2 has 19.
	 */
	private final int[] pages = {2, 13, 19, 10, 16};

	// P001 started as p000 starts it
	static P001 open(int title) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), P001.class);
		intent.putExtra("KEY_TITLE", title);
		// setup() runs create, start and resume, so the view tree is built and laid out before the
		// test reads it.
		return Robolectric.buildActivity(P001.class, intent).setup().get();
	}

	static int shown(P001 activity) {
		ViewFlipper flipper = activity.findViewById(R.id.flipper);
		// Reads the resource id the current child's drawable was made from, so a page is
		// identified by its drawable id.
		return shadowOf(((ImageView) flipper.getCurrentView()).getDrawable()).getCreatedFromResId();
	}

	static void assertMargins(android.view.View view, int left, int top, int right, int bottom) {
		ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
		// Comparing all four margins as one string makes a failure report every margin at once.
		assertEquals(left + "," + top + "," + right + "," + bottom,
				mlp.leftMargin + "," + mlp.topMargin + "," + mlp.rightMargin + "," + mlp.bottomMargin);
	}

	@Test
	public void titleShowsFirstPageInScaledLayout() {
		for (int title = 0; title < 5; title++) {
			P001 activity = open(title);
			assertEquals(firstPage[title], shown(activity));
			// The flipper holds no more than three children: title 0 has 2, and every other title
			// has 3.
			assertEquals(Math.min(3, pages[title]), ((ViewFlipper) activity.findViewById(R.id.flipper)).getChildCount());
		}
		P001 activity = open(0);
		int w = activity.getWindowManager().getDefaultDisplay().getWidth();
		int h = activity.getWindowManager().getDefaultDisplay().getHeight();
		// Each margin is its value in a 1280×768 layout scaled to the display; on a 1280×768
		// display the flipper margins are exactly 176, 160, 160, 128.
		assertMargins(activity.findViewById(R.id.flipper), w * 176 / 1280, h * 160 / 768, w * 160 / 1280, h * 128 / 768);
		assertMargins(activity.findViewById(R.id.imageButton2), w * 1147 / 1280, h * 5 / 768, w * 5 / 1280, h * 635 / 768);
		assertMargins(activity.findViewById(R.id.btn_up), w * 395 / 1280, h * 664 / 768, w * 688 / 1280, h * 8 / 768);
		assertMargins(activity.findViewById(R.id.btn_down), w * 698 / 1280, h * 664 / 768, w * 384 / 1280, h * 8 / 768);
	}

	@Test
	public void buttonsPageThroughTheRingAndStopAtBothEnds() {
		for (int title : new int[] {0, 1}) {
			P001 activity = open(title);
			for (int page = 1; page <= pages[title]; page++) {
				activity.findViewById(R.id.btn_down).performClick();
				// The expected id is the first page plus the page index, so this counts on a
				// title's page drawables having consecutive ids. The index is capped at the last
				// page: for title 0 (2 pages), the second click stays on nr1_000+1.
				assertEquals(firstPage[title] + Math.min(page, pages[title] - 1), shown(activity));
			}
			// Going back starts at pages-2 and ends at -1, so the last up click is made on page 0
			// and must leave it there.
			for (int page = pages[title] - 2; page >= -1; page--) {
				activity.findViewById(R.id.btn_up).performClick();
				assertEquals(firstPage[title] + Math.max(page, 0), shown(activity));
			}
		}
	}

	private static void swipe(P001 activity, float fromY, float toY) {
		long t = SystemClock.uptimeMillis();
		// One gesture at x=100: down, a move to the midpoint, then up 20 ms after the down.
		activity.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
		activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, (fromY + toY) / 2, 0));
		activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 100, toY, 0));
	}

	@Test
	public void flingPagesOnlyAfterLoadTimerAndBeyondFiftyPixels() throws Exception {
		P001 activity = open(2);
		// Waits out P001's load timer; flings made before it ends are ignored.
		Thread.sleep(300);
		// An upward swipe of 100 px moves to the next page.
		swipe(activity, 300, 200);
		assertEquals(R.drawable.nr3_001, shown(activity));
		// A 40 px swipe is under the 50 px threshold and leaves the page unchanged.
		swipe(activity, 300, 260);
		assertEquals(R.drawable.nr3_001, shown(activity));
		swipe(activity, 200, 300);
		assertEquals(R.drawable.nr3_000, shown(activity));
		// A downward swipe on the first page stays on it.
		swipe(activity, 200, 300);
		assertEquals(R.drawable.nr3_000, shown(activity));

		// Once closed, pageLoaded is false again as before the load timer: flings are ignored
		activity.findViewById(R.id.imageButton2).performClick();
		swipe(activity, 300, 200);
		assertEquals(R.drawable.nr3_000, shown(activity));
	}

	@Test
	public void closeAfterLoadTimerSetsFlagAndFinishesOnce() throws Exception {
		P001 activity = open(3);
		// Waits out the load timer, as the fling test does, before closing.
		Thread.sleep(300);
		// change_flag is static and outlives each activity, so it is cleared before every check.
		p000.change_flag = false;
		activity.findViewById(R.id.imageButton2).performClick();
		assertTrue(activity.isFinishing());
		assertTrue(p000.change_flag);
		// After closing, the close button shows fh_001.
		assertEquals(R.drawable.fh_001, shadowOf(((ImageView) activity.findViewById(R.id.imageButton2)).getDrawable()).getCreatedFromResId());

		p000.change_flag = false;
		activity.findViewById(R.id.imageButton2).performClick();
		// A second click on the already finishing activity does not set the flag again.
		assertFalse(p000.change_flag);
	}
}
