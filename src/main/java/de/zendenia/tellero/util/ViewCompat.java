/*
 * Sets a view's opacity: before Honeycomb it uses a zero-length alpha animation that is kept after
 * it ends, and on later releases it calls View.setAlpha.
 */
package de.zendenia.tellero.util;

import android.os.Build;
import android.view.View;
import android.view.animation.AlphaAnimation;

public class ViewCompat {

	public static void setAlpha(View view, float alpha) {

		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
			final AlphaAnimation anim = new AlphaAnimation(0, alpha);
			anim.setDuration(0);
			// fillAfter keeps the final alpha applied once the instant animation finishes; without
			// it the view would return to full opacity.
			anim.setFillAfter(true);
			view.startAnimation(anim);
		} else {
			view.setAlpha(alpha);
		}
	}
}
