/*
 * Parses the resource string as a URL and returns the connection's input stream; a malformed
 * string throws.
 */
package tv.zenvotor.smartclientcore

import java.io.InputStream
import java.net.URL

class NonLinearStreamOpener(
  private val nonLinearResource: NonLinearResource
) {

  suspend fun open(): InputStream {
    val url = URL(nonLinearResource.resource)
    val connection = url.openConnection()
    return connection.getInputStream()
  }

}
