package unnamed;

/**
 * Stand-in for the Compose runtime's parsed source information of a group: whether it is a call,
 * the called name, the file, the package hash and the source locations.
 */
public final class SourceInfo {
    public boolean isCall;
    public String callName;
    public String fileName;
    public String packageHash;
    public Object locations;
}
