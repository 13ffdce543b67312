/*
 * Groups attribute IDs into arrays, one per styleable, in the form obtainStyledAttributes accepts.
 * The resulting TypedArray is read by position, so an entry's place in its array is the index a
 * reader must use. The BrochureWidget array is the only one with named index constants here; for
 * any other array, a reader counts positions by hand. Several arrays share IDs, but each has its
 * own order, so the same attribute can sit at different indices in different arrays.
 */
package com.brivitro.brochurewidget;

/**
 * Every field is public static and not final, so each reference reads the current value at run
 * time, and any caller can change an array's contents in place for all later readers.
 */
public abstract class R$styleable {
    /**
     * ActionBar has 29 entries; a reader passes position n to the TypedArray getter, so index 0
     * reads the first ID listed.
     */
    public static int[] ActionBar = {2130968665, 2130968672, 2130968673, 2130968948, 2130968949, 2130968950, 2130968951,
            2130968952, 2130968953, 2130969039, 2130969070, 2130969071, 2130969106, 2130969238, 2130969246, 2130969254,
            2130969255, 2130969259, 2130969280, 2130969305, 2130969438, 2130969574, 2130969662, 2130969682, 2130969683,
            2130969854, 2130969858, 2130970007, 2130970021};
    /**
     * ActionBarLayout and LinearLayoutCompat_Layout both start with the same ID, so index 0 reads
     * the same attribute in either.
     */
    public static int[] ActionBarLayout = {16842931};
    public static int[] ActionMenuItemView = {16843071};
    /**
     * This array is empty, so the TypedArray built from it has length zero and no index is valid;
     * AppCompatEmojiHelper is the same.
     */
    public static int[] ActionMenuView = {};
    /**
     * ActionMode reuses ActionBar IDs but not always at the same place. Its first two entries
     * match ActionBar's indices 0 and 1, but the ID at its index 3 is ActionBar's index 13.
     */
    public static int[] ActionMode = {2130968665, 2130968672, 2130968863, 2130969238, 2130969858, 2130970021};
    public static int[] ActivityChooserView = {2130969139, 2130969287};
    public static int[] AlertDialog = {16842994, 2130968743, 2130968746, 2130969426, 2130969427, 2130969569, 2130969780,
            2130969800};
    /**
     * This array lists the same six IDs in the same order as StateListDrawable, so an index means
     * the same thing in both.
     */
    public static int[] AnimatedStateListDrawableCompat = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static int[] AnimatedStateListDrawableItem = {16842960, 16843161};
    public static int[] AnimatedStateListDrawableTransition = {16843161, 16843849, 16843850, 16843851};
    public static int[] AppCompatEmojiHelper = {};
    public static int[] AppCompatImageView = {16843033, 2130969823, 2130970004, 2130970005};
    public static int[] AppCompatSeekBar = {16843074, 2130969997, 2130969998, 2130969999};
    public static int[] AppCompatTextHelper = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    public static int[] AppCompatTextView = {16842804, 2130968657, 2130968658, 2130968659, 2130968660, 2130968661,
            2130969083, 2130969084, 2130969085, 2130969086, 2130969088, 2130969089, 2130969090, 2130969091, 2130969110,
            2130969175, 2130969211, 2130969220, 2130969335, 2130969419, 2130969912, 2130969967};
    /**
     * AppCompatTheme is the longest array here; adding or removing an entry shifts every later
     * index that readers depend on.
     */
    public static int[] AppCompatTheme = {16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582,
            2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591,
            2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601,
            2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610,
            2130968611, 2130968617, 2130968626, 2130968627, 2130968628, 2130968629, 2130968655, 2130968715, 2130968735,
            2130968736, 2130968737, 2130968738, 2130968739, 2130968748, 2130968749, 2130968809, 2130968820, 2130968876,
            2130968877, 2130968878, 2130968880, 2130968881, 2130968882, 2130968883, 2130968908, 2130968910, 2130968932,
            2130968963, 2130969061, 2130969066, 2130969067, 2130969073, 2130969078, 2130969096, 2130969097, 2130969102,
            2130969103, 2130969105, 2130969254, 2130969273, 2130969422, 2130969423, 2130969424, 2130969425, 2130969428,
            2130969429, 2130969430, 2130969431, 2130969432, 2130969433, 2130969434, 2130969435, 2130969436, 2130969609,
            2130969610, 2130969611, 2130969661, 2130969663, 2130969690, 2130969692, 2130969693, 2130969694, 2130969745,
            2130969750, 2130969752, 2130969753, 2130969811, 2130969812, 2130969874, 2130969935, 2130969937, 2130969938,
            2130969939, 2130969941, 2130969942, 2130969943, 2130969944, 2130969955, 2130969956, 2130970024, 2130970025,
            2130970027, 2130970028, 2130970082, 2130970098, 2130970099, 2130970100, 2130970101, 2130970102, 2130970103,
            2130970104, 2130970105, 2130970106, 2130970107};
    /**
     * These are index constants into the BrochureWidget array; for example, reading at
     * BrochureWidget_bwApiKey reads entry 0, the first ID listed there.
     */
    public static int BrochureWidget_bwApiKey = 0;
    public static int BrochureWidget_bwApiSecret = 1;
    public static int BrochureWidget_bwButtonColor = 2;
    public static int BrochureWidget_bwCompanyIds = 3;
    public static int BrochureWidget_bwDefaultLocationLat = 4;
    public static int BrochureWidget_bwDefaultLocationLng = 5;
    public static int BrochureWidget_bwErrorTextColor = 6;
    public static int BrochureWidget_bwExcludeCompanyIds = 7;
    public static int BrochureWidget_bwFallbackIndustryId = 8;
    public static int BrochureWidget_bwIconSet = 9;
    public static int BrochureWidget_bwIndustryIds = 10;
    public static int BrochureWidget_bwKeyword = 11;
    public static int BrochureWidget_bwLayoutType = 12;
    public static int BrochureWidget_bwLightTextColor = 13;
    public static int BrochureWidget_bwLocationCountry = 14;
    public static int BrochureWidget_bwProgressBarColor = 15;
    public static int BrochureWidget_bwSortType = 16;
    public static int BrochureWidget_bwTextColor = 17;
    public static int BrochureWidget_bwTileOutBackgroundColor = 18;
    public static int BrochureWidget_bwTileOutIconColor = 19;
    /**
     * Numbering skips 20, so these four constants address entries 21 to 24, and entry 20 has no
     * name in this class.
     */
    public static int BrochureWidget_bwViewerActionBarBackgroundColor = 21;
    public static int BrochureWidget_bwViewerClickoutBackgroundColor = 22;
    public static int BrochureWidget_bwWidgetFallbackText = 23;
    public static int BrochureWidget_bwWidgetTitle = 24;
    /**
     * This array has 25 entries, consecutive IDs in the order listed, which covers the 0 to 24
     * range of the constants above.
     */
    public static int[] BrochureWidget = {2130968752, 2130968753, 2130968754, 2130968755, 2130968756, 2130968757,
            2130968758, 2130968759, 2130968760, 2130968761, 2130968762, 2130968763, 2130968764, 2130968765, 2130968766,
            2130968767, 2130968768, 2130968769, 2130968770, 2130968771, 2130968772, 2130968773, 2130968774, 2130968775,
            2130968776};
    public static int[] ButtonBarLayout = {2130968633};
    public static int[] Capability = {2130969689, 2130969768};
    public static int[] CardView = {16843071, 16843072, 2130968784, 2130968785, 2130968786, 2130968788, 2130968789,
            2130968790, 2130968954, 2130968955, 2130968957, 2130968958, 2130968960};
    public static int[] CheckedTextView = {16843016, 2130968806, 2130968807, 2130968808};
    public static int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130968634, 2130969330};
    public static int[] CompoundButton = {16843015, 2130968740, 2130968750, 2130968751};
    public static int[] DrawerArrowToggle = {2130968649, 2130968650, 2130968693, 2130968875, 2130969087, 2130969229,
            2130969810, 2130969978};
    public static int[] FontFamily = {2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217,
            2130969218};
    public static int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969210, 2130969219,
            2130969220, 2130969221, 2130970059};
    /**
     * Fragment and FragmentContainerView share two IDs. The first is index 0 in both, but the last
     * is index 2 here and index 1 in FragmentContainerView.
     */
    public static int[] Fragment = {16842755, 16842960, 16842961};
    public static int[] FragmentContainerView = {16842755, 16842961};
    public static int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
            16844048, 16844049, 16844050, 16844051};
    public static int[] GradientColorItem = {16843173, 16844052};
    public static int[] LinearLayoutCompat = {16842927, 16842948, 16843046, 16843047, 16843048, 2130969071, 2130969076,
            2130969505, 2130969774};
    public static int[] LinearLayoutCompat_Layout = {16842931, 16842996, 16842997, 16843137};
    public static int[] ListPopupWindow = {16843436, 16843437};
    public static int[] LoadingImageView = {2130968841, 2130969271, 2130969272};
    public static int[] MapAttrs = {2130968638, 2130968666, 2130968777, 2130968778, 2130968779, 2130968780, 2130968781,
            2130968782, 2130968783, 2130969337, 2130969338, 2130969339, 2130969340, 2130969437, 2130969442, 2130969443,
            2130970060, 2130970061, 2130970062, 2130970063, 2130970064, 2130970065, 2130970066, 2130970067, 2130970076,
            2130970111};
    public static int[] MenuGroup = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static int[] MenuItem = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233,
            16843234, 16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614, 2130968635,
            2130968947, 2130969266, 2130969267, 2130969584, 2130969772, 2130970030};
    public static int[] MenuView = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969678,
            2130969848};
    public static int[] PopupWindow = {16843126, 16843465, 2130969598};
    public static int[] PopupWindowBackgroundState = {2130969834};
    public static int[] RecycleListView = {2130969600, 2130969607};
    public static int[] RecyclerView = {16842948, 16842987, 16842993, 2130969167, 2130969168, 2130969169, 2130969170,
            2130969171, 2130969345, 2130969711, 2130969809, 2130969824};
    /**
     * SearchView, AppCompatTextHelper and AppCompatTextView all start with the same ID, so index 0
     * reads the same attribute in each.
     */
    public static int[] SearchView = {16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968640,
            2130968641, 2130968656, 2130968664, 2130968674, 2130968856, 2130968937, 2130969051, 2130969232, 2130969237,
            2130969245, 2130969268, 2130969342, 2130969687, 2130969688, 2130969742, 2130969743, 2130969744, 2130969853,
            2130969864, 2130970073, 2130970088};
    public static int[] SignInButton = {2130968747, 2130968916, 2130969733};
    public static int[] Spinner = {16842930, 16843126, 16843131, 16843362, 2130969662};
    public static int[] StateListDrawable = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * This single ID is also index 1 of AnimatedStateListDrawableItem and index 0 of
     * AnimatedStateListDrawableTransition.
     */
    public static int[] StateListDrawableItem = {16843161};
    public static int[] SwitchCompat = {16843044, 16843045, 16843074, 2130969779, 2130969817, 2130969870, 2130969871,
            2130969875, 2130969989, 2130969990, 2130969991, 2130970036, 2130970048, 2130970049};
    /**
     * The last four IDs, at indices 12 to 15, also appear in AppCompatTextView, but at indices 16,
     * 17, 20 and 21 there.
     */
    public static int[] TextAppearance = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105,
            16843106, 16843107, 16843108, 16843692, 16844165, 2130969211, 2130969220, 2130969912, 2130969967};
    public static int[] Toolbar = {16842927, 16843072, 2130968741, 2130968864, 2130968865, 2130968948, 2130968949,
            2130968950, 2130968951, 2130968952, 2130968953, 2130969438, 2130969440, 2130969497, 2130969506, 2130969571,
            2130969572, 2130969662, 2130969854, 2130969856, 2130969857, 2130970007, 2130970011, 2130970012, 2130970013,
            2130970014, 2130970015, 2130970016, 2130970018, 2130970019};
    public static int[] View = {16842752, 16842970, 2130969602, 2130969605, 2130969977};
    public static int[] ViewBackgroundHelper = {16842964, 2130968674, 2130968675};
    /**
     * The first ID here is also index 1 of Fragment and index 0 of AnimatedStateListDrawableItem.
     */
    public static int[] ViewStubCompat = {16842960, 16842994, 16842995};
}
