/*
 * Wraps one int image value, set by the constructor and returned through getImage.
 */
package com.app.clan.poster.maker.poster.lab.plus2018;

public class ArraylistbagPmPoLa {
    int image;

    public ArraylistbagPmPoLa(int image) {
        this.image = image;
    }

    public int getImage() {
        return image;
    }
}
