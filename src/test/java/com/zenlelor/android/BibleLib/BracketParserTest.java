/*
 * Checks that BracketParser drops matched brackets and reports each bracketed run's range in the
 * shortened text.
 */
package com.zenlelor.android.BibleLib;

import static org.junit.Assert.assertEquals;

import com.zenlelor.android.BibleLib.view.adapter.BracketParser;

import org.junit.Test;

import java.util.Arrays;

public class BracketParserTest {
    @Test
    public void rangesCoverTheBracketedWordsOnceTheBracketsAreGone() {
        BracketParser parser = new BracketParser();
        // After removal, "а" spans 0 to 1 and "гд" spans 5 to 7; the unclosed "[е" is left as it
        // is.
        parser.parseBrackets("[а] бв [гд] ђ [е");
        assertEquals("а бв гд ђ [е", parser.text);
        assertEquals(Arrays.asList(0, 5), parser.starts);
        assertEquals(Arrays.asList(1, 7), parser.ends);
    }
}
