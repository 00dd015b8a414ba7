/*
 * Builds a CursorAnchorInfo for the input method from the cached text field value, layout result,
 * offset mapping and two bounds rectangles, then sends it through the InputMethodManager.
 * updateCursorAnchorInfo does nothing unless the manager is active for the view and all five
 * cached values are set, so callers must fill them first. The include flags decide which parts are
 * added: insertion marker, composing character bounds, editor bounds on API 33 and up, and visible
 * line bounds on API 34 and up. The builder, matrix and float array are reused across calls.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

public final class CursorAnchorInfoUpdater {
    public boolean monitorEnabled;
    public boolean hasPendingImmediateRequest;
    public boolean includeInsertionMarker;
    public boolean includeCharacterBounds;
    public boolean includeEditorBounds;
    public boolean includeLineBounds;
    public TextFieldValue textFieldValue;
    public TextLayoutResult textLayoutResult;
    public OffsetMapping offsetMapping;
    public BoundsRect innerTextFieldBounds;
    public BoundsRect decorationBoxBounds;
    public final ComposeTextHost host;
    public final InputMethodManagerHolder inputMethodManager;
    public final Object lock;
    public final CursorAnchorInfo.Builder builder;
    public final float[] matrixValues;
    public final Matrix matrix;

    public CursorAnchorInfoUpdater(ComposeTextHost host, InputMethodManagerHolder inputMethodManager) {
        this.host = host;
        this.inputMethodManager = inputMethodManager;
        this.lock = new Object();
        this.builder = new CursorAnchorInfo.Builder();
        this.matrixValues = MatrixUtils.create();
        this.matrix = new Matrix();
    }

    public final void updateCursorAnchorInfo() {
        InputMethodManagerHolder holder = this.inputMethodManager;
        InputMethodManager manager = holder.getInputMethodManager();
        View view = (View) holder.view;
        if (manager.isActive(view) && this.textFieldValue != null && this.offsetMapping != null && this.textLayoutResult != null
                && this.innerTextFieldBounds != null && this.decorationBoxBounds != null) {
            // The array is reset and, when coordinates are attached, filled with the
            // local-to-screen transform. It is then translated by the negated decoration box
            // origin. Detached coordinates are treated like missing ones and add no screen
            // transform.
            float[] matrixValues = this.matrixValues;
            MatrixUtils.reset(matrixValues);
            LayoutCoordinates coordinates = (LayoutCoordinates) this.host.coreState.layoutCoordinates.getValue();
            if (coordinates != null) {
                if (!coordinates.isAttached()) {
                    coordinates = null;
                }
                if (coordinates != null) {
                    coordinates.transformToScreen(matrixValues);
                }
            }
            float offsetX = -this.decorationBoxBounds.left;
            MatrixUtils.translate(matrixValues, offsetX, -this.decorationBoxBounds.top);
            Matrix matrix = this.matrix;
            MatrixConversions.setFrom(matrix, matrixValues);
            TextFieldValue value = this.textFieldValue;
            long selection = value.selection;
            OffsetMapping mapping = this.offsetMapping;
            TextLayoutResult layout = this.textLayoutResult;
            MultiParagraph paragraph = layout.multiParagraph;
            BoundsRect innerBounds = this.innerTextFieldBounds;
            float innerBottom = innerBounds.bottom;
            float innerTop = innerBounds.top;
            BoundsRect decorationBounds = this.decorationBoxBounds;
            boolean insertionMarker = this.includeInsertionMarker;
            boolean characterBounds = this.includeCharacterBounds;
            boolean editorBounds = this.includeEditorBounds;
            boolean lineBounds = this.includeLineBounds;
            CursorAnchorInfo.Builder builder = this.builder;
            builder.reset();
            builder.setMatrix(matrix);
            TextRange composition = value.composition;
            // The selection is packed; taking min and max gives an ordered range even for a
            // reversed selection, so 7..3 is sent as 3..7.
            int selectionStart = TextRange.getMin(selection);
            builder.setSelectionRange(selectionStart, TextRange.getMax(selection));
            ResolvedTextDirection rtl = ResolvedTextDirection.Rtl;
            if (insertionMarker && selectionStart >= 0) {
                int selectionStartTransformed = mapping.originalToTransformed(selectionStart);
                BoundsRect cursor = layout.getCursorRect(selectionStartTransformed);
                // x is clamped into 0..layout width; the width is the high 32 bits of the packed
                // size.
                float x = Ranges.clamp(cursor.left, 0.0F, (int) (layout.size >> 32));
                boolean topVisible = RectUtils.contains(innerBounds, x, cursor.top);
                boolean bottomVisible = RectUtils.contains(innerBounds, x, cursor.bottom);
                boolean isRtl = layout.getBidiRunDirection(selectionStartTransformed) == rtl;
                int flags;
                // The marker is visible if either cursor end lies inside the inner bounds, and
                // invisible if either lies outside. A cursor whose top is inside and whose bottom
                // is clipped gets both flags.
                if (!topVisible && !bottomVisible) {
                    flags = 0;
                } else {
                    flags = CursorAnchorInfo.FLAG_HAS_VISIBLE_REGION;
                }
                if (!topVisible || !bottomVisible) {
                    flags |= CursorAnchorInfo.FLAG_HAS_INVISIBLE_REGION;
                }
                int markerFlags = isRtl ? flags | CursorAnchorInfo.FLAG_IS_RTL : flags;
                // cursor.bottom is passed as both the baseline and the bottom of the marker.
                builder.setInsertionMarkerLocation(x, cursor.top, cursor.bottom, cursor.bottom, markerFlags);
            }
            if (characterBounds) {
                int composingStart;
                int composingEnd;
                if (composition != null) {
                    long packed = composition.packed;
                    composingStart = TextRange.getMin(packed);
                    composingEnd = TextRange.getMax(packed);
                } else {
                    composingStart = -1;
                    composingEnd = -1;
                }
                // Character bounds are sent only for a non-empty composition. A null composition
                // becomes -1..-1 and is skipped.
                if (composingStart >= 0 && composingStart < composingEnd) {
                    builder.setComposingText(composingStart, value.annotatedString.text.subSequence(composingStart, composingEnd));
                    int transformedStart = mapping.originalToTransformed(composingStart);
                    int transformedEnd = mapping.originalToTransformed(composingEnd);
                    // Four floats per transformed character: left, top, right, bottom.
                    float[] boxes = new float[transformedEnd - transformedStart << 2];
                    paragraph.fillBoundingBoxes(TextRanges.pack(transformedStart, transformedEnd), boxes);
                    for (int offset = composingStart; offset < composingEnd; offset++) {
                        int offsetTransformed = mapping.originalToTransformed(offset);
                        // Boxes are indexed by transformed offset. With transformedStart 3 and an
                        // offset that maps to 5, the box starts at (5 - 3) * 4 = 8.
                        int index = offsetTransformed - transformedStart << 2;
                        float left = boxes[index];
                        float top = boxes[index + 1];
                        float right = boxes[index + 2];
                        float bottom = boxes[index + 3];
                        // The AND of four overlap tests is 1 when the box intersects the inner
                        // bounds, which equals FLAG_HAS_VISIBLE_REGION, and 0 when it does not.
                        int flags = (innerBounds.left < right ? 1 : 0) & (left < innerBounds.right ? 1 : 0) & (innerTop < bottom ? 1 : 0) & (top < innerBottom ? 1 : 0);
                        if (!RectUtils.contains(innerBounds, left, top) || !RectUtils.contains(innerBounds, right, bottom)) {
                            flags |= CursorAnchorInfo.FLAG_HAS_INVISIBLE_REGION;
                        }
                        if (layout.getBidiRunDirection(offsetTransformed) == rtl) {
                            flags |= CursorAnchorInfo.FLAG_IS_RTL;
                        }
                        builder.addCharacterBounds(offset, left, top, right, bottom, flags);
                    }
                }
            }
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= Build.VERSION_CODES.TIRAMISU && editorBounds) {
                CursorAnchorApi33.setEditorBounds(builder, decorationBounds);
            }
            // Line bounds also need a non-empty inner rectangle.
            if (sdkInt >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && lineBounds && !innerBounds.isEmpty()) {
                // An empty paragraph has lineCount 0, so lastLine is held at 0 to keep the clamp
                // range valid.
                int lastLine = paragraph.lineCount - 1;
                if (lastLine < 0) {
                    lastLine = 0;
                }
                // Every line from the one at the inner top to the one at the inner bottom,
                // inclusive, is reported. If the top line came after the bottom line, none would
                // be.
                int line = Ranges.clampIndex(paragraph.getLineForVerticalPosition(innerTop), 0, lastLine);
                int lastVisibleLine = Ranges.clampIndex(paragraph.getLineForVerticalPosition(innerBottom), 0, lastLine);
                if (line <= lastVisibleLine) {
                    while (true) {
                        CursorAnchorApi34.addVisibleLineBounds(builder, layout.getLineLeft(line), paragraph.getLineTop(line), layout.getLineRight(line), paragraph.getLineBottom(line));
                        if (line == lastVisibleLine) {
                            break;
                        }
                        line++;
                    }
                }
            }
            CursorAnchorInfo info = builder.build();
            holder.getInputMethodManager().updateCursorAnchorInfo(view, info);
            // Cleared only after an update is actually sent; the early-exit path leaves it as it
            // was.
            this.hasPendingImmediateRequest = false;
        }
    }
}
