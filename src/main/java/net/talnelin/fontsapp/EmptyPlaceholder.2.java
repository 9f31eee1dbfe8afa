package net.talnelin.fontsapp;

/**
 * Has no members.
 */
class EmptyPlaceholder {
}
