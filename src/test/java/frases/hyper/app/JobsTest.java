/*
 * Exercises each job a user does with the app from end to end, from the intro and splash through
 * the category lists and favourites to the menu actions, ads and pausing. Each test opens main
 * through AppTestBase and acts through taps, menu items, back presses and dialog buttons. It then
 * checks titles, list contents, toasts, the clipboard, started intents and the favorites store.
 * Timing matters: a list is already filled right after a category tap, while the category panel
 * hides only once about 1000 ms of simulated time pass.
 */
package frases.hyper.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/** One test for each job of the app. */
public class JobsTest extends AppTestBase {
	private static boolean upArrow(main m) {
		// True when the DISPLAY_HOME_AS_UP bit is set in the action bar's display options.
		return (m.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0;
	}

	@Test
	public void startShowsTheIntroThenLoads() throws Exception {
		// launch stops 150 ms in, so everything below is checked while the intro is still on
		// screen.
		main m = launch();
		android.view.Menu menu = m._actoolbarlight.getObject().getMenu();
		StringBuilder titles = new StringBuilder();
		for (int i = 0; i < menu.size(); i++)
			titles.append(menu.getItem(i).getTitle()).append(';');
		assertEquals("Ver Categorias;Limpar Favoritos;Compartilhar;Avaliar App;Sair;", titles.toString());
		assertEquals(2, sharedcode._gettabs(m.activityBA, m._tbsmain).getSize());
		assertEquals("FAVORITOS", ((TextView) sharedcode._gettabs(m.activityBA, m._tbsmain).Get(1)).getText());
		View intro = m._intropanel.getObject();
		// The intro panel sits directly in the root layout and has exactly its size.
		assertSame(m.layout, intro.getParent());
		assertEquals(m.layout.getWidth(), intro.getWidth());
		assertEquals(m.layout.getHeight(), intro.getHeight());
		assertNotNull(((ImageView) m._intrologo.getObject()).getDrawable());
		assertEquals("Carregando...", m._introlabel.getText());
		assertTrue(main._introshown);
		// Back during the intro neither finishes the activity nor opens any alert dialog.
		back(m);
		assertFalse(m.isFinishing());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertTrue(m._appfont.IsInitialized());
		assertEquals(5, m._inteligentesphrases.getSize());
		assertTrue(m.bannerAd.IsInitialized());
		// The splash timer is still running here; theSplashAdClosingOpensTheApp checks what
		// happens when it stops.
		assertTrue(main._splashtimer.getEnabled());
	}

	@Test
	public void aRecreatedActivityShowsTheIntroAndTabsAgain() throws Exception {
		open();
		// recreate builds a new activity in the same process, so main's statics carry over while
		// its views are rebuilt, and the intro must come back anyway.
		controller.recreate();
		idle(150);
		main m = controller.get();
		assertTrue(main._introshown);
		assertEquals(5, m._inteligentesphrases.getSize());
		assertEquals(2, sharedcode._gettabs(m.activityBA, m._tbsmain).getSize());
		idle(2000);
		assertFalse(main._introshown);
		// After the intro ends, a category tap plus 1000 ms hides the category panel; back must
		// show it again on the recreated activity.
		tap(m._pnlinicialcatum.getObject());
		idle(1000);
		back(m);
		assertTrue(m._pnlinicial.getVisible());
	}

	@Test
	public void theSplashAdClosingOpensTheApp() throws Exception {
		main m = launch();
		assertEquals("Frases Prontas", title(m));
		// While the intro shows, the title is a plain string; once it ends the text stays the same
		// but becomes a Spanned.
		assertFalse(title(m) + "", m.getSupportActionBar().getTitle() instanceof android.text.Spanned);
		// Together with launch's 150 ms this makes 1250 ms: the intro has ended, its panel is
		// detached and the splash timer is stopped.
		idle(1100);
		assertFalse(main._introshown);
		assertNull(m._intropanel.getObject().getParent());
		assertFalse(main._splashtimer.getEnabled());
		assertEquals("Frases Prontas", title(m));
		assertTrue(m.getSupportActionBar().getTitle() instanceof android.text.Spanned);
	}

	@Test
	public void aCategoryFillsThePhraseList() throws Exception {
		main m = open();
		// Stores the third Balada phrase as a favourite beforehand, so only item 2 may show a full
		// heart.
		starter._favorites._put(key(m._baladaphrases.Get(2).toString()), m._baladaphrases.Get(2));
		tap(m._pnlinicialcatdois.getObject());
		assertEquals("Balada", title(m));
		assertTrue(upArrow(m));
		// The tap shows a progress dialog; the list is already filled while it shows, and the
		// dialog and the category panel go away only after 1000 ms.
		Dialog progress = ShadowDialog.getLatestDialog();
		assertTrue(progress instanceof ProgressDialog && progress.isShowing());
		assertEquals(m._baladaphrases.getSize(), count(m._clvtela1));
		for (int i = 0; i < count(m._clvtela1); i++) {
			assertEquals(m._baladaphrases.Get(i), phrase(m._clvtela1, i));
			assertEquals(i == 2, fullHeart(part(m._clvtela1, i, 4)));
		}
		assertTrue(m._pnlinicial.getVisible());
		idle(1000);
		assertFalse(m._pnlinicial.getVisible());
		assertFalse(progress.isShowing());
	}

	@Test
	public void copyPutsThePhraseOnTheClipboard() throws Exception {
		main m = open();
		tap(m._pnlinicialcattres.getObject());
		// Child 3 of item 1 is its copy button.
		tap(part(m._clvtela1, 1, 3));
		ClipboardManager clipboard = (ClipboardManager) m.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals(m._fephrases.Get(1), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals("Texto Copiado", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void theHeartAddsAndRemovesAFavourite() throws Exception {
		main m = open();
		tap(m._pnlinicialcatquatro.getObject());
		String phrase = phrase(m._clvtela1, 0);
		View heart = part(m._clvtela1, 0, 4);
		assertFalse(fullHeart(heart));
		tap(heart);
		assertEquals("Adicionado aos Favoritos", ShadowToast.getTextOfLatestToast());
		assertEquals(phrase, starter._favorites._get(key(phrase)));
		assertTrue(fullHeart(heart));
		tap(heart);
		assertEquals("Removido dos Favoritos", ShadowToast.getTextOfLatestToast());
		assertFalse(starter._favorites._containskey(key(phrase)));
		assertFalse(fullHeart(heart));
	}

	@Test
	public void shareSendsThePhraseThroughTheChooser() throws Exception {
		main m = open();
		tap(m._pnlinicialcatum.getObject());
		// Drains any intent recorded earlier, so the next started() returns the one that the share
		// button starts.
		started();
		tap(part(m._clvtela1, 0, 5));
		Intent chooser = started();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals(m._crushphrases.Get(0), share.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void theFavouritesPageListsTheStore() throws Exception {
		main m = open();
		// The keys are stored after open, so the favourites page must read the store when its tab
		// is tapped; items follow insertion order.
		starter._favorites._put(key("Oi mãe"), "Oi mãe");
		starter._favorites._put(key("Bom dia"), "Bom dia");
		TextView frases = (TextView) sharedcode._gettabs(m.activityBA, m._tbsmain).Get(0);
		TextView favoritos = (TextView) sharedcode._gettabs(m.activityBA, m._tbsmain).Get(1);
		tap(favoritos);
		assertEquals(1, m._tbsmain.getCurrentPage());
		assertEquals(2, count(m._clvtela2));
		assertEquals("Oi mãe", phrase(m._clvtela2, 0));
		assertEquals("Bom dia", phrase(m._clvtela2, 1));
		assertTrue(fullHeart(part(m._clvtela2, 1, 4)));
		// The selected tab label is dark grey (40, 40, 40) and the other one light grey (200, 200,
		// 200).
		assertEquals(Color.rgb(40, 40, 40), favoritos.getCurrentTextColor());
		assertEquals(Color.rgb(200, 200, 200), frases.getCurrentTextColor());
	}

	@Test
	public void backUpArrowAndMenuShowTheCategories() throws Exception {
		main m = open();
		// Tries three ways back to the categories in turn: the back key, a tap on the toolbar's
		// last child view, and the Ver Categorias menu item.
		for (int way = 0; way < 3; way++) {
			tap(m._pnlinicialcatseis.getObject());
			idle(1000);
			assertFalse(m._pnlinicial.getVisible());
			assertEquals("Superação", title(m));
			if (way == 0)
				back(m);
			else if (way == 1)
				tap(m._actoolbarlight.getObject().getChildAt(m._actoolbarlight.getObject().getChildCount() - 1));
			else
				menu(m, "Ver Categorias");
			assertTrue(m._pnlinicial.getVisible());
			assertEquals("Frases Prontas", title(m));
			assertFalse(upArrow(m));
		}
		// None of the three ways finishes the activity.
		assertFalse(m.isFinishing());
	}

	@Test
	public void clearFavouritesAsksFirst() throws Exception {
		main m = open();
		starter._favorites._put(key("Oi"), "Oi");
		tap(m._pnlinicialcatsete.getObject());
		idle(1000);
		menu(m, "Limpar Favoritos");
		ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("Você deseja realmente remover os seus favoritos?", dialog.getMessage().toString());
		// The neutral button leaves the store alone: the one key stays and the category's list
		// stays open.
		answer(AlertDialog.BUTTON_NEUTRAL);
		assertEquals(1, starter._favorites._listkeys().getSize());
		assertFalse(m._pnlinicial.getVisible());
		menu(m, "Limpar Favoritos");
		// The positive button empties the store, returns to the categories with the app title and
		// shows a toast.
		answer(AlertDialog.BUTTON_POSITIVE);
		assertEquals(0, starter._favorites._listkeys().getSize());
		assertTrue(m._pnlinicial.getVisible());
		assertEquals("Frases Prontas", title(m));
		assertEquals("Favoritos removidos com sucesso!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shareAppOpensAChooserAfterAPause() throws Exception {
		main m = open();
		menu(m, "Compartilhar");
		// The chooser may not start within 300 ms of the menu item, but it must have started by
		// 400 ms.
		idle(300);
		assertNull(started());
		idle(100);
		Intent chooser = started();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("text/plain", share.getType());
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=frases.hyper.app"));
	}

	@Test
	public void rateOpensTheStore() throws Exception {
		main m = open();
		menu(m, "Avaliar App");
		// Without checkActivities, Robolectric records the market intent as started whether or not
		// anything resolves it.
		assertEquals("market://details?id=frases.hyper.app", started().getDataString());
	}

	@Test
	public void leavingAsksToShareTheApp() throws Exception {
		main m = open();
		menu(m, "Sair");
		assertEquals("Gostaria de compartilhar o aplicativo?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		// Answering yes shares the app and keeps the activity running.
		answer(AlertDialog.BUTTON_POSITIVE);
		assertEquals(Intent.ACTION_CHOOSER, started().getAction());
		assertFalse(m.isFinishing());
		menu(m, "Sair");
		// Cancelling the same dialog finishes the activity and kills the process, as ShadowProcess
		// records.
		ShadowAlertDialog.getLatestAlertDialog().cancel();
		idle(0);
		assertTrue(m.isFinishing());
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	@Test
	public void adsShowABannerAndAnInterstitialEveryFifthAction() throws Exception {
		main m = open();
		View banner = m.bannerAd.getObject();
		assertSame(m.layout, banner.getParent());
		BALayout.LayoutParams lp = (BALayout.LayoutParams) banner.getLayoutParams();
		// The banner is 50 dip high and its bottom edge meets the bottom of the root layout.
		assertEquals(Common.DipToCurrent(50), lp.height);
		assertEquals(m.layout.getHeight(), lp.top + lp.height);
		// Opening the app already counts one action, so the four category taps, i from 2 to 5,
		// reach the fifth action; that resets the counter to 0, and a new interstitial is ready
		// afterwards.
		assertEquals(1, main._adcounter);
		for (int i = 2; i <= 5; i++) {
			assertTrue(m.interstitialAd.getReady());
			tap(m._pnlinicialcatum.getObject());
			idle(1000);
		}
		assertEquals(0, main._adcounter);
		assertTrue(m.interstitialAd.getReady());
	}

	@Test
	public void pauseHidesTheProgressDialog() throws Exception {
		main m = open();
		tap(m._pnlinicialcatoito.getObject());
		Dialog progress = ShadowDialog.getLatestDialog();
		// Pausing while the category loads hides the progress dialog; after resume the load still
		// finishes and shows the category title.
		controller.pause();
		assertFalse(progress.isShowing());
		controller.resume();
		idle(1000);
		assertFalse(m._pnlinicial.getVisible());
		assertEquals("Frases Inteligentes", title(m));
	}
}
