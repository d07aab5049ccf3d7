/*
 * Caches screen width and height in one shared instance, read first from the activity's default
 * display and then replaced by any values stored in the notes provider. getInstance creates the
 * instance once but re-reads both sizes on every call.
 */
package com.telvavo.yyxz;

import android.app.Activity;
import android.content.Context;

public class DisplaySet {
	
	private static int screen_width;
	private static int screen_height;
	private static DisplaySet display=null;
	/**
	 * Set only by the first getInstance call, whatever context later calls pass; GetScreenSize
	 * casts it to Activity.
	 */
	private static Context mContext;
	
	private DisplaySet(Context context){
		mContext=context;
		GetScreenSize();
	}
	public static DisplaySet getInstance(Context context){
		if(display==null){
			display = new DisplaySet(context);
		}
		GetScreenSize();
		return display;
	}
	
	public int getWidth(){
		return screen_width;
	}
	
	public int getHeight(){
		return screen_height;
	}
	
	
	
	public static void GetScreenSize(){
		screen_width=((Activity) mContext).getWindowManager().getDefaultDisplay().getWidth();
		screen_height=((Activity) mContext).getWindowManager().getDefaultDisplay().getHeight();
		
		// Stored screen sizes in the notes provider override the real display size
		String[] projection={"title","note"};
		// A missing row, empty cursor or non-numeric note is printed and leaves the display width
		// in place; each query replaces the shared NotePadProvider.cur.
		try{
			NotePadProvider.cur=((Activity) mContext).managedQuery(NotePad.Notes.CONTENT_URI, 
					projection, "title=?",new String[]{"屏幕宽度"}, null);
			NotePadProvider.cur.moveToFirst();
			screen_width = Integer.parseInt(NotePadProvider.cur.getString(NotePadProvider.cur.getColumnIndex("note")));
		}catch(Exception e){
			System.err.print(e);
		}
		try{
			NotePadProvider.cur=((Activity) mContext).managedQuery(NotePad.Notes.CONTENT_URI, 
					projection, "title=?",new String[]{"屏幕高度"}, null);
			NotePadProvider.cur.moveToFirst();
			screen_height = Integer.parseInt(NotePadProvider.cur.getString(NotePadProvider.cur.getColumnIndex("note")));
		}catch(Exception e){
			System.err.print(e);
		}
	}

}
