package unnamed;

/** Stands in for the key a text layout was made for. */
public class LayoutKey {

}
