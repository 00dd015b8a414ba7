/*
 * Declares an abstract subtype of BaseSession that adds no members of its own.
 */
package unnamed;

public abstract class AbstractSessionBase extends BaseSession {}
