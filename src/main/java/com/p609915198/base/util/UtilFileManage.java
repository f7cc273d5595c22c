package com.p609915198.base.util;

import java.io.File;

/**
 * File helpers.
 */
public class UtilFileManage {

    /** Deletes the file, or the directory with everything in it; false if something stays. */
    public static boolean delete(String path) {
        return delete(new File(path));
    }

    private static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete() || !file.exists();
    }
}
