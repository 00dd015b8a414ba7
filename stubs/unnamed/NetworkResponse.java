package unnamed;

/** A pending network response: the owner and target of its request, the listener it is reported to and whether it is still active. */
public class NetworkResponse {
    public Object owner;
    public Object target;
    public Object listener;
    public boolean active;
}
