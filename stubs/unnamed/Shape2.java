package unnamed;

/** Stand-in for Compose's Shape under the name some UI files of this version use. */
public interface Shape2 {
}
