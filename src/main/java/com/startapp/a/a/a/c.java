/*
 * Sizes a fixed set of 64-bit words from a bit count and splits it into full pages plus one
 * shorter last page, refusing more than 100 pages. a(long) sets single bits; b(), c() and a(int)
 * read back the word count, page count and pages.
 */
package com.startapp.a.a.a;

import java.io.Serializable;

/**
 * Bit set whose words are stored in pages of 4096 longs.
 */
public class c implements Serializable {

    // number of 64-bit words in use
    private int e;
    // number of pages
    private final int f;
    // the pages of words
    private final long[][] d;

    public c(long bits) {
        e = wordsFor(bits);
        // For 300000 bits, e is 4688 words and 4688 % 4096 = 592, so there are two pages: one of
        // 4096 words and a last one of 592.
        int partialPage = (e % 4096) == 0 ? 0 : 1;
        f = partialPage + (e / 4096);
        if (f > 100) {
            throw new RuntimeException("HighPageCountException pageCount = " + f);
        }
        d = new long[f][];
        for (int i = 0; i < f - partialPage; i++) {
            d[i] = new long[4096];
        }
        if (partialPage != 0) {
            int lastPageWordCount = (e % 4096);
            d[d.length - 1] = new long[lastPageWordCount];
        }
    }

    long a() {
        return ((long) e) << 6;
    }

    void a(long bitIndex) {
        int wordIndex = wordIndexOf(bitIndex);
        int pageIndex = wordIndex / 4096;
        long[] page = d[pageIndex];
        int pageW = wordIndex % 4096;
        // Java uses only the low 6 bits of a long shift count, so bit 262200 lands in word 4096,
        // which is page 1, offset 0, bit 56.
        page[pageW] |= (1L << bitIndex);
    }

    private int wordIndexOf(long bitIndex) {
        int wordIndex = (int) (bitIndex >> 6);
        if (wordIndex >= e) {
            checkBits(bitIndex + 1);
            e = wordIndex + 1;
        }
        return wordIndex;
    }

    private void checkBits(long bitsRequired) {
        int wordsRequired = wordsFor(bitsRequired);
        checkWords(wordsRequired);
    }

    // number of 64-bit words needed to hold the given number of bits
    private int wordsFor(long numBits) {
        // Rounds up: 64 bits gives 1 word and 65 gives 2. 0 gives 0, because the unsigned shift of
        // -1 plus one truncates to zero as an int.
        return (int) ((numBits - 1 >>> 6) + 1);
    }

    private void checkWords(int wordsRequired) {
        assert wordsRequired <= e : "Growing of paged bitset is not supported";
    }

    public int b() {
        return e;
    }

    public int c() {
        return f;
    }

    public long[] a(int index) {
        return d[index];
    }
}
