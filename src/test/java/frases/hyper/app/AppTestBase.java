/*
 * Starts the main activity for each test the way a fresh process would, and drives time and input
 * through small helpers. newProcess first clears main's and the starter helper's static state,
 * because the JVM keeps it between tests. launch and open then differ only in how much simulated
 * time they let pass. The action helpers idle the looper after acting, so posted work has run
 * before a test asserts.
 */
package frases.hyper.app;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.view.menu.MenuBuilder;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/** Starts main in a new process, as a person opening the app would. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTestBase {
	/**
	 * Set by launch; tests use it to pause, resume, recreate or destroy that same activity.
	 */
	protected ActivityController<main> controller;

	/** Robolectric keeps the app's statics between tests: each start is a new process. */
	static void newProcess() throws Exception {
		main.processBA = null;
		main.mostCurrent = null;
		main.isFirst = true;
		// Both fields are private, so they are reset through reflection with setStatic.
		setStatic(main.class, "processGlobalsRun", false);
		setStatic(ServiceHelper.StarterHelper.class, "started", false);
	}

	private static void setStatic(Class<?> c, String name, Object value) throws Exception {
		Field f = c.getDeclaredField(name);
		f.setAccessible(true);
		f.set(null, value);
	}

	protected static void idle(long ms) {
		// Advances the main looper by the given simulated time and runs every task that falls due;
		// idle(0) runs only what is already due.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** Starts the activity and lets the intro load (100 ms) but not end. */
	protected main launch() throws Exception {
		newProcess();
		controller = Robolectric.buildActivity(main.class).setup();
		// 150 ms covers the 100 ms intro load but stays short of the point where the intro ends;
		// open adds 2000 ms more so that it ends.
		idle(150);
		return controller.get();
	}

	/** Starts the activity and lets the intro end. */
	protected main open() throws Exception {
		main m = launch();
		idle(2000);
		return m;
	}

	static customlistview list(main m, int page) {
		// Page 0 maps to the phrase list and any other number to the favourites list.
		return page == 0 ? m._clvtela1 : m._clvtela2;
	}

	static int count(customlistview clv) throws Exception {
		// The item container is private, so its child count, which is the number of items, is read
		// reflectively.
		Field f = customlistview.class.getDeclaredField("_items");
		f.setAccessible(true);
		return ((ViewGroup) f.get(clv)).getChildCount();
	}

	/** Child view of item i: 1 the phrase, 3 copy, 4 heart, 5 share. */
	static View part(customlistview clv, int i, int child) {
		return ((ViewGroup) clv.GetPanel(i).getObject()).getChildAt(child);
	}

	static String phrase(customlistview clv, int i) {
		return ((TextView) part(clv, i, 1)).getText().toString();
	}

	static void tap(View v) {
		v.performClick();
		// performClick runs the click listener at once; idle(0) then runs anything the listener
		// posted.
		idle(0);
	}

	static boolean fullHeart(View button) throws Exception {
		Bitmap shown = ((BitmapDrawable) button.getBackground()).getBitmap();
		// The background must be a BitmapDrawable; sameAs compares size, config and pixels with
		// the favoriteFull.png asset.
		return shown.sameAs(Common.LoadBitmap(Common.File.getDirAssets(), "favoriteFull.png").getObject());
	}

	static void menu(main m, String title) {
		Menu menu = m._actoolbarlight.getObject().getMenu();
		// Every item whose title matches is performed, so duplicate titles would each fire.
		for (int i = 0; i < menu.size(); i++)
			if (menu.getItem(i).getTitle().toString().equals(title))
				((MenuBuilder) menu).performItemAction(menu.getItem(i), 0);
		idle(0);
	}

	static void back(main m) {
		// Calls onKeyDown directly with a back-key press, without going through the window's key
		// dispatch.
		m.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle(0);
	}

	/** Presses a button of the open dialog. */
	static void answer(int button) {
		// getLatestAlertDialog is null when no alert has been shown, so this throws in that case.
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		idle(0);
	}

	static Intent started() {
		// Each call removes one recorded intent from the queue; null when none is left.
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	static String title(main m) {
		return String.valueOf(m.getSupportActionBar().getTitle());
	}

	static String key(String phrase) throws Exception {
		// Turns the numeric phrase key into the string form used as the favorites store key.
		return String.valueOf(main._phrasekey(phrase));
	}

	/** Every text shown in the view tree, in order. */
	static String texts(View v) {
		StringBuilder sb = new StringBuilder();
		// Hidden views and their whole subtrees are skipped, and empty TextViews add nothing; each
		// text found ends with a newline.
		if (v.getVisibility() == View.VISIBLE && v instanceof TextView && ((TextView) v).length() > 0)
			sb.append(((TextView) v).getText()).append('\n');
		if (v instanceof ViewGroup && v.getVisibility() == View.VISIBLE)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				sb.append(texts(((ViewGroup) v).getChildAt(i)));
		return sb.toString();
	}
}
