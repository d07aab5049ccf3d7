package com.telvavo.yyxz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

/**
 * The launcher menu. Each of the five buttons opens P001 on one row of its pageImages.
 */
public class p000 extends Activity {
	
	// Set by P001 when a title is left
	public static boolean change_flag = false;
	
	private int[] titleButtons = {R.id.imageButton1, R.id.imageButton3, R.id.imageButton4,
			R.id.imageButton5, R.id.imageButton6};
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		for(int i=0; i<titleButtons.length; i++){
			final int title = i;
			ImageButton button = findViewById(titleButtons[i]);
			button.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(p000.this, P001.class);
					intent.putExtra("KEY_TITLE", title);
					startActivity(intent);
				}
			});
		}
	}
}
