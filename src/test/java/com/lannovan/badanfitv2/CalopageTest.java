/*
 * Starts Calopage directly with the same "myKey" extra that Bmicalcclass sends, then checks the
 * total and the three calorie ranges the page shows.
 */
package com.lannovan.badanfitv2;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CalopageTest {
    @Test
    public void showsCaloriesAndTheirShares() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Calopage.class).putExtra("myKey", "2000.0");
        Calopage page = Robolectric.buildActivity(Calopage.class, intent).setup().get();
        // The total keeps the extra exactly as given, followed by a trailing space.
        assertEquals("2000.0 کالری ", ((TextView) page.findViewById(R.id.calory)).getText().toString());
        // For 2000 the expected ranges are 55 to 60, 25 to 30 and 15 to 20 percent of the total.
        assertEquals("1100 تا 1200 کالری", ((TextView) page.findViewById(R.id.textViewcarbo)).getText().toString());
        assertEquals("500 تا 600 کالری", ((TextView) page.findViewById(R.id.textViewprot)).getText().toString());
        assertEquals("300 تا 400 کالری", ((TextView) page.findViewById(R.id.textViewcharb)).getText().toString());
    }
}
