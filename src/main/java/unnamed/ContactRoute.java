package unnamed;

/** The settings navigation's route to the contact form. */
public final class ContactRoute {
    public static final ContactRoute INSTANCE = new ContactRoute();

    private ContactRoute() {
    }

    @Override
    public String toString() {
        return "ContactRoute";
    }
}
