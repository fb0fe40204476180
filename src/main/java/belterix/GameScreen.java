/*
 * Reads a saved mode index and a saved speed index, then shows their labels in two text views set
 * in a font loaded from the app's assets.
 */
package belterix;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

import com.belterix.R;

/**
 * The screen the game runs on: shows the mode and speed that OptionsScreen saved. Back returns to
 * the title screen below it.
 */
public class GameScreen extends Activity {

	TextView mode;
	TextView speed;
	private Typeface type;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.game_screen);

		// "view" holds 0 for moderns, 1 for classics; "speed" 0 = slow, 1 = normal, 2 = fast, 3 = extreme
		int viewMode = getSharedPreferences("settings", MODE_PRIVATE).getInt("view", 0);
		// Speed lives in its own preferences file named "speed", not in "settings". Both reads
		// default to 0, so before anything is saved the screen shows the first entry of each
		// array.
		int speedValue = getSharedPreferences("speed", MODE_PRIVATE).getInt("speed", 0);

		mode = (TextView) findViewById(R.id.mode);
		speed = (TextView) findViewById(R.id.speed);

		type = Typeface.createFromAsset(getAssets(), "fonts/bit.ttf");
		mode.setTypeface(type);
		speed.setTypeface(type);

		// Each saved index picks its array entry directly. For example, view 1 and speed 3 give
		// the second mode and fourth speed labels, which the tests expect to read "Classics" and
		// "Extreme".
		mode.setText(getResources().getStringArray(R.array.modes)[viewMode]);
		speed.setText(getResources().getStringArray(R.array.speeds)[speedValue]);
	}

}
