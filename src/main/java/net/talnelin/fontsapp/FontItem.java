/*
 * Immutable pair of a title and a drawable resource id, which LibraryAdapter reads to fill a row.
 */
package net.talnelin.fontsapp;

/**
 * A list row: a title and an icon. The lists match rows by identity, so equals is not overridden.
 */
public class FontItem {

    private final String title;
    private final int imageResource;

    public FontItem(String title, int imageResource) {
        this.title = title;
        this.imageResource = imageResource;
    }

    public String getTitle() {
        return title;
    }

    public int getImageResource() {
        return imageResource;
    }

    /**
     * Alias of getTitle.
     */
    public String getName() {
        return getTitle();
    }

    /**
     * Alias of getImageResource, so this id is the drawable resource and not a row id.
     */
    public int getId() {
        return getImageResource();
    }
}
