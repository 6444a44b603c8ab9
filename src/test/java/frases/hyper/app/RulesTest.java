/*
 * Checks the rules the jobs depend on: phrase keys, the interstitial counter, splash timing
 * without ads, keys on the category panel, keeping favourites in sync between the lists and across
 * restarts, and the fallbacks for rating and sharing. Several tests replace main's ad fields or
 * flags before letting time pass. addTarget registers fake activities with the package manager to
 * control how intents resolve.
 */
package frases.hyper.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.KeyEvent;

import anywheresoftware.b4a.admobwrapper.AdViewWrapper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The rules, branches and error paths that the jobs rest on. */
public class RulesTest extends AppTestBase {
	/**
	 * Makes the shadow package manager resolve the intent to this package and activity, so code
	 * that queries for targets finds it.
	 */
	private static void addTarget(Intent intent, String packageName, String activity) {
		ResolveInfo info = new ResolveInfo();
		info.activityInfo = new ActivityInfo();
		info.activityInfo.packageName = packageName;
		info.activityInfo.name = activity;
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(intent, info);
	}

	@Test
	public void phraseKeyIgnoresAccentsCaseSpacesAndOrder() throws Exception {
		assertEquals("Superacao", main._stripaccents("Superação"));
		assertEquals("", main._stripaccents(""));
		assertEquals(523, main._phrasekey("Oi Mãe"));
		// Keys ignore accents, case, spaces and letter order, as these pairs show, but not
		// punctuation; the empty string keys to 0.
		assertEquals(main._phrasekey("familiafeliz"), main._phrasekey("Família  Feliz"));
		assertEquals(main._phrasekey("oi mae"), main._phrasekey("EAM IO"));
		assertNotEquals(main._phrasekey("oi mae"), main._phrasekey("oi mãe!"));
		assertEquals(0, main._phrasekey(""));
	}

	@Test
	public void anInterstitialShowsFromTheFifthActionOnceReady() throws Exception {
		main m = open();
		AdViewWrapper.InterstitialAdWrapper loaded = m.interstitialAd;
		assertTrue(loaded.getReady());
		// With an uninitialised wrapper in place no ad is ready, so six calls only count up to 6.
		m.interstitialAd = new AdViewWrapper.InterstitialAdWrapper();
		main._adcounter = 0;
		for (int i = 0; i < 6; i++)
			main._confere_ad();
		assertEquals(6, main._adcounter);
		// With the loaded ad back, a count of 6, which is past five, shows it, resets the counter
		// to 0 and uses up its readiness; the next call counts 1.
		m.interstitialAd = loaded;
		main._confere_ad();
		assertEquals(0, main._adcounter);
		assertFalse(loaded.getReady());
		main._confere_ad();
		assertEquals(1, main._adcounter);
	}

	@Test
	public void afailedInterstitialReloadsAfterThreeSeconds() throws Exception {
		main m = open();
		m.interstitialAd = new AdViewWrapper.InterstitialAdWrapper();
		m.interstitialAd.Initialize(m.activityBA, "iad", "unit");
		// The failure handler reloads after a delay: the ad is still not ready at 2900 ms but is
		// ready by 3100 ms.
		main._iad_failedtoreceivead("3");
		idle(2900);
		assertFalse(m.interstitialAd.getReady());
		idle(200);
		assertTrue(m.interstitialAd.getReady());
	}

	@Test
	public void withNoAdTheNinthTickOpensTheApp() throws Exception {
		main m = launch();
		m.interstitialAd = new AdViewWrapper.InterstitialAdWrapper();
		// With no interstitial loaded and interstitials disabled, the intro lasts through eight
		// 1000 ms ticks and the ninth tick opens the app.
		main._interstitialenabled = false;
		for (int tick = 1; tick <= 8; tick++) {
			idle(1000);
			assertTrue(main._introshown);
		}
		assertEquals(8, main._splashticks);
		idle(1000);
		assertFalse(main._introshown);
		assertFalse(main._splashtimer.getEnabled());
		assertEquals("Frases Prontas", title(m));
	}

	@Test
	public void aTickWithNoInterstitialStartsTheAdsFirst() throws Exception {
		main m = launch();
		// With the banner disabled and the interstitial reset, the first tick initialises the
		// interstitial without counting a tick, and the next tick opens the app.
		main._bannerenabled = false;
		m.interstitialAd = new AdViewWrapper.InterstitialAdWrapper();
		idle(1000);
		assertTrue(m.interstitialAd.IsInitialized());
		assertTrue(main._splashtimer.getEnabled());
		assertTrue(main._introshown);
		assertEquals(0, main._splashticks);
		idle(1000);
		assertFalse(main._introshown);
	}

	@Test
	public void keysOnTheCategoryPanel() throws Exception {
		main m = open();
		// A key other than back is not consumed; back on the category panel asks about sharing
		// instead of finishing.
		assertFalse(main._activity_keypress(KeyEvent.KEYCODE_A));
		back(m);
		assertEquals("Gostaria de compartilhar o aplicativo?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		assertFalse(m.isFinishing());
	}

	@Test
	public void removingOnTheFavouritesPageRebuildsBothLists() throws Exception {
		main m = open();
		// Favourites item 0 of the first category, then removes it from the favourites page; both
		// lists must be rebuilt.
		tap(m._pnlinicialcatum.getObject());
		tap(part(m._clvtela1, 0, 4));
		tap((android.view.View) sharedcode._gettabs(m.activityBA, m._tbsmain).Get(1));
		assertEquals(1, count(m._clvtela2));
		android.view.View before = part(m._clvtela1, 0, 4);
		tap(part(m._clvtela2, 0, 4));
		assertEquals("Removido dos Favoritos", ShadowToast.getTextOfLatestToast());
		assertEquals(0, count(m._clvtela2));
		assertEquals(5, count(m._clvtela1));
		// A different view object shows the phrase list was rebuilt, not its old panel updated.
		assertNotSame(before, part(m._clvtela1, 0, 4));
		assertFalse(fullHeart(part(m._clvtela1, 0, 4)));
	}

	@Test
	public void favouritesLastAcrossARestart() throws Exception {
		main m = open();
		tap(m._pnlinicialcatsete.getObject());
		tap(part(m._clvtela1, 3, 4));
		String phrase = phrase(m._clvtela1, 3);
		// Destroys the activity and starts a new process; the favourite must still be in the store
		// and show a full heart only on item 3.
		controller.pause().stop().destroy();
		m = open();
		assertEquals(phrase, starter._favorites._get(key(phrase)));
		tap(m._pnlinicialcatsete.getObject());
		assertTrue(fullHeart(part(m._clvtela1, 3, 4)));
		assertFalse(fullHeart(part(m._clvtela1, 2, 4)));
	}

	@Test
	public void rateFallsBackToTheBrowserThenToAToast() throws Exception {
		main m = open();
		// With checkActivities on, starting an intent that nothing resolves throws, so the market
		// URI fails and the web URL is used; once the browser is removed nothing starts and a
		// toast is shown.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		String web = "https://play.google.com/store/apps/details?id=frases.hyper.app";
		addTarget(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(web)), "browser", "browser.Main");
		menu(m, "Avaliar App");
		assertEquals(web, started().getDataString());
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).removeResolveInfosForIntent(
				new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(web)), "browser");
		menu(m, "Avaliar App");
		assertNull(started());
		assertEquals("Seu aparelho não suporta esta funcionalidade!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void sharingGoesStraightToTumblrWhenItIsATarget() throws Exception {
		main m = open();
		// When one share target is in the com.tumblr package, the phrase goes straight to that
		// activity instead of through a chooser.
		Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain");
		addTarget(send, "com.tumblr", "com.tumblr.Share");
		addTarget(send, "other.app", "other.app.Share");
		tap(m._pnlinicialcatcinco.getObject());
		tap(part(m._clvtela1, 2, 5));
		Intent shared = started();
		assertEquals("com.tumblr/com.tumblr.Share", shared.getComponent().flattenToString());
		assertEquals(m._familiaphrases.Get(2), shared.getStringExtra(Intent.EXTRA_TEXT));
	}
}
