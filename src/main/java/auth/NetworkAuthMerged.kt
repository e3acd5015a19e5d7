/*
 * Combines several unrelated helpers in one class behind a kind field. get() picks an instance by
 * kind, getLogger always returns a no-op logger, and processRegistrar rewraps named Firebase
 * components. The companion holds static helpers that share no state with instances. They cover
 * ALPN protocol names and their length-prefixed encoding, a ViewModelProvider builder driven by a
 * flag bit, card brand lookup by code or by number, path parsing, and a Dalvik check.
 */
package auth

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import cards.CardBrand
import challenge.CreqExecutorConfig
import com.google.firebase.components.ComponentRegistrar
import componentfactory.ComponentFactory
import components.Component
import fallback.FallbackService
import integrity.InstanceProvider
import integrity.ServiceLogger
import logging.Logger
import logging.LoggerFactory
import logginghelpers.NoOpLogger
import okhttp3.Protocol
import okio.Buffer
import okio.Path
import okio.Path.Companion.toPath
import reporting.ErrorReporter
import transformers.MessageTransformer
import viewmodeldefaults.DefaultViewModelFactory
import kotlin.coroutines.CoroutineContext

/**
 * Library members that R8 merged into NetworkAuth (okhttp Platform, Stripe CardBrand, Firebase
 * ComponentMonitor, slf4j, Play Integrity); not built (README).
 */
class NetworkAuthMerged(@JvmField val kind: Int) :
    ServiceHook,
    CoroutineContext.Key<CoroutineContext.Element>,
    CreationExtras.Key<Any>,
    LoggerFactory,
    InstanceProvider
{
    // The arguments are ignored; this always builds an instance with kind 19, whose get() yields a
    // FallbackService.
    constructor(
        messageTransformer: MessageTransformer,
        errorReporter: ErrorReporter,
        creqExecutorConfig: CreqExecutorConfig
    ) : this(19)

    override fun get(): Any {
        // Only kinds 27 and 28 produce loggers; every other kind, including 19, falls through to
        // FallbackService.
        return when (kind) {
            27 -> ServiceLogger("IntegrityService")
            28 -> ServiceLogger("StandardIntegrity")
            else -> FallbackService()
        }
    }

    // The name is ignored, so every caller gets the same no-op logger instance.
    override fun getLogger(name: String): Logger {
        return NoOpLogger.INSTANCE
    }

    // Components with a name are rebuilt around a ComponentFactory that wraps the original, while
    // unnamed ones pass through unchanged. The registrar's order is kept.
    fun processRegistrar(registrar: ComponentRegistrar): List<Any> {
        val list = ArrayList<Any>()
        for (original in registrar.components) {
            var component = original
            val name = component.name
            if (name != null) {
                val factory = ComponentFactory(1, name, component)
                // Every field except the factory is copied from the original, so only the way the
                // component is created changes.
                val type = component.type
                val publishedEvents = component.publishedEvents
                val providedInterfaces = component.providedInterfaces
                val dependencies = component.dependencies
                val instantiation = component.instantiation
                component = Component(name, providedInterfaces, dependencies, instantiation, type, factory, publishedEvents)
            }
            list.add(component)
        }
        return list
    }

    companion object {
        /**
         * Being volatile, a write from one thread is seen by reads on other threads;
         * fallbackInstance has no such guarantee.
         */
        @JvmField @Volatile var sharedInstance: NetworkAuthMerged? = null
        @JvmField var fallbackInstance: NetworkAuthMerged? = null

        /**
         * Returns names only; the result has the input's size minus its HTTP_1_0 entries.
         */
        @JvmStatic
        fun protocolNames(protocols: List<Protocol>): ArrayList<String> {
            val filtered = ArrayList<Protocol>()
            for (protocol in protocols) {
                // HTTP_1_0 is always dropped; the other protocols keep their input order.
                if (protocol != Protocol.HTTP_1_0) {
                    filtered.add(protocol)
                }
            }
            val names = ArrayList<String>(filtered.size)
            for (protocol in filtered) {
                // toString on an okhttp Protocol gives its ALPN id, such as h2 or http/1.1.
                names.add(protocol.toString())
            }
            return names
        }

        @JvmStatic
        fun concatLengthPrefixed(protocols: List<Protocol>): ByteArray {
            // For [HTTP_1_0, HTTP_1_1, HTTP_2], the first entry is dropped, giving 0x08 http/1.1
            // 0x02 h2, which is 12 bytes in all.
            val buffer = Buffer()
            for (name in protocolNames(protocols)) {
                // Each name is written as one length byte followed by its UTF-8 bytes. For
                // example, "h2" becomes 0x02 'h' '2', and writeByte keeps only the low 8 bits of
                // the length.
                buffer.writeByte(name.length)
                buffer.writeUtf8(name)
            }
            // Reads every written byte, which leaves the buffer empty.
            return buffer.readByteArray(buffer.size)
        }

        @JvmStatic
        fun viewModelProvider(
            owner: ViewModelStoreOwner,
            factory: ViewModelProvider.Factory?,
            flags: Int
        ): ViewModelProvider {
            // With flags = 3, bit 2 is set (3 and 2 = 2), so the factory argument is ignored. With
            // flags = 1 the factory is used as given.
            var providerFactory = factory
            // Bit 2 of flags replaces the given factory with the owner's default one
            if (flags and 2 != 0) {
                // An owner without a default factory gets the shared DefaultViewModelFactory
                // instance.
                providerFactory = if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelProviderFactory
                } else {
                    DefaultViewModelFactory.instance
                }
            }
            // Extras come from the owner whether or not bit 2 is set.
            val extras = if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
            // Throws when factory is null and bit 2 of flags is clear.
            return ViewModelProvider(owner.viewModelStore, providerFactory!!, extras)
        }

        /**
         * Brands are scanned in entry order, so if two brands share a code the first one wins.
         */
        @JvmStatic
        fun brandForCode(code: String?): CardBrand {
            // The match ignores case; a null code or an unknown code gives Unknown.
            return CardBrand.entries.firstOrNull { it.code.equals(code, ignoreCase = true) } ?: CardBrand.Unknown
        }

        /**
         * Delegates to okio's String.toPath with its default arguments.
         */
        @JvmStatic
        fun pathOf(s: String): Path {
            return s.toPath()
        }

        @JvmStatic
        fun brandsFor(number: String?): List<CardBrand> {
            // A null or blank number gives defaultBrands, while a non-blank number that matches no
            // supported brand gives a list holding only Unknown.
            if (number != null && !number.isBlank()) {
                // Unsupported brands have already been removed here, so a number that matches only
                // unsupported brands also gives Unknown.
                val brands = matchingBrands(number)
                return brands.takeIf { it.isNotEmpty() } ?: listOf(CardBrand.Unknown)
            }
            return CardBrand.defaultBrands
        }

        /**
         * Checks every brand rather than stopping at the first match, so several brands can be
         * returned.
         */
        @JvmStatic
        fun matchingBrands(number: String): ArrayList<CardBrand> {
            val matching = ArrayList<CardBrand>()
            for (brand in CardBrand.entries) {
                // A pattern for this exact length wins over the brand's general pattern
                val pattern = brand.patternsByLength[number.length] ?: brand.pattern
                // A brand with no pattern for this length and no general pattern never matches.
                if (pattern != null && pattern.matcher(number).matches()) {
                    matching.add(brand)
                }
            }
            // Brands that are not supported are removed only after matching, and the order of
            // entries is kept.
            val supported = ArrayList<CardBrand>()
            for (brand in matching) {
                if (brand.isSupported) {
                    supported.add(brand)
                }
            }
            return supported
        }

        /**
         * Android runtimes, ART included, report Dalvik as java.vm.name, while other JVMs report
         * other names.
         */
        @JvmStatic
        fun isDalvik(): Boolean {
            // Compares the name exactly, so a missing property or any other VM name gives false.
            return "Dalvik" == System.getProperty("java.vm.name")
        }
    }
}
