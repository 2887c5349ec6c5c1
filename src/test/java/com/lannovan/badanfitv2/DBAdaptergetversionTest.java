/*
 * Tests the SQLite adapter against four records that every test starts with. insertContact takes
 * title, af1, vname and descri in that order, as the lookups below show. One test covers insert,
 * update and delete. The others check listings, exact lookups by one or two columns, and searches
 * by part of a word, mostly by reading one column of a returned cursor's first row.
 */
package com.lannovan.badanfitv2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DBAdaptergetversionTest {
    private final DBAdaptergetversion adapter = new DBAdaptergetversion(RuntimeEnvironment.getApplication());

    @Before
    public void fillFreshDatabase() {
        adapter.open();
        adapter.insertContact("breakfast", "300", "egg", "boiled egg");
        adapter.insertContact("breakfast", "150", "bread", "whole bread");
        adapter.insertContact("lunch", "500", "rice", "white rice");
        adapter.insertContact("dinner", "200", "egg", "fried egg");
    }

    @After
    public void close() {
        adapter.close();
    }

    private static String get(Cursor cursor, String column) {
        // Reads the cursor's current row, so any adapter call passed to it must return a cursor
        // already moved onto its first row. A column the query lacks throws here instead of giving
        // -1.
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }

    @Test
    public void storesChangesAndRemovesRecords() {
        long id = adapter.insertContact("snack", "100", "apple", "red apple");
        // SQLite gives a new row the largest rowid plus one, so after setup rows 1 to 4 this
        // record gets 5.
        assertEquals(5, id);
        assertTrue(adapter.updateContact(id, "pear", "-"));
        // getContact matches on vname, and column 0 of its row is the id. After the update, the
        // old name apple finds nothing.
        assertEquals(id, adapter.getContact("pear").getLong(0));
        assertEquals(0, adapter.getContact("apple").getCount());
        // No record has id 99, so nothing changes and the result is false. Deleting the same id a
        // second time fails the same way.
        assertFalse(adapter.updateContact(99, "pear", "-"));
        assertTrue(adapter.deleteContact(id));
        assertFalse(adapter.deleteContact(id));
        assertEquals(4, adapter.getAllContacts().getCount());
    }

    @Test
    public void listsRecordsAndDistinctNames() {
        for (Cursor all : new Cursor[] {adapter.getAllContacts(), adapter.getAllContactsgroup()}) {
            assertEquals(4, all.getCount());
            // Both listings return one row per record, with _id as their only column.
            assertArrayEquals(new String[] {"_id"}, all.getColumnNames());
        }
        Cursor names = adapter.getAllContacts2();
        StringBuilder seen = new StringBuilder();
        while (names.moveToNext()) {
            seen.append(get(names, "vname")).append(' ');
        }
        // Egg's two records give a single name, and the names come back in alphabetical order.
        assertEquals("bread egg rice ", seen.toString());
    }

    @Test
    public void looksUpByNameTitleAndDescription() {
        assertEquals(2, adapter.getContact("egg").getCount());
        assertEquals(0, adapter.getContact("tea").getCount());
        assertEquals("white rice", get(adapter.gettanaghol("rice"), "descri"));
        assertEquals("150", get(adapter.getContact4("bread"), "af1"));
        assertEquals("rice", get(adapter.getContactdet("lunch"), "vname"));
        assertEquals(2, adapter.getContact2("breakfast").getCount());
        // Both egg records match the name, but only the fried one matches the description, so the
        // lookup needs both to hold.
        Cursor both = adapter.getContactmavad("egg", "fried egg");
        assertEquals(1, both.getCount());
        assertEquals("dinner", get(both, "title"));
    }

    @Test
    public void searchesByPartOfAWord() {
        // "fast" is only part of the title breakfast. Together with the name egg, it leaves just
        // the boiled egg record.
        Cursor found = adapter.getContact3("egg", "fast");
        assertEquals(1, found.getCount());
        assertEquals("boiled egg", get(found, "descri"));
        // "dinn" is only the start of the title dinner, whose record holds af1 200.
        assertEquals("200", get(adapter.getlikeContact("dinn"), "af1"));
        // breakfast and dinner hold an "e"; breakfast's two records give one row.
        assertEquals(2, adapter.getlikeContactkarbord("e").getCount());
    }
}
