package unnamed;

/**
 * Stands in for Compose's MutatePriority under this version's name ur3.
 */
public enum ur3 {
    Default,
    UserInput,
    PreventUserInput
}
