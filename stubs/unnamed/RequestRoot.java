// Stand-in for the root of a library's request class hierarchy under this version's name:
// AbstractRequestBase extends it, and no caller uses a member of it.
package unnamed;

public abstract class RequestRoot {
}
