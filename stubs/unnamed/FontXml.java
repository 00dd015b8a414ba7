package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for FontResourcesParserCompat's FontFamilyFilesResourceEntry under this version's
 * name: the font files a font-family resource lists, by resource id.
 */
public final class FontXml {
    public final List<Integer> fontResIds = new ArrayList<>();
}
