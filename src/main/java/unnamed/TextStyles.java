package unnamed;

/**
 * Set of text styles. Each style passed to the constructor is replaced by its default
 * when its bit is set in the two default masks.
 */
public final class TextStyles {
    public final bd6 body;
    public final bd6 bodyDefault;
    public final bd6 bodyLarge;
    public final bd6 bodyLargeBold;
    public final bd6 headline;
    public final bd6 whiteLabel;
    public final bd6 bodyLargeGray;
    public final bd6 bodyLight;
    public final bd6 bodyMuted;
    public final bd6 lightLarge;
    public final bd6 lightMedium;
    public final bd6 mutedCaption;
    public final bd6 dimSmall;
    public final bd6 roseBody;
    public final bd6 tealBody;
    public final bd6 blueTiny;
    public final bd6 largeBold;
    public final bd6 lightBody;
    public final bd6 displayMuted;
    public final bd6 lightBold;
    public final bd6 lightSmall;
    public final bd6 mutedSmallBold;
    public final bd6 titleLarge;
    public final bd6 tinyAlt;
    public final long tinyTextSize;
    public final bd6 microText;
    public final bd6 accentBody;
    public final long smallTextSize;
    public final bd6 pinkTitle;
    public final bd6 mutedSmall;
    public final bd6 pinkLarge;
    public final bd6 blueLarge;
    public final bd6 lightTitle;
    public final bd6 smallMedium;
    public final long compactTextSize;
    public final bd6 pinkMedium;
    public final bd6 graySmall;
    public final bd6 whiteSubtitle;
    public final bd6 lightAlt;
    public final bd6 lightLargeAlt;
    public final long labelTextSize;
    public final bd6 blackSubtitle;
    public final bd6 primaryLarge;
    public final bd6 secondarySmall;
    public final bd6 tertiaryLarge;
    public final bd6 blackMedium;
    public final bd6 highlightBold;
    public final bd6 blackBold;
    public final bd6 blackRegular;
    public final bd6 blackLargeTitle;
    public final bd6 mutedBody;
    public final bd6 emphasisBold;
    public final bd6 blackSpaced;
    public final bd6 whiteSpaced;
    public final bd6 blackTitleTight;
    public final bd6 blackTight;
    public final bd6 pinkTight;
    public final bd6 mutedTight;
    public final bd6 pinkTightMedium;
    public final bd6 mutedSmallBody;
    public final bd6 grayLarge;
    public final bd6 whiteTitle;
    public final bd6 lightBody15;
    public final bd6 whiteBold;
    public final bd6 whiteBold15;
    public final bd6 mutedBody13;
    public final bd6 whiteBold17;
    public final bd6 linkBody;
    public final bd6 blackLarge;
    public final bd6 pinkLabelBold;
    public final bd6 blackBold16;
    public final bd6 grayBody;
    public final bd6 pinkBody;
    /*
     * The limit widgets' names for four of these styles and the smallest size their value text
     * shrinks to (set with the others in the constructor).
     */
    public bd6 limitValue;
    public long limitValueAccent;
    public bd6 limitUnit;
    public bd6 limitLabel;
    public bd6 limitDetail;
    /*
     * The size-class previews' names for the eighteen constructor styles, in constructor order,
     * and for the variants derived right after body, bodyLarge and headline.
     */
    public bd6 bodyStyle;
    public bd6 headingStyle;
    public bd6 displayStyle;
    public bd6 captionStyle;
    public bd6 titleStyle;
    public bd6 labelStyle;
    public bd6 overlineStyle;
    public bd6 subtitleStyle;
    public bd6 tagStyle;
    public bd6 buttonStyle;
    public bd6 inputStyle;
    public bd6 errorStyle;
    public bd6 statsStyle;
    public bd6 numberStyle;
    public bd6 monoStyle;
    public bd6 codeStyle;
    public bd6 quoteStyle;
    public bd6 linkStyle;
    public bd6 bodyVariantStyle;
    public bd6 headingVariantStyle;
    public bd6 displayVariantStyle;

    public TextStyles(bd6 body, bd6 bodyLarge, bd6 headline, bd6 lightLarge, bd6 displayMuted, bd6 titleLarge, bd6 blackSubtitle, bd6 primaryLarge, bd6 secondarySmall, bd6 tertiaryLarge, bd6 blackMedium,
            bd6 blackLargeTitle, bd6 mutedBody, bd6 blackSpaced, bd6 blackTitleTight, bd6 blackTight, bd6 mutedTight, bd6 whiteTitle, int defaults, int defaults2) {
        // Bit 1 of defaults rebuilds body as 14sp on a 20sp line height. Nearly every later style
        // is derived from body, so this must run first.
        if ((defaults & 1) != 0) {
            StyleFontWeight regular = StyleFontWeight.e;
            long fontSize = TextUnits.sp(14);
            long lineHeight = TextUnits.sp(20);
            body = new bd6(0L, fontSize, regular, ColorValues.primary, 0L, 0L, 0, lineHeight, null, 16646105);
        }
        // Bit 4 makes bodyLarge a copy of body at 16sp on a 22sp line. This has to come after body
        // is settled, because bodyLarge is copied from it.
        if ((defaults & 4) != 0) {
            bodyLarge = bd6.a(body, 0L, TextUnits.sp(16), null, null, 0L, 0, TextUnits.sp(22), null, 16646141);
        }
        // bodyLargeBold is always derived from whichever bodyLarge is in effect at this point,
        // whether it was passed in or just built.
        StyleFontWeight bold = StyleFontWeight.z;
        bd6 bodyLargeBold = bd6.a(bodyLarge, 0L, 0L, bold, null, 0L, 0, 0L, null, 16777211);
        // Bit 0x10 derives headline from body at 26sp on a 34sp line, in bold.
        if ((defaults & 0x10) != 0) {
            long fontSize = TextUnits.sp(26);
            long lineHeight = TextUnits.sp(34);
            int flags = TextConstants.defaultFlags;
            headline = bd6.a(body, -72057594037927936L, fontSize, bold, null, 0L, 0, lineHeight, null, 16646136);
        }
        // whiteLabel is built from scratch rather than copied from body, so changes to body do not
        // reach it.
        pt1 family = FontFamilies.bodyFonts;
        StyleFontWeight medium = StyleFontWeight.y;
        long labelSize = TextUnits.sp(16);
        long labelLineHeight = TextUnits.sp(20);
        bd6 whiteLabel = new bd6(-4294967296L, labelSize, medium, family, 0L, 0L, 0, labelLineHeight, null, 16646104);
        int flags = TextConstants.defaultFlags;
        bd6 bodyLargeGray = bd6.a(bodyLarge, -46908082323718144L, 0L, null, null, 0L, 0, 0L, null, 16777214);
        bd6 bodyLight = bd6.a(body, -4521277712760832L, 0L, null, null, 0L, 0, 0L, null, 16777214);
        bd6 bodyMuted = bd6.a(body, -34757194641571840L, 0L, null, null, 0L, 0, 0L, null, 16777214);
        // Bit 0x200 derives lightLarge from body with a 16sp font size.
        if ((defaults & 0x200) != 0) {
            lightLarge = bd6.a(body, -4521277712760832L, TextUnits.sp(16), null, null, 0L, 0, 0L, null, 16777212);
        }
        bd6 lightMedium = bd6.a(body, -4521277712760832L, TextUnits.sp(14), medium, null, 0L, 0, 0L, null, 16777208);
        bd6 mutedCaption = bd6.a(body, -34757194641571840L, TextUnits.sp(13), null, null, 0L, 0, TextUnits.sp(18), null, 16646140);
        bd6 dimSmall = bd6.a(body, -40691349090992128L, TextUnits.sp(12), null, null, 0L, 0, 0L, null, 16777212);
        bd6 roseBody = bd6.a(body, -6654862846590976L, TextUnits.sp(14), null, null, 0L, 0, 0L, null, 16777212);
        bd6 tealBody = bd6.a(body, -70540538574536704L, TextUnits.sp(14), null, null, 0L, 0, 0L, null, 16777212);
        bd6 blueTiny = bd6.a(body, -63725628066627584L, TextUnits.sp(10), null, null, 0L, 0, 0L, null, 16777212);
        bd6 largeBold = bd6.a(body, 0L, TextUnits.sp(16), bold, null, 0L, 0, 0L, null, 16777209);
        bd6 lightBody = bd6.a(body, -4521277712760832L, TextUnits.sp(14), null, null, 0L, 0, 0L, null, 16777212);
        // Bit 0x40000 builds displayMuted from scratch with the title font family, at 40sp on a
        // 48sp line.
        if ((defaults & 0x40000) != 0) {
            pt1 titleFamily = FontFamilies.titleFonts;
            long fontSize = TextUnits.sp(40);
            long lineHeight = TextUnits.sp(48);
            displayMuted = new bd6(-34757194641571840L, fontSize, null, titleFamily, 0L, 0L, 0, lineHeight, null, 16646108);
        }
        bd6 lightBold = bd6.a(body, -4521277712760832L, TextUnits.sp(14), bold, null, 0L, 0, 0L, null, 16777208);
        bd6 lightSmall = bd6.a(body, -4521277712760832L, TextUnits.sp(13), null, null, 0L, 0, 0L, null, 16777212);
        bd6 mutedSmallBold = bd6.a(body, -34757194641571840L, TextUnits.sp(12), bold, null, 0L, 0, 0L, null, 16777208);
        // Bit 0x400000 derives titleLarge from body at 22sp on a 28sp line.
        if ((defaults & 0x400000) != 0) {
            titleLarge = bd6.a(body, 0L, TextUnits.sp(22), null, null, 0L, 0, TextUnits.sp(28), null, 16646141);
        }
        long altSize = TextUnits.sp(11);
        StyleFontWeight alt = StyleFontWeight.f;
        bd6 tinyAlt = bd6.a(body, 0L, altSize, alt, null, 0L, 0, 0L, null, 16777209);
        // tinyTextSize, smallTextSize, compactTextSize and labelTextSize are stored as raw sizes
        // rather than styles, at 8sp, 10sp, 9sp and 10sp.
        long tinyTextSize = TextUnits.sp(8);
        long microSize = TextUnits.sp(7);
        bd6 microText = bd6.a(body, TextConstants.microColor, microSize, null, null, 0L, 0, 0L, null, 16777212);
        long accentSize = TextUnits.sp(14);
        bd6 accentBody = bd6.a(body, TextConstants.accentColor, accentSize, null, null, 0L, 0, 0L, null, 16777212);
        long smallTextSize = TextUnits.sp(10);
        long extraSize = TextUnits.sp(8);
        long extraLineHeight = TextUnits.sp(10);
        // This style is built but never stored; the constructor keeps no reference to it.
        new bd6(-34757194641571840L, extraSize, null, ColorValues.secondary, 0L, 0L, 0, extraLineHeight, null, 16646108);
        bd6 pinkTitle = bd6.a(body, -281036890046464L, TextUnits.sp(22), null, null, 0L, 0, 0L, null, 16777212);
        bd6 mutedSmall = bd6.a(body, -34757194641571840L, TextUnits.sp(12), null, null, 0L, 0, 0L, null, 16777212);
        bd6 pinkLarge = bd6.a(body, -281036890046464L, TextUnits.sp(16), null, null, 0L, 0, 0L, null, 16777212);
        bd6 blueLarge = bd6.a(body, -63725628066627584L, TextUnits.sp(16), null, null, 0L, 0, 0L, null, 16777212);
        bd6 lightTitle = bd6.a(body, -4521277712760832L, TextUnits.sp(22), medium, null, 0L, 0, TextUnits.sp(28), null, 16646136);
        bd6 smallMedium = bd6.a(body, 0L, TextUnits.sp(13), medium, null, 0L, 0, 0L, null, 16777209);
        long compactTextSize = TextUnits.sp(9);
        bd6 pinkMedium = bd6.a(body, -281036890046464L, 0L, medium, null, 0L, 0, 0L, null, 16777210);
        bd6 graySmall = bd6.a(body, -46908082323718144L, TextUnits.sp(12), null, null, 0L, 0, 0L, null, 16777212);
        bd6 whiteSubtitle = bd6.a(body, -4294967296L, TextUnits.sp(18), null, null, 0L, 0, TextUnits.sp(24), null, 16646140);
        bd6 lightAlt = bd6.a(body, -4521277712760832L, 0L, alt, null, 0L, 0, 0L, null, 16777210);
        bd6 lightLargeAlt = bd6.a(bodyLarge, -4521277712760832L, 0L, alt, null, 0L, 0, 0L, null, 16777210);
        long labelTextSize = TextUnits.sp(10);
        // Each defaults2 bit from 0x400 upward replaces one constructor argument. The bits used
        // are 0x400, 0x800, 0x1000, 0x2000, 0x4000, 0x40000, 0x80000, 0x200000, 0x800000,
        // 0x1000000, 0x4000000 and 0x40000000.
        if ((defaults2 & 0x400) != 0) {
            blackSubtitle = bd6.a(body, -72057594037927936L, TextUnits.sp(18), null, null, 0L, 0, TextUnits.sp(24), null, 16646140);
        }
        if ((defaults2 & 0x800) != 0) {
            long fontSize = TextUnits.sp(16);
            long lineHeight = TextUnits.sp(22);
            primaryLarge = bd6.a(body, TextConstants.primaryColor, fontSize, null, null, 0L, 0, lineHeight, null, 16646140);
        }
        if ((defaults2 & 0x1000) != 0) {
            long fontSize = TextUnits.sp(13);
            long lineHeight = TextUnits.sp(18);
            secondarySmall = bd6.a(body, TextConstants.secondaryColor, fontSize, null, null, 0L, 0, lineHeight, null, 16646140);
        }
        if ((defaults2 & 0x2000) != 0) {
            long fontSize = TextUnits.sp(16);
            long lineHeight = TextUnits.sp(22);
            tertiaryLarge = bd6.a(body, TextConstants.tertiaryColor, fontSize, null, null, 0L, 0, lineHeight, null, 16646140);
        }
        if ((defaults2 & 0x4000) != 0) {
            blackMedium = bd6.a(body, -72057594037927936L, TextUnits.sp(17), medium, null, 0L, 0, TextUnits.sp(24), null, 16646136);
        }
        long highlightSize = TextUnits.sp(14);
        long highlightLineHeight = TextUnits.sp(14);
        bd6 highlightBold = bd6.a(body, TextConstants.highlightColor, highlightSize, bold, null, 0L, 0, highlightLineHeight, null, 16646136);
        bd6 blackBold = bd6.a(body, -72057594037927936L, TextUnits.sp(16), bold, family, 0L, 0, TextUnits.sp(22), null, 16646104);
        // blackRegular copies blackBold and swaps only the weight back to regular, so it keeps
        // blackBold's colour, size, family and line height.
        bd6 blackRegular = bd6.a(blackBold, 0L, 0L, StyleFontWeight.e, null, 0L, 0, 0L, null, 16777211);
        if ((defaults2 & 0x40000) != 0) {
            long fontSize = TextUnits.sp(28);
            long lineHeight = TextUnits.sp(36);
            blackLargeTitle = bd6.a(body, -72057594037927936L, fontSize, bold, family, TextUnits.sp(0), 0, lineHeight, null, 16645976);
        }
        if ((defaults2 & 0x80000) != 0) {
            // A line height packed with a NaN value goes with the 3 in the preceding argument.
            // mutedSmallBody uses the same pairing.
            mutedBody = bd6.a(body, -34757194641571840L, TextUnits.sp(14), null, family, 0L, 3, TextUnits.pack(Float.NaN, 0L), null, 16613340);
        }
        long emphasisSize = TextUnits.sp(16);
        long emphasisLineHeight = TextUnits.sp(28);
        long emphasisColor = TextConstants.emphasisColor;
        bd6 emphasisBold = new bd6(emphasisColor, emphasisSize, bold, family, 0L, 0L, 0, emphasisLineHeight, null, 16646104);
        if ((defaults2 & 0x200000) != 0) {
            long fontSize = TextUnits.sp(14);
            long lineHeight = TextUnits.sp(20);
            blackSpaced = bd6.a(body, -72057594037927936L, fontSize, null, family, TextUnits.em(0.25), 0, lineHeight, null, 16645980);
        }
        long whiteSize = TextUnits.sp(14);
        long whiteLineHeight = TextUnits.sp(20);
        bd6 whiteSpaced = bd6.a(body, -4294967296L, whiteSize, medium, family, TextUnits.em(0.1), 0, whiteLineHeight, null, 16645976);
        if ((defaults2 & 0x800000) != 0) {
            long fontSize = TextUnits.sp(20);
            long lineHeight = TextUnits.sp(25);
            blackTitleTight = bd6.a(body, -72057594037927936L, fontSize, medium, family, TextUnits.em(-0.45), 0, lineHeight, null, 16645976);
        }
        if ((defaults2 & 0x1000000) != 0) {
            long fontSize = TextUnits.sp(15);
            long lineHeight = TextUnits.sp(20);
            blackTight = bd6.a(body, -72057594037927936L, fontSize, medium, family, TextUnits.em(-0.23), 0, lineHeight, null, 16645976);
        }
        // pinkTight is derived from blackTight, so it must stay after the 0x1000000 step. If it
        // were moved earlier, it would copy the caller's argument instead of the default.
        bd6 pinkTight = bd6.a(blackTight, -281036890046464L, 0L, null, null, 0L, 0, 0L, null, 16777214);
        if ((defaults2 & 0x4000000) != 0) {
            long fontSize = TextUnits.sp(13);
            long lineHeight = TextUnits.sp(18);
            mutedTight = bd6.a(body, -34757194641571840L, fontSize, null, family, TextUnits.em(-0.08), 0, lineHeight, null, 16645980);
        }
        // pinkTightMedium is derived from mutedTight, so it must stay after the 0x4000000 step.
        bd6 pinkTightMedium = bd6.a(mutedTight, -281036890046464L, 0L, medium, null, 0L, 0, 0L, null, 16777210);
        bd6 mutedSmallBody = bd6.a(body, -34757194641571840L, TextUnits.sp(12), null, family, 0L, 3, TextUnits.pack(Float.NaN, 0L), null, 16613340);
        bd6 grayLarge = bd6.a(body, -46908082323718144L, TextUnits.sp(18), null, null, 0L, 0, 0L, null, 16777212);
        if ((defaults2 & 0x40000000) != 0) {
            whiteTitle = bd6.a(body, -4294967296L, TextUnits.sp(22), bold, null, 0L, 0, 0L, null, 16777208);
        }
        bd6 lightBody15 = bd6.a(body, -4521277712760832L, TextUnits.sp(15), null, null, 0L, 0, 0L, null, 16777212);
        bd6 whiteBold = bd6.a(body, -4294967296L, TextUnits.sp(14), bold, null, 0L, 0, 0L, null, 16777208);
        bd6 whiteBold15 = bd6.a(body, -4294967296L, TextUnits.sp(15), bold, null, 0L, 0, 0L, null, 16777208);
        bd6 mutedBody13 = bd6.a(body, -34757194641571840L, TextUnits.sp(13), null, null, 0L, 0, 0L, null, 16777212);
        bd6 whiteBold17 = bd6.a(body, -4294967296L, TextUnits.sp(17), bold, null, 0L, 0, 0L, null, 16777208);
        long linkSize = TextUnits.sp(14);
        bd6 linkBody = bd6.a(body, TextConstants.linkColor, linkSize, null, null, 0L, 0, 0L, null, 16777212);
        bd6 blackLarge = bd6.a(bodyLarge, -72057594037927936L, 0L, null, null, 0L, 0, 0L, null, 16777214);
        bd6 pinkLabelBold = bd6.a(whiteLabel, -281036890046464L, 0L, bold, null, 0L, 0, 0L, null, 16777210);
        bd6 blackBold16 = bd6.a(body, -72057594037927936L, TextUnits.sp(16), bold, null, 0L, 0, 0L, null, 16777208);
        bd6 grayBody = bd6.a(body, -46908082323718144L, TextUnits.sp(14), null, null, 0L, 0, TextUnits.sp(20), null, 16646140);
        bd6 pinkBody = bd6.a(body, -281036890046464L, TextUnits.sp(14), medium, null, 0L, 0, 0L, null, 16777208);

        // These calls throw NullPointerException when an argument is null and its default bit was
        // not set, which stops a null style from being stored.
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

        this.body = body;
        // bodyDefault is the same instance as body, not a copy.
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
        this.limitValue = smallMedium;
        this.limitValueAccent = tinyTextSize;
        this.limitUnit = dimSmall;
        this.limitLabel = body;
        this.limitDetail = mutedSmall;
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
        this(style(body), style(heading), style(display), style(caption), style(title), style(label), style(overline), style(subtitle), style(tag), style(button), style(input), style(error), style(stats), style(number), style(mono), style(code), style(quote), style(link), defaults, defaults2);
    }

    private static bd6 style(TextStyleSpec style) {
        return style == null || style instanceof bd6 ? (bd6) style : new bd6(style);
    }
}
