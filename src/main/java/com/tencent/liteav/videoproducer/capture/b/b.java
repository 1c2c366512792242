/*
 * Adapts an a instance to Runnable, so running it calls a static accessor of a with that instance.
 */
package com.tencent.liteav.videoproducer.capture.b;

final class b implements Runnable
{
    private final a a_4;

    private b(final a owner)
    {
        this.a_4 = owner;
    }

    public static Runnable a(final a owner)
    {
        return new b(owner);
    }

    @Override
    public final void run()
    {
        a.access$32400(this.a_4);
    }
}
