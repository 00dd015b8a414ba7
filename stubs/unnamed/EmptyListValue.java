package unnamed;

/** The source a country registry's items list is read from (the list a locations screen starts with). */
public class EmptyListValue {
}
