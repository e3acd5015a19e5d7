/*
 * Keeps a LinkedHashMap that the constructors fill from a variant number, an existing plugin map
 * or a header builder. Its methods add plugins, initializers or a cache header to that map.
 * Insertion order is kept, so build passes initializers to InitializerFactory in the order they
 * were added.
 */
package app.plugin

import classnames.ClassNames
import composable.ComposableLambda
import contentlambda.ContentLambda
import headers.HeaderBuilder
import initializer.ClassInitializer
import inlinetext.InlineContent
import kclass.ClassReference
import logging.LogConfig
import logseverity.Severity
import placeholder.Placeholder
import viewmodelfactory.InitializerFactory
import java.util.Locale
import kotlin.collections.CollectionsKt

class PluginManager {
    val plugins: LinkedHashMap<Any?, Any?>

    constructor(variant: Int) {
        plugins = when (variant) {
            1 -> LinkedHashMap()
            3 -> LinkedHashMap()
            5 -> LinkedHashMap()
            // Access-ordered map
            6 -> LinkedHashMap(0, 0.75f, true)
            else -> LinkedHashMap()
        }
    }

    constructor(installedPlugins: LinkedHashMap<Any?, Any?>) {
        this.plugins = installedPlugins
        val logWriter = LogConfig.logWriter
        val severity = Severity.DEBUG
        // Logs the installed keys only when DEBUG is at or above the configured minimum severity.
        if (severity >= LogConfig.minSeverity) {
            logWriter.log(severity, null, "PluginManager initialized with plugins: ${installedPlugins.keys}")
        }
    }

    constructor(source: HeaderBuilder) {
        val map = LinkedHashMap<Any?, Any?>()
        for (entry in source.headerMap.entries) {
            map[entry.key] = CollectionsKt.f0(entry.value)
        }
        plugins = map
    }

    fun registerPlugin(id: String, key: Long, value: Long, content: ComposableLambda) {
        // A second registration with the same id replaces the earlier entry.
        plugins[id] = InlineContent(Placeholder(4, key, value), ComposableLambda(ContentLambda(content, 6), true, -905386904))
    }

    fun addInitializer(clazz: ClassReference, initializer: Function1<*, *>) {
        // A duplicate clazz makes require throw IllegalArgumentException, with the class's
        // canonical name in the message.
        require(!plugins.containsKey(clazz)) {
            "A `initializer` with the same `clazz` has already been added: ${ClassNames.canonicalName(clazz)}."
        }
        plugins[clazz] = ClassInitializer(clazz, initializer)
    }

    fun build(): InitializerFactory =
        InitializerFactory(*(plugins.values as Collection<ClassInitializer>).toTypedArray())

    fun setCacheControl(value: String) {
        // The key is lowercased with Locale.ROOT, which gives "cache-control" whatever the device
        // locale, and any earlier value is overwritten.
        plugins["Cache-Control".lowercase(Locale.ROOT)] = kotlin.collections.A.k(value)
    }
}
