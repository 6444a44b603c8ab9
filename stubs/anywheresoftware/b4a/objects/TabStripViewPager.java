// Stand-in for the B4A TabStripViewPager library: a ViewPager under a strip of tabs.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.ArrayList;

public class TabStripViewPager extends ViewWrapper<LinearLayout> {
	private static final int STRIP_HEIGHT = 48;
	private final ArrayList<View> pages = new ArrayList<View>();
	private TabStrip tabStrip;
	private ViewPager pager;

	/** The row of tab labels, with a line under the selected one. */
	public static class TabStrip extends LinearLayout {
		private final Paint indicator = new Paint();
		private int selected;

		public TabStrip(Context context) {
			super(context);
			indicator.setColor(Color.DKGRAY);
		}

		public void setIndicatorColor(int color) {
			indicator.setColor(color);
			invalidate();
		}

		void select(int position) {
			selected = position;
			invalidate();
		}

		@Override
		protected void dispatchDraw(Canvas canvas) {
			super.dispatchDraw(canvas);
			View tab = getChildAt(selected);
			if (tab != null)
				canvas.drawRect(tab.getLeft(), getHeight() - Common.DipToCurrent(3), tab.getRight(), getHeight(), indicator);
		}
	}

	@Override
	protected LinearLayout createView(Context context) {
		LinearLayout root = new LinearLayout(context);
		root.setOrientation(LinearLayout.VERTICAL);
		tabStrip = new TabStrip(context);
		pager = new ViewPager(context);
		pager.setAdapter(new PagerAdapter() {
			public int getCount() {
				return pages.size();
			}

			public boolean isViewFromObject(View view, Object page) {
				return view == page;
			}

			public Object instantiateItem(ViewGroup container, int position) {
				container.addView(pages.get(position));
				return pages.get(position);
			}

			public void destroyItem(ViewGroup container, int position, Object page) {
				container.removeView((View) page);
			}
		});
		pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			public void onPageSelected(int position) {
				tabStrip.select(position);
				ba.raiseEvent(getObject(), eventName + "_pageselected", position);
			}
		});
		root.addView(tabStrip, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Common.DipToCurrent(STRIP_HEIGHT)));
		root.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
		return root;
	}

	/** Adds a page that holds the layout, and its tab with the title. */
	public void LoadLayout(String layout, CharSequence title) throws Exception {
		BALayout page = new BALayout(ba.context);
		LayoutBuilder.loadLayout(layout, ba, page, getWidth(), getHeight() - Common.DipToCurrent(STRIP_HEIGHT));
		pages.add(page);
		pager.getAdapter().notifyDataSetChanged();
		final int position = pages.size() - 1;
		TextView tab = new TextView(ba.context);
		tab.setText(title);
		tab.setGravity(Gravity.CENTER);
		tab.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				pager.setCurrentItem(position);
			}
		});
		tabStrip.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
	}

	public int getCurrentPage() {
		return pager.getCurrentItem();
	}
}
