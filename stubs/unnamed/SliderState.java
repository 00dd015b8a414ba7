package unnamed;

/** Stands in for a slider's state (the value a slider layout reads). */
public interface SliderState {
}
