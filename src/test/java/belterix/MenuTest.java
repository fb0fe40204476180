/*
 * Robolectric tests that launch the app through Start and then drive the title, options, game and
 * help screens by clicking views. open links the steps: it clicks a view, checks the intent that
 * the click started, and builds the target activity from that intent so the next step runs on it.
 * Saved choices are read back from the two preference files through saved. Because the ads class
 * used here shows an ad as an "Ad" toast, toasts reveal when an ad was displayed.
 */
package belterix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.RadioGroup;

import com.belterix.Helpme;
import com.belterix.R;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	/**
	 * Rebuilt before every test from the launcher intent. The cast means every test fails if the
	 * launcher activity is not TitleScreen.
	 */
	TitleScreen title;

	@Before
	public void launch() throws Exception {
		title = (TitleScreen) Start.launch();
	}

	/** Clicks the view and starts the activity that the click asked for, which must be cls. */
	static <T extends Activity> T open(Activity from, int id, Class<T> cls, int flags) {
		from.findViewById(id).performClick();
		// Takes the next queued started intent, so each check consumes the intent that this click
		// produced.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(cls.getName(), intent.getComponent().getClassName());
		// Masking only checks that the expected bits are set, and passing 0 checks no flags at
		// all.
		assertEquals(flags, intent.getFlags() & flags);
		// setup runs the full create, start and resume sequence, so the returned activity's views
		// can be found and clicked.
		return Robolectric.buildActivity(cls, intent).setup().get();
	}

	/**
	 * Only checks the radio buttons, which saves nothing. The choices are stored when the options
	 * screen is left.
	 */
	OptionsScreen choose(int mode, int speed) {
		OptionsScreen options = open(title, R.id.options, OptionsScreen.class, Intent.FLAG_ACTIVITY_CLEAR_TOP);
		((RadioGroup) options.findViewById(R.id.groups)).check(mode);
		((RadioGroup) options.findViewById(R.id.groups2)).check(speed);
		return options;
	}

	int saved(String prefs, String key) {
		// The default of -1 tells a key that was never saved apart from the app's own default of
		// 0.
		return title.getSharedPreferences(prefs, Context.MODE_PRIVATE).getInt(key, -1);
	}

	@Test
	public void launchShowsMenuAndLoadsAd() {
		assertNotNull(title.play);
		assertNotNull(title.game);
		assertNotNull(title.optionsImg);
		assertEquals("Play", title.playlabel.getText().toString());
		// The field is private, so it is read by reflection. It reports loaded because the ads
		// class used here marks an ad ready as soon as loadAd is called.
		assertTrue(((InterstitialAd) ReflectionHelpers.getField(title, "interstitial")).isLoaded());
	}

	@Test
	public void backOnOptionsSavesAndReturnsToTitle() {
		OptionsScreen options = choose(R.id.classics, R.id.fast);
		options.onBackPressed();
		// Classics is stored as 1 and fast as 2, which are the same indices GameScreen reads.
		assertEquals(1, saved("settings", "view"));
		assertEquals(2, saved("speed", "speed"));
		assertEquals("Saved settings", ShadowToast.getTextOfLatestToast());
		assertEquals(TitleScreen.class.getName(),
				shadowOf(options).getNextStartedActivity().getComponent().getClassName());
		assertTrue(options.isFinishing());

		// The Back button saves the same way, and untouched groups keep the saved mode and speed.
		options = open(title, R.id.options, OptionsScreen.class, 0);
		// log3 is the on-screen back control. It should leave the values from the first round
		// unchanged, because neither group was touched.
		options.findViewById(R.id.log3).performClick();
		assertEquals(1, saved("settings", "view"));
		assertEquals(2, saved("speed", "speed"));
		assertTrue(options.isFinishing());
	}

	@Test
	public void playShowsSavedModeAndSpeed() {
		choose(R.id.classics, R.id.extreme).onBackPressed();
		GameScreen game = open(title, R.id.play, GameScreen.class, 0);
		assertEquals("Classics", game.mode.getText().toString());
		assertEquals("Extreme", game.speed.getText().toString());
	}

	@Test
	public void helpTogglesLogoAndGoesBack() {
		Helpme help = open(title, R.id.games, Helpme.class, Intent.FLAG_ACTIVITY_CLEAR_TOP);
		ImageView loggy = (ImageView) help.findViewById(R.id.loggy);
		help.findViewById(R.id.btn_load).performClick();
		// Each click on btn_load swaps loggy's image, so a second click brings back optionimage.
		assertEquals(R.drawable.playimage3, shadowOf(loggy.getDrawable()).getCreatedFromResId());
		help.findViewById(R.id.btn_load).performClick();
		assertEquals(R.drawable.optionimage, shadowOf(loggy.getDrawable()).getCreatedFromResId());
		open(help, R.id.sen, TitleScreen.class, Intent.FLAG_ACTIVITY_CLEAR_TOP);
		assertTrue(help.isFinishing());
	}

	void assertOpensLink(Activity activity, int id) {
		activity.findViewById(id).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(title.getString(R.string.link), intent.getDataString());
	}

	@Test
	public void newArrivalsOpenLink() {
		assertOpensLink(title, R.id.new_arrivals_img);
		assertOpensLink(open(title, R.id.options, OptionsScreen.class, 0), R.id.new_arrivals_img2);
	}

	@Test
	public void backShowsAdOnceAndAsksBeforeLeaving() {
		// The first back shows the ready ad as a toast and opens the exit dialog.
		title.onBackPressed();
		assertEquals("Ad", ShadowToast.getTextOfLatestToast());
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.onBackPressed();
		// Pressing back on the dialog must not close it. Only noser or yesser may close it.
		assertTrue(dialog.isShowing());
		dialog.findViewById(R.id.noser).performClick();
		assertFalse(dialog.isShowing());
		assertFalse(title.isFinishing());

		title.onBackPressed();
		// The toast count staying at 1 shows that the second back displayed no ad, because the
		// ready ad was used up by the first back.
		assertEquals(1, ShadowToast.shownToastCount());
		ShadowDialog.getLatestDialog().findViewById(R.id.yesser).performClick();
		assertTrue(title.isFinishing());
	}
}
