/*
 * Abstract type that adds no members of its own to RuntimeSupport.
 */
package unnamed;

public abstract class AbstractUpdateBase extends RuntimeSupport {
}
