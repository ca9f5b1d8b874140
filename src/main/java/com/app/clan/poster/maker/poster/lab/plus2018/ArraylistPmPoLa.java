/*
 * Wraps one int image value, fixed by the constructor and read back through getImage.
 */
package com.app.clan.poster.maker.poster.lab.plus2018;

public class ArraylistPmPoLa {
    int image;
    public ArraylistPmPoLa(int image) {
        this.image = image;
    }
    public int getImage() {
        return image;
    }
}
