package unnamed;

/** An entry whose state is saved through its saver (none when it has nothing to save). */
public class SavedStateEntry {
    public SavedStateSaver saver;
}
