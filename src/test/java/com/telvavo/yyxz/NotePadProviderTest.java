/*
 * Drives NotePadProvider through the app ContentResolver and checks two things: notes can be
 * written and read back by title, and notes stored under the two screen-size titles set the size
 * DisplaySet reports for P001. The size tests open P001 through P001Test.open and check its
 * margins with P001Test.assertMargins.
 */
package com.telvavo.yyxz;

import static org.junit.Assert.assertEquals;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotePadProviderTest {

	private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

	private void putNote(String title, String note) {
		ContentValues values = new ContentValues();
		values.put(NotePad.Notes.TITLE, title);
		values.put(NotePad.Notes.NOTE, note);
		// The insert goes through CONTENT_URI, so it reaches the provider by its authority rather
		// than by calling the class directly.
		resolver.insert(NotePad.Notes.CONTENT_URI, values);
	}

	@Test
	public void notesAreKeptAndReadBack() {
		putNote("a", "1");
		putNote("b", "2");
		// The "title=?" selection with argument "b" must match only the second note, which is why
		// the count is 1.
		Cursor c = resolver.query(NotePad.Notes.CONTENT_URI, new String[] {"title", "note"}, "title=?",
				new String[] {"b"}, null);
		assertEquals(1, c.getCount());
		c.moveToFirst();
		assertEquals("2", c.getString(c.getColumnIndex("note")));
	}

	@Test
	public void storedScreenSizeScalesP001() {
		// The note under the first title is read as the width and the note under the second as the
		// height, as the two assertions below check.
		putNote("屏幕宽度", "1920");
		putNote("屏幕高度", "1080");
		P001 activity = P001Test.open(0);
		assertEquals(1920, DisplaySet.getInstance(activity).getWidth());
		assertEquals(1080, DisplaySet.getInstance(activity).getHeight());
		// Flipper margins scale 176, 160, 160 and 128 from a 1280×768 layout: 1920*176/1280 = 264,
		// 1080*160/768 = 225, 1920*160/1280 = 240, 1080*128/768 = 180.
		P001Test.assertMargins(activity.findViewById(R.id.flipper), 264, 225, 240, 180);
	}

	@Test
	public void noteThatIsNotAnIntegerLeavesDisplaySize() {
		// A width note that does not parse as an integer leaves both width and height at the
		// display's own size.
		putNote("屏幕宽度", "wide");
		P001 activity = P001Test.open(0);
		assertEquals(activity.getWindowManager().getDefaultDisplay().getWidth(),
				DisplaySet.getInstance(activity).getWidth());
		assertEquals(activity.getWindowManager().getDefaultDisplay().getHeight(),
				DisplaySet.getInstance(activity).getHeight());
	}
}
