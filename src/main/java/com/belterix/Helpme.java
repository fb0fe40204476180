/*
 * Shows a help screen. onCreate starts one animation on both the bottom layout and the logo image,
 * and applies the bit font to two text views. loadem swaps the logo between two images on each
 * call, with pressed tracking which image is showing. backy goes back to TitleScreen and finishes
 * this activity.
 */
package com.belterix;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import belterix.TitleScreen;

public class Helpme extends Activity {

	//imobile variables.
			static final String IMOBILE_BANNER_PID = "YOUR_PUBLISHER_ID";   
			static final String IMOBILE_BANNER_SID = "YOUR_SPOT_ID";                             
			static final String IMOBILE_BANNER_MID = "YOUR_MEDIA_ID";   

	ImageView btnLoad;
	ImageView btnLoad2;
	ImageView loggy;
	TextView btnLoad3;
	TextView subtit;
	TextView homealone;
	TextView sen;
	private Typeface type;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_helpme);

		LinearLayout bottomlayed = (LinearLayout) findViewById(R.id.bottomlayed);
		// The same Animation instance is started on two views, so they animate in step.
		Animation anim = AnimationUtils.loadAnimation(this, R.anim.animated);
		bottomlayed.startAnimation(anim);

		btnLoad = (ImageView) findViewById(R.id.btn_load);

		loggy = (ImageView) findViewById(R.id.loggy);
		loggy.startAnimation(anim);

		sen = (TextView) findViewById(R.id.sen);
		subtit = (TextView) findViewById(R.id.subtit);
		type = Typeface.createFromAsset(getAssets(), "fonts/bit.ttf");
		subtit.setTypeface(type);
		sen.setTypeface(type);




	}
	/**
	 * Starts false, so the first loadem call shows playimage3; calls one, two and three show
	 * playimage3, optionimage and playimage3.
	 */
	boolean pressed = false;
	public void loadem(View v) {

		if (pressed == false) {
			loggy.setImageResource(R.drawable.playimage3);
			pressed = true;
		} else if (pressed == true) {

			loggy.setImageResource(R.drawable.optionimage);
			pressed = false;
		}

	}
	public void backy(View v) {
		Intent i = new Intent(this, TitleScreen.class);
		// CLEAR_TOP removes activities above an existing TitleScreen, and finish removes this help
		// screen from the stack.
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(i);
		finish();
		overridePendingTransition(R.anim.fade_in, R.anim.fade_out);


	}

}
