/*
 * Keeps a File only when its path string ends with the exact, case-sensitive suffix ".apk", so
 * "x.APK" is rejected.
 */
package net.talnelin.fontsapp;

import java.io.File;
import java.io.FileFilter;

//accepts only .apk files
class ApkFileFilter implements FileFilter {
    final FileScanActivity owner;

    ApkFileFilter(FileScanActivity owner) {
        this.owner = owner;
    }

    @Override
    public boolean accept(File pathname) {
        String path = pathname.getPath();
        return path.endsWith(".apk");
    }
}
