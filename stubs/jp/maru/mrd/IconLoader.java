// Stand-in for the Asta icon-ad SDK's loader (not served): loads no ads, only logs when it starts and stops.
package jp.maru.mrd;

import android.content.Context;
import android.util.Log;

public class IconLoader<T> {

	private final String mediaCode;

	public IconLoader(String mediaCode, Context context) {
		this.mediaCode = mediaCode;
	}

	public void setRefreshInterval(int seconds) {
	}

	public void startLoading() {
		Log.d("IconLoader", "startLoading " + mediaCode);
	}

	public void stopLoading() {
		Log.d("IconLoader", "stopLoading " + mediaCode);
	}
}
