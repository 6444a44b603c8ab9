// Stand-in for the B4A runtime: the cross-platform view wrapper.
package anywheresoftware.b4a.objects;

import android.view.View;

public class B4XViewWrapper extends ViewWrapper<View> {
}
