/*
 * Serializes an Android Uri as its string form and rebuilds it from that string.
 */
package de.tellero.feature.cookbook.util

import android.net.Uri
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

class UriSerializer : KSerializer<Uri> {
    /**
     * Writes the Uri's full text via toString.
     */
    override fun serialize(encoder: Encoder, value: Uri) = encoder.encodeString(value.toString())
    /**
     * Uri.parse rebuilds the Uri from the decoded text.
     */
    override fun deserialize(decoder: Decoder): Uri = Uri.parse(decoder.decodeString())
    /**
     * Declared as a primitive string, matching the single encoded string value.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("android.net.Uri", PrimitiveKind.STRING)
}
