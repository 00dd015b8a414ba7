package unnamed;

/** What a spec is created from (ButtonSpecs.create). */
public class SpecInput {
}
