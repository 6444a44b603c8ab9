// Stand-in for the B4A runtime: the keywords that a module calls.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.regex.Pattern;

public class Common {
	public static final boolean True = true, False = false;
	public static final Object Null = null;
	public static float Density = 1;
	private static ProgressDialog progressDialog;

	public static class Colors {
		public static final int Gray = 0xFF888888;

		public static int RGB(int r, int g, int b) {
			return ARGB(255, r, g, b);
		}

		public static int ARGB(int a, int r, int g, int b) {
			return android.graphics.Color.argb(a, r, g, b);
		}
	}

	public static class KeyCodes {
		public static final int KEYCODE_BACK = android.view.KeyEvent.KEYCODE_BACK;
	}

	public static class Gravity {
		public static final int CENTER_HORIZONTAL = android.view.Gravity.CENTER_HORIZONTAL;
		public static final int CENTER_VERTICAL = android.view.Gravity.CENTER_VERTICAL;
	}

	public static class Bit {
		public static int Or(int a, int b) {
			return a | b;
		}
	}

	public static class Regex {
		public static boolean IsMatch(String pattern, String text) {
			return Pattern.matches(pattern, text);
		}
	}

	public static class DialogResponse {
		public static final int POSITIVE = DialogInterface.BUTTON_POSITIVE;
		public static final int CANCEL = DialogInterface.BUTTON_NEUTRAL;
		public static final int NEGATIVE = DialogInterface.BUTTON_NEGATIVE;
	}

	public static class Application {
		public static String getPackageName() {
			return BA.applicationContext.getPackageName();
		}
	}

	public static class File {
		private static final String ASSETS = "AssetsDir";

		public static String getDirAssets() {
			return ASSETS;
		}

		public static String getDirInternal() {
			return BA.applicationContext.getFilesDir().toString();
		}

		/** Opens a file; asset names are taken in lower case, as B4A keeps its asset files. */
		public static InputStream OpenInput(String dir, String name) throws IOException {
			if (ASSETS.equals(dir))
				return BA.applicationContext.getAssets().open(name.toLowerCase(BA.cul));
			return new java.io.FileInputStream(new java.io.File(dir, name));
		}

		public static List ReadList(String dir, String name) throws IOException {
			List list = new List();
			list.Initialize();
			BufferedReader reader = new BufferedReader(new InputStreamReader(OpenInput(dir, name), "UTF-8"));
			try {
				for (String line; (line = reader.readLine()) != null;)
					list.Add(line);
			} finally {
				reader.close();
			}
			return list;
		}
	}

	/**
	 * Only Height and Scale exist in this stub. B4A's LayoutValues also has Width and
	 * ApproximateScreenSize.
	 */
	public static class LayoutValues {
		public int Height;
		public float Scale;
	}

	public static LayoutValues GetDeviceLayoutValues(BA ba) {
		DisplayMetrics dm = ba.context.getResources().getDisplayMetrics();
		LayoutValues values = new LayoutValues();
		values.Height = dm.heightPixels;
		values.Scale = dm.density;
		return values;
	}

	public static int DipToCurrent(int dip) {
		return (int) (dip * anywheresoftware.b4a.BALayout.getDeviceScale());
	}

	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (percent / 100 * ba.vg.getWidth());
	}

	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (percent / 100 * ba.vg.getHeight());
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String name) throws IOException {
		InputStream in = File.OpenInput(dir, name);
		try {
			return AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), BitmapFactory.decodeStream(in));
		} finally {
			in.close();
		}
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmapResize(String dir, String name, int width, int height, boolean keepAspectRatio) throws IOException {
		Bitmap b = LoadBitmap(dir, name).getObject();
		if (keepAspectRatio) {
			float scale = Math.min(width / (float) b.getWidth(), height / (float) b.getHeight());
			width = Math.max(1, Math.round(b.getWidth() * scale));
			height = Math.max(1, Math.round(b.getHeight() * scale));
		}
		return AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), Bitmap.createScaledBitmap(b, width, height, true));
	}

	public static void Log(String message) {
		Log.i("B4A", message);
	}

	public static Object Sender(BA ba) {
		return ba.getSender();
	}

	public static AbsObjectWrapper<Exception> LastException(BA ba) {
		return AbsObjectWrapper.ConvertToWrapper(new AbsObjectWrapper<Exception>(), ba.getLastException());
	}

	public static boolean Not(boolean value) {
		return !value;
	}

	public static int Asc(char c) {
		return c;
	}

	/**
	 * The module argument is ignored, so this tells whether ba's own activity is paused. B4A's
	 * IsPaused tests the component it is given.
	 */
	public static boolean IsPaused(BA ba, Object module) {
		return ba.isActivityPaused();
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	public static void ProgressDialogShow2(BA ba, CharSequence text, boolean cancelable) {
		ProgressDialogHide();
		progressDialog = ProgressDialog.show(ba.context, "", text, true, cancelable);
	}

	public static void ProgressDialogHide() {
		if (progressDialog != null)
			progressDialog.dismiss();
		progressDialog = null;
	}

	/** Shows a dialog and raises msgbox_result with the button pressed, CANCEL when it is dismissed. */
	public static Object Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel, String negative,
			CanvasWrapper.BitmapWrapper icon, final BA ba, boolean cancelable) {
		final int[] result = { DialogResponse.CANCEL };
		DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				result[0] = which;
			}
		};
		AlertDialog.Builder b = new AlertDialog.Builder(ba.sharedProcessBA.activityBA.get().activity).setTitle(title).setMessage(message).setCancelable(cancelable);
		if (positive.length() > 0)
			b.setPositiveButton(positive, click);
		if (cancel.length() > 0)
			b.setNeutralButton(cancel, click);
		if (negative.length() > 0)
			b.setNegativeButton(negative, click);
		if (icon.IsInitialized())
			b.setIcon(new android.graphics.drawable.BitmapDrawable(ba.context.getResources(), icon.getObject()));
		final Dialog dialog = b.create();
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			public void onDismiss(DialogInterface d) {
				if (!anywheresoftware.b4a.Msgbox.isDismissing)
					ba.raiseEvent2(dialog, true, "msgbox_result", false, result[0]);
			}
		});
		dialog.show();
		anywheresoftware.b4a.Msgbox.current = dialog;
		return dialog;
	}

	/**
	 * The sender argument is ignored, so this event from any sender resumes the sub. B4A waits
	 * only for the given sender's event when a sender is passed.
	 */
	public static void WaitFor(String event, BA ba, BA.ResumableSub sub, Object sender) {
		ba.waitFor(event, sub);
	}

	public static void Sleep(BA ba, BA.ResumableSub sub, int milliseconds) {
		sub.resumeLater(ba, null, milliseconds);
	}

	public static void StartActivity(BA ba, Object activity) {
		Intent intent = activity instanceof Intent ? (Intent) activity : new Intent(ba.context, (Class<?>) activity);
		if (ba.activity == null)
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		ba.context.startActivity(intent);
	}

	/** Ends the process; System.exit is not used, as it would end a host JVM too. */
	public static void ExitApplication() {
		android.os.Process.killProcess(android.os.Process.myPid());
	}
}
