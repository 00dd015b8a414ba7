/*
 * Stand-in for something that hands out an okio-style content source (Coil's ImageSource
 * provider) under this version's name.
 */
package unnamed;

public interface SourceSupplier {
    ContentSource getSource();
}
