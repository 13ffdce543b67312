// Stand-in for the Sourcepoint consent library, v7 API (cmplibrary; not served): message settings
// and the user's actions on a message.
package com.sourcepoint.cmplibrary.model

enum class MessageLanguage { GERMAN }

enum class PMTab { DEFAULT }

class ConsentAction
