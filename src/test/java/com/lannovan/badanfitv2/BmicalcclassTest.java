/*
 * Drives the calorie form activity under Robolectric. Each calculation test fills the three text
 * fields and both spinners through calculate, clicks the button, and inspects whichever Intent the
 * activity started in response. Valid input opens Calopage with the result as a string extra under
 * "myKey". Empty or non-numeric input starts nothing and shows a toast instead. The last test taps
 * the header view twice to use up the interstitial ad loaded during startup.
 */
package com.lannovan.badanfitv2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BmicalcclassTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own activity,
     * already created, started and resumed by setupActivity.
     */
    private final Bmicalcclass activity = Robolectric.setupActivity(Bmicalcclass.class);

    /** Fills the form, picks the spinners' entries by position and taps the button. */
    private Intent calculate(String height, String weight, String age, int activityLevel, int gender) {
        ((EditText) activity.findViewById(R.id.txtmesure)).setText(height);
        ((EditText) activity.findViewById(R.id.txtwheit)).setText(weight);
        ((EditText) activity.findViewById(R.id.txtage)).setText(age);
        ((Spinner) activity.findViewById(R.id.spinneractivity)).setSelection(activityLevel);
        ((Spinner) activity.findViewById(R.id.spinnergendr)).setSelection(gender);
        activity.findViewById(R.id.btncalculate).performClick();
        // Gives null when the click started no activity, which the input-error test relies on. A
        // returned Intent is taken off Robolectric's queue, so a second call would not see it
        // again.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void sedentaryWomanGetsHerDailyCalories() {
        // Spinner positions are indexes into the layout's entry lists, 0 for both here. The extra
        // is compared as text, so "1645.0" must match exactly, decimal part included.
        Intent result = calculate("165", "60", "30", 0, 0);
        assertEquals(Calopage.class.getName(), result.getComponent().getClassName());
        assertEquals("1645.0", result.getStringExtra("myKey"));
    }

    @Test
    public void activeManGetsTheLargerFactor() {
        assertEquals("3205.0", calculate("180", "80", "30", 3, 1).getStringExtra("myKey"));
    }

    @Test
    public void emptyOrNonNumericFieldAsksForCompleteData() {
        assertNull(calculate("180", "", "30", 0, 0));
        assertEquals("اطلاعات را صحیح  و کامل وارد نمایید", ShadowToast.getTextOfLatestToast());
        // Clearing the recorded toasts keeps the next assertion from passing on the toast left by
        // the empty-weight case.
        ShadowToast.reset();
        assertNull(calculate(".", "80", "30", 0, 0));
        assertEquals("اطلاعات را صحیح  و کامل وارد نمایید", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void headerTapWithoutLoadedAdSaysSo() {
        // The start showed the first loaded ad and loaded the next: this tap shows that one,
        // and the next tap, before another has loaded, finds none.
        activity.findViewById(R.id.texheadercalc).performClick();
        assertNull(ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.texheadercalc).performClick();
        assertEquals("Ad did not load", ShadowToast.getTextOfLatestToast());
    }
}
