package unnamed;

/**
 * Something that performs one action when triggered.
 */
public interface Controller {
    void perform();
}
