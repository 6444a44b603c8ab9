// Stand-in for the B4A runtime: starts the app's starter module before the first activity.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		private static boolean started;

		/**
		 * Once per process: runs the process globals (through the activity's initializeProcessGlobals)
		 * and then the starter's Service_Create. The activity then goes on: returns true.
		 */
		public static boolean startFromActivity(BA processBA, Runnable waitForLayout, boolean alwaysStart) {
			if (!started || alwaysStart) {
				started = true;
				String module = processBA.className.substring(0, processBA.className.lastIndexOf('.'));
				try {
					Class.forName(processBA.className).getMethod("initializeProcessGlobals").invoke(null);
					Class.forName(module + ".starter").getMethod("_service_create").invoke(null);
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
			return true;
		}
	}
}
