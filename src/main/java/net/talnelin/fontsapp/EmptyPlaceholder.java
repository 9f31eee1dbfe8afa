package net.talnelin.fontsapp;

// class without members
class EmptyPlaceholder {}
