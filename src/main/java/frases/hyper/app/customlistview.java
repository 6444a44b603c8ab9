package frases.hyper.app;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

/**
 * A vertical scrolling list of item panels, each at its own height, created by the layout loader in
 * place of its base panel.
 */
public class customlistview {
private BA ba;
private BALayout _items = null;

public String  _initialize(BA _ba,Object _callback,String _eventname) throws Exception{
ba = _ba;
return "";
}
public String  _designercreateview(Object _base) throws Exception{
PanelWrapper _pnl = (PanelWrapper) _base;
ScrollView _sv = new ScrollView(ba.context);
_items = new BALayout(ba.context);
_sv.addView(_items,new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
_pnl.AddView(_sv,0,0,_pnl.getWidth(),_pnl.getHeight());
return "";
}
public void clearItems() {
_items.removeAllViews();
}
/**
 * Appends the panel below the last item, at the panel's own height.
 */
public void addItemView(B4XViewWrapper _pnl,Object _value) {
int _top = 0;
if (_items.getChildCount()>0) {
BALayout.LayoutParams _last = (BALayout.LayoutParams) _items.getChildAt(_items.getChildCount()-1).getLayoutParams();
_top = _last.top+_last.height;
}
_items.addView(_pnl.getObject(),new BALayout.LayoutParams(0,_top,_pnl.getWidth(),_pnl.getHeight()));
}
/**
 * Returns the index of the item that holds the view.
 */
public int GetItemFromView(B4XViewWrapper _v) {
View _view = _v.getObject();
while (_view.getParent()!=_items) {
_view = (View) _view.getParent();
}
return _items.indexOfChild(_view);
}
public B4XViewWrapper GetPanel(int _index) {
return AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),_items.getChildAt(_index));
}
}
