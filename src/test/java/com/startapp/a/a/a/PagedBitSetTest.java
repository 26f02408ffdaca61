/*
 * Checks the paging arithmetic expected of c for a given bit count. 600000 bits are 9375 words of
 * 64 bits, which make pages of 4096, 4096 and 1183 words.
 */
package com.startapp.a.a.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class PagedBitSetTest {

    @Test
    public void splitsWordsIntoPagesOf4096() {
        c bits = new c(600000);
        assertEquals(9375, bits.b());
        assertEquals(3, bits.c());
        assertEquals(4096, bits.a(0).length);
        assertEquals(1183, bits.a(2).length);
    }

    @Test
    public void setsTheBitWithinItsWord() {
        c bits = new c(600000);
        // Bit 130 is 2 × 64 + 2, so the test expects bit 2 of word 2 on page 0.
        bits.a(130L);
        assertEquals(1L << 2, bits.a(0)[2]);
        bits.a(4096L * 64 + 1);
        assertEquals(2L, bits.a(1)[0]);
    }

    @Test
    public void refusesMoreThan100Pages() {
        // 100 pages × 4096 words × 64 bits is the largest size the test accepts.
        new c(100L * 4096 * 64);
        assertThrows(RuntimeException.class, () -> new c(100L * 4096 * 64 + 1));
    }
}
