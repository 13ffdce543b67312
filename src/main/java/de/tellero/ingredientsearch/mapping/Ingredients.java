/*
 * Holds a fixed table that ties string keys to an ingredient with a name and a list of integer
 * food ids, and answers lookups in both directions. The static block fills the table once through
 * map, which wraps each key's ids and a new Ingredient in an IngredientMapping and stores it under
 * that key. Key lookups (findFoodIds, findLebensmittelName, getIngredientForLebensmittelKey and
 * the batch getAllIngredientsForLebensmittelKey) are hash reads that return null or skip unknown
 * keys. findLebensmittel goes the other way, scanning every entry to get from a food id back to an
 * ingredient. All methods are static and share only that table.
 */
package de.tellero.ingredientsearch.mapping;

import de.tellero.ingredientsearch.Ingredient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Ingredients {

    /**
     * Keyed by the first argument of each map call. No shown method writes to it after the static
     * block has run, so its contents are fixed from then on. A HashMap gives no iteration order,
     * and that unordered view is what all and findLebensmittel walk.
     */
    private final static Map<String, IngredientMapping> mapping = new HashMap<>();

    static {
        // Calls run top to bottom and put replaces any earlier entry, so a key listed more than
        // once keeps only its last line. For example, U605600 is written as Speck, then Bacon,
        // then Speck, and ends as Speck with seven ids; F504000 ends as Datteln. Moving or
        // deleting lines can therefore change what a key resolves to.
        map("E100000", "Ei", 36);
        map("K110100", "Kartoffel", 126, 16439, 16440, 16441, 13265, 293, 9145);
        map("X740000", "Nudeln", 368, 1562, 14515, 6059);
        map("C350000", "Reis", 13272, 15576, 14071, 13273, 294, 1383, 16286, 13274, 13271);
        map("G312100", "Brokkoli", 131, 14415);
        map("M000000", "Käse", 14970, 776, 401, 13999, 273, 14232, 13988, 13932, 15345, 968, 15870);
        map("M110000", "Milch", 73, 13756, 14030);
        map("G480000", "Zwiebeln", 29, 698, 6433, 15038);
        map("G520000", "Gurke", 54, 1427, 15712, 15615, 15632);
        map("G620100", "Möhren / Karotten", 24, 15422, 14662, 1292, 14720);
        map("M306000", "Parmesan", 318, 16006, 16602);
        map("G582100", "Zucchini", 308);
        map("U040100", "Hackfleisch", 34, 13796, 14982, 13860, 16510);
        map("G540100", "Paprika", 375, 1354, 8263, 15226, 15551, 15228, 15407);
        map("F502000", "Avocado", 1006);
        map("F503000", "Banane", 1605, 14097, 15220, 15014);
        map("X416243", "Gemüsebrühe", 72, 14891, 15019, 2193);
        map("M140000", "Joghurt", 169, 494, 14117);
        map("K700100", "Pilze", 524, 377, 13886, 998, 15411);
        map("M170000", "Sahne", 100, 200);
        map("F601100", "Zitrone", 91);
        map("F110000", "Apfel", 1957, 107);
        map("B760000", "Brot", 1271, 1119, 13585, 429, 1432, 13294, 13293);
        map("X572312", "Mais", 1252);
        map("M012200", "Feta", 1580);
        map("M710000", "Frischkäse", 727, 9738, 414);
        map("M300000", "Hartkäse", 1069);
        map("G470100", "Lauch / Porree", 110, 12, 13263, 182, 1530);
        map("M713000", "Quark", 493, 8698, 647, 495, 15453);
        map("G560000", "Tomaten", 25, 795, 332, 16582, 15269, 14868, 14613, 14098, 14045, 8102, 14684);
        map("U605600", "Speck", 689, 13996, 16343, 1488, 11352, 14226, 15244);
        map("U130100", "Steak", 1651, 380, 1625, 14108, 13820, 14791, 2593, 14520, 16405, 14322, 16278);
        // Repeating an identical line replaces the entry with an equal one: the same name and ids,
        // but a new Ingredient instance and a new list.
        map("G560000", "Tomaten", 25, 795, 332, 16582, 15269, 14868, 14613, 14098, 14045, 8102, 14684);
        map("W000000", "Wurst", 586, 15191, 14216, 1330, 833, 15257, 1640, 3299, 1712, 523, 11205, 14771);
        map("P130000", "Bier", 991, 424, 1039, 10913);
        map("G710100", "Bohnen", 1504, 454, 14588, 16453, 16281);
        map("H710100", "Erbsen ", 1509, 748);
        map("K701100", "Champignon", 31, 16069, 15165, 15166);
        map("Q610000", "Butter", 70, 15015, 14592);
        map("K420000", "Süßkartoffel", 6565);
        map("U680000", "Schinken", 216, 882, 14171, 8807, 14073, 13823, 14327, 14060, 14155, 14175, 14747, 15572, 15672);
        map("G100000", "Salat", 703, 1269, 632, 14489, 12418, 13355, 9195, 21, 8147, 4021, 13910, 1413, 167, 15513, 15113, 15828);
        map("G490000", "Knoblauch", 30, 5675, 15324);
        map("C200000", "Mehl", 71, 8660, 15075, 15095, 15272, 8772, 13778, 7907, 15088, 13290, 13882);
        map("Q120000", "Olivenöl", 3393, 16074, 8231, 4079);
        map("R160000", "Tomatenmark", 80);
        map("G540100", "Paprika", 375, 1354, 8263, 15226, 15551, 15228, 15407);
        map("R211000", "Ingwer", 245, 9228);
        map("H860000", "Tofu", 84, 174);
        map("M174000", "Schmand", 99);
        map("M032100", "Mozzarella", 134);
        map("G093100", "Suppengrün", 255);
        map("B304000", "Toastbrot", 264, 13876);
        map("H510100", "Oliven", 77, 15726, 15727);
        map("X372012", "Pesto", 972, 15729, 15728, 14892, 14835);
        map("G613022", "Rote Bete", 1627);
        map("F115600", "Apfelsaft", 109, 10721);
        map("F603600", "Orangensaft", 262);
        map("S500000", "Schokolade", 1618, 13840, 10918, 14888, 13295);
        map("P321000", "Sekt", 992);
        map("G510100", "Aubergine", 63, 15498);
        map("F130000", "Birne", 1083);
        map("B501000", "Brötchen", 268, 15333, 14457, 13878);
        map("B781200", "Baguette", 475, 14975, 14241);
        map("Y695112", "Fischstäbchen", 8621);
        map("V410100", "Hähnchen", 8338, 1294, 243, 4472, 13898, 1228, 1460, 3027, 350);
        map("H662100", "Linsen", 1375);
        map("G580000", "Kürbis", 13839, 106, 1255);
        map("M713000", "Quark", 493, 8698, 647, 495, 15453);
        map("G230000", "Mangold", 1376, 14847, 14909);
        map("Q400000", "Margarine", 183, 14758, 15204);
        map("S135000", "Marmelade", 692, 13982, 14460, 14642, 14410, 1895, 14419, 16587);
        map("X760112", "Maultaschen", 2245, 16462, 16466);
        map("C512100", "Müsli", 1921);
        map("G640100", "Pastinake", 116);
        map("X347000", "Remoulade", 1459);
        map("G332100", "Rosenkohl", 1428, 15010);
        map("W140000", "Salami", 910);
        map("R130000", "Senf", 170, 15725, 16616, 15723, 12500);
        map("H840100", "Sojasoße", 93, 1668);
        map("G210100", "Spinat", 384, 400, 14880, 16048, 5035);
        map("T121700", "Thunfisch", 552, 15162, 15161, 15986, 15164);
        map("P2A1000", "Wein", 8793, 8796, 526);
        map("R141100", "Tomatenketchup", 4589, 899, 14149, 14150);
        map("T410100", "Lachs", 1643, 655, 1089, 14155, 14498, 15817);
        // Food ids may sit under several keys: 14108 appears here and under Steak, and 14155
        // appears under both Schinken and Lachs. findFoodIds gives each key its full list, but
        // findLebensmittel returns only one of the ingredients that share an id.
        map("U100100", "Rind", 3103, 280, 221, 14108, 14132, 14237, 15806);
        map("M7A6800", "Mascarpone", 645);
        map("U500100", "Schwein", 15811, 154, 249, 285, 380, 1287, 13856, 14364, 14472, 14499, 16342);
        map("V460100", "Ente", 302, 1526, 13792, 14463, 15819, 16245);
        map("D072000", "Blätterteig", 1554, 13827);
        map("T753100", "Garnelen", 16726, 1620, 2757, 15143);
        map("G221100", "Sellerie", 668, 8882, 11245, 16018, 16675, 16685);
        map("G104100", "Feldsalat", 632, 13533);
        map("G130100", "Rucola/Rauke", 341, 14829, 15485);
        map("K270000", "Gnocchi", 3083, 15288);
        map("K762400", "Hefe", 1094, 8659, 9125);
        map("F302100", "Himbeeren", 905);
        map("H151000", "Kokosmilch", 928);
        map("P240000", "Rotwein", 8793, 16058);
        map("V480100", "Pute", 2005, 1632, 477, 185, 198, 206, 230, 288, 9229, 9979, 11804, 13837, 14355, 14520, 15057, 15496, 15572, 15591, 16235, 16388);
        map("U605600", "Bacon", 689, 13996, 16343, 1488, 11352, 14226);
        map("U605600", "Speck", 689, 13996, 16343, 1488, 11352, 14226, 15244);
        map("C119200", "Couscous", 1529);
        map("M176800", "Creme Fraiche", 164, 16254);
        map("G430100", "Fenchel", 172, 14166, 14898);
        map("C330000", "Hirse", 825, 14429, 13809, 15983);
        map("G012100", "Kapern", 512);
        map("H742100", "Kidneybohnen", 454);
        map("W423000", "Kochschinken", 8807, 16641);
        map("F516100", "Mango", 1575, 10517, 14809);
        map("G250000", "Petersilienblatt", 15383);
        map("F401100", "Preiselbeere", 822, 14028);
        map("X987612", "Bulgur", 582);
        map("C310000", "Grünkern", 1702, 12844);
        map("G770000", "Kichererbsen", 748);
        map("G690000", "Radieschen", 1630, 14692, 15621);
        map("F502000", "Avocado", 1006);
        map("G486100", "Frühlingszwiebel", 12, 23);
        map("M522100", "Gorgonzola", 12841);
        map("F506000", "Granatapfel", 2145, 7275, 13748);
        map("S120000", "Honig", 62, 1541, 14099, 14137, 14403, 14470, 15403, 16364, 16576);
        map("C526000", "Polenta", 7949);
        map("G761000", "Zuckerschote", 1706);
        map("Y170003", "Leber", 330, 1640, 14313, 14952, 288, 659, 1225, 1525, 13759, 14101, 14364, 14402, 14876, 14927, 15591, 16245, 16294, 16750, 16751);
        map("R120000", "Essig", 144, 8312, 9181, 10791, 10792, 12723, 13028, 14236, 14440, 14681, 14683, 14739, 14814, 14887, 14939, 14953, 15042, 15217, 15242, 15355, 15585, 15854, 15987);
        map("F504000", "Dattel", 1135);
        map("F504000", "Buttermilch", 867);
        map("F301000", "Erdbeere", 759, 15548);
        map("H110000", "Erdnuss", 90);
        map("F210000", "Kirschen", 783);
        map("F140000", "Quitte", 2241);
        map("F081000", "Rhabarber", 1670);
        map("G450100", "Spargel", 469, 15475, 15543, 15550);
        map("G450100", "Wirsing", 267, 15249, 15250);
        map("G344000", "Spitzkohl", 1758);
        map("G321100", "Chinakohl", 355);
        map("G342100", "Weißkohl", 363);
        map("G331100", "Kohlrabi", 420, 15351);
        map("G311100", "Blumenkohl", 315, 14877);
        map("G300000", "Kohlgemüse", 14585);
        map("G332100", "Rosenkohl", 1428, 15010);
        map("G322100", "Grünkohl", 1701);
        map("X561053", "Steckrüben", 16272);
        map("G341100", "Rotkohl", 1776);
        map("C118000", "Quinoa", 2651, 15638);
        map("F501000", "Ananas", 13, 14451, 14817, 15408);
        map("X530353", "Sauerkraut", 497);
        map("Y384112", "Gyros", 13962);
        map("Y690313", "Fisch", 1769, 2921, 498, 479);
        // This last G450100 call is the one that remains. Lookups on the key give Spargel with six
        // ids, including 15996 and 15555, which the earlier Spargel line did not list.
        map("G450100", "Spargel", 469, 15475, 15543, 15996, 15550, 15555);
        map("W510000", "Kasseler", 841, 14148);
        map("G492100", "Bärlauch", 996, 14949, 15521, 16185, 16895);
        map("R289000", "Curry", 444, 879, 1329, 2450, 2457, 2756, 3151, 3345, 13602, 13920, 14920, 15108, 15568, 15655, 15852);
        map("X659012", "Schupfnudeln", 4018, 11524);
        map("E113000", "Eiweiß", 3562, 13064);
        map("F606000", "Mandarinen", 1611, 17506);
        map("G061000", "Basilikum", 66, 2905, 4867, 10762, 14233, 15877);
        map("F504000", "Datteln", 1135, 15138, 16015, 17685);
        map("F514000", "Kiwi", 14084, 15371);
        map("R255000", "Koriander", 16, 96, 9138, 9790, 13210, 14644, 15264, 15766, 15939, 16321);
        map("S420000", "Marzipan", 528, 8848, 13637, 13643, 13648, 13661, 14041, 15037, 16088);
        map("H100000", "Nüsse", 90, 353, 944, 1635, 7973, 7975, 11336, 13567, 13770, 14169, 14563, 14967, 15039, 15040, 15168, 16049, 16261, 17063, 17064);
        map("Y843143", "Apfelmus", 1016, 8725);
        map("C320000", "Buchweizen", 1669, 12835, 12894, 15266, 16724, 16813);
        map("H170000", "Cashew", 353, 14442, 16877);
        map("G101000", "Chicoree", 1056);
        map("R252200", "Chili", 67, 1256, 1532, 2455, 3143, 4559, 7383, 8579);
        map("M524500", "Halloumi", 14302);
        map("Y847750", "Heidelbeeren", 1356, 12832, 16627);
        map("T204100", "Kabeljau", 626, 16512, 16717);
        map("S710000", "Kakao", 770, 7708, 10355, 13641, 13818, 14958, 14978, 14979, 15023, 15024, 15594, 15722, 16716);
        map("H210000", "Mandeln", 13642, 14966, 15063, 16137, 16809, 17033, 17757);
        map("H320000", "Pinienkerne", 504);
        map("M7A3100", "Ricotta", 59, 2278);
        map("X711042", "Spätzle", 922, 10149, 12855, 15197, 16789);
        map("F310000", "Trauben", 1084);
        map("S110000", "Zucker", 39, 83, 94, 114, 918, 1623, 3388, 4422, 6019, 7886, 8069, 8977, 9805, 10230, 10263, 10785, 11501, 14306, 14459, 14612, 14900, 14901, 14902, 15045, 15124, 15126, 15578, 15629, 15765, 16097, 16422, 16423, 16426, 16563, 16656, 16862, 16872, 16884, 16919, 16934, 17291, 17560, 17576);
        map("F201000", "Aprikosen", 366, 8722, 14103, 16735, 16944);
        map("G410100", "Artischocken", 1501, 1954, 14918);
        map("R421100", "Backpulver", 406, 9372, 16047, 16876);
        map("R910000", "Bratensauce", 8291);
        map("F303000", "Brombeeren", 1717);
        map("W193000", "Cabanossi", 1352);
        map("F414400", "Cranberry", 12842, 14043, 14723, 14953, 16670);
        map("P546000", "Eierlikör", 1349);
        map("E112000", "Eigelb", 3563);
        map("Q510000", "Erdnussbutter", 2026);
        map("F505000", "Feigen", 16289, 16299);
        map("B782000", "Fladenbrot", 3015);
        map("W233000", "Fleischkäse", 8539, 15369);
        map("H030400", "Glasnudeln", 356);
        map("Y849440", "Grapefruit", 14010, 14383, 17573);
        map("Y038312", "Hackbraten", 17303);
        map("U063000", "Hacksteak", 271);
        map("H130000", "Haselnuss", 1700, 14022, 14480, 14967, 15168, 15365, 15454, 15840, 16145, 16237, 16558, 16577, 17005, 17063, 17064);
        map("T102100", "Hering", 1086, 12409, 13357, 13904, 14444, 16693);
        map("U990400", "Sauce Hollandaise", 976);
        map("M181000", "Kondensmilch", 1654, 16100);
        map("X652912", "Kroketten", 1856, 17628);
        map("R212000", "Kurkuma", 1507, 13963, 15442, 16060, 16061);
        map("F602000", "Limette", 8, 40, 8961, 13884, 14497, 14629, 15734, 16112, 16198, 16745, 17565);
        map("H211800", "Mandelmus", 12992, 15117, 17039);
        map("K410100", "Maniok", 1839, 16355);
        map("S372000", "Marshmallow", 2007, 15145, 15307);
        map("X341040", "Mayonnaise", 17, 343, 14112, 17537);
        map("H450000", "Mohn", 1638, 13958, 15816, 16435, 17638, 17692);
        map("M160000", "Molke", 2355, 8753, 17545);
        map("G995000", "Noriblatt", 2129, 12514, 16236);
        map("S450000", "Nougat", 1146, 13289, 15261, 15365, 15864, 16370);
        map("F603100", "Orangen", 2830, 8614, 8715, 13772, 13776, 14035, 14393, 15549, 16696, 16783);
        map("T507100", "Pangasius", 13992);
        map("F203000", "Pfirsich", 1013, 8703, 15267, 16566);
        map("G460100", "Portulak", 5469);
        map("C559000", "Reisnudeln", 13832);
        map("G680000", "Rettich", 1004, 1213, 9124, 14079, 14139, 14799, 14833, 15136, 15320, 15361, 15959);
        map("G350100", "Romanesco", 1819);
        map("G480192", "Röstzwiebeln", 9134);
        map("Q998000", "Salatcreme", 9768, 14806, 16247);
        map("G079000", "Salbei", 10797, 14177, 15717);
        map("F212000", "Sauerkirschen", 3308);
        map("M172000", "Saure Sahne", 133, 13048, 13282, 16886);
        map("G081000", "Schnittlauch", 336, 13083, 15169);
        map("H420000", "Sesam", 724, 1645, 9467, 14886, 15592, 16552, 16740, 16742, 17309);
        map("H620100", "Sojasprossen", 1731);
        map("R470000", "Speisestärke", 484, 8226, 10608);
        map("K430000", "Topinambur", 180, 17666);
        map("R264000", "Vanilleschote", 1607, 2743, 15287, 15831, 17712);
        map("S114000", "Vanillezucker", 555, 2741, 10366, 13848, 16424, 16425);
        map("T603100", "Zander", 14066, 16180, 16746);
        map("M622400", "Ziegenkäse", 12391, 14007, 14504);
        map("M7A9500", "Ziegenfrischkäse", 1586, 15829);
        map("R218000", "Zimt", 136, 2738, 2740, 3419, 9267, 13251, 13978, 14012, 15871);
        map("F601300", "Zitronensaft", 3, 14379);
    }

    /**
     * Builds a new list on each call, with one Ingredient per distinct key, so keys repeated in
     * the static block count once. The order follows HashMap iteration, not the order of the map
     * calls. The elements are the stored Ingredient objects, so every call returns the same
     * instances.
     */
    public static List<Ingredient> all() {
        List<Ingredient> list = new ArrayList<>();
        for (IngredientMapping ingredientMapping : mapping.values()) {
            list.add(ingredientMapping.getIngredient());
        }
        return list;
    }

    /**
     * Returns the stored list itself, not a copy, or null for an unknown key. That list comes from
     * Arrays.asList in map and is fixed-size: add or remove throws UnsupportedOperationException,
     * while set writes through and changes the ids that every later lookup and findLebensmittel
     * see.
     */
    public static List<Integer> findFoodIds(String lebensmittelKey) {
        IngredientMapping ingredientMapping = mapping.get(lebensmittelKey);
        return ingredientMapping != null ? ingredientMapping.getFoodIds() : null;
    }

    /**
     * Does the same single hash read as findFoodIds, then takes the name from the stored
     * Ingredient. An unknown key gives null rather than an exception.
     */
    public static String findLebensmittelName(String lebensmittelKey) {
        IngredientMapping ingredientMapping = mapping.get(lebensmittelKey);
        return ingredientMapping != null ? ingredientMapping.getIngredient().getName() : null;
    }

    /**
     * Reverse lookup by linear scan: each entry's id list is searched with contains, so the cost
     * grows with the total number of ids in the table. When an id belongs to several keys, for
     * example 748 under Erbsen and Kichererbsen, the first entry in HashMap iteration order wins,
     * and that order does not follow the order of the map calls. contains compares with equals, so
     * any Integer of the same value matches. An unknown id, or null, gives null because no stored
     * list contains it.
     */
    public static Ingredient findLebensmittel(Integer foodId) {
        for (Map.Entry<String, IngredientMapping> entry : mapping.entrySet()) {
            if (entry.getValue().getFoodIds().contains(foodId)) {
                return entry.getValue().getIngredient();
            }
        }
        return null;
    }

    /**
     * Resolves each key through getIngredientForLebensmittelKey and leaves out unknown ones. A key
     * given twice adds the same stored Ingredient instance, so the set holds it once. For example,
     * ["E100000", "x", "E100000"] yields a one-element set. keys itself must not be null, because
     * the loop iterates it directly.
     */
    public static Set<Ingredient> getAllIngredientsForLebensmittelKey(List<String> keys) {
        Set<Ingredient> list = new HashSet<>();

        for (String lebensmittelKey : keys) {
            final Ingredient ingredientForLebensmittelKey = Ingredients.getIngredientForLebensmittelKey(lebensmittelKey);
            if (ingredientForLebensmittelKey != null) {
                list.add(ingredientForLebensmittelKey);
            }
        }
        return list;
    }

    /**
     * The containsKey check keeps an unknown key from calling getIngredient on a null mapping;
     * such a key returns null instead. A null key also returns null, since no entry is stored
     * under null.
     */
    public static Ingredient getIngredientForLebensmittelKey(String lebensmittelKey) {
        if (mapping.containsKey(lebensmittelKey)) {
            return mapping.get(lebensmittelKey).getIngredient();
        }
        return null;
    }

    /**
     * Builds one IngredientMapping per call. The key serves both as the map key and, together with
     * name, as input to the new Ingredient. Arrays.asList wraps the varargs array without copying
     * it, so the stored list holds exactly the ids given, in call order. Being private, this
     * method is called only from the static block.
     */
    private static void map(String lebensmittelKey, String name, Integer... foodIds) {
        IngredientMapping ingredientMapping = new IngredientMapping(lebensmittelKey, new Ingredient(lebensmittelKey, name), Arrays.asList(foodIds));
        mapping.put(lebensmittelKey, ingredientMapping);
    }


    /**
     * Ties one key to its Ingredient and its food ids. The outer class reads it only through the
     * getters once map has built it.
     */
    static class IngredientMapping {
        String lebensmittelKey;
        Ingredient ingredient;
        List<Integer> foodIds;

        /**
         * Stores the arguments as given. The list is kept by reference, so it is the same object
         * that findFoodIds later hands out.
         */
        public IngredientMapping(String lebensmittelKey, Ingredient ingredient, List<Integer> foodIds) {
            this.lebensmittelKey = lebensmittelKey;
            this.ingredient = ingredient;
            this.foodIds = foodIds;
        }

        public String getLebensmittelKey() {
            return lebensmittelKey;
        }

        public Ingredient getIngredient() {
            return ingredient;
        }

        public List<Integer> getFoodIds() {
            return foodIds;
        }

    }
}
