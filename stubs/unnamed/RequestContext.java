// Stand-in for the abstract ExternalPRequestContext value type of Firebase's data transport
// (Google's CCT logging) under this version's name: ExternalPRequestContext is its one form.
package unnamed;

public abstract class RequestContext {
    /** The scope a request made under this context runs in, where one was given; none by default. */
    public RequestScope scope;
}
