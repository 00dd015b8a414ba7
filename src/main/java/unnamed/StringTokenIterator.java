/*
 * Lazily splits a string on a single separator character, producing one token per hasNext and next
 * pair. state tracks progress: 2 means a token must be found, 1 means a token is ready in token, 3
 * means the input is used up, and 4 means a search is running or ended in an exception. nextIndex
 * is where the next search starts, or -1 once the whole input is consumed.
 */
package unnamed;

import java.util.Iterator;

public final class StringTokenIterator implements Iterator {
    public int remainingLimit;
    public final boolean skipEmpty;
    public final String input;
    public int nextIndex;
    public String token;
    public byte state;
    public final SeparatorMatcher splitter;

    public StringTokenIterator(SplitConfig iterationConfig, String str, SeparatorMatcher separatorMatcher) {
        this.splitter = separatorMatcher;
        this.state = 2;
        this.nextIndex = 0;
        this.skipEmpty = iterationConfig.omitEmptyStrings;
        // This counts the tokens still allowed; MAX_VALUE leaves the split effectively unlimited.
        this.remainingLimit = Integer.MAX_VALUE;
        this.input = str;
    }

    @Override
    public final boolean hasNext() {
        byte state = this.state;
        if (state == 4) {
            // A state of 4 here means an earlier search threw partway, leaving the iterator
            // unusable.
            throw new IllegalStateException();
        }
        int stateIndex = state - 1;
        String nextToken = null;
        if (state == 0) {
            throw null;
        }
        if (stateIndex == 0) {
            return true;
        }
        // stateIndex 2 is state 3 (exhausted), which falls through to return false; only state 2
        // searches.
        if (stateIndex != 2) {
            // The state is marked as searching first, so an exception below leaves it at 4 and
            // later calls fail at the check above.
            this.state = 4;
            int start = this.nextIndex;
            while (true) {
                int end = this.nextIndex;
                if (end == -1) {
                    this.state = 3;
                    break;
                }
                String str = this.input;
                int length = str.length();
                IndexChecks.checkPositionIndex(end, length);
                while (true) {
                    // With no separator from end onward, -1 marks this as the last token.
                    if (end >= length) {
                        end = -1;
                        break;
                    }
                    if (str.charAt(end) == this.splitter.separator) {
                        break;
                    }
                    end++;
                }
                int next;
                // The last token runs to the end of the input, and later searches stop at the -1
                // check.
                if (end == -1) {
                    end = str.length();
                    this.nextIndex = -1;
                    next = -1;
                } else {
                    next = end + 1;
                    this.nextIndex = next;
                }
                if (next == start) {
                    next++;
                    this.nextIndex = next;
                    if (next > str.length()) {
                        this.nextIndex = -1;
                    }
                    continue;
                }
                if (start < end) {
                    str.charAt(start);
                    str.charAt(end - 1);
                }
                // Empty tokens are skipped by restarting at the next start; for example, "a,,b"
                // split on ',' yields "a", "" and "b" normally, but only "a" and "b" with
                // skipEmpty.
                if (this.skipEmpty && start == end) {
                    start = this.nextIndex;
                    continue;
                }
                int limit = this.remainingLimit;
                // With one token left, that token takes the rest of the input, separators
                // included.
                if (limit == 1) {
                    end = str.length();
                    this.nextIndex = -1;
                    if (end > start) {
                        str.charAt(end - 1);
                    }
                } else {
                    this.remainingLimit = limit - 1;
                }
                // Example: "a," yields "a" and then an empty token, because the search after the
                // comma starts at the end; "" yields one empty token unless skipEmpty is set.
                nextToken = str.subSequence(start, end).toString();
                break;
            }
            this.token = nextToken;
            if (this.state == 3) {
                return false;
            }
            this.state = 1;
            return true;
        }
        return false;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            // Resetting to 2 forces the next hasNext to search again, and clearing token means the
            // iterator keeps no reference to a string it has handed out.
            this.state = 2;
            String str = this.token;
            this.token = null;
            return str;
        }
        // This line is reached only when the input is exhausted.
        Errors.noSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
