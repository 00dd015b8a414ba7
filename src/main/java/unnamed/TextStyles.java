/*
 * Builds a fixed catalogue of text styles in one constructor pass. Eighteen styles come from the
 * caller, and each is replaced by a built default when its bit is set in defaults or defaults2.
 * The rest are derived, mostly as TextStyle.a copies of body with a new color, size, weight or
 * line height. Derived styles read their bases as already resolved, so each default substitution
 * runs before any style copied from it. After null checks every style is stored and alias fields
 * are pointed at existing styles; the second constructor converts specs and delegates.
 */
package unnamed;

/**
 * Set of text styles. Each style passed to the constructor is replaced by its default
 * when its bit is set in the two default masks.
 */
public final class TextStyles {
    /**
     * Base for most derived styles; when bit 1 of defaults is set it is a 14sp regular style with
     * a 20sp line height.
     */
    public final TextStyle body;
    /**
     * Same object as body.
     */
    public final TextStyle bodyDefault;
    public final TextStyle bodyLarge;
    /**
     * bodyLarge with the bold weight, taken after bodyLarge's default substitution.
     */
    public final TextStyle bodyLargeBold;
    public final TextStyle headline;
    public final TextStyle whiteLabel;
    public final TextStyle bodyLargeGray;
    public final TextStyle bodyLight;
    public final TextStyle bodyMuted;
    public final TextStyle lightLarge;
    public final TextStyle lightMedium;
    public final TextStyle mutedCaption;
    public final TextStyle dimSmall;
    public final TextStyle roseBody;
    public final TextStyle tealBody;
    public final TextStyle blueTiny;
    public final TextStyle largeBold;
    public final TextStyle lightBody;
    public final TextStyle displayMuted;
    public final TextStyle lightBold;
    public final TextStyle lightSmall;
    public final TextStyle mutedSmallBold;
    public final TextStyle titleLarge;
    public final TextStyle tinyAlt;
    /**
     * Packed sp sizes made with TextUnits.sp: this one is 8sp, smallTextSize and labelTextSize are
     * 10sp, and compactTextSize is 9sp.
     */
    public final long tinyTextSize;
    public final TextStyle microText;
    public final TextStyle accentBody;
    public final long smallTextSize;
    public final TextStyle pinkTitle;
    public final TextStyle mutedSmall;
    public final TextStyle pinkLarge;
    public final TextStyle blueLarge;
    public final TextStyle lightTitle;
    public final TextStyle smallMedium;
    public final long compactTextSize;
    public final TextStyle pinkMedium;
    public final TextStyle graySmall;
    public final TextStyle whiteSubtitle;
    public final TextStyle lightAlt;
    public final TextStyle lightLargeAlt;
    public final long labelTextSize;
    public final TextStyle blackSubtitle;
    public final TextStyle primaryLarge;
    public final TextStyle secondarySmall;
    public final TextStyle tertiaryLarge;
    public final TextStyle blackMedium;
    public final TextStyle highlightBold;
    public final TextStyle blackBold;
    public final TextStyle blackRegular;
    public final TextStyle blackLargeTitle;
    public final TextStyle mutedBody;
    public final TextStyle emphasisBold;
    public final TextStyle blackSpaced;
    public final TextStyle whiteSpaced;
    public final TextStyle blackTitleTight;
    public final TextStyle blackTight;
    public final TextStyle pinkTight;
    public final TextStyle mutedTight;
    public final TextStyle pinkTightMedium;
    public final TextStyle mutedSmallBody;
    public final TextStyle grayLarge;
    public final TextStyle whiteTitle;
    public final TextStyle lightBody15;
    public final TextStyle whiteBold;
    public final TextStyle whiteBold15;
    public final TextStyle mutedBody13;
    public final TextStyle whiteBold17;
    public final TextStyle linkBody;
    public final TextStyle blackLarge;
    public final TextStyle pinkLabelBold;
    public final TextStyle blackBold16;
    public final TextStyle grayBody;
    /**
     * Medium-weight 14sp body copy in the color shared with pinkTitle.
     */
    public final TextStyle pinkBody;
    /*
     * The limit widgets' names for four of these styles and the smallest size their value text
     * shrinks to (set with the others in the constructor).
     */
    public TextStyle limitValue;
    /**
     * Holds tinyTextSize, 8sp, as a packed unit rather than a style.
     */
    public long limitValueAccent;
    public TextStyle limitUnit;
    public TextStyle limitLabel;
    public TextStyle limitDetail;
    /*
     * The size-class previews' names for the eighteen constructor styles, in constructor order,
     * and for the variants derived right after body, bodyLarge and headline.
     */
    public TextStyle bodyStyle;
    public TextStyle headingStyle;
    public TextStyle displayStyle;
    public TextStyle captionStyle;
    public TextStyle titleStyle;
    public TextStyle labelStyle;
    public TextStyle overlineStyle;
    public TextStyle subtitleStyle;
    public TextStyle tagStyle;
    public TextStyle buttonStyle;
    public TextStyle inputStyle;
    public TextStyle errorStyle;
    public TextStyle statsStyle;
    public TextStyle numberStyle;
    public TextStyle monoStyle;
    public TextStyle codeStyle;
    public TextStyle quoteStyle;
    public TextStyle linkStyle;
    public TextStyle bodyVariantStyle;
    public TextStyle headingVariantStyle;
    public TextStyle displayVariantStyle;

    /**
     * Any parameter passed as null must have its bit set, since all eighteen are dereferenced
     * after substitution. With defaults 5, bits 1 and 4 are set, so body becomes the 14sp default
     * and bodyLarge a 16sp copy of that new body, while headline stays as passed because bit 0x10
     * is clear.
     */
    public TextStyles(TextStyle body, TextStyle bodyLarge, TextStyle headline, TextStyle lightLarge, TextStyle displayMuted, TextStyle titleLarge, TextStyle blackSubtitle, TextStyle primaryLarge, TextStyle secondarySmall, TextStyle tertiaryLarge, TextStyle blackMedium,
            TextStyle blackLargeTitle, TextStyle mutedBody, TextStyle blackSpaced, TextStyle blackTitleTight, TextStyle blackTight, TextStyle mutedTight, TextStyle whiteTitle, int defaults, int defaults2) {
        // body is resolved first because nearly every later style, including other defaults,
        // copies it.
        if ((defaults & 1) != 0) {
            StyleFontWeight regular = StyleFontWeight.e;
            long fontSize = TextUnits.sp(14);
            long lineHeight = TextUnits.sp(20);
            body = new TextStyle(0L, fontSize, regular, ColorValues.primary, 0L, 0L, 0, lineHeight, null, 16646105);
        }
        // The bodyLarge default is body resized to 16sp with a 22sp line height, copied from body
        // as resolved just above.
        if ((defaults & 4) != 0) {
            bodyLarge = TextStyle.a(body, 0L, TextUnits.sp(16), null, null, 0L, 0, TextUnits.sp(22), null, 16646141);
        }
        StyleFontWeight bold = StyleFontWeight.z;
        // Built after the bodyLarge check, so a defaulted bodyLarge is the one made bold.
        TextStyle bodyLargeBold = TextStyle.a(bodyLarge, 0L, 0L, bold, null, 0L, 0, 0L, null, 16777211);
        // Bit 0x10 makes headline a bold 26sp copy of body with a 34sp line height, in a fixed
        // color.
        if ((defaults & 0x10) != 0) {
            long fontSize = TextUnits.sp(26);
            long lineHeight = TextUnits.sp(34);
            int flags = TextConstants.defaultFlags;
            headline = TextStyle.a(body, -72057594037927936L, fontSize, bold, null, 0L, 0, lineHeight, null, 16646136);
        }
        FontFamilyBase family = FontFamilies.bodyFonts;
        StyleFontWeight medium = StyleFontWeight.y;
        long labelSize = TextUnits.sp(16);
        long labelLineHeight = TextUnits.sp(20);
        // whiteLabel is built from scratch, not from body, so changes to body do not reach it;
        // pinkLabelBold later copies it.
        TextStyle whiteLabel = new TextStyle(-4294967296L, labelSize, medium, family, 0L, 0L, 0, labelLineHeight, null, 16646104);
        int flags = TextConstants.defaultFlags;
        // Only the color argument is set in these three copies; size, weight and line height are
        // passed as 0L or null.
        TextStyle bodyLargeGray = TextStyle.a(bodyLarge, -46908082323718144L, 0L, null, null, 0L, 0, 0L, null, 16777214);
        TextStyle bodyLight = TextStyle.a(body, -4521277712760832L, 0L, null, null, 0L, 0, 0L, null, 16777214);
        TextStyle bodyMuted = TextStyle.a(body, -34757194641571840L, 0L, null, null, 0L, 0, 0L, null, 16777214);
        // Bit 0x200 of defaults makes lightLarge a recolored 16sp copy of body.
        if ((defaults & 0x200) != 0) {
            lightLarge = TextStyle.a(body, -4521277712760832L, TextUnits.sp(16), null, null, 0L, 0, 0L, null, 16777212);
        }
        // The copies from here to tinyAlt vary body's color, size (10 to 16sp) and sometimes
        // weight or line height; several share one color value with bodyLight.
        TextStyle lightMedium = TextStyle.a(body, -4521277712760832L, TextUnits.sp(14), medium, null, 0L, 0, 0L, null, 16777208);
        TextStyle mutedCaption = TextStyle.a(body, -34757194641571840L, TextUnits.sp(13), null, null, 0L, 0, TextUnits.sp(18), null, 16646140);
        TextStyle dimSmall = TextStyle.a(body, -40691349090992128L, TextUnits.sp(12), null, null, 0L, 0, 0L, null, 16777212);
        TextStyle roseBody = TextStyle.a(body, -6654862846590976L, TextUnits.sp(14), null, null, 0L, 0, 0L, null, 16777212);
        TextStyle tealBody = TextStyle.a(body, -70540538574536704L, TextUnits.sp(14), null, null, 0L, 0, 0L, null, 16777212);
        TextStyle blueTiny = TextStyle.a(body, -63725628066627584L, TextUnits.sp(10), null, null, 0L, 0, 0L, null, 16777212);
        TextStyle largeBold = TextStyle.a(body, 0L, TextUnits.sp(16), bold, null, 0L, 0, 0L, null, 16777209);
        TextStyle lightBody = TextStyle.a(body, -4521277712760832L, TextUnits.sp(14), null, null, 0L, 0, 0L, null, 16777212);
        // Bit 0x40000 builds displayMuted fresh at 40sp with a 48sp line height using
        // FontFamilies.titleFonts, independent of body.
        if ((defaults & 0x40000) != 0) {
            FontFamilyBase titleFamily = FontFamilies.titleFonts;
            long fontSize = TextUnits.sp(40);
            long lineHeight = TextUnits.sp(48);
            displayMuted = new TextStyle(-34757194641571840L, fontSize, null, titleFamily, 0L, 0L, 0, lineHeight, null, 16646108);
        }
        TextStyle lightBold = TextStyle.a(body, -4521277712760832L, TextUnits.sp(14), bold, null, 0L, 0, 0L, null, 16777208);
        TextStyle lightSmall = TextStyle.a(body, -4521277712760832L, TextUnits.sp(13), null, null, 0L, 0, 0L, null, 16777212);
        TextStyle mutedSmallBold = TextStyle.a(body, -34757194641571840L, TextUnits.sp(12), bold, null, 0L, 0, 0L, null, 16777208);
        // Bit 0x400000 makes titleLarge a copy of body at 22sp with a 28sp line height.
        if ((defaults & 0x400000) != 0) {
            titleLarge = TextStyle.a(body, 0L, TextUnits.sp(22), null, null, 0L, 0, TextUnits.sp(28), null, 16646141);
        }
        long altSize = TextUnits.sp(11);
        // StyleFontWeight.f, used by tinyAlt, lightAlt and lightLargeAlt.
        StyleFontWeight alt = StyleFontWeight.f;
        TextStyle tinyAlt = TextStyle.a(body, 0L, altSize, alt, null, 0L, 0, 0L, null, 16777209);
        long tinyTextSize = TextUnits.sp(8);
        long microSize = TextUnits.sp(7);
        // microText at 7sp and accentBody at 14sp take their colors from TextConstants.
        TextStyle microText = TextStyle.a(body, TextConstants.microColor, microSize, null, null, 0L, 0, 0L, null, 16777212);
        long accentSize = TextUnits.sp(14);
        TextStyle accentBody = TextStyle.a(body, TextConstants.accentColor, accentSize, null, null, 0L, 0, 0L, null, 16777212);
        long smallTextSize = TextUnits.sp(10);
        long extraSize = TextUnits.sp(8);
        long extraLineHeight = TextUnits.sp(10);
        new TextStyle(-34757194641571840L, extraSize, null, ColorValues.secondary, 0L, 0L, 0, extraLineHeight, null, 16646108);
        // The pink copies here share one color; pinkMedium passes 0L for size and sets only the
        // color and the medium weight.
        TextStyle pinkTitle = TextStyle.a(body, -281036890046464L, TextUnits.sp(22), null, null, 0L, 0, 0L, null, 16777212);
        TextStyle mutedSmall = TextStyle.a(body, -34757194641571840L, TextUnits.sp(12), null, null, 0L, 0, 0L, null, 16777212);
        TextStyle pinkLarge = TextStyle.a(body, -281036890046464L, TextUnits.sp(16), null, null, 0L, 0, 0L, null, 16777212);
        TextStyle blueLarge = TextStyle.a(body, -63725628066627584L, TextUnits.sp(16), null, null, 0L, 0, 0L, null, 16777212);
        // lightTitle sets 22sp with a 28sp line height and medium weight, unlike pinkTitle, which
        // passes 0L for line height.
        TextStyle lightTitle = TextStyle.a(body, -4521277712760832L, TextUnits.sp(22), medium, null, 0L, 0, TextUnits.sp(28), null, 16646136);
        TextStyle smallMedium = TextStyle.a(body, 0L, TextUnits.sp(13), medium, null, 0L, 0, 0L, null, 16777209);
        long compactTextSize = TextUnits.sp(9);
        TextStyle pinkMedium = TextStyle.a(body, -281036890046464L, 0L, medium, null, 0L, 0, 0L, null, 16777210);
        TextStyle graySmall = TextStyle.a(body, -46908082323718144L, TextUnits.sp(12), null, null, 0L, 0, 0L, null, 16777212);
        TextStyle whiteSubtitle = TextStyle.a(body, -4294967296L, TextUnits.sp(18), null, null, 0L, 0, TextUnits.sp(24), null, 16646140);
        TextStyle lightAlt = TextStyle.a(body, -4521277712760832L, 0L, alt, null, 0L, 0, 0L, null, 16777210);
        // Copied from bodyLarge rather than body, so a defaulted bodyLarge affects it.
        TextStyle lightLargeAlt = TextStyle.a(bodyLarge, -4521277712760832L, 0L, alt, null, 0L, 0, 0L, null, 16777210);
        long labelTextSize = TextUnits.sp(10);
        // defaults2 bits 0x400 through 0x4000 replace blackSubtitle, primaryLarge, secondarySmall,
        // tertiaryLarge and blackMedium in that order, each a body copy with its own color, size
        // and line height.
        if ((defaults2 & 0x400) != 0) {
            blackSubtitle = TextStyle.a(body, -72057594037927936L, TextUnits.sp(18), null, null, 0L, 0, TextUnits.sp(24), null, 16646140);
        }
        if ((defaults2 & 0x800) != 0) {
            long fontSize = TextUnits.sp(16);
            long lineHeight = TextUnits.sp(22);
            // primaryLarge, secondarySmall and tertiaryLarge take their colors from TextConstants,
            // at 16, 13 and 16sp.
            primaryLarge = TextStyle.a(body, TextConstants.primaryColor, fontSize, null, null, 0L, 0, lineHeight, null, 16646140);
        }
        if ((defaults2 & 0x1000) != 0) {
            long fontSize = TextUnits.sp(13);
            long lineHeight = TextUnits.sp(18);
            secondarySmall = TextStyle.a(body, TextConstants.secondaryColor, fontSize, null, null, 0L, 0, lineHeight, null, 16646140);
        }
        if ((defaults2 & 0x2000) != 0) {
            long fontSize = TextUnits.sp(16);
            long lineHeight = TextUnits.sp(22);
            tertiaryLarge = TextStyle.a(body, TextConstants.tertiaryColor, fontSize, null, null, 0L, 0, lineHeight, null, 16646140);
        }
        if ((defaults2 & 0x4000) != 0) {
            blackMedium = TextStyle.a(body, -72057594037927936L, TextUnits.sp(17), medium, null, 0L, 0, TextUnits.sp(24), null, 16646136);
        }
        long highlightSize = TextUnits.sp(14);
        long highlightLineHeight = TextUnits.sp(14);
        // highlightBold uses the same 14sp value for size and line height.
        TextStyle highlightBold = TextStyle.a(body, TextConstants.highlightColor, highlightSize, bold, null, 0L, 0, highlightLineHeight, null, 16646136);
        // blackBold sets the bodyFonts family along with bold 16sp; blackRegular copies it and
        // swaps the weight back to StyleFontWeight.e, the weight of the body default.
        TextStyle blackBold = TextStyle.a(body, -72057594037927936L, TextUnits.sp(16), bold, family, 0L, 0, TextUnits.sp(22), null, 16646104);
        TextStyle blackRegular = TextStyle.a(blackBold, 0L, 0L, StyleFontWeight.e, null, 0L, 0, 0L, null, 16777211);
        // Bit 0x40000 of defaults2 makes blackLargeTitle bold 28sp with a 36sp line height in the
        // bodyFonts family.
        if ((defaults2 & 0x40000) != 0) {
            long fontSize = TextUnits.sp(28);
            long lineHeight = TextUnits.sp(36);
            blackLargeTitle = TextStyle.a(body, -72057594037927936L, fontSize, bold, family, TextUnits.sp(0), 0, lineHeight, null, 16645976);
        }
        // Bit 0x80000 makes mutedBody a 14sp copy in the bodyFonts family; mutedSmallBody below
        // repeats the same arguments at 12sp.
        if ((defaults2 & 0x80000) != 0) {
            mutedBody = TextStyle.a(body, -34757194641571840L, TextUnits.sp(14), null, family, 0L, 3, TextUnits.pack(Float.NaN, 0L), null, 16613340);
        }
        long emphasisSize = TextUnits.sp(16);
        long emphasisLineHeight = TextUnits.sp(28);
        long emphasisColor = TextConstants.emphasisColor;
        // emphasisBold is built fresh, 16sp with a 28sp line height, so it does not follow body.
        TextStyle emphasisBold = new TextStyle(emphasisColor, emphasisSize, bold, family, 0L, 0L, 0, emphasisLineHeight, null, 16646104);
        // From here the tight and spaced styles pass TextUnits.em values from -0.45 to 0.25; bits
        // 0x200000, 0x800000, 0x1000000 and 0x4000000 replace blackSpaced, blackTitleTight,
        // blackTight and mutedTight, while whiteSpaced has no bit.
        if ((defaults2 & 0x200000) != 0) {
            long fontSize = TextUnits.sp(14);
            long lineHeight = TextUnits.sp(20);
            blackSpaced = TextStyle.a(body, -72057594037927936L, fontSize, null, family, TextUnits.em(0.25), 0, lineHeight, null, 16645980);
        }
        long whiteSize = TextUnits.sp(14);
        long whiteLineHeight = TextUnits.sp(20);
        TextStyle whiteSpaced = TextStyle.a(body, -4294967296L, whiteSize, medium, family, TextUnits.em(0.1), 0, whiteLineHeight, null, 16645976);
        if ((defaults2 & 0x800000) != 0) {
            long fontSize = TextUnits.sp(20);
            long lineHeight = TextUnits.sp(25);
            blackTitleTight = TextStyle.a(body, -72057594037927936L, fontSize, medium, family, TextUnits.em(-0.45), 0, lineHeight, null, 16645976);
        }
        if ((defaults2 & 0x1000000) != 0) {
            long fontSize = TextUnits.sp(15);
            long lineHeight = TextUnits.sp(20);
            blackTight = TextStyle.a(body, -72057594037927936L, fontSize, medium, family, TextUnits.em(-0.23), 0, lineHeight, null, 16645976);
        }
        // pinkTight recolors blackTight after its bit 0x1000000 check, so it follows whichever
        // blackTight was kept.
        TextStyle pinkTight = TextStyle.a(blackTight, -281036890046464L, 0L, null, null, 0L, 0, 0L, null, 16777214);
        if ((defaults2 & 0x4000000) != 0) {
            long fontSize = TextUnits.sp(13);
            long lineHeight = TextUnits.sp(18);
            mutedTight = TextStyle.a(body, -34757194641571840L, fontSize, null, family, TextUnits.em(-0.08), 0, lineHeight, null, 16645980);
        }
        // pinkTightMedium likewise follows the resolved mutedTight, adding the medium weight.
        TextStyle pinkTightMedium = TextStyle.a(mutedTight, -281036890046464L, 0L, medium, null, 0L, 0, 0L, null, 16777210);
        TextStyle mutedSmallBody = TextStyle.a(body, -34757194641571840L, TextUnits.sp(12), null, family, 0L, 3, TextUnits.pack(Float.NaN, 0L), null, 16613340);
        TextStyle grayLarge = TextStyle.a(body, -46908082323718144L, TextUnits.sp(18), null, null, 0L, 0, 0L, null, 16777212);
        // Bit 0x40000000 makes whiteTitle bold 22sp in the same color as whiteSubtitle and
        // whiteBold.
        if ((defaults2 & 0x40000000) != 0) {
            whiteTitle = TextStyle.a(body, -4294967296L, TextUnits.sp(22), bold, null, 0L, 0, 0L, null, 16777208);
        }
        // The remaining copies have no default bit of their own; each is built from an already
        // resolved base.
        TextStyle lightBody15 = TextStyle.a(body, -4521277712760832L, TextUnits.sp(15), null, null, 0L, 0, 0L, null, 16777212);
        TextStyle whiteBold = TextStyle.a(body, -4294967296L, TextUnits.sp(14), bold, null, 0L, 0, 0L, null, 16777208);
        TextStyle whiteBold15 = TextStyle.a(body, -4294967296L, TextUnits.sp(15), bold, null, 0L, 0, 0L, null, 16777208);
        TextStyle mutedBody13 = TextStyle.a(body, -34757194641571840L, TextUnits.sp(13), null, null, 0L, 0, 0L, null, 16777212);
        TextStyle whiteBold17 = TextStyle.a(body, -4294967296L, TextUnits.sp(17), bold, null, 0L, 0, 0L, null, 16777208);
        long linkSize = TextUnits.sp(14);
        TextStyle linkBody = TextStyle.a(body, TextConstants.linkColor, linkSize, null, null, 0L, 0, 0L, null, 16777212);
        // blackLarge passes only a color over bodyLarge.
        TextStyle blackLarge = TextStyle.a(bodyLarge, -72057594037927936L, 0L, null, null, 0L, 0, 0L, null, 16777214);
        // pinkLabelBold is the one style derived from whiteLabel.
        TextStyle pinkLabelBold = TextStyle.a(whiteLabel, -281036890046464L, 0L, bold, null, 0L, 0, 0L, null, 16777210);
        TextStyle blackBold16 = TextStyle.a(body, -72057594037927936L, TextUnits.sp(16), bold, null, 0L, 0, 0L, null, 16777208);
        TextStyle grayBody = TextStyle.a(body, -46908082323718144L, TextUnits.sp(14), null, null, 0L, 0, TextUnits.sp(20), null, 16646140);
        TextStyle pinkBody = TextStyle.a(body, -281036890046464L, TextUnits.sp(14), medium, null, 0L, 0, 0L, null, 16777208);

        // Each of the eighteen constructor styles is dereferenced here, so one left null with its
        // bit clear throws NullPointerException before any field is set.
        body.getClass();
        bodyLarge.getClass();
        headline.getClass();
        lightLarge.getClass();
        displayMuted.getClass();
        titleLarge.getClass();
        blackSubtitle.getClass();
        primaryLarge.getClass();
        secondarySmall.getClass();
        tertiaryLarge.getClass();
        blackMedium.getClass();
        blackLargeTitle.getClass();
        mutedBody.getClass();
        blackSpaced.getClass();
        blackTitleTight.getClass();
        blackTight.getClass();
        mutedTight.getClass();
        whiteTitle.getClass();

        // Fields are stored only after all substitutions, so every derived field already reflects
        // its final base.
        this.body = body;
        // bodyDefault, and later bodyVariantStyle, point at the resolved body.
        this.bodyDefault = this.body;
        this.bodyLarge = bodyLarge;
        this.bodyLargeBold = bodyLargeBold;
        this.headline = headline;
        this.whiteLabel = whiteLabel;
        this.bodyLargeGray = bodyLargeGray;
        this.bodyLight = bodyLight;
        this.bodyMuted = bodyMuted;
        this.lightLarge = lightLarge;
        this.lightMedium = lightMedium;
        this.mutedCaption = mutedCaption;
        this.dimSmall = dimSmall;
        this.roseBody = roseBody;
        this.tealBody = tealBody;
        this.blueTiny = blueTiny;
        this.largeBold = largeBold;
        this.lightBody = lightBody;
        this.displayMuted = displayMuted;
        this.lightBold = lightBold;
        this.lightSmall = lightSmall;
        this.mutedSmallBold = mutedSmallBold;
        this.titleLarge = titleLarge;
        this.tinyAlt = tinyAlt;
        this.tinyTextSize = tinyTextSize;
        this.microText = microText;
        this.accentBody = accentBody;
        this.smallTextSize = smallTextSize;
        this.pinkTitle = pinkTitle;
        this.mutedSmall = mutedSmall;
        this.pinkLarge = pinkLarge;
        this.blueLarge = blueLarge;
        this.lightTitle = lightTitle;
        this.smallMedium = smallMedium;
        this.compactTextSize = compactTextSize;
        this.pinkMedium = pinkMedium;
        this.graySmall = graySmall;
        this.whiteSubtitle = whiteSubtitle;
        this.lightAlt = lightAlt;
        this.lightLargeAlt = lightLargeAlt;
        this.labelTextSize = labelTextSize;
        this.blackSubtitle = blackSubtitle;
        this.primaryLarge = primaryLarge;
        this.secondarySmall = secondarySmall;
        this.tertiaryLarge = tertiaryLarge;
        this.blackMedium = blackMedium;
        this.highlightBold = highlightBold;
        this.blackBold = blackBold;
        this.blackRegular = blackRegular;
        this.blackLargeTitle = blackLargeTitle;
        this.mutedBody = mutedBody;
        this.emphasisBold = emphasisBold;
        this.blackSpaced = blackSpaced;
        this.whiteSpaced = whiteSpaced;
        this.blackTitleTight = blackTitleTight;
        this.blackTight = blackTight;
        this.pinkTight = pinkTight;
        this.mutedTight = mutedTight;
        this.pinkTightMedium = pinkTightMedium;
        this.mutedSmallBody = mutedSmallBody;
        this.grayLarge = grayLarge;
        this.whiteTitle = whiteTitle;
        this.lightBody15 = lightBody15;
        this.whiteBold = whiteBold;
        this.whiteBold15 = whiteBold15;
        this.mutedBody13 = mutedBody13;
        this.whiteBold17 = whiteBold17;
        this.linkBody = linkBody;
        this.blackLarge = blackLarge;
        this.pinkLabelBold = pinkLabelBold;
        this.blackBold16 = blackBold16;
        this.grayBody = grayBody;
        this.pinkBody = pinkBody;
        // These aliases share style objects with the final fields above; since they are not final,
        // reassigning one later leaves its source field unchanged.
        this.limitValue = smallMedium;
        this.limitValueAccent = tinyTextSize;
        this.limitUnit = dimSmall;
        this.limitLabel = body;
        this.limitDetail = mutedSmall;
        // The eighteen constructor styles are aliased in parameter order, so bodyStyle through
        // linkStyle match the first to eighteenth arguments after substitution.
        this.bodyStyle = body;
        this.headingStyle = bodyLarge;
        this.displayStyle = headline;
        this.captionStyle = lightLarge;
        this.titleStyle = displayMuted;
        this.labelStyle = titleLarge;
        this.overlineStyle = blackSubtitle;
        this.subtitleStyle = primaryLarge;
        this.tagStyle = secondarySmall;
        this.buttonStyle = tertiaryLarge;
        this.inputStyle = blackMedium;
        this.errorStyle = blackLargeTitle;
        this.statsStyle = mutedBody;
        this.numberStyle = blackSpaced;
        this.monoStyle = blackTitleTight;
        this.codeStyle = blackTight;
        this.quoteStyle = mutedTight;
        this.linkStyle = whiteTitle;
        this.bodyVariantStyle = bodyDefault;
        this.headingVariantStyle = bodyLargeBold;
        this.displayVariantStyle = whiteLabel;
    }

    /** The styles as the size-class previews build them (TextStyleSpec copies); masks as above. */
    public TextStyles(TextStyleSpec body, TextStyleSpec heading, TextStyleSpec display, TextStyleSpec caption, TextStyleSpec title, TextStyleSpec label, TextStyleSpec overline, TextStyleSpec subtitle, TextStyleSpec tag, TextStyleSpec button, TextStyleSpec input, TextStyleSpec error, TextStyleSpec stats, TextStyleSpec number, TextStyleSpec mono, TextStyleSpec code, TextStyleSpec quote, TextStyleSpec link, int defaults, int defaults2) {
        // Converts each spec through style() and passes both masks on, so a null spec needs its
        // bit set just as in the main constructor.
        this(style(body), style(heading), style(display), style(caption), style(title), style(label), style(overline), style(subtitle), style(tag), style(button), style(input), style(error), style(stats), style(number), style(mono), style(code), style(quote), style(link), defaults, defaults2);
    }

    private static TextStyle style(TextStyleSpec style) {
        // A null spec stays null, and a spec that already is a TextStyle passes through as the
        // same object; any other spec is wrapped by the TextStyle(TextStyleSpec) constructor.
        return style == null || style instanceof TextStyle ? (TextStyle) style : new TextStyle(style);
    }
}
