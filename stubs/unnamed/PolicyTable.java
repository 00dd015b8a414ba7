package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stands in for a protobuf-javalite message built by a {@link PolicyBuilder}: a list of rules and
 * one on/off policy.
 */
public final class PolicyTable extends LiteMessage implements PolicyRoot {
    private static final PolicyTable DEFAULT_INSTANCE = new PolicyTable();
    public int bitField0;
    public List<PolicyRule> rules = Collections.emptyList();
    public ToggleState policy;

    static {
        LiteMessage.registerDefault(PolicyTable.class, DEFAULT_INSTANCE);
    }

    public static PolicyTable getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (method - 1) {
            case 3:
                return new PolicyTable();
            case 4:
                return new PolicyBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return LiteMessage.parserFor(PolicyTable.class);
            default:
                return null;
        }
    }

    /** Appends rule; the list a copied message shares is copied first. */
    public static void addPolicy(PolicyTable table, PolicyRule rule) {
        rule.getClass();
        // Copies on every add; generated protobuf code copies only while the list is immutable.
        List<PolicyRule> copy = new ArrayList<>(table.rules);
        copy.add(rule);
        table.rules = copy;
    }

    public static void setPolicy(PolicyTable table, ToggleState policy) {
        policy.getClass();
        table.policy = policy;
        table.bitField0 |= 1;
    }
}
