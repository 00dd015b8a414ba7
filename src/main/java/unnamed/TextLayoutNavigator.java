/*
 * Computes caret movements in a text field from its value, a packed selection and, when the
 * LayoutState supplies one, the text layout. The mutable selection starts as the field's selection
 * and is replaced by updateSelection or restoreSelectionStart; its high 32 bits hold the start and
 * its low 32 bits the end, which is the cursor. Vertical moves keep the horizontal position in the
 * shared cachedX and each moveTo method clears it, so consecutive up or down moves keep one
 * column. Offsets read and produced go through handleTracker's checkStart and checkEnd, and the
 * get methods return null without a layout.
 */
package unnamed;

import java.util.List;

public final class TextLayoutNavigator {
    public final LayoutResult layout;
    /**
     * Assigned the same TextContent as text in the constructor; methods read both names.
     */
    public final TextContent originalText;
    public final PositionRange handleTracker;
    public final LayoutState layoutCache;
    public final TextContent text;
    public long selection;
    public final CachedPosition cachedX;
    /**
     * The field's selection at construction; restoreSelectionStart takes its start back.
     */
    public final long initialSelection;
    public final FieldValue textFieldValue;

    public TextLayoutNavigator(FieldValue textFieldValue, PositionRange handleTracker, LayoutState layoutCache,
            CachedPosition cachedX) {
        super();
        this.text = textFieldValue.text;
        this.initialSelection = textFieldValue.selection;
        LayoutResult layout = null;
        if (layoutCache != null) {
            layout = layoutCache.layout;
        }
        this.layout = layout;
        this.handleTracker = handleTracker;
        this.cachedX = cachedX;
        this.selection = this.initialSelection;
        this.originalText = this.text;
        this.textFieldValue = textFieldValue;
        this.layoutCache = layoutCache;
    }

    /**
     * With a collapsed selection the result is the single command movement builds from this
     * navigator, or null if it builds none; otherwise movement is not called and the result is a
     * commit of empty text followed by a collapsed selection at the selection's lower bound.
     */
    public final List selectionPaths(Callback1 movement) {
        if (TextRanges.isCollapsed(this.selection)) {
            ResultCallback command = (ResultCallback) movement.invoke(this);
            if (command != null) {
                return ListUtils.listOf(command);
            }
            return null;
        }
        return ListUtils.listOfArray(new ResultCallback[]{new CommitTextCommand("", 0),
                new SetSelectionCommand(TextRanges.min(this.selection), TextRanges.min(this.selection))});
    }

    /**
     * Uses the larger end of the selection, so an expanded selection goes to the end of the line
     * holding its later edge.
     */
    public final Integer getLineEndOffset() {
        LayoutResult layout = this.layout;
        if (layout != null) {
            ParagraphSet paragraphs = layout.paragraphs;
            int end = TextRanges.max(this.selection);
            PositionRange range = this.handleTracker;
            range.checkStart(end);
            int lineEnd = paragraphs.lineEnd(paragraphs.lineForOffset(end), true);
            range.checkEnd(lineEnd);
            return lineEnd;
        }
        return null;
    }

    /**
     * Mirror of getLineEndOffset using the smaller end and LayoutResult.lineStart.
     */
    public final Integer getLineStartOffset() {
        LayoutResult layout = this.layout;
        if (layout != null) {
            int start = TextRanges.min(this.selection);
            PositionRange range = this.handleTracker;
            range.checkStart(start);
            int lineStart = layout.lineStart(layout.paragraphs.lineForOffset(start));
            range.checkEnd(lineStart);
            return lineStart;
        }
        return null;
    }

    /**
     * Looks up the word boundary at the cursor; when the boundary's end is not past the offset it
     * retries one character further on, so the result always moves forward and is the text length
     * at the latest. Example: offset 4 whose boundary ends at 4 is retried at 5; a boundary ending
     * at 8 there returns 8.
     */
    public final Integer getNextWordOffset() {
        LayoutResult layout = this.layout;
        if (layout != null) {
            int offset = getCurrentOffset();
            while (true) {
                TextContent text = this.text;
                int result;
                if (offset >= text.text.length()) {
                    result = text.text.length();
                } else {
                    int clamped = originalText.text.length() - 1;
                    if (offset <= clamped) {
                        clamped = offset;
                    }
                    long boundary = layout.wordBoundary(clamped);
                    int rangeMarker = TextRanges.DEFAULT_OFFSET;
                    // low 32 bits hold the boundary end
                    result = (int) (boundary & 0xffffffffL);
                    if (result <= offset) {
                        offset++;
                        continue;
                    }
                    handleTracker.checkEnd(result);
                }
                return result;
            }
        }
        return null;
    }

    /**
     * Mirror of getNextWordOffset: takes the boundary start and steps back one character while it
     * is not before the offset, returning 0 at the latest.
     */
    public final Integer getPreviousWordOffset() {
        LayoutResult layout = this.layout;
        if (layout != null) {
            int offset = getCurrentOffset();
            while (true) {
                int result;
                if (offset <= 0) {
                    result = 0;
                } else {
                    int clamped = originalText.text.length() - 1;
                    if (offset <= clamped) {
                        clamped = offset;
                    }
                    long boundary = layout.wordBoundary(clamped);
                    int rangeMarker = TextRanges.DEFAULT_OFFSET;
                    // high 32 bits hold the boundary start
                    result = (int) (boundary >> 32);
                    if (result >= offset) {
                        offset--;
                        continue;
                    }
                    handleTracker.checkEnd(result);
                }
                return result;
            }
        }
        return null;
    }

    /**
     * Without a layout the comparison is null != Rtl, so the text counts as left-to-right.
     */
    public final boolean isLtr() {
        LayoutResult layout = this.layout;
        return (layout != null ? layout.paragraphDirection(getCurrentOffset()) : null) != TextDirection.Rtl;
    }

    public final int moveByLines(LayoutResult layout, int currentOffset) {
        int offset = getCurrentOffset();
        CachedPosition cachedX = this.cachedX;
        if (cachedX.x == null) {
            cachedX.x = layout.cursorRect(offset).left;
        }
        ParagraphSet paragraph = layout.paragraphs;
        int targetLine = paragraph.lineForOffset(offset) + currentOffset;
        if (targetLine < 0) {
            return 0;
        }
        if (targetLine >= paragraph.lineCount) {
            return this.originalText.text.length();
        }
        // 1.0 above the line's bottom keeps the probe inside the target line rather than on its
        // lower edge.
        float y = paragraph.lineBottom(targetLine) - 1.0F;
        Number cached = cachedX.x;
        float x = cached.floatValue();
        // When the remembered x lies past the line's end in reading direction (right edge for
        // left-to-right, left edge otherwise), the line's end offset is returned without a hit
        // test.
        if (isLtr() && x >= layout.lineRight(targetLine) || !isLtr() && x <= layout.lineLeft(targetLine)) {
            return paragraph.lineEnd(targetLine, true);
        }
        // The probe is packed with x in the high 32 bits and y in the low 32 bits as raw float
        // bits.
        int newOffset = paragraph.offsetForPosition(
                (long) Float.floatToRawIntBits(cached.floatValue()) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL);
        handleTracker.checkEnd(newOffset);
        return newOffset;
    }

    /**
     * Moves by multiples of the field's bounds rather than by lines: the bounds are the inner
     * coordinates relative to the decoration coordinates, or zero bounds when either is missing,
     * and the hit test is at the cursor's left with y = top + (float in the low 32 bits of the
     * bounds' size) × currentOffset. It starts from textFieldValue.selection, not the mutable
     * selection. Example: top 40, size value 300, currentOffset 1 gives y 340.
     */
    public final int moveByLinesAtPosition(LayoutState layout, int currentOffset) {
        LayoutCoords inner = layout.innerCoordinates;
        LayoutResult layoutResult = layout.layout;
        Payload bounds;
        if (inner != null) {
            LayoutCoords decoration = layout.decorationCoordinates;
            if (decoration != null) {
                bounds = decoration.localBoundsOf(inner, true);
            } else {
                bounds = null;
            }
            if (bounds == null) {
                bounds = Payload.ZERO;
            }
        } else {
            bounds = Payload.ZERO;
        }
        long initial = textFieldValue.selection;
        int rangeMarker = TextRanges.DEFAULT_OFFSET;
        int offset = (int) (initial & 0xffffffffL);
        PositionRange range = this.handleTracker;
        range.checkStart(offset);
        Payload cursor = layoutResult.cursorRect(offset);
        float left = cursor.left;
        float top = cursor.top;
        float y = Float.intBitsToFloat((int) (bounds.size() & 0xffffffffL)) * currentOffset + top;
        long newPosition = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
        int newOffset = layoutResult.paragraphs.offsetForPosition(newPosition);
        range.checkEnd(newOffset);
        return newOffset;
    }

    /**
     * Left-to-right text delegates to moveToPrevWordStart; otherwise the cursor collapses to
     * TextHelpers.followingCharOffset from the current end and stays put when that returns -1.
     * Empty text leaves the selection unchanged.
     */
    public final void moveToNextWordStart() {
        CachedPosition cachedX = this.cachedX;
        cachedX.x = null;
        TextContent originalText = this.originalText;
        if (originalText.text.length() > 0) {
            if (isLtr()) {
                moveToPrevWordStart();
                return;
            }
            cachedX.x = null;
            if (originalText.text.length() > 0) {
                String text = originalText.text;
                long selection = this.selection;
                int rangeMarker = TextRanges.DEFAULT_OFFSET;
                int next = TextHelpers.followingCharOffset((int) (selection & 0xffffffffL), text);
                if (next != -1) {
                    updateSelection(next, next);
                }
            }
        }
    }

    /**
     * Collapses at the next break after the selection's larger end; when that end is already a
     * break and not the text end, the search restarts one character later so the cursor still
     * advances.
     */
    public final void moveToNextWordEnd() {
        cachedX.x = null;
        String text = this.originalText.text;
        if (text.length() > 0) {
            int end = UiHelpers.findFollowingBreak(text, TextRanges.max(selection));
            if (end == TextRanges.max(selection) && end != text.length()) {
                end++;
                end = UiHelpers.findFollowingBreak(text, end);
            }
            updateSelection(end, end);
        }
    }

    /**
     * Collapses to TextHelpers.precedingCharOffset from the current end; -1 leaves the selection
     * unchanged.
     */
    public final void moveToPrevWordStart() {
        cachedX.x = null;
        TextContent originalText = this.originalText;
        if (originalText.text.length() > 0) {
            String text = originalText.text;
            long selection = this.selection;
            int rangeMarker = TextRanges.DEFAULT_OFFSET;
            int previous = TextHelpers.precedingCharOffset((int) (selection & 0xffffffffL), text);
            if (previous != -1) {
                updateSelection(previous, previous);
            }
        }
    }

    /**
     * Mirror of moveToNextWordEnd from the smaller end, stepping back one character when it is
     * already at a break other than 0.
     */
    public final void moveToPrevWordEnd() {
        cachedX.x = null;
        String text = this.originalText.text;
        if (text.length() > 0) {
            int start = UiHelpers.findPrecedingBreak(text, TextRanges.min(selection));
            if (start == TextRanges.min(selection) && start != 0) {
                start--;
                start = UiHelpers.findPrecedingBreak(text, start);
            }
            updateSelection(start, start);
        }
    }

    /**
     * Direction-mirrored partner of moveToNextWordStart: left-to-right text moves to
     * followingCharOffset and right-to-left text delegates to moveToPrevWordStart.
     */
    public final void moveToWordStartOrPrev() {
        CachedPosition cachedX = this.cachedX;
        cachedX.x = null;
        TextContent originalText = this.originalText;
        if (originalText.text.length() > 0) {
            if (isLtr()) {
                cachedX.x = null;
                if (originalText.text.length() > 0) {
                    String text = originalText.text;
                    long selection = this.selection;
                    int rangeMarker = TextRanges.DEFAULT_OFFSET;
                    int next = TextHelpers.followingCharOffset((int) (selection & 0xffffffffL), text);
                    if (next != -1) {
                        updateSelection(next, next);
                        return;
                    }
                }
            } else {
                moveToPrevWordStart();
            }
        }
    }

    /**
     * No change for empty text or when getLineEndOffset finds no layout.
     */
    public final void moveToLineEnd() {
        cachedX.x = null;
        if (originalText.text.length() > 0) {
            Number lineEndOffset = getLineEndOffset();
            if (lineEndOffset != null) {
                int intValue = lineEndOffset.intValue();
                updateSelection(intValue, intValue);
            }
        }
    }

    /**
     * No change for empty text or when getLineStartOffset finds no layout.
     */
    public final void moveToLineStart() {
        cachedX.x = null;
        if (originalText.text.length() > 0) {
            Number lineStartOffset = getLineStartOffset();
            if (lineStartOffset != null) {
                int intValue = lineStartOffset.intValue();
                updateSelection(intValue, intValue);
            }
        }
    }

    /**
     * Re-anchors at the start of the construction-time selection while keeping the current end,
     * e.g. initial 3..3 and current 9..9 become 3..9; cachedX is left as is.
     */
    public final void restoreSelectionStart() {
        if (originalText.text.length() > 0) {
            int rangeMarker = TextRanges.DEFAULT_OFFSET;
            selection = RangePacker.pack((int) (initialSelection >> 32), (int) (selection & 0xffffffffL));
        }
    }

    /**
     * Does not touch cachedX; the moveTo callers clear it first.
     */
    public final void updateSelection(int start, int end) {
        selection = RangePacker.pack(start, end);
    }

    /**
     * The word lookups, isLtr and moveByLines start here, so each passes the cursor through
     * checkStart.
     */
    public final int getCurrentOffset() {
        long selection = this.selection;
        int rangeMarker = TextRanges.DEFAULT_OFFSET;
        // low 32 bits of the packed selection hold the cursor offset
        int offset = (int) (selection & 0xffffffffL);
        handleTracker.checkStart(offset);
        return offset;
    }
}
