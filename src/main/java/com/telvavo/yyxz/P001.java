/*
 * Shows the image pages of one title, picked by the KEY_TITLE intent extra, in a ViewFlipper that
 * cycles through three reused ImageViews. setUp scales the flipper and button margins from a
 * 1280x768 reference to the size DisplaySet reports. It then wires the up and down buttons and
 * vertical flings to the same paging steps, which move currentPage and currentImg together and
 * preload the neighbouring page. A timer flag blocks flings and closing for the first 100 ms, and
 * closing or pressing back sets p000.change_flag.
 */
package com.telvavo.yyxz;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import java.util.Timer;
import java.util.TimerTask;

public class P001 extends Activity implements
		GestureDetector.OnGestureListener {
	
	/**
	 * One row per title, indexed by titleIndex, with one entry per page in display order.
	 */
	private int[][] pageImages = {
			{R.drawable.nr1_000,R.drawable.nr1_001},
			{R.drawable.nr2_000,R.drawable.nr2_001,R.drawable.nr2_002,
				R.drawable.nr2_003,R.drawable.nr2_004,R.drawable.nr2_005,
				R.drawable.nr2_006,R.drawable.nr2_007,R.drawable.nr2_008,
				R.drawable.nr2_009,R.drawable.nr2_010,R.drawable.nr2_011,
				R.drawable.nr2_012},
			{R.drawable.nr3_000,R.drawable.nr3_001,R.drawable.nr3_002,
				R.drawable.nr3_003,R.drawable.nr3_004,R.drawable.nr3_005,
				R.drawable.nr3_006,R.drawable.nr3_007,R.drawable.nr3_008,
				R.drawable.nr3_009,R.drawable.nr3_010,R.drawable.nr3_011,
				R.drawable.nr3_012,R.drawable.nr3_013,R.drawable.nr3_014,
				R.drawable.nr3_015,R.drawable.nr3_016,R.drawable.nr3_017,
				R.drawable.nr3_018},
			{R.drawable.nr4_000,R.drawable.nr4_001,R.drawable.nr4_002,
				R.drawable.nr4_003,R.drawable.nr4_004,R.drawable.nr4_005,
				R.drawable.nr4_006,R.drawable.nr4_007,R.drawable.nr4_008,
				R.drawable.nr4_009},
			{R.drawable.nr5_000,R.drawable.nr5_001,R.drawable.nr5_002,
				R.drawable.nr5_003,R.drawable.nr5_004,R.drawable.nr5_005,
				R.drawable.nr5_006,R.drawable.nr5_007,R.drawable.nr5_008,
				R.drawable.nr5_009,R.drawable.nr5_010,R.drawable.nr5_011,
				R.drawable.nr5_012,R.drawable.nr5_013,R.drawable.nr5_014,
				R.drawable.nr5_015}
		};

	ViewFlipper flipper;	
	GestureDetector detector;
	Animation[] animations = new Animation[4];
	/**
	 * Minimum vertical travel, in pixels, between the start and end of a fling before it turns a
	 * page.
	 */
	final int FLIP_DISTANCE = 50; 
	ImageView[] imageView = new ImageView[3];
	/**
	 * currentImg is the flipper child holding currentPage; the child after it (mod 3) holds the
	 * next page and the one before it the previous page, once those have been loaded.
	 */
	int currentPage, currentImg;
	/**
	 * Becomes true on the timer thread 100 ms after setUp; until then flings and the close button
	 * are ignored.
	 */
	boolean pageLoaded;
	int titleIndex;
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.data);
		setUp();
	}
	
	private void setUp(){
		Rect rect=new Rect();
		titleIndex = getIntent().getExtras().getInt("KEY_TITLE");
		
		detector = new GestureDetector(this);
		flipper = findViewById(R.id.flipper);
		// Reference pixels are multiplied before dividing; on 1920x1080, left is 1920*176/1280 =
		// 264 and top is 1080*160/768 = 225.
		rect.left=DisplaySet.getInstance(P001.this).getWidth()*176/1280;
		rect.top=DisplaySet.getInstance(P001.this).getHeight()*160/768;
		rect.right=DisplaySet.getInstance(P001.this).getWidth()*160/1280;
		rect.bottom=DisplaySet.getInstance(P001.this).getHeight()*128/768;
		ViewGroup.MarginLayoutParams flipperParams = (ViewGroup.MarginLayoutParams) flipper.getLayoutParams();
		flipperParams.setMargins(rect.left,rect.top,rect.right,rect.bottom); 
		// Three image views are recycled while paging through the images
		for(int i=0; i<3; i++){
			imageView[i] = new ImageView(this);
		}
		// Only the first three pages, or fewer for a shorter title, are loaded now; later pages
		// are written into the recycled views as the reader moves.
		for(int i=0; i<(pageImages[titleIndex].length>3?3:pageImages[titleIndex].length); i++){
			imageView[i].setImageResource(pageImages[titleIndex][i]);
			imageView[i].setScaleType(ImageView.ScaleType.FIT_XY);
			flipper.addView(imageView[i]);
		}
		currentPage = 0;
		currentImg = 0;

		// Indexes 0 and 1 animate moving forward, 2 and 3 moving back.
		animations[0] = AnimationUtils.loadAnimation(this,R.anim.left_in);
		animations[1] = AnimationUtils.loadAnimation(this,R.anim.left_out);
		animations[2] = AnimationUtils.loadAnimation(this,R.anim.right_in);
		animations[3] = AnimationUtils.loadAnimation(this,R.anim.right_out);
		
		Timer timer = new Timer();
		TimerTask task = new TimerTask() {
			@Override
			public void run() {
				pageLoaded = true;
				timer.cancel();
			}
		};
		timer.schedule(task, 100);
		
		rect.left=DisplaySet.getInstance(P001.this).getWidth()*1147/1280;
		rect.top=DisplaySet.getInstance(P001.this).getHeight()*5/768;
		rect.right=DisplaySet.getInstance(P001.this).getWidth()*5/1280;
		rect.bottom=DisplaySet.getInstance(P001.this).getHeight()*635/768;
		ImageButton closeButton = findViewById(R.id.imageButton2);
		closeButton.setScaleType(ImageButton.ScaleType.FIT_XY);
		ViewGroup.MarginLayoutParams closeParams = (ViewGroup.MarginLayoutParams) closeButton.getLayoutParams();
		closeParams.setMargins(rect.left,rect.top,rect.right,rect.bottom); 
		closeButton.setImageDrawable(this.getResources().getDrawable(R.drawable.fh_000));
		closeButton.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if(hasFocus){
					closeButton.setImageDrawable(P001.this.getResources().getDrawable(R.drawable.fh_001));
				}else{
					closeButton.setImageDrawable(P001.this.getResources().getDrawable(R.drawable.fh_000));
				}
			}
		});
		closeButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Clearing pageLoaded makes repeated taps do nothing while the activity finishes.
				if(pageLoaded){
					pageLoaded = false;
					closeButton.setImageDrawable(P001.this.getResources().getDrawable(R.drawable.fh_001));
					p000.change_flag = true;
					P001.this.finish();
				}
			}
		});
		
		rect.left=DisplaySet.getInstance(P001.this).getWidth()*395/1280;
		rect.top=DisplaySet.getInstance(P001.this).getHeight()*664/768;
		rect.right=DisplaySet.getInstance(P001.this).getWidth()*688/1280;
		rect.bottom=DisplaySet.getInstance(P001.this).getHeight()*8/768;
		ImageButton upButton = findViewById(R.id.btn_up);
		ViewGroup.MarginLayoutParams upParams = (ViewGroup.MarginLayoutParams) upButton.getLayoutParams();
		upParams.setMargins(rect.left,rect.top,rect.right,rect.bottom);
		
		rect.left=DisplaySet.getInstance(P001.this).getWidth()*698/1280;
		rect.top=DisplaySet.getInstance(P001.this).getHeight()*664/768;
		rect.right=DisplaySet.getInstance(P001.this).getWidth()*384/1280;
		rect.bottom=DisplaySet.getInstance(P001.this).getHeight()*8/768;
		ImageButton downButton = findViewById(R.id.btn_down);
		ViewGroup.MarginLayoutParams downParams = (ViewGroup.MarginLayoutParams) downButton.getLayoutParams();
		downParams.setMargins(rect.left,rect.top,rect.right,rect.bottom);
		
		upButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Stepping back moves currentImg one child back, then reloads the child before it
				// with page currentPage-1; from page 2 on child 2, the page becomes 1 on child 1
				// and child 0 gets page 0.
				if(currentPage > 0){
					currentPage--;
					currentImg = (currentImg + 2)%3;
					if(currentPage > 0)
						imageView[(currentImg+2)%3].setImageResource(pageImages[titleIndex][currentPage-1]);
					flipper.setInAnimation(animations[2]);
					flipper.setOutAnimation(animations[3]);
					flipper.showPrevious();
				}
			}
		});
		
		downButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Stepping forward preloads page currentPage+1 into the child after the new
				// current one; going from page 1 on child 1 to page 2 leaves child 2 current and
				// refills child 0 with page 3, which showNext wraps to next.
				if(currentPage < (pageImages[titleIndex].length-1)){
					currentPage++;
					currentImg = (currentImg+1)%3;
					// No preload at the last page; the guard above then stops any further forward
					// move.
					if(currentPage < (pageImages[titleIndex].length-1))
						imageView[(currentImg+1)%3].setImageResource(pageImages[titleIndex][currentPage+1]);
					flipper.setInAnimation(animations[0]);
					flipper.setOutAnimation(animations[1]);
					flipper.showNext();
				}
			}
		});
	}
	
	private View addImageView(int resId) {
		ImageView iv = new ImageView(this);
		iv.setImageResource(resId);
		iv.setScaleType(ImageButton.ScaleType.FIT_XY);
		return iv;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The flag is set before the key is passed on to the default handling.
		if(keyCode == KeyEvent.KEYCODE_BACK) {
			p000.change_flag = true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onDown(MotionEvent e) {
		return false;
	}
	
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		if(pageLoaded){
			// An upward swipe, ending more than FLIP_DISTANCE pixels above its start, advances a
			// page with the same steps as the down button; a downward swipe goes back like the up
			// button.
			if(e1.getY() - e2.getY() > FLIP_DISTANCE) { 
				if(currentPage < (pageImages[titleIndex].length-1)){
					currentPage++;
					currentImg = (currentImg+1)%3;
					if(currentPage < (pageImages[titleIndex].length-1))
						imageView[(currentImg+1)%3].setImageResource(pageImages[titleIndex][currentPage+1]);
					flipper.setInAnimation(animations[0]);//向下 向上
					flipper.setOutAnimation(animations[1]);
					flipper.showNext();
					return true; 
				} 
			} else if(e2.getY() - e1.getY() > FLIP_DISTANCE) { 
				if(currentPage > 0){
					currentPage--;
					currentImg = (currentImg + 2)%3;
					if(currentPage > 0)
						imageView[(currentImg+2)%3].setImageResource(pageImages[titleIndex][currentPage-1]);
					flipper.setInAnimation(animations[2]); 
					flipper.setOutAnimation(animations[3]);
					flipper.showPrevious();
					return true; 
				}
			}
		}
		// False when the flag is not yet set, the vertical travel is 50 pixels or less, or the
		// reader is already at the first or last page.
		return false;
	}
	
	@Override
	public void onLongPress(MotionEvent e) {
	}
	
	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		return false;
	}
	
	@Override
	public void onShowPress(MotionEvent e) {
	}
	
	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event){
		// Every touch on the activity goes to the detector, which calls onFling above.
		return detector.onTouchEvent(event);
	}
}
