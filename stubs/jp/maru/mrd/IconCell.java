// Stand-in for the Asta icon-ad SDK's icon view (not served): a plain, empty View.
package jp.maru.mrd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class IconCell extends View {

	public IconCell(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void addToIconLoader(IconLoader<?> loader) {
	}

	public void setShouldDrawTitle(boolean shouldDrawTitle) {
	}
}
