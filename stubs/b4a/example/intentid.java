// Stand-in for the intentid library: lists the share targets of a text and shares it.
package b4a.example;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

public class intentid {
	private BA ba;

	public String _initialize(BA ba) {
		this.ba = ba;
		return "";
	}

	public boolean IsInitialized() {
		return ba != null;
	}

	private static Intent textIntent(String text) {
		return new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
	}

	/** The targets (package/activity) that take a plain-text ACTION_SEND. */
	public List _gettext_intents(String text) {
		List targets = new List();
		targets.Initialize();
		for (ResolveInfo info : ba.context.getPackageManager().queryIntentActivities(textIntent(text), 0))
			targets.Add(info.activityInfo.packageName + "/" + info.activityInfo.name);
		return targets;
	}

	public String _sharetexton_intent(String text, String target) {
		Common.StartActivity(ba, textIntent(text).setComponent(ComponentName.unflattenFromString(target)));
		return "";
	}

	public String _sharetext(String text) {
		Common.StartActivity(ba, Intent.createChooser(textIntent(text), null));
		return "";
	}
}
