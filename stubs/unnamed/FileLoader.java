package unnamed;

/**
 * Stands in for Volley's dispatcher thread: it runs until asked to quit and interrupted.
 */
public class FileLoader extends Thread {
    public volatile boolean quitRequested;

    public final void quit() {
        quitRequested = true;
        interrupt();
    }
}
