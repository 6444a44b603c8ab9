/*
 * Gives back the tab header views of a TabStripViewPager. The pager's tabStrip field is read by
 * reflection through JavaObject and wrapped as a panel. Its child views are then copied, in order,
 * into a new List.
 */
package frases.hyper.app;

import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.TabStripViewPager;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4j.object.JavaObject;

public class sharedcode {
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Returns the tab labels of the pager's strip, in order.
 */
public static BA.IterableList  _gettabs(BA _ba,TabStripViewPager _tabstrip) throws Exception{
JavaObject _jo = null;
PanelWrapper _strip = null;
List _tabs = null;
int _i = 0;
_jo = new JavaObject();
_jo.setObject((java.lang.Object)(_tabstrip));
_strip = new PanelWrapper();
_strip.setObject((ViewGroup)(_jo.GetFieldJO("tabStrip").getObject()));
_tabs = new List();
_tabs.Initialize();
// With no children the upper bound is -1, so the loop body never runs and the list comes back
// empty.
for (_i = 0; _i <= _strip.getNumberOfViews()-1; _i++) {
_tabs.Add(_strip.GetView(_i).getObject());
}
return _tabs;
}
}
