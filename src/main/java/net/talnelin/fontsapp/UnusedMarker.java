/*
 * An empty package-private class with no fields or methods.
 */
package net.talnelin.fontsapp;

class UnusedMarker {
}
