package com.app.clan.poster.maker.poster.lab.plus2018;

/**
 * The frame screen's frames, in the order its frame list shows them. Each is a border with a
 * transparent middle, so the capture shows through.
 */
public class FrameItemPmPoLa {
    public static int[] drawableArray = {R.drawable.frame1, R.drawable.frame2, R.drawable.frame3};
}
