package unnamed;

/** The source a country registry's items list is read from (the list a locations screen starts with). */
public class EmptyListValue {
    /** The empty list, as a state starts with it. */
    public static final EmptyListValue INSTANCE = new EmptyListValue();
}
