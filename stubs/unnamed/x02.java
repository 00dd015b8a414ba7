package unnamed;

/** Stands in for a slider's layout configuration under this version's name x02 (what a slider layout is measured by). */
public interface x02 {
}
