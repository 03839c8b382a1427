package com.PelmeRex.AimModStandoff2Trick.Activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** Starts screens and drives them frame by frame: the home screen's bounce repeats for ever. */
public final class Screens {

    /** Starts the screen and runs its first frame; the controller drives its later lifecycle. */
    public static <T extends Activity> ActivityController<T> start(Class<T> screen, Intent intent) {
        ShadowChoreographer.setPaused(true);
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        frame();
        return controller;
    }

    public static <T extends Activity> T launch(Class<T> screen, Intent intent) {
        return start(screen, intent).get();
    }

    public static <T extends Activity> T launch(Class<T> screen) {
        return launch(screen, null);
    }

    /** Runs one frame's worth of time: layout, drawing and the messages due. */
    static void frame() {
        ShadowSystemClock.advanceBy(Duration.ofMillis(20));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger drawn up the view, held still, then lifted: a scroll that ends with no fling. */
    static void swipeUp(View view) {
        long down = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() - 10;
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 10, MotionEvent.ACTION_MOVE, x, y - step * 100, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 2000, MotionEvent.ACTION_UP, x, y - 1000, 0));
        frame();
    }
}
