// Stand-in for the Sourcepoint consent library, v7 API (cmplibrary; not served): a native consent
// message; the stand-in never receives one.
package com.sourcepoint.cmplibrary.core.nativemessage

class MessageStructure
