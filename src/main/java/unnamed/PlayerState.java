/*
 * Groups a player's observable state. Flags, a mode, a selection and the drag positions live in
 * MutableState holders created with fixed defaults, next to session references and a
 * MessageEncoder renderer seeded from the default session. Three PlayerStateAction callbacks keep
 * a reference to this object and read its fields each time they run, so reassigning viewConfig
 * changes where the first of them forwards. getActiveSession hides a stored session once that
 * session reports it is inactive.
 */
package unnamed;

public final class PlayerState {
    public SessionHandle sessionHandle;
    public InputSession activeSession;
    public Session pendingSession;
    public PlayerScope scope;
    public final ScopeUpdateScope config;
    public final PlayerHost host;
    public final MessageEncoder renderer;
    public final MutableState visible;
    public final MutableState elevation;
    public final MutableState selection;
    public final MutableState mode;
    public final MutableState expanded;
    public final MutableState focused;
    public final MutableState pressed;
    public final MutableState enabled;
    /**
     * initialized starts true and is a plain field, unlike the observable flags around it.
     */
    public boolean initialized;
    public final MutableState attached;
    public final GestureHandler gestureDetector;
    public final MutableState hovered;
    public final MutableState longPressed;
    public Function3 viewConfig;
    public final PlayerStateAction enterAction;
    public final PlayerStateAction exitAction;
    public final PlayerStateAction resetAction;
    public final PaintRef clock;
    public long lastTimestamp;
    public final MutableState dragStart;
    public final MutableState dragEnd;

    public PlayerState(final PlayerScope scope, final ScopeUpdateScope config, final PlayerHost host) {
        this.scope = scope;
        this.config = config;
        this.host = host;
        final MessageEncoder mediaSourcesWithRetries = new MessageEncoder((byte)9, false);
        // The default session and time are shared. The renderer's first and second slots start
        // from them, and dragStart and dragEnd both start at TimeValue.DEFAULT.
        final ParsedHeader defaultSession = SessionDefaults.DEFAULT;
        final long defaultTime = TimeValue.DEFAULT;
        final ResultValue value = new ResultValue(defaultSession, defaultTime, 0L);
        mediaSourcesWithRetries.first = value;
        // The second slot is linked to the first value's selection, so both slots describe the
        // same starting selection.
        mediaSourcesWithRetries.second = new SessionLink(defaultSession, value.selection);
        this.renderer = mediaSourcesWithRetries;
        this.visible = StateHolders.create(Boolean.FALSE);
        this.elevation = StateHolders.create(new DpValue(0.0f));
        this.selection = StateHolders.create(null);
        this.mode = StateHolders.create(PlayMode.None);
        this.expanded = StateHolders.create(Boolean.FALSE);
        this.focused = StateHolders.create(Boolean.FALSE);
        this.pressed = StateHolders.create(Boolean.FALSE);
        this.enabled = StateHolders.create(Boolean.FALSE);
        this.initialized = true;
        this.attached = StateHolders.create(Boolean.TRUE);
        // The gesture handler receives the host, and action kinds 2 and 3 route through it.
        this.gestureDetector = new GestureHandler(host);
        this.hovered = StateHolders.create(Boolean.FALSE);
        this.longPressed = StateHolders.create(Boolean.FALSE);
        this.viewConfig = new ViewConfig((byte)28);
        // The actions are built inside the constructor while later fields are still unset. This
        // works because they read fields only when invoked.
        this.enterAction = new PlayerStateAction(this, (byte)1);
        this.exitAction = new PlayerStateAction(this, (byte)2);
        this.resetAction = new PlayerStateAction(this, (byte)3);
        this.clock = Objects2.create();
        this.lastTimestamp = ColorFactory.createColor(0.0f, 0.0f, 0.0f, 0.0f, ChannelConstants.DEFAULT);
        this.dragStart = StateHolders.create(new TimeValue(defaultTime));
        this.dragEnd = StateHolders.create(new TimeValue(defaultTime));
    }

    public final PlayMode getMode() {
        return (PlayMode)this.mode.getValue();
    }

    public final boolean isVisible() {
        return ((Boolean)this.visible.getValue()).booleanValue();
    }

    /**
     * Returns the stored session only while isActive is true. An inactive session gives null but
     * stays in the field.
     */
    public final InputSession getActiveSession() {
        final InputSession activeSession = this.activeSession;
        InputSession activeSession2;
        if (activeSession != null && activeSession.isActive()) {
            activeSession2 = activeSession;
        }
        else {
            activeSession2 = null;
        }
        return activeSession2;
    }

    public final Selection getSelection() {
        return (Selection)this.selection.getValue();
    }

    /**
     * Each write wraps the long in a new TimeValue and sets the state, so readers of dragEnd see
     * the new value.
     */
    public final void setDragEnd(final long n) {
        this.dragEnd.setValue(new TimeValue(n));
    }

    public final void setDragStart(final long n) {
        this.dragStart.setValue(new TimeValue(n));
    }

    /**
     * The callbacks Compose's LegacyTextFieldState makes for itself (PlayerState here), by kind:
     * 1 onValueChange (clears the preview highlights, then hands the value to the field's own
     * callback), 2 onImeActionPerformed (runs the IME action's keyboard action), 3 the same telling
     * whether an action was set for it.
     */
    public static final class PlayerStateAction implements Function3 {
        public final PlayerState state;
        public final byte kind;

        public PlayerStateAction(PlayerState state, byte kind) {
            this.state = state;
            this.kind = kind;
        }

        @Override
        public Object invoke(Object value) {
            switch (kind) {
                case 1:
                    state.setDragStart(TimeValue.DEFAULT);
                    state.setDragEnd(TimeValue.DEFAULT);
                    state.viewConfig.invoke(value);
                    return UnitValue.INSTANCE;
                case 2:
                    state.gestureDetector.invoke(value);
                    return UnitValue.INSTANCE;
                // Any kind other than 1 or 2 casts value to Integer and returns whatever perform
                // returns. Kind 3 with value 6, for example, returns perform(6).
                default:
                    return state.gestureDetector.scope.actions.perform((Integer) value);
            }
        }
    }
}
