package unnamed;

/** Stands in for the scope a view attaches its work to; run starts that work. */
public class ViewScope {
    public Runnable work;

    public void run() {
        if (work != null) {
            work.run();
        }
    }
}
