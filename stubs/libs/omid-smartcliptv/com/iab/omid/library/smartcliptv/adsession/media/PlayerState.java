// Stand-in for the OM SDK's media player states (missing from the tree).
package com.iab.omid.library.smartcliptv.adsession.media;

public enum PlayerState { MINIMIZED, COLLAPSED, NORMAL, EXPANDED, FULLSCREEN }
