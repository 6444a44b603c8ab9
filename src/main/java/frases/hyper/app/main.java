/*
 * Runs a phrase-browsing Android activity on the B4A runtime. The lifecycle methods host a
 * BALayout, wait for its first measured size, then raise named events such as activity_create,
 * activity_keypress and menuN_click, which the underscore-prefixed static handlers below receive.
 * On each create, _globals resets views and lists, a full-screen intro is drawn, phrase lists are
 * read from asset files, ads start loading, and a one-second splash timer decides when to show an
 * interstitial and remove the intro. Users fill the first list by picking a category panel, then
 * copy, share or toggle favorites per item; favorites live in starter._favorites keyed by
 * _phrasekey. Handlers share state through the static mostCurrent instance and static flags, and
 * resumable subs continue after Sleep or WaitFor by re-entering resume with a saved state number.
 */
package frases.hyper.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.TabStripViewPager;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.intentid;

import de.amberhome.objects.appcompat.ACActionBar;
import de.amberhome.objects.appcompat.ACToolbarLightWrapper;

import java.lang.ref.WeakReference;

import lib.test.deviceid;

/**
 * The instance registers itself as mostCurrent in onCreate and onResume, and onPause clears it.
 * Every static handler below reaches its views through mostCurrent, so those handlers expect it to
 * be non-null when they run.
 */
public class main extends AppCompatActivity implements B4AActivity{
	public static main mostCurrent;
	/**
	 * afterFirstLayout stops WaitForLayout from starting a second create. isFirst stays true until
	 * the first activity_create of the process has been raised, and its value is passed to that
	 * event as the first-time flag.
	 */
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so that the process-wide globals of this module and the
     * three other modules are built once per process.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Holds the last instance that was paused without finishing, so a later onCreate can finish it
     * if it is still alive. The weak reference does not keep that activity in memory.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Created in _process_globals, so it survives activity recreation. _activity_create
     * re-initializes it with event prefix "tsplash" and a 1000 ms interval, which routes its ticks
     * to _tsplash_tick.
     */
    public static Timer _splashtimer = null;
    /**
     * Banner height in pixels, set from a dip value by _carrega_ads. It is used both as the banner
     * view's height and as its offset from the bottom edge.
     */
    public static int _bannerheight = 0 ;
    /**
     * Counts splash ticks that ended without reaching the fallback branch. Once it exceeds 7,
     * _tsplash_tick stops waiting and starts the app.
     */
    public static int _splashticks = 0 ;
    /**
     * Counts ad-eligible actions. _confere_ad shows the interstitial once the count passes 4 and
     * resets it only when the ad is actually shown.
     */
    public static int _adcounter = 0 ;
    public static boolean _interstitialenabled = false ;
    public static boolean _bannerenabled = false ;
    public static String _interstitialid = "" ;
    public static String _bannerid = "" ;
    /**
     * Set by _iad_adopened and cleared at the start of the interstitial's closed handler, so it is
     * true while the interstitial is on screen.
     */
    public static boolean _interstitialopened = false ;
    /**
     * True while the intro overlay is up. While it is true, key presses are swallowed and closing
     * the interstitial starts the app.
     */
    public static boolean _introshown = false ;
    public main() {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first instance in the process builds processBA. That step loads the table of
		// handler subs for this class and sets the device scale used by later layout calculations.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "frases.hyper.app", "frases.hyper.app.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // Marked paused until afterFirstLayout finishes activity_create and raises
        // activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView, which is why this precedes it.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen)
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
		// Drops the weak link to the previous activity BA, so nothing targets it before
		// afterFirstLayout installs the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
        setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is posted here only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a width, then pins the layout params to the
	 * measured size and runs afterFirstLayout once. It stops early if the instance is no longer
	 * current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Freezing the measured size into the layout params gives percent-based positions such
			// as PerXToCurrent a fixed base.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-activity BA and wrapper, runs process and activity globals, raises
	 * activity_create, then raises activity_resume if this instance is still current. Later
	 * onResume calls are handled by ResumeMessage instead.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "frases.hyper.app", "frases.hyper.app.main");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this create will add.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell mode gets extra SHELL and CREATE events, and the wrapper is rebuilt for it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "frases.hyper.app.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run once per process, but initializeGlobals raises "globals" on every
        // create. That makes _globals replace all view and list objects before activity_create
        // uses them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may run long enough for another instance to become current. In that case
		// this one skips its resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Invoked through reflection so that onCreateOptionsMenu runs again and picks up menu
        // items added during activity_create. A failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
                android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // Enables the home button only when an activity_actionbarhomeclick handler exists,
            // using reflection so the call does not bind to a specific ActionBar API.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
		}
        // A hook that returns true takes over menu creation entirely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no items added, returning false shows no menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The click event name is the lowercased event name plus "_click". For example,
			// "menu1" raises menu1_click, which reaches _menu1_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
			
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home/up button is routed to activity_actionbarhomeclick. Any other item falls through to
    // the framework.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * Forwards focus changes only when a handler sub exists, to avoid raising an event nobody
     * receives.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the menu event from the UI thread, with the item title as the sender, and always
	 * reports the click as handled.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return main.class;
	}
    /**
     * Lazily cached lookups of whether activity_keypress and activity_keyup handlers exist. They
     * stay null until the first key event.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On SDK 18 and later, the back key is reported as handled at once, and the keypress
            // event runs on the next handler turn through HandleKeyDelayed.
            if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hke = new HandleKeyDelayed();
                hke.kc = keyCode;
                BA.handler.post(hke);
                return true;
            }
            // Other keys, and back on older SDKs, are dispatched synchronously. When runDirectly
            // returns false, the default handling runs.
            HandleKeyDelayed hke = new HandleKeyDelayed();
            if (hke.runDirectly(keyCode))
                return true;
		}
		return super.onKeyDown(keyCode, event);
	}
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        /**
         * A null or true result from activity_keypress consumes the key. A false result for back
         * finishes the activity. For example, _activity_keypress returns False for a volume key,
         * so this returns false and the system handles it.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Same rule as keypress: a null or true result consumes the key-up, and false falls
			// through to the framework.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls see it rather than the one that started
		// the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout has run, and a non-current instance has already
        // been replaced, so both cases skip the pause event.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes isAnyActivityVisible report false. It also makes pending
        // ResumeMessage runs and WaitForLayout polls stop.
        mostCurrent = null;
		// Only an instance that is not finishing is remembered, so the next onCreate can finish
		// it.
		if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Activity resume is posted rather than raised directly, so it runs after onResume
        	// returns. ResumeMessage drops it if another instance took over in between.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds only a weak reference to the activity that posted it. It raises activity_resume only
     * if that activity is still mostCurrent when the message runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            main mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            // mostCurrent is read again because setActivityPaused and the log call run between the
            // first check and the event.
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
         // Results go to processBA, which delivers them to whatever started the activity. The hook
         // receives only the codes.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises "globals", which runs _globals on this activity.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // One event is raised per permission.
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }
    /**
     * True between a create or resume and the next pause, since only those steps set mostCurrent.
     */
    public static boolean isAnyActivityVisible() {
        return mostCurrent != null;
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public ACToolbarLightWrapper _actoolbarlight = null;
public ACActionBar actionBar = null;
/**
 * List of phrases for the chosen category, shown on tab page 0 and filled by _populatephrases.
 */
public customlistview _clvtela1 = null;
public LabelWrapper _lbtitulo = null;
/**
 * List of favorite phrases, shown on tab page 1 and refilled by _showfavorites.
 */
public customlistview _clvtela2 = null;
public List _crushphrases = null;
public List _baladaphrases = null;
public List _fephrases = null;
public List _amizadephrases = null;
public List _familiaphrases = null;
public List _superacaophrases = null;
public List _academiaphrases = null;
public List _inteligentesphrases = null;
/**
 * Refers to the category list last chosen, not to a copy. _markfavorite uses it to redraw the
 * first list after a favorite is removed from the favorites page.
 */
public List _currentphrases = null;
public TypefaceWrapper _appfont = null;
public ButtonWrapper _btshare = null;
public ButtonWrapper _btfavoritos = null;
public ButtonWrapper _btcopiar = null;
public deviceid _devicehelper = null;
public intentid _intenthelper = null;
/**
 * Two pages: index 0 holds the phrase list and index 1 the favorites. Several handlers branch on
 * getCurrentPage.
 */
public TabStripViewPager _tbsmain = null;
public PanelWrapper _pnlinicialcatum = null;
public PanelWrapper _pnlinicialcatdois = null;
public PanelWrapper _pnlinicialcattres = null;
public PanelWrapper _pnlinicialcatquatro = null;
public PanelWrapper _pnlinicialcatcinco = null;
public PanelWrapper _pnlinicialcatseis = null;
public PanelWrapper _pnlinicialcatsete = null;
public PanelWrapper _pnlinicialcatoito = null;
/**
 * Panel of category buttons. While it is visible, back and home return nothing to undo; once a
 * list is populated it is hidden, and several handlers slide it back in.
 */
public PanelWrapper _pnlinicial = null;
public AdViewWrapper bannerAd = null;
public AdViewWrapper.InterstitialAdWrapper interstitialAd = null;
public PanelWrapper _intropanel = null;
public ImageViewWrapper _intrologo = null;
public LabelWrapper _introlabel = null;
public starter _starter = null;
public firebasemessaging _firebasemessaging = null;
public sharedcode _sharedcode = null;

/**
 * Runs on every create. The helpers are initialized only once. The intro and tab setup run on
 * every create, as _globals resets the views, the phrase lists and _introshown each time.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
if (mostCurrent._devicehelper.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._devicehelper._initialize(mostCurrent.activityBA);};
if (mostCurrent._intenthelper.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._intenthelper._initialize(processBA);};
// Layout "1" supplies the designer views, such as the tab strip, toolbar and category panels, that
// the following lines use.
mostCurrent._activity.LoadLayout("1",mostCurrent.activityBA);
// The timer is only initialized here. It is enabled by _inicia_timer after the ads start loading
// in _carrega_ads.
_splashtimer.Initialize(processBA,"tsplash",(long) (1000));
mostCurrent.actionBar.Initialize(mostCurrent.activityBA);
mostCurrent.actionBar.setHomeVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent.actionBar.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._actoolbarlight.InitMenuListener();
// Event names menu1 to menu5 map to _menu1_click through _menu5_click through the menu click
// listener.
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("Ver Categorias"),"menu1",(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("Limpar Favoritos"),"menu2",(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("Compartilhar"),"menu3",(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("Avaliar App"),"menu4",(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("Sair"),"menu5",(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),anywheresoftware.b4a.keywords.Common.False);
// _carrega_intro returns at its first Sleep, so _setuptabs runs before the asset files are read in
// _carrega_app.
_carrega_intro();
_setuptabs();
return "";
}
/**
 * Returning True consumes the key, and returning False lets the system handle it.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
CSBuilder _cs = null;
// While the intro overlay is up, every key, including back, is swallowed.
if (_introshown) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
// Back first steps out of a phrase list to the category panel and restores the app title. Back on
// the category panel opens the exit dialog.
if (mostCurrent._pnlinicial.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._pnlinicial.SetVisibleAnimated((int) (250),anywheresoftware.b4a.keywords.Common.True);
mostCurrent.actionBar.setHomeVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent.actionBar.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.False);
_cs = new CSBuilder();
mostCurrent._actoolbarlight.setTitle(BA.ObjectToCharSequence(_cs.Initialize().Typeface((android.graphics.Typeface)(mostCurrent._appfont.getObject())).Size((int) (24)).Append(BA.ObjectToCharSequence("Frases Prontas")).PopAll().getObject()));
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
_fecha_app();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
 }else {
// Keys other than back are left to the system.
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Hides the loading dialog that _populatephrases may have left open when the activity pauses
// during its 500 ms wait.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * The toolbar's navigation (up) button does the same as back in a list: it restores the category
 * panel and title. It does nothing when the panel is already shown.
 */
public static String  _actoolbarlight_navigationitemclick() throws Exception{
CSBuilder _cs = null;
if (mostCurrent._pnlinicial.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._pnlinicial.SetVisibleAnimated((int) (250),anywheresoftware.b4a.keywords.Common.True);
mostCurrent.actionBar.setHomeVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent.actionBar.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.False);
_cs = new CSBuilder();
mostCurrent._actoolbarlight.setTitle(BA.ObjectToCharSequence(_cs.Initialize().Typeface((android.graphics.Typeface)(mostCurrent._appfont.getObject())).Size((int) (24)).Append(BA.ObjectToCharSequence("Frases Prontas")).PopAll().getObject()));
 };
return "";
}
public static String  _bannerad_adclosed() throws Exception{
return "";
}
public static String  _bannerad_adopened() throws Exception{
return "";
}
/**
 * A failed banner load triggers a delayed retry rather than an immediate one.
 */
public static String  _bannerad_failedtoreceivead(String _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.Log("Recarregando Banner");
_recarrega_banner();
return "";
}
public static String  _bannerad_receivead() throws Exception{
return "";
}
public static String  _btcopiar_click() throws Exception{
B4XViewWrapper _sv = null;
int _i = 0;
PanelWrapper _p = null;
LabelWrapper _phraselabel = null;
new b4a.util.BClipboard();
if (mostCurrent._tbsmain.getCurrentPage()==0) { 
// Sender is the copy button inside a list item. GetItemFromView maps it to that item's index, and
// GetPanel returns the item's panel.
_sv = (B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_i = mostCurrent._clvtela1.GetItemFromView(_sv);
_p = new PanelWrapper();
_p.setObject((ViewGroup)(mostCurrent._clvtela1.GetPanel(_i).getObject()));
_phraselabel = new LabelWrapper();
// Child index 1 of the item layout is the phrase label. The same index is used by the favorite and
// share handlers.
_phraselabel.setObject((TextView)(_p.GetView((int) (1)).getObject()));
b4a.util.BClipboard.setText(mostCurrent.activityBA,_phraselabel.getText());
 }else 
{ if (mostCurrent._tbsmain.getCurrentPage()==1) { 
_sv = (B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_i = mostCurrent._clvtela2.GetItemFromView(_sv);
_p = new PanelWrapper();
_p.setObject((ViewGroup)(mostCurrent._clvtela2.GetPanel(_i).getObject()));
_phraselabel = new LabelWrapper();
_phraselabel.setObject((TextView)(_p.GetView((int) (1)).getObject()));
b4a.util.BClipboard.setText(mostCurrent.activityBA,_phraselabel.getText());
 }}
;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Texto Copiado"),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Toggles the favorite state of the phrase in the tapped item. Page 0 reads from the category
 * list, and any other page reads from the favorites list.
 */
public static String  _btfavoritos_click() throws Exception{
B4XViewWrapper _sv = null;
PanelWrapper _p = null;
int _i = 0;
LabelWrapper _phraselabel = null;
ButtonWrapper _favbutton = null;
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(mostCurrent._tbsmain.getCurrentPage()));
if (mostCurrent._tbsmain.getCurrentPage()==0) { 
_sv = (B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_i = mostCurrent._clvtela1.GetItemFromView(_sv);
_p = new PanelWrapper();
_p.setObject((ViewGroup)(mostCurrent._clvtela1.GetPanel(_i).getObject()));
 }else {
_sv = (B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_i = mostCurrent._clvtela2.GetItemFromView(_sv);
_p = new PanelWrapper();
_p.setObject((ViewGroup)(mostCurrent._clvtela2.GetPanel(_i).getObject()));
 };
_phraselabel = new LabelWrapper();
_phraselabel.setObject((TextView)(_p.GetView((int) (1)).getObject()));
_favbutton = new ButtonWrapper();
// Child index 4 of the item layout is the heart button, whose icon _markfavorite swaps.
_favbutton.setObject((Button)(_p.GetView((int) (4)).getObject()));
_markfavorite(_favbutton,_phraselabel.getText());
return "";
}
/**
 * Counts an ad step, then shares the tapped phrase, preferring a share target whose intent entry
 * contains the checked package prefix.
 */
public static String  _btshare_click() throws Exception{
B4XViewWrapper _sv = null;
PanelWrapper _p = null;
int _i = 0;
LabelWrapper _phraselabel = null;
String _tumblrtarget = "";
List _intenslista = null;
boolean _tumblr = false;
_confere_ad();
if (mostCurrent._tbsmain.getCurrentPage()==0) { 
_sv = (B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_i = mostCurrent._clvtela1.GetItemFromView(_sv);
_p = new PanelWrapper();
_p.setObject((ViewGroup)(mostCurrent._clvtela1.GetPanel(_i).getObject()));
_phraselabel = new LabelWrapper();
_phraselabel.setObject((TextView)(_p.GetView((int) (1)).getObject()));
 }else 
{ if (mostCurrent._tbsmain.getCurrentPage()==1) { 
_sv = (B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_i = mostCurrent._clvtela2.GetItemFromView(_sv);
_p = new PanelWrapper();
_p.setObject((ViewGroup)(mostCurrent._clvtela2.GetPanel(_i).getObject()));
_phraselabel = new LabelWrapper();
_phraselabel.setObject((TextView)(_p.GetView((int) (1)).getObject()));
 }}
;
_tumblrtarget = "";
_intenslista = new List();
// _phraselabel stays null on pages other than 0 and 1, so this call needs one of those two pages.
_intenslista = mostCurrent._intenthelper._gettext_intents(_phraselabel.getText());
_tumblr = anywheresoftware.b4a.keywords.Common.False;
{
final int step130 = 1;
// The scan does not stop at the first match, so the last matching entry becomes the target. An
// empty intent list leaves _tumblr false and uses the general share.
final int limit130 =_intenslista.getSize()-1;
for (_i = (int) (0) ; (step130 > 0 && _i <= limit130) || (step130 < 0 && _i >= limit130); _i = ((int)(0 + _i + step130)) ) {
if (BA.ObjectToString(_intenslista.Get(_i)).contains("com.tumblr")) { 
_tumblrtarget = BA.ObjectToString(_intenslista.Get(_i));
_tumblr = anywheresoftware.b4a.keywords.Common.True;
 };
 }
};
if (_tumblr==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._intenthelper._sharetexton_intent(_phraselabel.getText(),_tumblrtarget);
 }else {
mostCurrent._intenthelper._sharetext(_phraselabel.getText());
 };
return "";
}
/**
 * Builds a fresh list of favorite phrase texts by looking up every key in the store. The order
 * follows the order of the store's keys.
 */
public static List  _getfavoriteslist() throws Exception{
List _favoritos = null;
List _chavesfav = null;
int _i = 0;
_favoritos = new List();
_favoritos.Initialize();
_chavesfav = new List();
_chavesfav = starter._favorites._listkeys();
{
final int step279 = 1;
final int limit279 =_chavesfav.getSize()-1;
for (_i = (int) (0) ; (step279 > 0 && _i <= limit279) || (step279 < 0 && _i >= limit279); _i = ((int)(0 + _i + step279)) ) {
_favoritos.Add((Object)(starter._favorites._get(BA.ObjectToString(_chavesfav.Get(_i)))));
 }
};
if (true) return _favoritos;
return null;
}
/**
 * Initializes and loads the interstitial and banner if they are enabled, places the banner along
 * the bottom edge, then starts the splash timer. Initialization errors are logged and do not stop
 * the rest.
 */
public static String  _carrega_ads() throws Exception{
float _sizedp = 0f;
if (_interstitialenabled) { 
try { 
// The IsInitialized guard prevents a second Initialize when _tsplash_tick calls this again.
if (mostCurrent.interstitialAd.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent.interstitialAd.Initialize(mostCurrent.activityBA,"iad",_interstitialid);};
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
if (anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).IsInitialized()) { 
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));};
 };
// Loads only if Initialize succeeded, either now or earlier.
if (mostCurrent.interstitialAd.IsInitialized()) { 
mostCurrent.interstitialAd.LoadAd();};
 };
if (_bannerenabled) { 
try { 
if (mostCurrent.bannerAd.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent.bannerAd.Initialize2(mostCurrent.activityBA,"BannerAd",_bannerid,AdViewWrapper.SIZE_SMART_BANNER);};
 } 
       catch (Exception e15) {
			processBA.setLastException(e15);
if (anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).IsInitialized()) { 
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));};
 };
// Converts the screen height to dip to pick a banner size. For example, 1920 px at scale 3.0 gives
// 640 dip, which falls in the 400 to 720 range and gives a 50 dip banner. 400 dip or less gives
// 32, and above 720 gives 90.
_sizedp = (float) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale);
if (_sizedp<=400) { 
_bannerheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32));
 }else 
{ if (_sizedp>400 && _sizedp<=720) { 
_bannerheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
 }else 
{ if (_sizedp>720) { 
_bannerheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90));
 }}}
;
// Placed at x 0 with full width, and top equal to the screen height minus _bannerheight, so the
// banner sits flush with the bottom.
mostCurrent._activity.AddView((View)(mostCurrent.bannerAd.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_bannerheight,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_bannerheight);
mostCurrent.bannerAd.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (0x77),(int) (0x77),(int) (0x77)));
mostCurrent.bannerAd.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Elevation and the load call are applied only when the banner was initialized.
if (mostCurrent.bannerAd.IsInitialized()) { 
_setelevation((ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent.bannerAd.getObject()))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
mostCurrent.bannerAd.LoadAd();
 };
 };
// The splash timer starts only after ads begin loading, so its ticks can check whether the
// interstitial is ready.
_inicia_timer();
return "";
}
/**
 * Loads the font, then reads each category file from assets into its list, one line per phrase,
 * and finally starts the ads. It runs once per create, after the intro has had 100 ms to show.
 */
public static String  _carrega_app() throws Exception{
mostCurrent._appfont.setObject(TypefaceWrapper.LoadFromAssets("Roboto-BoldItalic.TTF"));
mostCurrent._currentphrases.Initialize();
mostCurrent._crushphrases = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"crush.txt");
mostCurrent._baladaphrases = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"balada.txt");
mostCurrent._fephrases = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"fe.txt");
mostCurrent._amizadephrases = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"amizade.txt");
mostCurrent._familiaphrases = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"familia.txt");
mostCurrent._superacaophrases = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"superacao.txt");
mostCurrent._academiaphrases = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"academia.txt");
mostCurrent._inteligentesphrases = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"inteligentes.txt");
_carrega_ads();
return "";
}
/**
 * Starts the intro resumable sub. The call returns at its Sleep, and the sub later finishes by
 * running _carrega_app.
 */
public static void  _carrega_intro() throws Exception{
ResumableSub_Carrega_Intro rsub = new ResumableSub_Carrega_Intro(null);
rsub.resume(processBA, null);
}
/**
 * Each resumable sub keeps its position in state. Sleep or WaitFor saves the next state and
 * returns, the runtime calls resume again later, and state -1 ends the sub. parent is null here,
 * but every member reached through it is static, so Java resolves those accesses without
 * dereferencing it.
 */
public static class ResumableSub_Carrega_Intro extends BA.ResumableSub {
public ResumableSub_Carrega_Intro(main parent) {
this.parent = parent;
}
main parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
// Builds the intro overlay: a full-screen colored panel, a logo at 30%x/30%y sized 40%x by 30%y,
// and a label near the bottom. Increasing elevations of 10, 11 and 14 dip keep them stacked above
// the rest of the layout.
this.state = 1;
parent._introshown = anywheresoftware.b4a.keywords.Common.True;
parent.mostCurrent._intropanel.Initialize(mostCurrent.activityBA,"pnlBackgroundIntro");
parent.mostCurrent._activity.AddView((View)(parent.mostCurrent._intropanel.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
parent.mostCurrent._intropanel.setColor(((int)0xfff4ca19));
parent.mostCurrent._intropanel.BringToFront();
parent._setelevation((ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(parent.mostCurrent._intropanel.getObject()))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
parent.mostCurrent._intrologo.Initialize(mostCurrent.activityBA,"imgLogo1Intro");
parent.mostCurrent._intrologo.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._activity.AddView((View)(parent.mostCurrent._intrologo.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (30),mostCurrent.activityBA));
// The bitmap is scaled to the view's size, which AddView has just set, keeping the aspect ratio.
parent.mostCurrent._intrologo.setBitmap((Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"chaticone.png",parent.mostCurrent._intrologo.getWidth(),parent.mostCurrent._intrologo.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject()));
parent.mostCurrent._intrologo.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._intrologo.BringToFront();
parent._setelevation((ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(parent.mostCurrent._intrologo.getObject()))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (11)));
parent.mostCurrent._introlabel.Initialize(mostCurrent.activityBA,"lbintro");
parent.mostCurrent._introlabel.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._activity.AddView((View)(parent.mostCurrent._introlabel.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (70),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
parent.mostCurrent._introlabel.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
parent.mostCurrent._introlabel.setTextColor(((int)0xff626262));
parent.mostCurrent._introlabel.setTextSize((float) (19));
parent.mostCurrent._introlabel.setText(BA.ObjectToCharSequence("Carregando..."));
parent.mostCurrent._introlabel.setTypeface((android.graphics.Typeface)(TypefaceWrapper.LoadFromAssets("Roboto-BoldItalic.ttf")));
parent.mostCurrent._introlabel.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._introlabel.BringToFront();
parent._setelevation((ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(parent.mostCurrent._introlabel.getObject()))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (14)));
// Pauses 100 ms so the overlay can appear before the asset files are read.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (100));
this.state = 1;
return;
// The second entry runs only after the Sleep. _carrega_app then reads the files and starts ads and
// the splash timer.
case 1:
this.state = -1;
parent._carrega_app();
if (true) break;

            }
        }
    }
}
/**
 * Counts each call and shows the interstitial once the count exceeds 4 and the ad is ready. For
 * example, calls one to four only count, and the fifth shows a ready ad and resets to 0. If the ad
 * is not ready, the count keeps rising, so the first call after it becomes ready shows it.
 */
public static String  _confere_ad() throws Exception{
_adcounter = (int) (_adcounter+1);
if (_adcounter>4) { 
if (mostCurrent.interstitialAd.IsInitialized() && mostCurrent.interstitialAd.getReady()) { 
_adcounter = (int) (0);
mostCurrent.interstitialAd.Show();
 };
 };
return "";
}
/**
 * Removes whichever intro views were created and clears _introshown. After that, back keys are
 * handled normally and closing an interstitial no longer starts the app.
 */
public static String  _deleta_splash() throws Exception{
if (mostCurrent._intropanel.IsInitialized()) { 
mostCurrent._intropanel.RemoveView();};
if (mostCurrent._intrologo.IsInitialized()) { 
mostCurrent._intrologo.RemoveView();};
if (mostCurrent._introlabel.IsInitialized()) { 
mostCurrent._introlabel.RemoveView();};
_introshown = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Asks whether to share the app before leaving. Only the positive answer shares; any other result,
 * including dismissing the cancelable box, finishes the activity and exits.
 */
public static void  _fecha_app() throws Exception{
ResumableSub_Fecha_App rsub = new ResumableSub_Fecha_App(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_Fecha_App extends BA.ResumableSub {
public ResumableSub_Fecha_App(main parent) {
this.parent = parent;
}
main parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Arguments in order: empty message, the question as title, positive "Compartilhar", empty cancel,
// negative "Sair", no icon, and cancelable true.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence("Gostaria de compartilhar o aplicativo?"),"Compartilhar","","Sair",(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),processBA,anywheresoftware.b4a.keywords.Common.True);
// Suspends until the message box raises msgbox_result. The next entry reads the chosen button from
// result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 7;
return;
case 7:
this.state = 1;
_result = (int) ((Integer)result[0]);
if (true) break;

case 1:
this.state = 6;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
parent.mostCurrent._intenthelper._sharetext("Baixe agora mesmo o melhor aplicativo de Frases Prontas! Download: https://play.google.com/store/apps/details?id="+anywheresoftware.b4a.keywords.Common.Application.getPackageName());
 if (true) break;

case 5:
this.state = 6;
// Finishes the activity and then ends the whole application.
parent.mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.ExitApplication();
 if (true) break;

case 6:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Empty. The dialog subs receive msgbox_result through WaitFor instead.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
/**
 * Replaces all per-activity views, lists and ad objects and resets the static counters and flags
 * on every create. It also sets _introshown to true, so each create starts with the intro overlay.
 */
public static String  _globals() throws Exception{
mostCurrent._actoolbarlight = new ACToolbarLightWrapper();
mostCurrent.actionBar = new ACActionBar();
mostCurrent._clvtela1 = new frases.hyper.app.customlistview();
mostCurrent._lbtitulo = new LabelWrapper();
mostCurrent._clvtela2 = new frases.hyper.app.customlistview();
mostCurrent._crushphrases = new List();
mostCurrent._baladaphrases = new List();
mostCurrent._fephrases = new List();
mostCurrent._amizadephrases = new List();
mostCurrent._familiaphrases = new List();
mostCurrent._superacaophrases = new List();
mostCurrent._academiaphrases = new List();
mostCurrent._inteligentesphrases = new List();
mostCurrent._currentphrases = new List();
mostCurrent._appfont = new TypefaceWrapper();
mostCurrent._btshare = new ButtonWrapper();
mostCurrent._btfavoritos = new ButtonWrapper();
mostCurrent._btcopiar = new ButtonWrapper();
mostCurrent._devicehelper = new deviceid();
mostCurrent._intenthelper = new intentid();
mostCurrent._tbsmain = new TabStripViewPager();
mostCurrent._pnlinicialcatum = new PanelWrapper();
mostCurrent._pnlinicialcatdois = new PanelWrapper();
mostCurrent._pnlinicialcattres = new PanelWrapper();
mostCurrent._pnlinicialcatquatro = new PanelWrapper();
mostCurrent._pnlinicialcatcinco = new PanelWrapper();
mostCurrent._pnlinicialcatseis = new PanelWrapper();
mostCurrent._pnlinicialcatsete = new PanelWrapper();
mostCurrent._pnlinicialcatoito = new PanelWrapper();
mostCurrent._pnlinicial = new PanelWrapper();
mostCurrent.bannerAd = new AdViewWrapper();
_bannerheight = 0;
mostCurrent.interstitialAd = new AdViewWrapper.InterstitialAdWrapper();
_splashticks = 0;
_adcounter = 0;
// Both ad types are enabled here. _carrega_ads reads these flags and the ad unit ids that follow.
_interstitialenabled = anywheresoftware.b4a.keywords.Common.True;
_bannerenabled = anywheresoftware.b4a.keywords.Common.True;
_interstitialid = "YOUR_INTERSTITIAL_AD_UNIT_ID";
_bannerid = "YOUR_BANNER_AD_UNIT_ID";
_interstitialopened = false;
mostCurrent._intropanel = new PanelWrapper();
mostCurrent._intrologo = new ImageViewWrapper();
mostCurrent._introlabel = new LabelWrapper();
_introshown = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Handles the interstitial closing. If the intro is still up, it stops the splash timer and starts
 * the app, then loads the next interstitial.
 */
public static void  _iad_adclosed() throws Exception{
ResumableSub_iad_AdClosed rsub = new ResumableSub_iad_AdClosed(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_iad_AdClosed extends BA.ResumableSub {
public ResumableSub_iad_AdClosed(main parent) {
this.parent = parent;
}
main parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent._interstitialopened = anywheresoftware.b4a.keywords.Common.False;
if (true) break;

case 1:
this.state = 4;
// The intro is still up only when the ad was shown from the splash timer. An ad shown later from
// _confere_ad skips straight to reloading.
if (parent._introshown) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// The timer is stopped so the remaining ticks cannot start the app a second time.
_splashtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_inicia_app();
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (0));
this.state = 10;
return;
case 10:
this.state = 4;
if (true) break;

case 4:
this.state = 9;
// Preloads the next interstitial so _confere_ad can show it later.
if (parent.mostCurrent.interstitialAd.IsInitialized()) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 9;
parent.mostCurrent.interstitialAd.LoadAd();
 if (true) break;

case 9:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Marks the interstitial as on screen until its closed event clears the flag.
 */
public static String  _iad_adopened() throws Exception{
_interstitialopened = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * A failed interstitial load is retried after a delay by _recarrega_intersticial.
 */
public static String  _iad_failedtoreceivead(String _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.Log("Recarregando Intersticial");
_recarrega_intersticial();
return "";
}
public static String  _iad_presentscreen() throws Exception{
return "";
}
public static String  _iad_receivead() throws Exception{
return "";
}
public static String  _imgbackgroundintro_click() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("Click");
return "";
}
/**
 * Removes the intro, yields once, then sets the toolbar title and counts an ad step.
 */
public static void  _inicia_app() throws Exception{
ResumableSub_Inicia_App rsub = new ResumableSub_Inicia_App(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_Inicia_App extends BA.ResumableSub {
public ResumableSub_Inicia_App(main parent) {
this.parent = parent;
}
main parent;
CSBuilder _cs = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_deleta_splash();
// Sleep(0) yields to the message queue, so the intro views are gone before the title is set.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (0));
this.state = 1;
return;
case 1:
this.state = -1;
_cs = new CSBuilder();
parent.mostCurrent._actoolbarlight.setTitle(BA.ObjectToCharSequence(_cs.Initialize().Typeface((android.graphics.Typeface)(parent.mostCurrent._appfont.getObject())).Size((int) (24)).Append(BA.ObjectToCharSequence("Frases Prontas")).PopAll().getObject()));
_confere_ad();
if (true) break;

            }
        }
    }
}
/**
 * Enables the splash timer only if it is off. _carrega_ads may call this again after a tick has
 * already disabled the timer.
 */
public static String  _inicia_timer() throws Exception{
if (_splashtimer.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
_splashtimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);};
return "";
}
/**
 * Loads the two tab pages, applies selected and unselected tab colors for page 0, grays the
 * indicator, and gives each tab label half the screen width.
 */
public static String  _setuptabs() throws Exception{
LabelWrapper _lb = null;
JavaObject _jo = null;
JavaObject _tindicator = null;
mostCurrent._tbsmain.LoadLayout("c1",BA.ObjectToCharSequence("FRASES"));
mostCurrent._tbsmain.LoadLayout("c2",BA.ObjectToCharSequence("FAVORITOS"));
// Called directly because loading the pages does not style the tabs. This call also sets the
// initial label colors.
_tbsmain_pageselected((int) (0));
_jo = new JavaObject();
_jo.setObject((java.lang.Object)(mostCurrent._tbsmain));
// Reaches the view's internal tabStrip field through reflection to set the indicator color.
_tindicator = _jo.GetFieldJO("tabStrip");
_tindicator.RunMethod("setIndicatorColor",new Object[]{(Object)(anywheresoftware.b4a.keywords.Common.Colors.Gray)});
_lb = new LabelWrapper();
{
final BA.IterableList group12 = sharedcode._gettabs(mostCurrent.activityBA,mostCurrent._tbsmain);
final int groupLen12 = group12.getSize()
;int index12 = 0;
;
for (; index12 < groupLen12;index12++){
_lb.setObject((TextView)(group12.Get(index12)));
// 50%x per label makes the two tab labels span the full width.
_lb.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA));
 }
};
return "";
}
/**
 * Adds the phrase to favorites when its key is absent and removes it otherwise, updating the heart
 * icon or the favorites list to match.
 */
public static void  _markfavorite(ButtonWrapper _btn,String _s) throws Exception{
ResumableSub_MarkFavorite rsub = new ResumableSub_MarkFavorite(null,_btn,_s);
rsub.resume(processBA, null);
}
public static class ResumableSub_MarkFavorite extends BA.ResumableSub {
public ResumableSub_MarkFavorite(main parent,ButtonWrapper _btn,String _s) {
this.parent = parent;
this._btn = _btn;
this._s = _s;
}
main parent;
ButtonWrapper _btn;
String _s;
int _cod = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The key ignores case, accents and spaces. Two phrases that differ only in these map to the same
// entry.
_cod = parent._phrasekey(_s);
if (true) break;

case 1:
this.state = 12;
if (starter._favorites._containskey(BA.NumberToString(_cod))==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 12;
// Stores the full phrase text under the key as a string, which _getfavoriteslist later reads back.
starter._favorites._put(BA.NumberToString(_cod),(Object)(_s));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Adicionado aos Favoritos"),anywheresoftware.b4a.keywords.Common.False);
_btn.SetBackgroundImageNew((Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"favoriteFull.png").getObject()));
// Sleep(0) lets the new icon draw before the sub ends.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (0));
this.state = 13;
return;
case 13:
this.state = 12;
 if (true) break;

case 5:
this.state = 6;
starter._favorites._remove(BA.NumberToString(_cod));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Removido dos Favoritos"),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 6:
this.state = 11;
// On the favorites page, the removed item must leave the list. The sub reloads favorites, then
// repopulates the category list from _currentphrases so its hearts match the store.
if (parent.mostCurrent._tbsmain.getCurrentPage()==1) { 
this.state = 8;
}else {
this.state = 10;
}if (true) break;

case 8:
this.state = 11;
parent._showfavorites();
// _populatephrases also counts an ad step, shows a loading dialog, and hides the category panel.
_populatephrases(parent.mostCurrent._clvtela1,parent.mostCurrent._currentphrases);
 if (true) break;

case 10:
this.state = 11;
// On the phrase page, only the tapped button changes back to the empty heart.
_btn.SetBackgroundImageNew((Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"heart.png").getObject()));
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (0));
this.state = 14;
return;
case 14:
this.state = 11;
 if (true) break;

case 11:
this.state = 12;
 if (true) break;

case 12:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Brings the category panel back and resets the title and up indicator. It does nothing if the
 * panel is already visible.
 */
public static String  _menu1_click() throws Exception{
CSBuilder _cs = null;
if (mostCurrent._pnlinicial.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._pnlinicial.SetVisibleAnimated((int) (250),anywheresoftware.b4a.keywords.Common.True);
mostCurrent.actionBar.setHomeVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent.actionBar.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.False);
_cs = new CSBuilder();
mostCurrent._actoolbarlight.setTitle(BA.ObjectToCharSequence(_cs.Initialize().Typeface((android.graphics.Typeface)(mostCurrent._appfont.getObject())).Size((int) (24)).Append(BA.ObjectToCharSequence("Frases Prontas")).PopAll().getObject()));
 };
return "";
}
/**
 * Confirms, then deletes every favorite, returns to the category panel and reports success.
 * Cancelling does nothing.
 */
public static void  _menu2_click() throws Exception{
ResumableSub_menu2_click rsub = new ResumableSub_menu2_click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_menu2_click extends BA.ResumableSub {
public ResumableSub_menu2_click(main parent) {
this.parent = parent;
}
main parent;
int _result = 0;
CSBuilder _cs = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Positive "Sim", cancel "Cancelar", no negative button, and the box can be dismissed. Only
// POSITIVE leads to deletion.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Voc\u00ea deseja realmente remover os seus favoritos?"),BA.ObjectToCharSequence("Frases Tumblr"),"Sim","Cancelar","",(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),processBA,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 11;
return;
case 11:
this.state = 1;
_result = (int) ((Integer)result[0]);
if (true) break;

case 1:
this.state = 10;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 3;
}else {
this.state = 9;
}if (true) break;

case 3:
this.state = 4;
starter._favorites._deleteall();
if (true) break;

case 4:
this.state = 7;
// The panel is shown only when hidden, together with the title reset, before the success toast.
if (parent.mostCurrent._pnlinicial.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
parent.mostCurrent._pnlinicial.SetVisibleAnimated((int) (250),anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent.actionBar.setHomeVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent.actionBar.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.False);
_cs = new CSBuilder();
parent.mostCurrent._actoolbarlight.setTitle(BA.ObjectToCharSequence(_cs.Initialize().Typeface((android.graphics.Typeface)(parent.mostCurrent._appfont.getObject())).Size((int) (24)).Append(BA.ObjectToCharSequence("Frases Prontas")).PopAll().getObject()));
 if (true) break;

case 7:
this.state = 10;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Favoritos removidos com sucesso!"),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 9:
this.state = 10;
 if (true) break;

case 10:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Waits 350 ms, then opens a share chooser with a text message that includes this package's store
 * link.
 */
public static void  _menu3_click() throws Exception{
ResumableSub_menu3_click rsub = new ResumableSub_menu3_click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_menu3_click extends BA.ResumableSub {
public ResumableSub_menu3_click(main parent) {
this.parent = parent;
}
main parent;
IntentWrapper _in = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (350));
this.state = 1;
return;
case 1:
this.state = -1;
_in = new IntentWrapper();
// ACTION_SEND with plain text and the message in EXTRA_TEXT. WrapAsIntentChooser makes the system
// show its picker.
_in.Initialize(_in.ACTION_SEND,"");
_in.PutExtra("android.intent.extra.TEXT","Baixe agora mesmo o melhor de Frases Prontas! Download: https://play.google.com/store/apps/details?id="+anywheresoftware.b4a.keywords.Common.Application.getPackageName());
_in.SetType("text/plain");
_in.WrapAsIntentChooser("Share Via");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_in.getObject());
if (true) break;

            }
        }
    }
}
/**
 * Opens this app's own store page using the package name.
 */
public static String  _menu4_click() throws Exception{
_openapp_googleplay(anywheresoftware.b4a.keywords.Common.Application.getPackageName());
return "";
}
public static String  _menu5_click() throws Exception{
_fecha_app();
return "";
}
/**
 * Fills the favorites list with the texts of the stored favorites. The list initialized first is
 * replaced by the one _getfavoriteslist returns.
 */
public static String  _showfavorites() throws Exception{
List _favphrases = null;
_favphrases = new List();
_favphrases.Initialize();
_favphrases = _getfavoriteslist();
_populatephrases(mostCurrent._clvtela2,_favphrases);
return "";
}
/**
 * Starts the list-filling sub. It returns at the first Sleep, so callers continue before the 500
 * ms wait ends.
 */
public static void  _populatephrases(frases.hyper.app.customlistview _clv,List _temaselecionado) throws Exception{
ResumableSub_PopulatePhrases rsub = new ResumableSub_PopulatePhrases(null,_clv,_temaselecionado);
rsub.resume(processBA, null);
}
/**
 * Clears the target list and adds one item per phrase, setting each heart from the favorites
 * store. After 500 ms it hides the category panel and the loading dialog. step5 and limit5 are
 * kept as fields so the loop survives across resume calls.
 */
public static class ResumableSub_PopulatePhrases extends BA.ResumableSub {
public ResumableSub_PopulatePhrases(main parent,frases.hyper.app.customlistview _clv,List _temaselecionado) {
this.parent = parent;
this._clv = _clv;
this._temaselecionado = _temaselecionado;
}
main parent;
frases.hyper.app.customlistview _clv;
List _temaselecionado;
int _i = 0;
PanelWrapper _p = null;
int _cod = 0;
int step5;
int limit5;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Counts as an ad step, so opening lists also moves the interstitial counter.
_confere_ad();
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Carregando..."),anywheresoftware.b4a.keywords.Common.False);
// Turns on the up indicator, which _actoolbarlight_navigationitemclick uses to return to the
// categories.
parent.mostCurrent.actionBar.setHomeVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent.actionBar.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.True);
_clv.clearItems();
if (true) break;

case 1:
this.state = 10;
step5 = 1;
// For an empty list, limit5 is -1, so the loop condition fails at once and the sub goes straight
// to the final wait.
limit5 = (int) (_temaselecionado.getSize()-1);
_i = (int) (0) ;
this.state = 11;
if (true) break;

case 11:
this.state = 10;
// State 11 tests the loop, state 3 is the body and state 12 advances _i. This splits a for loop
// across switch cases.
if ((step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5)) this.state = 3;
if (true) break;

case 12:
this.state = 11;
_i = ((int)(0 + _i + step5)) ;
if (true) break;

case 3:
this.state = 4;
_p = new PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"p");
_p.SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (30),mostCurrent.activityBA));
// Each item panel is 100%x wide and 30%y tall, inserted at value _i.
_clv.addItemView((B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _p.getObject())),_i);
// Loading listacomviews rebinds _lbtitulo and _btfavoritos to this item's views. The next lines
// therefore set this item's text and heart.
_p.LoadLayout("listacomviews",mostCurrent.activityBA);
parent.mostCurrent._lbtitulo.setText(BA.ObjectToCharSequence(_temaselecionado.Get(_i)));
// The key is taken from the label text just set, so it matches the key _markfavorite later
// computes from the same text.
_cod = parent._phrasekey(parent.mostCurrent._lbtitulo.getText());
if (true) break;

case 4:
this.state = 9;
if (starter._favorites._containskey(BA.NumberToString(_cod))) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
parent.mostCurrent._btfavoritos.SetBackgroundImageNew((Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"favoriteFull.png").getObject()));
 if (true) break;

case 8:
this.state = 9;
parent.mostCurrent._btfavoritos.SetBackgroundImageNew((Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"heart.png").getObject()));
 if (true) break;

case 9:
this.state = 12;
 if (true) break;

case 10:
this.state = -1;
// Waits 500 ms before hiding the panel and dialog.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (500));
this.state = 13;
return;
case 13:
this.state = -1;
parent.mostCurrent._pnlinicial.SetVisibleAnimated((int) (250),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (true) break;

            }
        }
    }
}
/**
 * Tries the store app's market URI first, then the web store page in a browser. A toast appears
 * only if both fail.
 */
public static String  _openapp_googleplay(String _package_id) throws Exception{
boolean _success = false;
IntentWrapper _market = null;
anywheresoftware.b4a.phone.Phone.PhoneIntents _pi = null;
_success = anywheresoftware.b4a.keywords.Common.False;
try { 
_market = new IntentWrapper();
_market.Initialize("android.intent.action.VIEW","market://details?id="+_package_id);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_market.getObject());
_success = anywheresoftware.b4a.keywords.Common.True;
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
if (anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).IsInitialized()) { 
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));};
_success = anywheresoftware.b4a.keywords.Common.False;
 };
// The browser fallback runs only when StartActivity threw for the market URI.
if (_success==anywheresoftware.b4a.keywords.Common.False) { 
try { 
_pi = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_pi.OpenBrowser("https://play.google.com/store/apps/details?id="+_package_id));
_success = anywheresoftware.b4a.keywords.Common.True;
 } 
       catch (Exception e18) {
			processBA.setLastException(e18);
if (anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).IsInitialized()) { 
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));};
_success = anywheresoftware.b4a.keywords.Common.False;
 };
 };
if (_success==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Seu aparelho n\u00e3o suporta esta funcionalidade!"),BA.ObjectToBoolean("ID DESENVOLVIMENTO"));
 };
return "";
}
public static String  _painelsair_click() throws Exception{
return "";
}
public static String  _pnlinicial_click() throws Exception{
return "";
}
/**
 * Each category panel click points _currentphrases at its list, fills the phrase list from it, and
 * sets a matching toolbar title. Only the list and title differ between the eight handlers.
 */
public static String  _pnlinicialcatcinco_click() throws Exception{
CSBuilder _cs = null;
mostCurrent._currentphrases = mostCurrent._familiaphrases;
_populatephrases(mostCurrent._clvtela1,mostCurrent._familiaphrases);
_cs = new CSBuilder();
mostCurrent._actoolbarlight.setTitle(BA.ObjectToCharSequence(_cs.Initialize().Typeface((android.graphics.Typeface)(mostCurrent._appfont.getObject())).Size((int) (24)).Append(BA.ObjectToCharSequence("Fam\u00edlia")).PopAll().getObject()));
return "";
}
public static String  _pnlinicialcatdois_click() throws Exception{
CSBuilder _cs = null;
mostCurrent._currentphrases = mostCurrent._baladaphrases;
_populatephrases(mostCurrent._clvtela1,mostCurrent._baladaphrases);
_cs = new CSBuilder();
mostCurrent._actoolbarlight.setTitle(BA.ObjectToCharSequence(_cs.Initialize().Typeface((android.graphics.Typeface)(mostCurrent._appfont.getObject())).Size((int) (24)).Append(BA.ObjectToCharSequence("Balada")).PopAll().getObject()));
return "";
}
public static String  _pnlinicialcatoito_click() throws Exception{
CSBuilder _cs = null;
mostCurrent._currentphrases = mostCurrent._inteligentesphrases;
_populatephrases(mostCurrent._clvtela1,mostCurrent._inteligentesphrases);
_cs = new CSBuilder();
mostCurrent._actoolbarlight.setTitle(BA.ObjectToCharSequence(_cs.Initialize().Typeface((android.graphics.Typeface)(mostCurrent._appfont.getObject())).Size((int) (24)).Append(BA.ObjectToCharSequence("Frases Inteligentes")).PopAll().getObject()));
return "";
}
public static String  _pnlinicialcatquatro_click() throws Exception{
CSBuilder _cs = null;
mostCurrent._currentphrases = mostCurrent._amizadephrases;
_populatephrases(mostCurrent._clvtela1,mostCurrent._amizadephrases);
_cs = new CSBuilder();
mostCurrent._actoolbarlight.setTitle(BA.ObjectToCharSequence(_cs.Initialize().Typeface((android.graphics.Typeface)(mostCurrent._appfont.getObject())).Size((int) (24)).Append(BA.ObjectToCharSequence("Amizade")).PopAll().getObject()));
return "";
}
public static String  _pnlinicialcatseis_click() throws Exception{
CSBuilder _cs = null;
mostCurrent._currentphrases = mostCurrent._superacaophrases;
_populatephrases(mostCurrent._clvtela1,mostCurrent._superacaophrases);
_cs = new CSBuilder();
mostCurrent._actoolbarlight.setTitle(BA.ObjectToCharSequence(_cs.Initialize().Typeface((android.graphics.Typeface)(mostCurrent._appfont.getObject())).Size((int) (24)).Append(BA.ObjectToCharSequence("Supera\u00e7\u00e3o")).PopAll().getObject()));
return "";
}
public static String  _pnlinicialcatsete_click() throws Exception{
CSBuilder _cs = null;
mostCurrent._currentphrases = mostCurrent._academiaphrases;
_populatephrases(mostCurrent._clvtela1,mostCurrent._academiaphrases);
_cs = new CSBuilder();
mostCurrent._actoolbarlight.setTitle(BA.ObjectToCharSequence(_cs.Initialize().Typeface((android.graphics.Typeface)(mostCurrent._appfont.getObject())).Size((int) (24)).Append(BA.ObjectToCharSequence("Academia")).PopAll().getObject()));
return "";
}
public static String  _pnlinicialcattres_click() throws Exception{
CSBuilder _cs = null;
mostCurrent._currentphrases = mostCurrent._fephrases;
_populatephrases(mostCurrent._clvtela1,mostCurrent._fephrases);
_cs = new CSBuilder();
mostCurrent._actoolbarlight.setTitle(BA.ObjectToCharSequence(_cs.Initialize().Typeface((android.graphics.Typeface)(mostCurrent._appfont.getObject())).Size((int) (24)).Append(BA.ObjectToCharSequence("Agradecimento e F\u00e9")).PopAll().getObject()));
return "";
}
public static String  _pnlinicialcatum_click() throws Exception{
CSBuilder _cs = null;
mostCurrent._currentphrases = mostCurrent._crushphrases;
_populatephrases(mostCurrent._clvtela1,mostCurrent._crushphrases);
_cs = new CSBuilder();
mostCurrent._actoolbarlight.setTitle(BA.ObjectToCharSequence(_cs.Initialize().Typeface((android.graphics.Typeface)(mostCurrent._appfont.getObject())).Size((int) (24)).Append(BA.ObjectToCharSequence("Indiretas para o Crush")).PopAll().getObject()));
return "";
}
/**
 * Builds process-wide globals for this module and the starter, messaging and shared-code modules.
 * Checked exceptions are rethrown unchecked, and the guard flag is set first, so a failure is not
 * retried.
 */
public static void initializeProcessGlobals() {
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        main._process_globals();
                starter._process_globals();
                firebasemessaging._process_globals();
                sharedcode._process_globals();
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
/**
 * Only the splash timer is process-wide for this module, so it keeps its identity across recreated
 * activities.
 */
public static String  _process_globals() throws Exception{
_splashtimer = new Timer();
return "";
}
public static String  _psplash_click() throws Exception{
return "";
}
/**
 * Waits 2 seconds, then reloads the banner only if this activity is not paused and the banner was
 * initialized.
 */
public static void  _recarrega_banner() throws Exception{
ResumableSub_Recarrega_Banner rsub = new ResumableSub_Recarrega_Banner(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_Recarrega_Banner extends BA.ResumableSub {
public ResumableSub_Recarrega_Banner(main parent) {
this.parent = parent;
}
main parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (2000));
this.state = 11;
return;
case 11:
this.state = 1;
if (true) break;

case 1:
this.state = 10;
// IsPaused skips the reload when the activity went to the background during the wait.
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.IsPaused(processBA,main.getObject()))) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 9;
if (parent.mostCurrent.bannerAd.IsInitialized()) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 9;
parent.mostCurrent.bannerAd.LoadAd();
 if (true) break;

case 9:
this.state = 10;
if (true) break;

case 10:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Same retry as the banner, but after 3 seconds and for the interstitial.
 */
public static void  _recarrega_intersticial() throws Exception{
ResumableSub_Recarrega_Intersticial rsub = new ResumableSub_Recarrega_Intersticial(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_Recarrega_Intersticial extends BA.ResumableSub {
public ResumableSub_Recarrega_Intersticial(main parent) {
this.parent = parent;
}
main parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (3000));
this.state = 11;
return;
case 11:
this.state = 1;
if (true) break;

case 1:
this.state = 10;
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.IsPaused(processBA,main.getObject()))) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 9;
if (parent.mostCurrent.interstitialAd.IsInitialized()) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 9;
parent.mostCurrent.interstitialAd.LoadAd();
 if (true) break;

case 9:
this.state = 10;
if (true) break;

case 10:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Removes accents by normalizing to NFD, which splits an accented letter into its base letter plus
 * a combining mark, and then dropping every combining mark. For example, "Família" becomes
 * "Familia".
 */
public static String  _stripaccents(String _text) throws Exception{
JavaObject _jn = null;
String _normalized = "";
anywheresoftware.b4a.keywords.StringBuilderWrapper _buf = null;
int _i = 0;
_jn = new JavaObject();
_jn.InitializeStatic("java.text.Normalizer");
_normalized = BA.ObjectToString(_jn.RunMethod("normalize",new Object[]{(Object)(_text),(Object)("NFD")}));
_buf = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_buf.Initialize();
{
final int step356 = 1;
final int limit356 =_normalized.length()-1;
for (_i = (int) (0) ; (step356 > 0 && _i <= limit356) || (step356 < 0 && _i >= limit356); _i = ((int)(0 + _i + step356)) ) {
// Each character is tested on its own against the combining-diacritical-marks block, and only
// characters outside it are kept.
if (anywheresoftware.b4a.keywords.Common.Regex.IsMatch("\\p{InCombiningDiacriticalMarks}",BA.ObjectToString(_normalized.charAt(_i)))==anywheresoftware.b4a.keywords.Common.False) { 
_buf.Append(BA.ObjectToString(_normalized.charAt(_i)));
 };
 }
};
if (true) return _buf.ToString();
return "";
}
/**
 * Sets elevation through reflection on SDK 21 and later. On older versions it does nothing.
 */
public static String  _setelevation(ConcreteViewWrapper _view,float _elev) throws Exception{
JavaObject _jo = null;
_jo = new JavaObject();
if (anywheresoftware.b4a.phone.Phone.getSdkVersion()>=21) { 
_jo.setObject((java.lang.Object)(_view.getObject()));
_jo.RunMethod("setElevation",new Object[]{(Object)(_elev)});
 };
return "";
}
/**
 * Colors the selected tab label dark and the other label light, sets both to 15 sp, and refreshes
 * the favorites list when page 1 is selected.
 */
public static String  _tbsmain_pageselected(int _position) throws Exception{
int _i = 0;
LabelWrapper _lb = null;
_lb = new LabelWrapper();
{
final BA.IterableList group105 = sharedcode._gettabs(mostCurrent.activityBA,mostCurrent._tbsmain);
final int groupLen105 = group105.getSize()
;int index105 = 0;
;
for (; index105 < groupLen105;index105++){
_lb.setObject((TextView)(group105.Get(index105)));
// _i counts labels in order, so it equals _position only for the selected tab's label.
if (_i==_position) { 
_lb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (40),(int) (40),(int) (40)));}
else {
_lb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (200),(int) (200),(int) (200)));};
_lb.setTextSize((float) (15));
_i = (int) (_i+1);
 }
};
// Page 1 is rebuilt on every selection, so favorites added from page 0 appear there.
if (_position==1) { 
_showfavorites();
 };
return "";
}
public static String  _telainicial_click() throws Exception{
return "";
}
/**
 * Derives a favorite's key by stripping accents, lowercasing and removing spaces, then summing the
 * character codes. For example, "Oi Tu" becomes "oitu", and 111 + 105 + 116 + 117 = 449. An empty
 * phrase gives 0.
 */
public static int  _phrasekey(String _phrase) throws Exception{
String _cleanedstring = "";
int _key = 0;
int _i = 0;
_cleanedstring = _stripaccents(_phrase).toLowerCase().replace(" ","");
_key = (int) (0);
{
final int step289 = 1;
final int limit289 =_cleanedstring.length()-1;
for (_i = (int) (0) ; (step289 > 0 && _i <= limit289) || (step289 < 0 && _i >= limit289); _i = ((int)(0 + _i + step289)) ) {
_key = (int) (_key+anywheresoftware.b4a.keywords.Common.Asc(_cleanedstring.charAt(_i)));
 }
};
if (true) return _key;
return 0;
}
/**
 * Runs once per second while the splash timer is on, deciding when to show the interstitial and
 * when to give up waiting and start the app.
 */
public static void  _tsplash_tick() throws Exception{
ResumableSub_tsplash_Tick rsub = new ResumableSub_tsplash_Tick(null);
rsub.resume(processBA, null);
}
/**
 * A try around the switch sends an exception raised in a state with nonzero catchState to that
 * catch state, after recording it as the last exception. With catchState 0, the exception is
 * rethrown.
 */
public static class ResumableSub_tsplash_Tick extends BA.ResumableSub {
public ResumableSub_tsplash_Tick(main parent) {
this.parent = parent;
}
main parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 4;
// An uninitialized interstitial with ads enabled means Initialize failed earlier. The tick then
// retries through _carrega_ads, which re-enables the timer.
if (parent.mostCurrent.interstitialAd.IsInitialized()==anywheresoftware.b4a.keywords.Common.False && _interstitialenabled==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_splashtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_carrega_ads();
// this tick ends once the ads have been started
return;

case 4:
this.state = 37;
// Ticks are counted only in the lower branch. With counts 0 to 7 the sub keeps waiting, and the
// tick that finds 8 takes the fallback, about nine seconds after the timer starts.
if (_splashticks>7) { 
this.state = 6;
}else {
this.state = 20;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 18;
// In the fallback, a ready ad is shown and its closed event starts the app. Without a ready ad,
// the timer stops and the app starts at once.
if (parent.mostCurrent.interstitialAd.IsInitialized()==anywheresoftware.b4a.keywords.Common.True && parent.mostCurrent.interstitialAd.getReady()==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 9;
}else {
this.state = 17;
}if (true) break;

case 9:
this.state = 10;
_splashtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 10:
this.state = 15;
// If Show throws, the catch state starts the app directly, since no closed event will follow.
this.catchState = 14;
this.state = 12;
if (true) break;

case 12:
this.state = 15;
this.catchState = 14;
parent.mostCurrent.interstitialAd.Show();
 if (true) break;

case 14:
this.state = 15;
this.catchState = 0;
_inicia_app();
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (0));
this.state = 38;
return;
case 38:
this.state = 15;
 if (true) break;

case 15:
this.state = 18;
this.catchState = 0;
 if (true) break;

case 17:
this.state = 18;
_splashtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_inicia_app();
 if (true) break;

case 18:
this.state = 37;
 if (true) break;

case 20:
this.state = 21;
if (true) break;

case 21:
this.state = 36;
// Before the limit, the ad is shown only once it is ready. Otherwise the tick just adds to the
// count.
if (parent.mostCurrent.interstitialAd.IsInitialized()==anywheresoftware.b4a.keywords.Common.True && parent.mostCurrent.interstitialAd.getReady()==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 23;
}if (true) break;

case 23:
this.state = 24;
if (true) break;

case 24:
this.state = 35;
// A failed Show turns the timer back on and logs the error, so later ticks can try again or reach
// the fallback.
this.catchState = 28;
this.state = 26;
if (true) break;

case 26:
this.state = 35;
this.catchState = 28;
_splashtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent.interstitialAd.Show();
 if (true) break;

case 28:
this.state = 29;
this.catchState = 0;
_splashtimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 29:
this.state = 34;
if (anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).IsInitialized()) { 
this.state = 31;
}if (true) break;

case 31:
this.state = 34;
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 if (true) break;

case 34:
this.state = 35;
 if (true) break;

case 35:
this.state = 36;
this.catchState = 0;
 if (true) break;

case 36:
this.state = 37;
// Reached after every non-fallback tick, whether or not the ad was shown.
_splashticks = (int) (_splashticks+1);
 if (true) break;

case 37:
this.state = -1;
if (true) break;

            }
        }
        catch (Exception e0) {
            // Exceptions outside a protected state, where catchState is 0, leave the sub.
            if (catchState == 0)
                throw e0;
            else {
                state = catchState;
                processBA.setLastException(e0);
            }
        }
    }
}
}
}
