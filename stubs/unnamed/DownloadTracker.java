package unnamed;

/** Tracks one running download (a font or resource request as this version names it). */
public class DownloadTracker {
    private volatile boolean done;

    public boolean isDone() {
        return done;
    }

    public void markDone() {
        done = true;
    }
}
