/*
 * Composable helper that renders a content block inside a restartable group and registers a
 * renderer that restarts it when the group is invalidated.
 */
package unnamed;

public abstract class ContentLayout {
    static {
        LocalValueFactory defaultFactory = new LocalValueFactory((byte)24);
        new ValueNodeFactory(defaultFactory, (byte)1);
    }

    public static final void ShowContent(ComposableBlock content, UiComposer composer, int changed) {
        composer.startRestartGroup(442516910);
        // The body is skipped only when the changed flags allow it and the composer agrees to
        // skip.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // An empty replace group is opened and closed before the group that holds the content.
            composer.startReplaceGroup(1766838549);
            composer.endGroup(false);
            composer.startReplaceGroup(1767392772);
            content.render(composer, 6);
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }

        // A non-null scope means this group can be restarted, so it gets a renderer that repeats
        // the call with the same content and flags.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentRenderer(content, changed, (byte)8);
        }
    }
}
