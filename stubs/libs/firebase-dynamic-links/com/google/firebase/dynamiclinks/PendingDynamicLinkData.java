// Stand-in for Firebase Dynamic Links (firebase-dynamic-links; not served): the data of a resolved
// link; the stand-in never resolves one.
package com.google.firebase.dynamiclinks;

public class PendingDynamicLinkData {
}
