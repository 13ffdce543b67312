package de.zendenia.tellero.app.util.ui.linkmovement;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Swallows exceptions thrown while handling touches on links, so they don't crash the app.
 */
public class InternalLinkCrashPreventionLinkMovementMethod extends LinkMovementMethod {

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        try {
            return super.onTouchEvent(widget, buffer, event);
        } catch (Exception e) {
            e.printStackTrace();
            // Marks the touch as consumed even though link handling failed, so the exception does
            // not propagate.
            return true;
        }
    }

}
