// Stand-in for the ad-slot SDK's contextual answer (missing from the tree): the categories that Gson reads.
package io.ixvalor.androidads.headerbidder.contextual

data class ContextualResponse(val categories: List<Category> = emptyList()) {
    data class Category(val code: String = "")
}
