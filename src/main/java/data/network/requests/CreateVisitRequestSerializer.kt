/*
 * Encodes and decodes CreateVisitRequest with kotlinx.serialization as a structure with one
 * nullable element, ip_info, whose contents are handled by IpInfoSerializer. The element is
 * declared optional and no seen-mask is kept, so deserialize has no missing-field check and cannot
 * fail for lack of keys.
 */
package data.network.requests

import app.network.IpInfo
import app.network.IpInfoSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@Suppress("duplicates")
@OptIn(InternalSerializationApi::class)
internal object CreateVisitRequestSerializer : GeneratedSerializer<CreateVisitRequest> {
	/**
	 * The true flag marks ip_info as optional, so its absence is not reported as a missing field.
	 */
	override val descriptor: SerialDescriptor =
		PluginGeneratedSerialDescriptor("com.talnora.fittok.data.network.requests.CreateVisitRequest", this, 1).apply {
			addElement("ip_info", true)
		}

	override fun serialize(encoder: Encoder, value: CreateVisitRequest) {
		val compositeOutput = encoder.beginStructure(descriptor)
		// The element is passed to the encoder on every call, null included, with no default check
		// made here.
		compositeOutput.encodeNullableSerializableElement(descriptor, 0, IpInfoSerializer, value.ipInfo)
		compositeOutput.endStructure(descriptor)
	}

	override fun childSerializers(): Array<KSerializer<*>> {
		return arrayOf(IpInfoSerializer.nullable)
	}

	override fun deserialize(decoder: Decoder): CreateVisitRequest {
		val compositeInput = decoder.beginStructure(descriptor)
		// stays null when the field is absent
		var index0: IpInfo? = null
		loop@ while (true) {
			val i = compositeInput.decodeElementIndex(descriptor)
			when (i) {
				/* index = 0 */
				0 -> {
					// An explicit null in the input sets index0 to null. Otherwise
					// IpInfoSerializer builds the value.
					index0 = compositeInput.decodeNullableSerializableElement(descriptor, 0, IpInfoSerializer, index0)
				}
				CompositeDecoder.Companion.DECODE_DONE -> break@loop
				else -> throw UnknownFieldException(i)
			}
		}
		compositeInput.endStructure(descriptor)
		return CreateVisitRequest(index0 )
	}
}
