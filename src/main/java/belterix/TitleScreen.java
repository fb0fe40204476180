/*
 * Runs the title menu. onCreate starts loading an interstitial ad, binds the menu images and
 * labels, applies the bundled bit font, starts their animations, and runs a frame animation on an
 * image that opens a URL from resources when tapped. startGame, options and helpme each open
 * another screen with a fade transition. A back press shows the interstitial if it has loaded,
 * then the confirm dialog built by ender, whose Yes button is what finishes this activity.
 */
package belterix;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.belterix.Helpme;
import com.belterix.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class TitleScreen extends Activity {

	ImageView play;
	ImageView game;
	ImageView optionsImg;
	TextView mainlog;
	TextView optionslabel;
	TextView morelabel;
	TextView playlabel;
	private ImageView newArrivalsImg;
	private InterstitialAd interstitial;
	SharedPreferences settings;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		settings = getSharedPreferences("settings", MODE_PRIVATE);

		super.onCreate(savedInstanceState);
		setContentView(R.layout.title_screen);

		// Create the interstitial
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		// Create ad request
		AdRequest adRequest = new AdRequest.Builder().build();

		// Begin loading your interstitial
		interstitial.loadAd(adRequest);

		play = (ImageView) findViewById(R.id.play);
		game = (ImageView) findViewById(R.id.games);
		optionsImg = (ImageView) findViewById(R.id.options);
		newArrivalsImg = (ImageView) findViewById(R.id.new_arrivals_img);

		// The background has to be set to this animation resource before getBackground is cast to
		// AnimationDrawable below; any other drawable type would make that cast throw.
		newArrivalsImg.setBackgroundResource(R.drawable.new_arrivals_animation);

		newArrivalsImg.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// ACTION_VIEW with a URI lets the system pick an app able to open the link stored
				// in the string resource.
				Intent intent = new Intent(
						Intent.ACTION_VIEW); 
				intent.setData(Uri.parse(getResources().getString(R.string.link)));
				startActivity(intent);
			}
		});
		

		AnimationDrawable frameAnimation = (AnimationDrawable) newArrivalsImg
				.getBackground();
		frameAnimation.start();

		mainlog = (TextView) findViewById(R.id.mainlogo);

		// The font is loaded once here and shared by the logo and all three labels.
		Typeface type = Typeface.createFromAsset(getAssets(), "fonts/bit.ttf");

		mainlog.setTypeface(type);
		Animation animt = AnimationUtils.loadAnimation(this, R.anim.animated2);
		mainlog.setAnimation(animt);

		optionslabel = (TextView) findViewById(R.id.optionslabel);
		optionslabel.setTypeface(type);

		morelabel = (TextView) findViewById(R.id.moregames);
		morelabel.setTypeface(type);

		playlabel = (TextView) findViewById(R.id.playgames);
		playlabel.setTypeface(type);

		// A single Animation instance is given to all three labels, so they fade in with shared
		// timing.
		Animation anims = AnimationUtils.loadAnimation(this, R.anim.fadein);
		optionslabel.setAnimation(anims);
		morelabel.setAnimation(anims);
		playlabel.setAnimation(anims);


		Animation anim = AnimationUtils.loadAnimation(this, R.anim.animated);
		play.startAnimation(anim);
		game.startAnimation(anim);
		optionsImg.startAnimation(anim);

		final ImageView tweenImage = (ImageView) findViewById(R.id.imageView1);
		tweenImage.setBackgroundResource(R.drawable.mover);
		// Starting the frame animation is posted to the view's queue, so it runs after onCreate
		// has returned rather than during layout setup.
		tweenImage.post(new Runnable() {
			public void run() {
				AnimationDrawable frameAnimation = (AnimationDrawable) tweenImage
						.getBackground();
				frameAnimation.start();
				if (!frameAnimation.isRunning()) {
					tweenImage.setImageResource(R.drawable.home);
				}
			}
		});


	}

	public void startGame(View view) {
		Intent intent = new Intent(this, GameScreen.class);
		startActivity(intent);
		// The transition override is placed right after startActivity so it applies to this screen
		// change.
		overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
	}

	public void options(View view) {
		Intent intent = new Intent(this, OptionsScreen.class);
		// CLEAR_TOP closes any activities sitting above an existing OptionsScreen in the task.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
	}

	public void helpme(View v) {
		Intent i = new Intent(this, Helpme.class);
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(i);
		overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

	}

	/**
	 * super.onBackPressed is not called, so back never closes the screen directly; the ad and the
	 * dialog come up instead.
	 */
	public void onBackPressed() {
		displayInterstitial();
		ender();
		


	}

	/**
	 * Reassigned with a fresh font load on every ender call.
	 */
	private Typeface type;

	public void ender() {
		final Dialog dialog = new Dialog(this);

		dialog.setContentView(R.layout.finisher);

		dialog.setTitle("Finish Game ? ");

		type = Typeface.createFromAsset(getAssets(), "fonts/bit.ttf");

		Button dialogButton = (Button) dialog.findViewById(R.id.yesser);
		dialogButton.setTypeface(type);

		dialogButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The whole task goes to the background, then this activity finishes, and the
				// dialog is dismissed last.
				moveTaskToBack(true);
				finish();
				dialog.dismiss();

			}
		});

		Button dialogButtonRe = (Button) dialog.findViewById(R.id.noser);
		dialogButtonRe.setTypeface(type);

		dialogButtonRe.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		// With cancel turned off, back presses and outside touches cannot close the dialog; only
		// its two buttons can.
		dialog.setCancelable(false);
		dialog.show();
	}


	public void displayInterstitial() {
		// If the ad has not finished loading, nothing is shown and onBackPressed goes straight on
		// to the dialog.
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}



}
