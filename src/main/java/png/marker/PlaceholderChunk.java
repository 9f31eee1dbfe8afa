/*
 * An empty public class in the png.marker package that declares no members.
 */
package png.marker;

public class PlaceholderChunk {}
