/*
 * Checks the search history kept by LocalStorageManager, with the same limit of 30 passed on every
 * call.
 */
package com.prilalin.library.mmkv;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** The search history: newest first, a repeated keyword moved to the front, the 30 newest kept. */
@RunWith(RobolectricTestRunner.class)
public class SearchHistoryTest {
    private final LocalStorageManager store = LocalStorageManager.INSTANCE;

    @Test
    public void aRepeatedKeywordMovesToTheFrontOnce() {
        // The second "a" is taken out of its old place and put in front, giving a, c, b with no
        // duplicate entry.
        for (String k : new String[] {"a", "b", "c", "a"}) store.addSearchHistory(k, 30);
        assertEquals(Arrays.asList("a", "c", "b"), store.getSearchHistory());
    }

    @Test
    public void onlyTheNewestKeywordsAreKept() {
        // The 31st keyword pushes out the oldest one, k1, so k31 ends up first and k2 last.
        for (int i = 1; i <= 31; i++) store.addSearchHistory("k" + i, 30);
        List<String> history = store.getSearchHistory();
        assertEquals(30, history.size());
        assertEquals("k31", history.get(0));
        assertEquals("k2", history.get(29));
    }
}
