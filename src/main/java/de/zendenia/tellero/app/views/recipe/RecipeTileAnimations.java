/*
 * Plays the bounce animation resource on a view, replacing its timing with a damped cosine curve
 * that overshoots and settles at full progress.
 */
package de.zendenia.tellero.app.views.recipe;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import de.zendenia.R;

public class RecipeTileAnimations {

    public static void bounce(final View view, final Context context) {
        final Animation myAnim = AnimationUtils.loadAnimation(context, R.anim.bounce);

        // Use custom BounceInterpolator
        final BounceInterpolator interpolator = new BounceInterpolator(0.2, 20);
        myAnim.setInterpolator(interpolator);

        view.startAnimation(myAnim);
    }

    static class BounceInterpolator implements Interpolator {
        private double mAmplitude = 1;
        private double mFrequency = 10;

        BounceInterpolator(double amplitude, double frequency) {
            mAmplitude = amplitude;
            mFrequency = frequency;
        }

        /**
         * Computes 1 − e^(−t/amplitude)·cos(frequency·t). At t = 0 this gives 0. At t = 1 with 0.2
         * and 20 it gives 1 − 0.0067·0.408 ≈ 0.997, close to the end value.
         */
        public float getInterpolation(float time) {
            return (float) (-1 * Math.pow(Math.E, -time/ mAmplitude) *
                    Math.cos(mFrequency * time) + 1);
        }
    }
}
