/*
 * Serves notes through a ContentProvider backed by one SQLite table, "notes", in note_pad.db.
 * onCreate only builds the helper; the database file and table are created on the first
 * getReadableDatabase or getWritableDatabase call. Apart from appending the new row id on insert,
 * no method reads the Uri, and selection and arguments go straight to SQLite.
 */
package com.telvavo.yyxz;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

/**
 * Keeps the notes of NotePad.Notes in one SQLite table.
 */
public class NotePadProvider extends ContentProvider {
	
	private static final String TABLE = "notes";
	
	// The last cursor read by DisplaySet
	public static Cursor cur;
	
	private SQLiteOpenHelper helper;
	
	@Override
	public boolean onCreate() {
		// Version 1 with no cursor factory; SQLiteOpenHelper calls the inner onCreate once, when
		// the file is first opened and has no schema yet.
		helper = new SQLiteOpenHelper(getContext(), "note_pad.db", null, 1) {
			@Override
			public void onCreate(SQLiteDatabase db) {
				// _ID is INTEGER PRIMARY KEY, so it aliases the rowid and SQLite assigns it when
				// the inserted values leave it out.
				db.execSQL("CREATE TABLE " + TABLE + " (" + NotePad.Notes._ID + " INTEGER PRIMARY KEY,"
						+ NotePad.Notes.TITLE + " TEXT," + NotePad.Notes.NOTE + " TEXT)");
			}
			
			@Override
			public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			}
		};
		return true;
	}
	
	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
			String sortOrder) {
		// The uri is not matched, so every query reads the whole table filtered only by selection;
		// groupBy and having are always null.
		return helper.getReadableDatabase().query(TABLE, projection, selection, selectionArgs,
				null, null, sortOrder);
	}
	
	@Override
	public String getType(Uri uri) {
		// The same directory type is returned for any uri, including one that names a single note.
		return "vnd.android.cursor.dir/vnd.telvavo.note";
	}
	
	@Override
	public Uri insert(Uri uri, ContentValues values) {
		// SQLiteDatabase.insert returns the new row id, or -1 if the row could not be inserted.
		long id = helper.getWritableDatabase().insert(TABLE, null, values);
		return ContentUris.withAppendedId(uri, id);
	}
	
	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		// With a null selection every row matches.
		return helper.getWritableDatabase().delete(TABLE, selection, selectionArgs);
	}
	
	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return helper.getWritableDatabase().update(TABLE, values, selection, selectionArgs);
	}
}
