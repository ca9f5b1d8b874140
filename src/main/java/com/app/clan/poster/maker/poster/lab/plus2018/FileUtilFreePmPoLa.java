package com.app.clan.poster.maker.poster.lab.plus2018;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class FileUtilFreePmPoLa {
    /**
     * Returns a new .png file, not yet existing, in the named folder of the device's external
     * storage, making the folder if need be. Returns null where the folder can't be made.
     */
    public static File getNewFile(Context context, String folderName) {
        File folder = new File(Environment.getExternalStorageDirectory(), folderName);
        if (!folder.isDirectory() && !folder.mkdirs()) {
            return null;
        }
        File file;
        long time = System.currentTimeMillis();
        do {
            file = new File(folder, "Poster_" + time++ + ".png");
        } while (file.exists());
        return file;
    }
}
