/*
 * Builds, once at class initialization, fixed pairings of the primary and secondary anchors from
 * ConstantsSource, two SwitchSignature values from ContextSwitch, and two StateInfo values. All
 * public fields are final and assigned in the static block, so ConstantsSource and ContextSwitch
 * must be usable when this class first loads.
 */
package unnamed;

public abstract class CipherConstants {

    public static final PrimaryAnchorPair firstPrimaryPair;
    public static final PrimaryAnchorPair lastPrimaryPair;
    public static final SecondaryAnchorPair firstLastSecondaryPair;
    public static final SecondaryAnchorPair lastFirstSecondaryPair;
    public static final SecondaryAnchorPair middleFirstSecondaryPair;
    public static final SwitchSignature sigFirst;
    public static final SwitchSignature sigSecond;
    public static final StateInfo firstStateInfo;
    public static final StateInfo secondStateInfo;

    static {
        PrimaryAnchor primaryFirst = ConstantsSource.PRIMARY_FIRST;
        // Both slots hold PRIMARY_FIRST, and lastPrimaryPair below mirrors this with PRIMARY_LAST.
        firstPrimaryPair = new PrimaryAnchorPair(primaryFirst, primaryFirst);
        PrimaryAnchor primaryLast = ConstantsSource.PRIMARY_LAST;
        new PrimaryAnchorPair(primaryFirst, primaryLast);
        lastPrimaryPair = new PrimaryAnchorPair(primaryLast, primaryLast);
        new PrimaryAnchorPair(primaryLast, primaryFirst);

        sigFirst = new SwitchSignature(ContextSwitch.first);
        sigSecond = new SwitchSignature(ContextSwitch.second);

        SecondaryAnchor secondaryFirst = ConstantsSource.SECONDARY_FIRST;
        SecondaryAnchor secondaryLast = ConstantsSource.SECONDARY_LAST;
        // Slot order matters: this pair is (first, last), while lastFirstSecondaryPair is (last,
        // first).
        firstLastSecondaryPair = new SecondaryAnchorPair(secondaryFirst, secondaryLast);
        new SecondaryAnchorPair(secondaryFirst, secondaryFirst);
        lastFirstSecondaryPair = new SecondaryAnchorPair(secondaryLast, secondaryFirst);
        new SecondaryAnchorPair(secondaryLast, secondaryLast);
        middleFirstSecondaryPair = new SecondaryAnchorPair(ConstantsSource.SECONDARY_MIDDLE, secondaryFirst);

        // Each StateInfo wraps one secondary anchor: the first one here, the last one for
        // secondStateInfo.
        firstStateInfo = new StateInfo(secondaryFirst);
        secondStateInfo = new StateInfo(secondaryLast);
    }
}
