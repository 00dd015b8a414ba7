package unnamed;

/**
 * Stands in for the tag-script runtime's wrapper that hands the topic store to script callbacks as
 * their one argument.
 */
public final class TopicWrapper implements ExpressionValue {
    public final TopicStore topics;

    public TopicWrapper(TopicStore topics) {
        this.topics = topics;
    }

    @Override
    public String asString() {
        // Always the plain-object string form, whatever the store holds.
        return "[object Object]";
    }
}
