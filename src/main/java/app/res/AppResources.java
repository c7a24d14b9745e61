/*
 * Holds integer resource identifiers as compile-time constants: single ids for views and
 * attributes, and styleable groups. In each styleable group an int array lists attribute ids, and
 * companion int constants give each attribute's position in that array. An index constant always
 * refers to the array sharing its prefix, so array order and index values must change together.
 * The array references are final, but their elements can still be written at runtime.
 */
package app.res;

/** Resource ids. */
public final class AppResources {

  /** View ids. */
  public static final class ViewIds {

    /**
     * All 28 values in this group are distinct ints.
     */
    public static final int action_container = 2131230735;

    public static final int action_divider = 2131230737;

    public static final int action_image = 2131230738;

    public static final int action_text = 2131230744;

    public static final int actions = 2131230745;

    public static final int async = 2131230763;

    public static final int blocking = 2131230769;

    public static final int chronometer = 2131230784;

    public static final int forever = 2131230833;

    public static final int icon = 2131230844;

    public static final int icon_group = 2131230845;

    public static final int info = 2131230850;

    public static final int italic = 2131230853;

    public static final int line1 = 2131230861;

    public static final int line3 = 2131230862;

    public static final int normal = 2131230896;

    public static final int notification_background = 2131230897;

    public static final int notification_main_column = 2131230898;

    public static final int notification_main_column_container = 2131230899;

    public static final int right_icon = 2131230919;

    public static final int right_side = 2131230920;

    public static final int tag_transition_group = 2131230973;

    public static final int tag_unhandled_key_event_manager = 2131230974;

    public static final int tag_unhandled_key_listeners = 2131230975;

    public static final int text = 2131230976;

    public static final int text2 = 2131230977;

    public static final int time = 2131230985;

    public static final int title = 2131230987;
  }

  /** XML attribute resources. */
  public static final class AttrIds {

    /**
     * All twelve attribute ids here are distinct, and each one reappears inside one of the
     * StyleableIds arrays below.
     */
    public static final int alpha = 2130903082;

    public static final int font = 2130903270;

    public static final int fontProviderAuthority = 2130903272;

    public static final int fontProviderCerts = 2130903273;

    public static final int fontProviderFetchStrategy = 2130903274;

    public static final int fontProviderFetchTimeout = 2130903275;

    public static final int fontProviderPackage = 2130903276;

    public static final int fontProviderQuery = 2130903277;

    public static final int fontStyle = 2130903278;

    public static final int fontVariationSettings = 2130903279;

    public static final int fontWeight = 2130903280;

    public static final int ttcIndex = 2130903575;
  }

  /** Styleable attributes. */
  public static final class StyleableIds {

    /**
     * ColorStateListItem_alpha (2) selects the third entry, 2130903082, which is the same value as
     * AttrIds.alpha; the first two entries are reached through the android_ index constants.
     */
    public static final int[] ColorStateListItem = {
      16843173, 16843551, 2130903082
    };

    /**
     * Index 0 points at 16843173, the same value GradientColorItem uses for its color at index 0.
     */
    public static final int ColorStateListItem_android_color = 0;

    public static final int ColorStateListItem_android_alpha = 1;

    public static final int ColorStateListItem_alpha = 2;

    /**
     * Each of the six entries equals the AttrIds constant with the same fontProvider name, in the
     * same order; for example FontFamily_fontProviderQuery = 5 lands on 2130903277, which is
     * AttrIds.fontProviderQuery.
     */
    public static final int[] FontFamily = {
      2130903272, 2130903273, 2130903274, 2130903275, 2130903276, 2130903277
    };

    public static final int FontFamily_fontProviderAuthority = 0;

    public static final int FontFamily_fontProviderCerts = 1;

    public static final int FontFamily_fontProviderFetchStrategy = 2;

    public static final int FontFamily_fontProviderFetchTimeout = 3;

    public static final int FontFamily_fontProviderPackage = 4;

    public static final int FontFamily_fontProviderQuery = 5;

    /**
     * The first five entries are reached by the android_ index constants. The last five equal
     * AttrIds.font, fontStyle, fontVariationSettings, fontWeight and ttcIndex, so
     * FontFamilyFont_ttcIndex = 9 lands on 2130903575.
     */
    public static final int[] FontFamilyFont = {
      16844082, 16844083, 16844095, 16844143, 16844144, 2130903270, 2130903278, 2130903279, 2130903280, 2130903575
    };

    /**
     * The android_ indexes run font, fontWeight, fontStyle, ttcIndex, fontVariationSettings, which
     * differs from the order of the app attributes at 5 to 9, so an index cannot be inferred from
     * its name's position.
     */
    public static final int FontFamilyFont_android_font = 0;

    public static final int FontFamilyFont_android_fontWeight = 1;

    public static final int FontFamilyFont_android_fontStyle = 2;

    public static final int FontFamilyFont_android_ttcIndex = 3;

    public static final int FontFamilyFont_android_fontVariationSettings = 4;

    /**
     * Indexes 5 to 9 follow the order of the last five array entries: font, fontStyle,
     * fontVariationSettings, fontWeight, ttcIndex.
     */
    public static final int FontFamilyFont_font = 5;

    public static final int FontFamilyFont_fontStyle = 6;

    public static final int FontFamilyFont_fontVariationSettings = 7;

    public static final int FontFamilyFont_fontWeight = 8;

    public static final int FontFamilyFont_ttcIndex = 9;

    /**
     * Twelve entries, each addressed by exactly one android_ index constant from 0 to 11; none of
     * them matches an AttrIds value.
     */
    public static final int[] GradientColor = {
      16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050,
      16844051
    };

    public static final int GradientColor_android_startColor = 0;

    public static final int GradientColor_android_endColor = 1;

    public static final int GradientColor_android_type = 2;

    public static final int GradientColor_android_centerX = 3;

    public static final int GradientColor_android_centerY = 4;

    public static final int GradientColor_android_gradientRadius = 5;

    public static final int GradientColor_android_tileMode = 6;

    public static final int GradientColor_android_centerColor = 7;

    public static final int GradientColor_android_startX = 8;

    public static final int GradientColor_android_startY = 9;

    public static final int GradientColor_android_endX = 10;

    public static final int GradientColor_android_endY = 11;

    /**
     * Two entries; the first, 16843173, is also the first entry of ColorStateListItem.
     */
    public static final int[] GradientColorItem = {
      16843173, 16844052
    };

    public static final int GradientColorItem_android_color = 0;

    public static final int GradientColorItem_android_offset = 1;
  }
}
