/*
 * Adapts an untyped content callback to ContentSection.render, filling missing change bits by
 * asking the composer, then rendering the section or skipping it.
 */
package unnamed;

public final class ComposeContentWrapper implements ContentFunction {
    @Override
    public final Object render(String region, Boolean fallback, ItemState invoke, Object packageParams, Object builder, Composer composer, Integer num) {
        boolean enabled = fallback;
        CallContext context = (CallContext) packageParams;
        Supplier2 config = (Supplier2) builder;
        int intValue = num.intValue();
        ButtonImpl content = ButtonImpl.EMPTY;
        // A zero slot means the caller sent no change info, so the composer is asked: 4 marks
        // content changed, 2 unchanged; the other parameters use the same pattern one slot higher.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(content) ? 4 : 2;
        }
        if ((intValue & 48) == 0) {
            intValue |= composer.changed(region) ? 32 : 16;
        }
        if ((intValue & 384) == 0) {
            intValue |= composer.changedFlag(enabled) ? 256 : 128;
        }
        if ((intValue & 3072) == 0) {
            intValue |= composer.changed(invoke) ? 2048 : 1024;
        }
        if ((intValue & 24576) == 0) {
            intValue |= composer.changedInstance(context) ? 16384 : 8192;
        }
        if ((196608 & intValue) == 0) {
            intValue |= composer.changedInstance(config) ? 131072 : 65536;
        }
        // Remap example: region's bits 4-5 shift down 3 into bits 1-2, enabled and invoke follow
        // it, content's bits 1-2 shift up 9 into 10-11, and context and config stay put.
        if (composer.shouldExecute(intValue & 1, (intValue & 599187) != 599186)) {
            // Reorders the change flags into the parameter layout of the rendered section.
            ContentSection.render(region, enabled, invoke, content, context, config, composer,
                    (intValue & 458752) | ((intValue >> 3) & 1022 | (intValue << 9) & 7168 | 57344 & intValue));
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
