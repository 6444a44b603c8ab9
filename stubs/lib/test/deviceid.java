// Stand-in for the deviceid library: nothing of it is read but its initialization.
package lib.test;

import anywheresoftware.b4a.BA;

public class deviceid {
	private BA ba;

	public String _initialize(BA ba) {
		this.ba = ba;
		return "";
	}

	public boolean IsInitialized() {
		return ba != null;
	}
}
