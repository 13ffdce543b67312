// Stand-in for the OM SDK's JSON helper (obfuscated name c_2, missing from the tree): h tells
// whether two state objects are equal.
package com.iab.omid.library.smartcliptv.utils;

import org.json.JSONObject;

public class c_2 {
    public static boolean h(JSONObject first, JSONObject second) {
        if (first == null || second == null) return first == second;
        return first.toString().equals(second.toString());
    }
}
