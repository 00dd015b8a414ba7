/*
 * Draw and animation callback whose kind, fixed by the constructor used, selects one of three
 * jobs. Kind 0 draws the content and then moves shaded outlines along a measured path. Kind 1
 * draws a two-colour square frame with a partly revealed arrow stroke. Kind 2 steps an animation
 * for a frame time and stores the result. The six Object fields are reused with different types
 * per kind and cast back inside each branch. strokeWidth also changes role, acting as a
 * path-length scale in kind 0.
 */
package unnamed;

import android.graphics.Matrix;

import java.util.ArrayList;

public final class PathAnimator implements Function3 {
    public final byte kind;
    public final float strokeWidth;
    public final Object source, items, measure, matrix, transform, stroke;

    /**
     * For kind 1, the two animatable values supply the reveal fraction and the shape phase, the
     * two state values supply the frame colours, and the colour state supplies the arrow colour.
     */
    public PathAnimator(float width, AnimatableValue lottieAnimatableValue, AnimatableValue lottieAnimatableValue2, ArrowPaths defaultArrowPaths, StateValue stateValue, StateValue stateValue2, AnimatedColorState lottieComposition) {
        this.kind = 1;
        this.strokeWidth = width;
        this.source = lottieAnimatableValue;
        this.items = lottieAnimatableValue2;
        this.measure = defaultArrowPaths;
        this.matrix = stateValue;
        this.transform = stateValue2;
        this.stroke = lottieComposition;
    }

    /**
     * For kind 2, items is kept as an opaque value passed into each new Flow, and width is passed
     * on to AnimationStepper.step.
     */
    public PathAnimator(LocationCallback dashAnimationState, Object itemId, Source locationRequest, Bucket dashAnimationParams, Options dashAnimationColors, float width, Function3 function) {
        this.kind = 2;
        this.source = dashAnimationState;
        this.items = itemId;
        this.measure = locationRequest;
        this.matrix = dashAnimationParams;
        this.transform = dashAnimationColors;
        this.strokeWidth = width;
        this.stroke = function;
    }

    /**
     * For kind 0, the list holds the segments to draw, the measure holder gives positions along
     * the path, and a single matrix is reused for every segment.
     */
    public PathAnimator(PathAnimationState dashAnimationState, ArrayList arrayList, PathMeasureHolder pathMeasureScratch, float width, Matrix matrix, FontCallbackHolder sharedPaths, StrokeStyle gradientBorder) {
        this.kind = 0;
        this.source = dashAnimationState;
        this.items = arrayList;
        this.measure = pathMeasureScratch;
        this.strokeWidth = width;
        this.matrix = matrix;
        this.transform = sharedPaths;
        this.stroke = gradientBorder;
    }

    @Override
    public final Object invoke(Object arg) {
        byte kindValue = this.kind;
        Object itemsValue = this.items;
        UnitValue unit = UnitValue.INSTANCE;
        Object strokeValue = this.stroke;
        Object transformValue = this.transform;
        Object matrixValue = this.matrix;
        Object measureValue = this.measure;
        Object sourceValue = this.source;
        switch (kindValue) {
            case 0:
                PathAnimationState dashAnimationState = (PathAnimationState) sourceValue;
                ArrayList arrayList = (ArrayList) itemsValue;
                PathMeasureHolder pathMeasureScratch = (PathMeasureHolder) measureValue;
                Matrix matrix = (Matrix) matrixValue;
                FontCallbackHolder sharedPaths = (FontCallbackHolder) transformValue;
                StrokeStyle gradientBorder = (StrokeStyle) strokeValue;
                DrawScope drawScope = (DrawScope) arg;
                drawScope.drawContent();
                float progress = ((Number) dashAnimationState.progressAnim.current()).floatValue();
                // Nothing is overlaid at progress 0 or 1, or outside that range, so the outlines
                // appear only while the animation is in progress.
                if (!(progress <= 0.0f) && !(progress >= 1.0f)) {
                    // Alpha fades in over the first fifth of progress and out over the last fifth.
                    // At 0.1 it is 0.1 / 0.2 = 0.5; at 0.5 it is 2.5, capped to 1; at 0.95 it is
                    // 0.05 / 0.2 = 0.25.
                    float scale = Math.min(progress, 1.0f - progress) / 0.2f;
                    float alpha = scale > 1.0f ? 1.0f : scale;
                    int index = 0;
                    for (Object element : arrayList) {
                        int nextIndex = index + 1;
                        // index only becomes negative after int overflow, which is reported as an
                        // error instead of wrapping.
                        if (index < 0) {
                            CollectionUtils2.throwIndexOverflow();
                            throw null;
                        }
                        PathSegment pathWithId = (PathSegment) element;
                        // Each segment is offset by half a cycle per index and wraps at 1. Index 3
                        // at progress 0.3 gives (1.5 + 0.3) % 1 = 0.8, which places it at 0.8
                        // times strokeWidth along the path.
                        float distance = (((((float) index) / 2.0f) + progress) % 1.0f) * this.strokeWidth;
                        float[] mutablePoint = pathMeasureScratch.position;
                        // The scratch arrays are allocated on first use and kept in the holder, so
                        // later frames reuse them.
                        if (mutablePoint == null) {
                            mutablePoint = new float[2];
                            pathMeasureScratch.position = mutablePoint;
                        }
                        float[] mutableTan = pathMeasureScratch.tangent;
                        if (mutableTan == null) {
                            mutableTan = new float[2];
                            pathMeasureScratch.tangent = mutableTan;
                        }
                        // Position packed as two floats; the constant marks an unspecified offset.
                        long packed = pathMeasureScratch.pathMeasure.getPosTan(distance, mutablePoint, mutableTan)
                            ? ((long) Float.floatToRawIntBits(pathMeasureScratch.position[0]) << 32) | (Float.floatToRawIntBits(pathMeasureScratch.position[1]) & 0xffffffffL)
                            : 9205357640488583168L;
                        // The packed position is split back into x and y, and the translation
                        // moves the segment's shader to that point before its outline is drawn
                        // with the shared alpha.
                        matrix.setTranslate(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) (packed & 0xffffffffL)));
                        pathWithId.shader.setLocalMatrix(matrix);
                        PathDrawer.drawOutline(drawScope, sharedPaths, pathWithId.brush, alpha, gradientBorder, 48);
                        index = nextIndex;
                    }
                }
                return unit;
            case 1:
                AnimatableValue lottieAnimatableValue = (AnimatableValue) sourceValue;
                AnimatableValue lottieAnimatableValue2 = (AnimatableValue) itemsValue;
                ArrowPaths defaultArrowPaths = (ArrowPaths) measureValue;
                StateValue stateValue = (StateValue) matrixValue;
                StateValue stateValue2 = (StateValue) transformValue;
                AnimatedColorState lottieComposition = (AnimatedColorState) strokeValue;
                DrawContext drawContext = (DrawContext) arg;
                long firstColor = ((ColorValue) stateValue.getValue()).value;
                long secondColor = ((ColorValue) stateValue2.getValue()).value;
                // shimmerAlphaMultiplier is 2 converted to pixels and is passed as both halves of
                // the last packed pair in each drawRoundRect call below.
                float shimmerAlphaMultiplier = drawContext.toPx(2.0f);
                float lineWidth = this.strokeWidth;
                StrokeStyle transparentStroke = new StrokeStyle(lineWidth, 0.0f, 0, 0, null, 30);
                float dashHeight = lineWidth / 2.0f;
                // Only the width half of the size is read, and it is reused as the height, so
                // every shape here is square.
                float shadowWidthPx = Float.intBitsToFloat((int) (drawContext.getSize() >> 32));
                // With equal colours, one FILL shape covers the whole square. Otherwise a fill
                // inset by lineWidth is drawn, followed by a lineWidth stroke in the second colour
                // inset by half a lineWidth, which puts the stroke's outer edge on the square's
                // edge.
                if (ColorEquality.same(firstColor, secondColor)) {
                    DrawContext.drawRoundRect(drawContext, firstColor, 0L,
                        ((long) Float.floatToRawIntBits(shadowWidthPx) << 32) | (Float.floatToRawIntBits(shadowWidthPx) & 0xffffffffL),
                        ((long) Float.floatToRawIntBits(shimmerAlphaMultiplier) << 32) | (Float.floatToRawIntBits(shimmerAlphaMultiplier) & 0xffffffffL),
                        BlendMode.FILL, 0.0f, 226);
                } else {
                    // For a width of 100 and a lineWidth of 8, the fill sits at (8, 8) with size
                    // 84 and the stroke at (4, 4) with size 92. The fill's last pair is clamped at
                    // 0.
                    float outerWidth = shadowWidthPx - (lineWidth * 2.0f);
                    float innerWidth = Math.max(0.0f, shimmerAlphaMultiplier - lineWidth);
                    DrawContext.drawRoundRect(drawContext, firstColor,
                        ((long) Float.floatToRawIntBits(lineWidth) << 32) | (Float.floatToRawIntBits(lineWidth) & 0xffffffffL),
                        ((long) Float.floatToRawIntBits(outerWidth) << 32) | (Float.floatToRawIntBits(outerWidth) & 0xffffffffL),
                        ((long) Float.floatToRawIntBits(innerWidth) << 32) | (Float.floatToRawIntBits(innerWidth) & 0xffffffffL),
                        BlendMode.FILL,
                        0.0f,
                        224);
                    float innerRectWidth = shadowWidthPx - lineWidth;
                    float innerHeight = shimmerAlphaMultiplier - dashHeight;
                    DrawContext.drawRoundRect(drawContext, secondColor,
                        ((long) Float.floatToRawIntBits(dashHeight) << 32) | (Float.floatToRawIntBits(dashHeight) & 0xffffffffL),
                        ((long) Float.floatToRawIntBits(innerRectWidth) << 32) | (Float.floatToRawIntBits(innerRectWidth) & 0xffffffffL),
                        ((long) Float.floatToRawIntBits(innerHeight) << 32) | (Float.floatToRawIntBits(innerHeight) & 0xffffffffL),
                        transparentStroke,
                        0.0f,
                        224);
                }
                long arrowColor = ((ColorValue) lottieComposition.getValue()).value;
                float floatValue = ((Number) lottieAnimatableValue.valueState.getValue()).floatValue();
                float wavePhase = ((Number) lottieAnimatableValue2.valueState.getValue()).floatValue();
                StrokeStyle inflateStroke = new StrokeStyle(lineWidth, 0.0f, 2, 0, null, 26);
                // centerY also holds the width, and every arrow point is a fraction of it.
                float centerY = Float.intBitsToFloat((int) (drawContext.getSize() >> 32));
                // The lerps move the three arrow points as wavePhase changes. The first point's y
                // is a lerp from 0.5 to 0.5, so it stays at half the width for any phase.
                float shadowLargeSizePx = MathUtils.lerp(0.4f, 0.5f, wavePhase);
                float shadowExpandPx = MathUtils.lerp(0.7f, 0.5f, wavePhase);
                float largeTouchSlopPx = MathUtils.lerp(0.5f, 0.5f, wavePhase);
                float smallTouchSlopPx = MathUtils.lerp(0.3f, 0.5f, wavePhase);
                Path2 path = defaultArrowPaths.path;
                Path2 path2 = defaultArrowPaths.segmentPath;
                // Both paths are reset on every frame so that points and segments do not pile up
                // across draws.
                path.reset();
                path.moveTo(0.2f * centerY, largeTouchSlopPx * centerY);
                path.lineTo(shadowLargeSizePx * centerY, shadowExpandPx * centerY);
                path.lineTo(centerY * 0.8f, centerY * smallTouchSlopPx);
                PathMeasureHolder pathMeasureScratch2 = defaultArrowPaths.measure;
                pathMeasureScratch2.setPath(path, false);
                path2.reset();
                // floatValue is the revealed fraction of the arrow: at 0.5, a 100 px path draws
                // only its first 50 px.
                float length = pathMeasureScratch2.pathMeasure.getLength() * floatValue;
                pathMeasureScratch2.getSegment(0.0f, length, path2);
                DrawContext.drawPath(drawContext, path2, arrowColor, 0.0f, inflateStroke, 52);
                return unit;
            default:
                LocationCallback dashAnimationState2 = (LocationCallback) sourceValue;
                Source locationRequest = (Source) measureValue;
                Bucket dashAnimationParams = (Bucket) matrixValue;
                Options dashAnimationColors = (Options) transformValue;
                Function3 function = (Function3) strokeValue;
                // In this kind the argument is a boxed frame time. It is used for both time slots
                // of the new Flow and as the step time.
                long frameTime = (Long) arg;
                ValueConverter handle = locationRequest.getConverter();
                Object currentValue = locationRequest.getCurrentValue();
                Consumer2 consumer = new Consumer2(dashAnimationColors, (byte) 2);
                Object itemId2 = this.items;
                Flow flow = new Flow(
                    itemId2,
                    handle,
                    dashAnimationParams,
                    frameTime,
                    currentValue,
                    frameTime,
                    consumer
                );
                AnimationStepper.step(flow, frameTime, this.strokeWidth, locationRequest, dashAnimationColors, function);
                // The stepped Flow replaces the callback's value, so readers see the latest
                // frame's state.
                dashAnimationState2.value = flow;
                return unit;
        }
    }
}
