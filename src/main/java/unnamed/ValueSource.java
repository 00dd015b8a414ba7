/*
 * Contract for objects that expose an Awaitable through getSource().
 */
package unnamed;

public interface ValueSource {
    Awaitable getSource();
}
