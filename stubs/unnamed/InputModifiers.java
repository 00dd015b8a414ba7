package unnamed;

/** Stands in for the interaction data a layout node keeps for its input node (made empty when it has none). */
public class InputModifiers {
}
