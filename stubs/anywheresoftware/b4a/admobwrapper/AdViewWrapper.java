// Stand-in for the B4A AdMob library. The ad service is not rebuilt: the banner is a plain view,
// every load succeeds with no ad content, and showing an interstitial opens and closes at once.
package anywheresoftware.b4a.admobwrapper;

import android.content.Context;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<View> {
	public static final Object SIZE_SMART_BANNER = "SMART_BANNER";

	@Override
	protected View createView(Context context) {
		return new View(context);
	}

	public void Initialize2(BA ba, String eventName, String adUnitId, Object adSize) {
		Initialize(ba, eventName);
	}

	/** Answers with eventName_ReceiveAd. */
	public void LoadAd() {
		ba.raiseEventFromUI(getObject(), eventName + "_receivead");
	}

	public static class InterstitialAdWrapper extends AbsObjectWrapper<String> {
		private BA ba;
		private String eventName;
		private boolean ready;

		public void Initialize(BA ba, String eventName, String adUnitId) {
			this.ba = ba;
			this.eventName = eventName.toLowerCase(BA.cul);
			setObject(adUnitId);
		}

		/** Answers with eventName_ReceiveAd; the ad is then ready. */
		public void LoadAd() {
			BA.handler.post(new Runnable() {
				public void run() {
					ready = true;
					ba.raiseEvent(InterstitialAdWrapper.this, eventName + "_receivead");
				}
			});
		}

		public boolean getReady() {
			return ready;
		}

		/** No ad content exists here: raises AdOpened and then AdClosed. */
		public void Show() {
			ready = false;
			ba.raiseEventFromUI(this, eventName + "_adopened");
			ba.raiseEventFromUI(this, eventName + "_adclosed");
		}
	}
}
