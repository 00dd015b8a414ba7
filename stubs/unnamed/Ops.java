package unnamed;

/** Stand-in for remember { FocusRequester() } under this version's name. */
public final class Ops {
    private Ops() {
    }

    public static Bundle2 rememberDefault(Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.EMPTY) {
            remembered = new Bundle2();
            composer.updateRememberedValue(remembered);
        }
        return (Bundle2) remembered;
    }
}
