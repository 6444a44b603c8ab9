// Stand-in for the B4A runtime: loads a layout file from the assets and runs its designer script.
package anywheresoftware.b4a.keywords;

import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ViewWrapper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Scanner;

public class LayoutBuilder {
	private static double scaleRate;

	/**
	 * This stub keeps only the wrapper. In B4A the entry also carries the view's horizontal and
	 * vertical anchors, which this loader never reads or applies.
	 */
	public static class ViewWrapperAndAnchor {
		public final ViewWrapper<?> vw;

		public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/** Scales the views' bounds and texts to the screen: 320 x 430 dip counts as scale 1. */
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
		double factor = 1 + scaleRate * ((dm.widthPixels + dm.heightPixels) / (750 * dm.density) - 1);
		for (ViewWrapperAndAnchor v : views.values()) {
			ViewWrapper<?> vw = v.vw;
			vw.setLeft((int) (vw.getLeft() * factor));
			vw.setTop((int) (vw.getTop() * factor));
			vw.setWidth((int) (vw.getWidth() * factor));
			vw.setHeight((int) (vw.getHeight() * factor));
			if (vw.getObject() instanceof TextView) {
				TextView t = (TextView) vw.getObject();
				t.setTextSize(0, (float) (t.getTextSize() * factor));
			}
		}
	}

	/**
	 * Makes the views of layout file name.bal in parent (width x height), binds each to the
	 * activity's field _name, and runs the layout's designer script where one exists.
	 */
	public static void loadLayout(String name, BA ba, ViewGroup parent, int width, int height) throws Exception {
		InputStream in = Common.File.OpenInput(Common.File.getDirAssets(), name + ".bal");
		// This stub reads the layout file as JSON text with a views array. B4A's .bal layout files
		// use a binary format that this code cannot read.
		JSONArray list = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next()).getJSONArray("views");
		in.close();
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		for (int i = 0; i < list.length(); i++) {
			JSONObject v = list.getJSONObject(i);
			String viewName = v.getString("name"), type = v.getString("type"), event = v.optString("event", viewName);
			ViewGroup target = parent;
			int w = width, h = height;
			if (v.has("parent")) {
				ViewWrapper<?> p = views.get(v.getString("parent")).vw;
				target = (ViewGroup) p.getObject();
				w = p.getWidth();
				h = p.getHeight();
			}
			ViewWrapper<?> vw = (ViewWrapper<?>) Class.forName(wrapperClass(type)).newInstance();
			vw.Initialize(ba, event);
			View view = vw.getObject();
			target.addView(view, new BALayout.LayoutParams((int) (v.getDouble("left") * w / 100), (int) (v.getDouble("top") * h / 100),
					(int) (v.getDouble("width") * w / 100), (int) (v.getDouble("height") * h / 100)));
			if (v.has("color"))
				view.setBackgroundColor(Color.parseColor(v.getString("color")));
			if (v.has("text") && !(view instanceof TextView)) {
				TextView caption = new TextView(ba.context);
				((ViewGroup) view).addView(caption, new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
				view = caption;
			}
			if (view instanceof TextView) {
				TextView t = (TextView) view;
				t.setText(v.optString("text"));
				t.setGravity(Gravity.CENTER);
				t.setPadding(0, 0, 0, 0);
				if (v.has("textcolor"))
					t.setTextColor(Color.parseColor(v.getString("textcolor")));
				if (v.has("textsize"))
					t.setTextSize((float) v.getDouble("textsize"));
			}
			Object bound = vw;
			if (v.has("class")) {
				bound = Class.forName(v.getString("class")).newInstance();
				bound.getClass().getMethod("_initialize", BA.class, Object.class, String.class).invoke(bound, ba, ba.activity, event);
				bound.getClass().getMethod("_designercreateview", Object.class).invoke(bound, vw);
			}
			views.put(viewName, new ViewWrapperAndAnchor(vw));
			bind(ba.activity, viewName, bound);
		}
		String module = ba.className.substring(0, ba.className.lastIndexOf('.'));
		try {
			Class.forName(module + ".designerscripts.LS_" + name)
					.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
					.invoke(null, views, width, height, BALayout.getDeviceScale());
		} catch (ClassNotFoundException e) {
			// This layout has no designer script.
		}
	}

	private static String wrapperClass(String type) {
		if (type.equals("ACToolbarLight"))
			return "de.amberhome.objects.appcompat.ACToolbarLightWrapper";
		if (type.equals("TabStripViewPager"))
			return "anywheresoftware.b4a.objects.TabStripViewPager";
		return "anywheresoftware.b4a.objects." + (type.equals("CustomView") ? "Panel" : type) + "Wrapper";
	}

	private static void bind(Object module, String name, Object value) throws IllegalAccessException {
		try {
			Field field = module.getClass().getField("_" + name.toLowerCase(BA.cul));
			if (field.getType().isInstance(value))
				field.set(module, value);
		} catch (NoSuchFieldException e) {
			// The module keeps no reference to this view.
		}
	}
}
