package de.zendenia.tellero.app.util.ui.linkmovement;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Subclasses receive the URL of a tapped link before the span's own click runs.
 */
public abstract class TextViewLinkMovementMethod extends LinkMovementMethod {

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        // Only finger-up resolves a link. Down and move events keep the default behaviour.
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(widget, buffer, event);
        }

        int touchX = (int) event.getX();
        int touchY = (int) event.getY();

        // Calculate the position of the clicked character
        touchX -= widget.getTotalPaddingLeft();
        // Padding is subtracted and scroll is added to get layout coordinates. For example, a tap
        // at y=120 with top padding 20 and scroll 300 lands at y=400.
        touchY -= widget.getTotalPaddingTop();

        // Take the horizontal and vertical scroll offsets into account
        touchX += widget.getScrollX();
        touchY += widget.getScrollY();

        // Find the character offset under the touch
        final Layout layout = widget.getLayout();
        final int touchedLine = layout.getLineForVertical(touchY);
        final int touchOffset = layout.getOffsetForHorizontal(touchedLine, touchX);

        // Find a URLSpan that lies under the touched text area
        URLSpan[] spans = buffer.getSpans(touchOffset, touchOffset,
                URLSpan.class);

        // If there is a link under the touch, notify the subclass
        if (spans.length != 0) {
            // When spans overlap at this offset, only the first one is used.
            onLinkClick(spans[0].getURL());

            // Call the original onClick() method
            spans[0].onClick(widget);
        }

        // ACTION_UP is always consumed, whether or not a link was hit.
        return true;
    }

    public abstract void onLinkClick(final String url);
}
