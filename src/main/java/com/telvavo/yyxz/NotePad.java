package com.telvavo.yyxz;

import android.net.Uri;
import android.provider.BaseColumns;

/**
 * The contract of NotePadProvider: notes with a title and a text.
 */
public final class NotePad {
	
	public static final String AUTHORITY = "com.telvavo.yyxz.notepad";
	
	public static final class Notes implements BaseColumns {
		
		public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/notes");
		public static final String TITLE = "title";
		public static final String NOTE = "note";
	}
}
