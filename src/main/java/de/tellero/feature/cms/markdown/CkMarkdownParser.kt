/*
 * Turns a list of CMS content pieces into one styled AnnotatedString. Markdown pieces are parsed
 * with the CommonMark flavour and walked recursively into bold and italic spans. Link pieces
 * become coloured spans that carry a click annotation. The descriptor and parser are created once,
 * on first use, and reused by later calls.
 */
package de.tellero.feature.cms.markdown

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import de.tellero.feature.cms.api.model.ApiCmsModuleContent
import de.tellero.foundation.dsy.res.ckLightColors
import org.intellij.markdown.MarkdownElementTypes
import org.intellij.markdown.ast.ASTNode
import org.intellij.markdown.ast.getTextInNode
import org.intellij.markdown.flavours.commonmark.CommonMarkFlavourDescriptor
import org.intellij.markdown.parser.MarkdownParser

internal class CkMarkdownParser : ICkMarkdownParser {
    private val descriptor by lazy {
        CommonMarkFlavourDescriptor()
    }
    private val parser by lazy {
        MarkdownParser(descriptor)
    }

    override fun parseMarkdown(content: List<ApiCmsModuleContent>): AnnotatedString =
        buildAnnotatedString {
            content.forEachIndexed { i, moduleContent ->
                if (i > 0) append(" ")
                when (moduleContent.type) {
                    ApiCmsModuleContent.Type.Markdown -> {
                        // Node offsets point into moduleContent.text, so the same string must be
                        // passed to appendMarkdown.
                        val node = parser.buildMarkdownTreeFromString(moduleContent.text)
                        appendMarkdown(node, moduleContent.text)
                    }
                    ApiCmsModuleContent.Type.Link -> {
                        withStyle(
                            SpanStyle(
                                color = ckLightColors.primary
                            )
                        ) {
                            // Offsets are read from the outer builder so that the annotation
                            // covers exactly the link text just appended.
                            val start = this@buildAnnotatedString.length
                            append(moduleContent.text)
                            val end = this@buildAnnotatedString.length

                            // The link's address is stored as the annotation (its text when it
                            // has no attributes), and the tag tells a click handler whether the
                            // target is Blank.
                            addStringAnnotation(
                                tag = if (moduleContent.attributes?.target == ApiCmsModuleContent.Attributes.Target.Blank) "OUTLINK" else "URL",
                                annotation = moduleContent.attributes?.url ?: moduleContent.text,
                                start = start,
                                end = end
                            )
                        }
                    }
                }
            }
        }

    /**
     * Appends node's content by recursion and returns the builder. str must be the string the tree
     * was built from, because nodes hold offsets into it.
     */
    private fun AnnotatedString.Builder.appendMarkdown(node: ASTNode, str: String): AnnotatedString.Builder {
        when (node.type) {
            // Container nodes add nothing of their own and only append their children's output.
            MarkdownElementTypes.MARKDOWN_FILE,
            MarkdownElementTypes.PARAGRAPH -> {
                node.children.forEach { appendMarkdown(it, str) }
            }
            MarkdownElementTypes.SETEXT_1,
            MarkdownElementTypes.SETEXT_2 -> {
                // Only the first child is appended, so any later children, such as the underline
                // line, are dropped.
                node.children.take(1).forEach { appendMarkdown(it, str) }
            }
            MarkdownElementTypes.STRONG -> {
                withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                    // Two delimiter children are trimmed at each end, so **x** is appended as a
                    // bold x without the asterisks.
                    node.children.drop(2).dropLast(2)
                        .forEach { appendMarkdown(it, str) }
                }
            }
            MarkdownElementTypes.EMPH -> {
                withStyle(style = SpanStyle(fontStyle = FontStyle.Italic)) {
                    // One delimiter child is trimmed at each end, so *x* is appended as an italic
                    // x.
                    node.children.drop(1).dropLast(1).forEach { appendMarkdown(it, str) }
                }
            }

            else -> {
                // Every other node, leaves included, appends its raw source text. Unhandled
                // containers, such as lists, therefore keep their markup characters.
                append(node.getTextInNode(str).toString())
            }
        }
        return this
    }
}
