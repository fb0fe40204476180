/*
 * Builds and starts whatever activity the package's launcher intent names, as a launcher would.
 * MenuTest reuses launch, and the start test only prints which class came up.
 */
package belterix;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as Android's launcher does: the manifest's launcher intent names the activity,
 * and Robolectric, the host here, starts it. The README's start command runs this.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	static Activity launch() throws ClassNotFoundException {
		Context context = RuntimeEnvironment.getApplication();
		// Android returns null here when no launcher activity is declared, and getComponent would
		// then throw.
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// asSubclass throws a ClassCastException if the named class is not an Activity.
		Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		return Robolectric.buildActivity(activity, intent).setup().get();
	}

	@Test
	public void start() throws Exception {
		System.out.println("Started " + launch().getClass().getName());
	}
}
