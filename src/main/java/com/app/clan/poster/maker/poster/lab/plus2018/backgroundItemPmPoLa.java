package com.app.clan.poster.maker.poster.lab.plus2018;

/**
 * The editor's background images, in the order its background list shows them.
 */
public class backgroundItemPmPoLa {
    public static int[] drawableArray = {R.drawable.bg1, R.drawable.bg2, R.drawable.bg3, R.drawable.bg4};
}
