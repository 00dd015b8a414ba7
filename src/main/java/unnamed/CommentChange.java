/*
 * A Change that carries a single comment string and has value equality: two instances are equal,
 * and hash alike, exactly when their comments are equal.
 */
package unnamed;

public final class CommentChange implements Change
{
    public final String comment;
    
    public CommentChange(final String comment) {
        this.comment = comment;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CommentChange)) {
            return false;
        }
        final CommentChange commentChange = (CommentChange)o;
        // A null comment makes equals and hashCode throw, so comment is expected to be non-null.
        return this.comment.equals(commentChange.comment);
    }
    
    @Override
    public final int hashCode() {
        return this.comment.hashCode();
    }
    
    @Override
    public final String toString() {
        return HashUtils.concat("CommentChange(comment=", this.comment, ")");
    }
}
