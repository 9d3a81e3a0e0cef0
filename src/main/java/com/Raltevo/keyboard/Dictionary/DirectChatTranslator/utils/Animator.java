/*
 * Runs an endless pulse on one view by chaining two animation resources: each animation's end
 * listener starts the other, so zoom-in and zoom-out alternate with no end condition of their own.
 * The view is fixed at construction, and startAnimation starts the loop.
 */
package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.R;

public class Animator {
    private Animator instance;
    private View view;

    public Animator(View view) {
        this.view = view;
    }

    public void startAnimation() {
        // Both animations are loaded once per startAnimation call and then reused for every cycle
        // of the loop.
        Animation zoomIn = AnimationUtils.loadAnimation(view.getContext(), R.anim.zoom_in);
        final Animation zoomOut = AnimationUtils.loadAnimation(view.getContext(), R.anim.zoom_out);
        view.startAnimation(zoomIn);
        zoomIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Starting the zoom-out from zoom-in's end, and the zoom-in from zoom-out's end,
                // forms the loop.
                view.startAnimation(zoomOut);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        zoomOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.startAnimation(zoomIn);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }
}
