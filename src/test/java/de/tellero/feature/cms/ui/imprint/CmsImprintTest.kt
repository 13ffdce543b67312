/*
 * Tests the imprint screen end to end against the local backend server, and separately tests the
 * CMS markdown parser. The first test wires CmsMiddleware, with a Ktor client, the CMS module's
 * API and its parser, into a thread-safe store. It then renders CmsImprintScreen with its view
 * model and waits until the loaded content appears. The other two tests feed ApiCmsModuleContent
 * items straight into the parser and check the annotated text: markup removed, a bold span, a
 * heading, and a URL annotation on a link.
 */
package de.tellero.feature.cms.ui.imprint

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createComposeRule
import de.tellero.ComposeHost
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.SavedStateHandle
import de.tellero.feature.cms.api.model.ApiCmsModuleContent
import de.tellero.feature.cms.di.CmsModule
import de.tellero.feature.cms.redux.CmsAppState
import de.tellero.feature.cms.redux.CmsMiddleware
import de.tellero.feature.cms.redux.CmsState
import de.tellero.feature.cms.redux.cmsReducer
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.ktor.buildKtorClient
import de.tellero.foundation.redux.CkAppState
import de.tellero.foundation.util.coroutine.CoroutineContextProvider
import kotlinx.coroutines.Dispatchers
import local.stubs.backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.obratra.Middleware
import org.obratra.Store
import org.obratra.applyMiddleware
import org.obratra.threadsafe.createThreadSafeStore
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CmsImprintTest {
    /**
     * Order 0 makes ComposeHost the outer rule, so it is set up before the compose rule and torn
     * down after it.
     */
    @get:Rule(order = 0)
    val host = ComposeHost()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    /**
     * The backend address is set when the test instance is built, which is before the test method
     * creates the CMS API.
     */
    private val server = BackendServer(0).start().also { System.setProperty("tellero.backend.url", it.baseUrl()) }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("tellero.backend.url")
    }

    private data class State(override val cmsState: CmsState = CmsState()) : CmsAppState

    @Test
    fun imprintScreenLoadsTheImprintFromTheBackendAndShowsIt() {
        val cms = CmsModule()
        val middleware = CmsMiddleware(
            cms.provideCmsApi(buildKtorClient("test-agent", "6.52.0")),
            CoroutineContextProvider(Dispatchers.Main, Dispatchers.IO),
            cms.provideMarkdownParser(),
        )
        @Suppress("UNCHECKED_CAST")
        val store: Store<CkAppState> = createThreadSafeStore(
            { state, action -> State(cmsReducer((state as State).cmsState, action)) },
            State(),
            applyMiddleware(middleware.all as Middleware<CkAppState>),
        )
        compose.setContent { AppTheme { CmsImprintScreen(CmsImprintViewModel(store, SavedStateHandle()), {}, {}) } }

        // Waits up to 10 seconds for the text Kontakt as a sign that the imprint content from the
        // backend has been rendered.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Kontakt").fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText("Impressum").assertCountEquals(2) // the toolbar's title and the imprint's heading
        compose.onNodeWithText("Rezeptportal Beispiel GmbH, Musterstraße 1, 12345 Musterstadt").assertExists()
        compose.onNodeWithText("service@mail.example").assertExists()
    }

    @Test
    fun markdownKeepsItsTextAndStylesStrongParts() {
        // Double asterisks mark the bold part and single asterisks the italic part; the parsed
        // text must keep the words without either marker.
        val text = "Mit **Salz** und *Pfeffer*"
        val parsed = CmsModule().provideMarkdownParser()
            .parseMarkdown(listOf(ApiCmsModuleContent(ApiCmsModuleContent.Type.Markdown, text, null)))
        assertEquals("Mit Salz und Pfeffer", parsed.text)
        // Exactly one span must have bold weight, and the text in its start-to-end range must be
        // Salz.
        assertEquals("Salz", parsed.spanStyles.single { it.item.fontWeight == FontWeight.Bold }.let { parsed.text.substring(it.start, it.end) })
        // A heading underlined with equals signs keeps only its words. trim allows for line breaks
        // the parser may add around the heading.
        val heading = CmsModule().provideMarkdownParser()
            .parseMarkdown(listOf(ApiCmsModuleContent(ApiCmsModuleContent.Type.Markdown, "Zutaten\n===", null)))
        assertEquals("Zutaten", heading.text.trim())
    }

    @Test
    fun linkAnnotationCarriesTheLinksAddress() {
        // The attributes carry the target address, a Self target and the Url link type.
        val attributes = ApiCmsModuleContent.Attributes(
            "https://www.example.com/agb", ApiCmsModuleContent.Attributes.Target.Self, ApiCmsModuleContent.Attributes.LinkType.Url,
        )
        val parsed = CmsModule().provideMarkdownParser()
            .parseMarkdown(listOf(ApiCmsModuleContent(ApiCmsModuleContent.Type.Link, "hier", attributes)))
        assertEquals("hier", parsed.text)
        // The address is stored as a single string annotation tagged URL, found by searching the
        // whole text.
        assertEquals("https://www.example.com/agb", parsed.getStringAnnotations("URL", 0, parsed.length).single().item)
    }
}
