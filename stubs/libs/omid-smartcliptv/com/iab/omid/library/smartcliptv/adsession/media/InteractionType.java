// Stand-in for the OM SDK's user interaction types (missing from the tree).
package com.iab.omid.library.smartcliptv.adsession.media;

public enum InteractionType { CLICK, INVITATION_ACCEPTED }
