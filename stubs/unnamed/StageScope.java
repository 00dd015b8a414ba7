package unnamed;

/** The receiver of a stage's block (the scope a step runs in). */
public class StageScope {
}
