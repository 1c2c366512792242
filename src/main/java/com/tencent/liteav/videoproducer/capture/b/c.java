/*
 * Provides one shared Comparator over int arrays that delegates each comparison to a static
 * accessor of a.
 */
package com.tencent.liteav.videoproducer.capture.b;

final class c implements java.util.Comparator<int[]>
{
    private static final c a_4 = new c();

    private c()
    {
    }

    public static java.util.Comparator<int[]> a()
    {
        return a_4;
    }

    @Override
    public final int compare(final int[] l, final int[] r)
    {
        return a.access$34400(l, r);
    }
}
