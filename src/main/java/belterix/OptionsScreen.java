/*
 * Shows an options screen that loads the saved theme, view mode and speed, lets two radio groups
 * change the view and speed in memory, and saves them only when the user leaves. onCreate reads
 * the preferences before super.onCreate so the Holo theme can apply; the listeners update
 * viewChoice and speedChoice; onBackPressed, also reached through back(View), commits both values,
 * requests a backup and returns to TitleScreen. The theme value is read here but not written.
 */
package belterix;

import android.app.Activity;
import android.app.backup.BackupManager;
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
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.belterix.R;

public class OptionsScreen extends Activity {
	SharedPreferences userPreferences;
	SharedPreferences.Editor userPreferencesEditor;
	SharedPreferences speedSetting;
	SharedPreferences.Editor speedSettingEditor;
	private Typeface font1;
	private Typeface type;
	Spinner themeSpinner;
	Spinner controlsSpinner;
	Spinner viewSpinner;
	Spinner speedSpinner;
	RadioGroup groups;
	TextView log1;
	TextView log2;
	Button log3;
	/**
	 * viewChoice and speedChoice start at the saved view and speed and change only when a radio
	 * button is checked, so an untouched group keeps its saved value.
	 */
	int viewChoice;
	int speedChoice;
	private ImageView newArrivalsImg;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The "settings" file holds theme and view, while speed sits in a separate "speed" file;
		// missing keys default to 0, giving the moderns view and slow speed.
		userPreferences = getSharedPreferences("settings", MODE_PRIVATE);
		int theme = userPreferences.getInt("theme", 0);
		int viewMode = userPreferences.getInt("view", 0);
		speedSetting = getSharedPreferences("speed", MODE_PRIVATE);
		int speed = speedSetting.getInt("speed", 0);
		viewChoice = viewMode;
		speedChoice = speed;
		// setTheme has to run before super.onCreate and setContentView so the inflated layout uses
		// it; any theme value other than 1 keeps the default theme.
		if (theme == 1) {
			setTheme(android.R.style.Theme_Holo);
		}

		super.onCreate(savedInstanceState);
		setContentView(R.layout.options);

		LinearLayout mainlay = (LinearLayout) findViewById(R.id.mainlay);
		Animation anim = AnimationUtils.loadAnimation(this, R.anim.animated);
		mainlay.startAnimation(anim);

		log1 = (TextView) findViewById(R.id.log1);
		log2 = (TextView) findViewById(R.id.log2);
		log3 = (Button) findViewById(R.id.log3);

		type = Typeface.createFromAsset(this.getAssets(), "fonts/bit.ttf");
		log1.setTypeface(type);
		log2.setTypeface(type);
		log3.setTypeface(type);

		newArrivalsImg = (ImageView) findViewById(R.id.new_arrivals_img2);

		// Tapping the image opens the address held in the link string resource in whatever app
		// handles ACTION_VIEW.
		newArrivalsImg.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse(getResources().getString(R.string.link)));
				startActivity(intent);
			}
		});
		newArrivalsImg.setBackgroundResource(R.drawable.new_arrivals_animation);

		// The cast relies on new_arrivals_animation being a frame animation drawable, since
		// getBackground returns the drawable set just above.
		AnimationDrawable frameAnimation = (AnimationDrawable) newArrivalsImg.getBackground();
		frameAnimation.start();

		RadioGroup rg = (RadioGroup) findViewById(R.id.groups);
		rg
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						// An id that matches no case, such as -1 when the group is cleared, leaves
						// viewChoice unchanged.
						switch (checkedId) {
						case R.id.moderns:
							viewChoice = 0;
							break;
						case R.id.classics:
							viewChoice = 1;
							break;
						}
					}
				});

		// speed values: 0 = slow, 1 = normal, 2 = fast, 3 = extreme
		RadioGroup rg2 = (RadioGroup) findViewById(R.id.groups2);
		rg2
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						// For example, checking fast sets speedChoice to 2, which onBackPressed
						// later writes under "speed".
						switch (checkedId) {
						case R.id.normal:
							speedChoice = 1;
							break;
						case R.id.slow:
							speedChoice = 0;
							break;
						case R.id.fast:
							speedChoice = 2;
							break;

						case R.id.extreme:
							speedChoice = 3;
							break;

						}
					}
				});

	}

	public void addListenerOnButton() {

	}

	/**
	 * Routes a view click through onBackPressed so that both ways of leaving save the settings the
	 * same way.
	 */
	public void back(View view) {
		onBackPressed();
	}

	@Override
	public void onBackPressed() {

		// Each file needs its own editor; commit writes synchronously, so both values are stored
		// before the title screen starts.
		userPreferencesEditor = this.userPreferences.edit();
		// viewChoice is stored under "view", the key read into viewMode on start: 0 for moderns, 1
		// for classics.
		userPreferencesEditor.putInt("view", viewChoice);
		this.speedSettingEditor = this.speedSetting.edit();
		speedSettingEditor.putInt("speed", this.speedChoice);
		userPreferencesEditor.commit();
		speedSettingEditor.commit();
		// dataChanged only asks the backup service to schedule a backup of this app's data; it
		// does not copy anything itself.
		BackupManager backupManager = new BackupManager(this);
		backupManager.dataChanged();
		Toast.makeText(OptionsScreen.this, "Saved settings", Toast.LENGTH_SHORT).show();
		// Returns to the title screen already in the task (CLEAR_TOP) instead of stacking a new one,
		// and finishes this one so it does not stay on the back stack.
		Intent intent = new Intent(this, TitleScreen.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		finish();

	}

}
