/*
 * Modifier node that keeps a platform popup in step with a computed position and size. On attach
 * it starts read observation, opens an event channel and launches a coroutine, and each draw sends
 * a signal into that channel. updateSize combines the provider's position with a lazily derived
 * cached size, creates the popup through the factory when needed and updates it. updateOffset
 * reports the popup's size in pixels, but only when that size changes. Density is cached in the
 * coroutineScope field and reused by these steps.
 */
package unnamed;

import android.view.View;

public final class PainterModifierNode extends ModifierNode implements ReadObserverNode, DrawingNode, SemanticsProvider, PositionAwareNode {
    public ScreenDensity coroutineScope;
    public DerivedValue cachedSizeState;
    public PackedSize lastSize;
    public boolean clipToBounds;
    public long currentSize;
    public float desiredWidth;
    public float desiredHeight;
    public float alpha;
    public long sizeLimit;
    public final MutableState paintState;
    public SizeReporter offsetState;
    public ChannelHolder eventChannel;
    public PositionProvider sizeProvider;
    public PopupFactory factory;
    public PlatformPopup painter;
    public View view;
    public boolean useIntrinsicSize;

    public PainterModifierNode(PositionProvider sizeProvider, SizeReporter offsetState, PopupFactory painterFactory) {
        this.sizeProvider = sizeProvider;
        this.offsetState = offsetState;
        // NaN alpha and desired sizes, plus the marker constant in sizeLimit and currentSize, are
        // the starting values passed to the factory and to update until they are assigned.
        this.alpha = Float.NaN;
        this.clipToBounds = true;
        this.sizeLimit = 9205357640488583168L;
        this.desiredWidth = Float.NaN;
        this.desiredHeight = Float.NaN;
        this.useIntrinsicSize = true;
        this.factory = painterFactory;
        this.paintState = new MutableState(null, SnapshotPolicies.defaultPolicy);
        this.currentSize = 9205357640488583168L;
    }

    @Override
    public final void startObserving() {
        PrefsHelper.observeReads(this, new PainterNodeCallback(this, (byte) 0));
    }

    @Override
    public final void onAttach() {
        startObserving();
        this.eventChannel = ButtonLauncher.newChannel(0, 7, null);
        ButtonSpecs.launch(getCoroutineScope(), null, StartMode.UNDISPATCHED, new CoroutineStateMachine(this, null, (byte) 9), 1);
    }

    @Override
    public final void onDetach() {
        PlatformPopup popup = this.painter;
        if (popup != null) {
            ((PlatformPopupImpl) popup).dismiss();
        }
        // Cleared so the next updateSize builds a new popup through createAnimation.
        this.painter = null;
    }

    @Override
    public final void draw(DrawScope drawScope) {
        // Content is drawn first. Before onAttach the channel is null, so no signal is sent.
        drawScope.drawContent();
        ChannelHolder channel = this.eventChannel;
        if (channel != null) {
            channel.trySend(UnitValue.INSTANCE);
        }
    }

    public final long getCachedSize() {
        DerivedValue cachedSizeState2 = this.cachedSizeState;
        if (cachedSizeState2 == null) {
            // The derived state is built once per node on the first call and then reused; each
            // call unwraps the packed long from its current value.
            cachedSizeState2 = DerivedStates.derivedOf(new PainterNodeCallback(this, (byte) 2));
            this.cachedSizeState = cachedSizeState2;
        }
        return ((FlowSignal) cachedSizeState2.getValue()).packed;
    }

    public final void createAnimation() {
        // Any existing popup is dismissed before its replacement is created, so the replaced popup
        // is not left showing.
        PlatformPopup lottieAnimationAdapter = this.painter;
        if (lottieAnimationAdapter != null) {
            ((PlatformPopupImpl) lottieAnimationAdapter).dismiss();
        }
        View owner = this.view;
        // The view and the density are each resolved once, stored in fields and reused on later
        // calls.
        if (owner == null) {
            owner = ButtonSpecs.requireView(this);
        }
        this.view = owner;
        ScreenDensity last = this.coroutineScope;
        if (last == null) {
            last = NodeLookup.requireNode(this).density;
        }
        this.coroutineScope = last;
        this.painter = this.factory.create(owner, this.clipToBounds, this.sizeLimit, this.desiredWidth, this.desiredHeight, this.useIntrinsicSize, last, this.alpha);
        updateOffset();
    }

    public final void updateSize() {
        ScreenDensity last = this.coroutineScope;
        if (last == null) {
            last = NodeLookup.requireNode(this).density;
            this.coroutineScope = last;
        }
        long position = ((FlowSignal) this.sizeProvider.invoke(last)).packed;
        // 9205357640488583168L marks an unspecified packed position.
        if ((position & 0x7fffffff7fffffffL) == 9205357640488583168L || (getCachedSize() & 0x7fffffff7fffffffL) == 9205357640488583168L) {
            this.currentSize = 9205357640488583168L;
            PlatformPopup painter2 = this.painter;
            if (painter2 != null) {
                ((PlatformPopupImpl) painter2).dismiss();
            }
            return;
        }
        // Both values are known at this point. The popup is created the first time it is needed,
        // updated with the combined value and alpha, and then updateOffset reports its size.
        this.currentSize = FlowSignal.combine(getCachedSize(), position);
        if (this.painter == null) {
            createAnimation();
        }
        PlatformPopup painter3 = this.painter;
        if (painter3 != null) {
            painter3.update(this.currentSize, 9205357640488583168L, this.alpha);
        }
        updateOffset();
    }

    public final void updateOffset() {
        PlatformPopup lottieAnimation = this.painter;
        if (lottieAnimation != null) {
            ScreenDensity density = this.coroutineScope;
            if (density != null) {
                PlatformPopupImpl popupImpl = (PlatformPopupImpl) lottieAnimation;
                // Skips the report when the popup size equals the last one seen, so repeated calls
                // with an unchanged size write no state.
                if (!PackedSize.matches(popupImpl.getSize(), this.lastSize)) {
                    SizeReporter offsetProvider = this.offsetState;
                    if (offsetProvider != null) {
                        long offset = density.dpSizeToSize(PrefsHelper.convertSize(popupImpl.getSize()));
                        ScreenDensity density2 = offsetProvider.density;
                        MutableValue offsetState2 = offsetProvider.sizeState;
                        // Width goes in the high 32 bits and height in the low 32, each rounded to
                        // whole pixels; for example, 100 by 50 px packs as 100 << 32 | 50 =
                        // 429496729650.
                        long packed = (long) density2.roundToPx(ColorHelpers.widthOf(offset)) << 32 | density2.roundToPx(ColorHelpers.heightOf(offset)) & 0xffffffffL;
                        offsetState2.setValue(new PackedSize(packed));
                    }
                    long scaledSize = popupImpl.getSize();
                    this.lastSize = new PackedSize(scaledSize);
                }
            }
        }
    }

    @Override
    public final void setupSemantics(SemanticsScope scope) {
        scope.set(PopupSemantics.positionKey, new PainterNodeCallback(this, (byte) 1));
    }

    @Override
    public final void setParams(NodeCoordinates events) {
        this.paintState.setValue(events);
    }
}
