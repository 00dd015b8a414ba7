package unnamed;

/** Stands in for the layout node a draw runs for (the owner a draw scope draws on behalf of). */
public class ParsedOwner {
}
