/*
 * Finds the activity the manifest marks as launcher and runs it through create, start and resume
 * with its launch Intent. It then walks the window's view tree depth first, printing each text
 * view's text (or its hint when empty) and each spinner's selected item.
 */
package com.lannovan.badanfitv2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command, not part of the test run: starts the manifest's launcher activity
 * under Robolectric, as Android does, and prints what its screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Gives null if the manifest declares no launcher activity, which would end the run with a
        // NullPointerException on the next line.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("== " + launcher.getSimpleName());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // The order of checks matters. EditText and Button are TextViews, and Spinner is itself a
        // ViewGroup, so testing ViewGroup first would print a spinner's child views instead of its
        // selection. Views of any other kind print nothing.
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            boolean empty = text.getText().length() == 0;
            System.out.println(view.getClass().getSimpleName() + ": "
                    + (empty && text.getHint() != null ? "[" + text.getHint() + "]" : text.getText()));
        } else if (view instanceof Spinner) {
            System.out.println("Spinner: " + ((Spinner) view).getSelectedItem());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
