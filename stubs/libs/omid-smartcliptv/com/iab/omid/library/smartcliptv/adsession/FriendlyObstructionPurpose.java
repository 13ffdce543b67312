// Stand-in for the OM SDK's friendly obstruction purposes (missing from the tree).
package com.iab.omid.library.smartcliptv.adsession;

public enum FriendlyObstructionPurpose { VIDEO_CONTROLS, CLOSE_AD, NOT_VISIBLE, OTHER }
