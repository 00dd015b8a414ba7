package unnamed;

/** Stands in for a slider's layout configuration (what a slider layout is measured by). */
public interface SliderLayoutConfig {
}
