/*
 * File filter that passes only paths ending in .hwt.
 */
package net.talnelin.fontsapp;

import java.io.File;
import java.io.FileFilter;

//accepts only .hwt theme files
class HuaweiFileFilter implements FileFilter {
    final HuaweiFileManager owner;

    HuaweiFileFilter(HuaweiFileManager owner) {
        this.owner = owner;
    }

    @Override
    public boolean accept(File pathname) {
        // The check is case-sensitive, so a name ending in .HWT is rejected, and a directory
        // passes if its name matches.
        return pathname.getPath().endsWith(".hwt");
    }
}
