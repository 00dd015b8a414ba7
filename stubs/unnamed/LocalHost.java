package unnamed;

/** The window host a screen tints: it reads and sets the status bar color (ARGB). */
public interface LocalHost {
    int getStatusBarColor();

    void setStatusBarColor(int argb);
}
