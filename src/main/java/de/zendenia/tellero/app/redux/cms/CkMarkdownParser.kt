/*
 * Builds one Compose AnnotatedString from a list of CMS content entries, separated by single
 * spaces. Markdown entries are parsed with a CommonMark parser and their tree is walked
 * recursively, with bold and italic applied as span styles. Link entries are appended in the
 * primary color with a string annotation holding their URL. The tag is OUTLINK for a blank target
 * and URL otherwise. The descriptor and parser are created lazily on the first markdown entry and
 * reused for later calls on the same instance.
 */
package de.zendenia.tellero.app.redux.cms

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

import de.tellero.api.model.cms.ApiCmsModuleContent
import de.tellero.foundation.dsy.res.ckLightColors

import org.intellij.markdown.MarkdownElementTypes
import org.intellij.markdown.ast.ASTNode
import org.intellij.markdown.ast.getTextInNode
import org.intellij.markdown.flavours.commonmark.CommonMarkFlavourDescriptor
import org.intellij.markdown.parser.MarkdownParser

class CkMarkdownParser {
  private val descriptor = lazy { CommonMarkFlavourDescriptor() }
  private val parser = lazy { MarkdownParser(descriptor.value) }

  fun parseMarkdown(content: List<ApiCmsModuleContent>): AnnotatedString {
    return buildAnnotatedString {
      // The separator goes only between entries, so three entries get two spaces and an empty list
      // gives an empty string.
      content.forEachIndexed { index, content ->
        if (index > 0) {
          append(" ")
        }
        when (content.type) {
          ApiCmsModuleContent.Type.Markdown -> {
            // The tree's offsets point into content.text, so that same string must go to
            // appendMarkdown for getTextInNode to slice correctly.
            val parsedTree = parser.value.buildMarkdownTreeFromString(content.text)
            appendMarkdown(this, content.text, parsedTree)
          }
          ApiCmsModuleContent.Type.Link -> {
            // pop in the finally block closes this style even if appending or annotating throws,
            // so the color never leaks onto later entries.
            val styleIndex = pushStyle(SpanStyle(color = ckLightColors.primary))

            try {
              val startIndex = length
              append(content.text)
              // The annotation carries the link's address and spans exactly the appended link
              // text, from startIndex to the new length.
              addStringAnnotation(
                if (content.attributes.target == ApiCmsModuleContent.Attributes.Target.Blank) MarkdownOutlink else MarkdownUrlTag,
                content.attributes.url,
                startIndex,
                length,
              )
            } finally {
              pop(styleIndex)
            }
          }
        }
      }
    }
  }

  /**
   * Container nodes recurse into their children. Any other node type appends its raw source slice,
   * so unhandled elements such as lists or code appear as literal markdown, markers included.
   */
  private fun appendMarkdown(builder: AnnotatedString.Builder, markdownText: String, node: ASTNode) {
    when (node.type) {

      MarkdownElementTypes.MARKDOWN_FILE,
      MarkdownElementTypes.PARAGRAPH,
      -> node.children.forEach { appendMarkdown(builder, markdownText, it) }

      MarkdownElementTypes.SETEXT_1,
      MarkdownElementTypes.SETEXT_2,
      -> {
        // Only the first child, the heading text, is rendered, without any heading style.
        val headerChildren = node.children.take(1)
        headerChildren.forEach { appendMarkdown(builder, markdownText, it) }
      }

      MarkdownElementTypes.STRONG -> builder.withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
        // Drops the two delimiter tokens at each end. For "**a**" the children are *, *, a, *, *,
        // leaving only a.
        val emphasisChildren = node.children.drop(2).dropLast(2)
        emphasisChildren.forEach { appendMarkdown(builder, markdownText, it) }
      }

      MarkdownElementTypes.EMPH -> builder.withStyle(SpanStyle(fontStyle = FontStyle.Italic)) {
        // Drops the single delimiter on each side. For "*a*" the children are *, a, *, leaving
        // only a.
        val emphasisChildren = node.children.drop(1).dropLast(1)
        emphasisChildren.forEach { appendMarkdown(builder, markdownText, it) }
      }

      else -> builder.append(node.getTextInNode(markdownText).toString())
    }
  }

  companion object {
    /**
     * Readers of the resulting string look up link annotations under these two tags.
     */
    const val MarkdownOutlink = "OUTLINK"
    const val MarkdownUrlTag = "URL"
  }
}
