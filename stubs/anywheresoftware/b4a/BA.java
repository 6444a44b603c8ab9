// Stand-in for the B4A runtime: finds a module's subs and raises its events on them.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class BA {
	public static final Handler handler = new Handler(Looper.getMainLooper());
	public static final Locale cul = Locale.US;
	public static Application applicationContext;
	public final Context context;
	public final Activity activity;
	public final BALayout vg;
	public final String className;
	public final SharedProcessBA sharedProcessBA;

	public BA(Context context, BALayout vg, BA processBA, String packageName, String className) {
		this.context = context;
		this.activity = context instanceof Activity ? (Activity) context : null;
		this.vg = vg;
		this.className = className;
		this.sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
		applicationContext = (Application) context.getApplicationContext();
	}

	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
		final HashMap<String, Method> subs = new HashMap<String, Method>();
		final HashMap<String, ResumableSub> waitingFor = new HashMap<String, ResumableSub>();
		final ArrayList<Runnable> afterResume = new ArrayList<Runnable>();
		boolean isActivityPaused = true;
		Exception lastException;
		Object sender;
	}

	public abstract static class ResumableSub {
		public int state;
		public int catchState;

		public abstract void resume(BA ba, Object[] result) throws Exception;

		/** Resumes the sub on the main thread once its activity is not paused. */
		public void resumeLater(final BA ba, final Object[] result, long delay) {
			handler.postDelayed(new Runnable() {
				public void run() {
					if (ba.sharedProcessBA.isActivityPaused) {
						ba.sharedProcessBA.afterResume.add(this);
						return;
					}
					try {
						resume(ba, result);
					} catch (Exception e) {
						throw new RuntimeException(e);
					}
				}
			}, delay);
		}
	}

	public interface IterableList {
		int getSize();

		Object Get(int index);
	}

	public void loadHtSubs(Class<?> module) {
		for (Method m : module.getDeclaredMethods()) {
			if (m.getName().startsWith("_") && Modifier.isStatic(m.getModifiers()))
				sharedProcessBA.subs.put(m.getName().substring(1).toLowerCase(cul), m);
		}
	}

	public boolean subExists(String sub) {
		return sharedProcessBA.subs.containsKey(sub.toLowerCase(cul));
	}

	public boolean runHook(String hook, Object target, Object[] args) {
		return false;
	}

	public void setActivityPaused(boolean paused) {
		sharedProcessBA.isActivityPaused = paused;
		if (!paused) {
			for (Runnable r : sharedProcessBA.afterResume)
				handler.post(r);
			sharedProcessBA.afterResume.clear();
		}
	}

	public boolean isActivityPaused() {
		return sharedProcessBA.isActivityPaused;
	}

	public void setLastException(Exception e) {
		sharedProcessBA.lastException = e;
	}

	public Exception getLastException() {
		return sharedProcessBA.lastException;
	}

	public Object getSender() {
		return sharedProcessBA.sender;
	}

	public void waitFor(String event, ResumableSub sub) {
		sharedProcessBA.waitingFor.put(event.toLowerCase(cul), sub);
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
		event = event.toLowerCase(cul);
		if (sharedProcessBA.isActivityPaused && !allowDuringPause) {
			LogInfo("ignoring event: " + event);
			return null;
		}
		Object previous = sharedProcessBA.sender;
		sharedProcessBA.sender = sender;
		try {
			ResumableSub waiting = sharedProcessBA.waitingFor.remove(event);
			if (waiting != null) {
				waiting.resume(this, params);
				return null;
			}
			Method sub = sharedProcessBA.subs.get(event);
			if (sub == null) {
				if (throwErrorIfMissingSub)
					throw new RuntimeException("Sub " + event + " was not found.");
				return null;
			}
			return sub.invoke(null, params);
		} catch (InvocationTargetException e) {
			throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			sharedProcessBA.sender = previous;
		}
	}

	public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent(sender, event, params);
			}
		});
	}

	public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event, final boolean throwErrorIfMissingSub, final Object[] params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent2(sender, false, event, throwErrorIfMissingSub, params);
			}
		});
	}

	/**
	 * This stub only logs the result, whereas B4A hands it to the callback that
	 * startActivityForResult registered for that request.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		LogInfo("activity result " + requestCode + ": " + resultCode);
	}

	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public static void LogInfo(String message) {
		Log.i("B4A", message);
	}

	public static String ObjectToString(Object o) {
		return String.valueOf(o);
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
	}

	public static boolean ObjectToBoolean(Object o) {
		return o instanceof Boolean ? (Boolean) o : Boolean.parseBoolean(String.valueOf(o));
	}

	public static String NumberToString(long n) {
		return String.valueOf(n);
	}
}
