/*
 * Turns every bitmap handed to the view into a round avatar with a thin white rim before showing
 * it. setNetworkImageBitmap, setImageBitmap and setImageResource all lead to bitmapToRoundBitmap,
 * which is marked to run in the background. It builds a 136 by 136 bitmap, masks the source to a
 * circle and lays it over a slightly larger white circle. handleRoundBitmap, marked for the UI
 * thread, passes the result to the fading superclass, or falls back to the default image when
 * there is no bitmap. Each constructor sets the empty-avatar drawable as the default.
 */
package de.zendenia.tellero.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;

import de.zendenia.R;

import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.EView;
import org.androidannotations.annotations.UiThread;

@EView
public class AvatarImageView extends FadingNetworkImageView {

    private static final int AVATAR_WIDTH = 120;
    private static final int AVATAR_HEIGHT = 120;
    private static final int PADDING = 8;

    public AvatarImageView(Context context) {
        super(context);
        setDefaultImageResId(R.drawable.avatar_empty);
    }

    public AvatarImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDefaultImageResId(R.drawable.avatar_empty);
    }

    public AvatarImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setDefaultImageResId(R.drawable.avatar_empty);
    }

    @Override
    @Background
    public void setNetworkImageBitmap(Bitmap bm, boolean isImmediate) {
        bitmapToRoundBitmap(bm, isImmediate);
    }

    @Override
    @Background
    public void setImageBitmap(Bitmap sourceBitmap) {
        // Always passes isImmediate true, so a bitmap set directly skips the superclass fade.
        bitmapToRoundBitmap(sourceBitmap, true);
    }

    @Override
    @Background
    public void setImageResource(int resId) {
        // Decoding the resource and going through setImageBitmap gives resource images the same
        // rounding.
        setImageBitmap(BitmapFactory.decodeResource(getResources(), resId));
    }

    @Background
    public void bitmapToRoundBitmap(Bitmap sourceBitmap, boolean isImmediate) {
        if(sourceBitmap != null) {
            // create space for avatar
            Bitmap roundBitmap = Bitmap.createBitmap(AVATAR_WIDTH + (PADDING * 2), AVATAR_HEIGHT + (PADDING * 2), Bitmap.Config.ARGB_8888);
            Bitmap targetBitmap = Bitmap.createBitmap(AVATAR_WIDTH + (PADDING * 2), AVATAR_HEIGHT + (PADDING * 2), Bitmap.Config.ARGB_8888);

            // paint for the round avatar
            Paint avatarPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
            avatarPaint.setAntiAlias(true);
            // Draw round bitmap
            Canvas canvas = new Canvas(roundBitmap);
            // Serves as the centre coordinate: (120 + 2 * 8) / 2 = 68. The inner circle of radius
            // 60 then leaves 8 px of padding on each side.
            int radius = (AVATAR_WIDTH + (PADDING * 2)) / 2;
            canvas.drawCircle(radius, radius, AVATAR_WIDTH / 2, avatarPaint);

            // resize and centered in avatar
            avatarPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            // With SRC_IN, source pixels survive only where the circle already drew alpha. The
            // source is stretched into the square from (8, 8) to (128, 128) whatever its aspect
            // ratio, then cut to the circle.
            canvas.drawBitmap(sourceBitmap, new Rect(0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight()), new Rect(PADDING, PADDING, AVATAR_WIDTH + PADDING, AVATAR_HEIGHT + PADDING), avatarPaint);

            // add white border to avatar
            Paint targetPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
            targetPaint.setAntiAlias(true);
            targetPaint.setColor(getResources().getColor(R.color.White));
            Canvas targetCanvas = new Canvas(targetBitmap);
            // A white circle of radius 62 under the radius-60 avatar leaves a 2 px white ring.
            targetCanvas.drawCircle(radius, radius, (AVATAR_WIDTH / 2) + 2, targetPaint);
            targetCanvas.drawBitmap(roundBitmap, 0, 0, targetPaint);

            handleRoundBitmap(targetBitmap, isImmediate);
        }else{
            handleRoundBitmap(null, isImmediate);
        }
    }

    @UiThread
    public void handleRoundBitmap(Bitmap bitmap, boolean isImmediate){
        if(bitmap != null){
            // Calls the superclass version, because this class's override would send the bitmap
            // back into background rounding.
            super.setNetworkImageBitmap(bitmap, isImmediate);
        }else{
            setDefaultImageOrNull();
        }
    }

}
