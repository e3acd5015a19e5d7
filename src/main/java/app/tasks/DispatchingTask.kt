/*
 * Runs one of 30 unrelated small jobs, chosen by an integer kind, against a single target object,
 * so that a single zero-argument function type can stand in for many different callbacks and lazy
 * initializers. Each branch casts target to the type that branch expects, so a target of the wrong
 * type fails with ClassCastException. Branches that only cause side effects fall through to return
 * Unit. The longer branches decode a still image with orientation and sampling, decode a GIF into
 * an animated drawable, and build a card range repository after looking up a publishable key.
 */
package app.tasks

import analytics.RequestExecutor
import analytics.RequestOptions
import analytics.RequestStorage
import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.graphics.Matrix
import android.graphics.Movie
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import animation.AnimationCallback
import apiclient.AnalyticsRequestFactory
import apiclient.ApiRepository
import billing.BillingDefaults
import bitmaps.BitmapConfigs
import bytestreams.PeekSource
import caching.MemoryCache
import cardranges.KeyProvider
import cardranges.RangeRepository
import cardranges.RangeRepositoryFactory
import cardranges.RangeSource
import cardranges.RangeStore
import cardranges.RemoteRangeSource
import com.google.android.gms.internal.measurement.X1_2
import com.google.android.gms.internal.measurement.u1_2
import com.talnora.fittok.ui.screens.main.MainActivity
import com.stripe.android.networking.PaymentAnalyticsEvent
import configstate.ConfigState
import decoding.BitmapDecoder
import decoding.CatchingSource
import decoding.DecodeResult
import decoding.DecodeUtils
import decoding.HeaderInputStream
import decoding.Orientation
import descriptorbuilders.DescriptorBuilders
import descriptorhash.DescriptorHashing
import descriptors.ContextualDescriptor
import descriptors.Descriptor
import descriptors.DescriptorImpl
import descriptors.DescriptorKind
import exif.ExifReader
import fallbacks.FallbackSource
import fields.FieldController
import flowcontrol.FlowController
import formfields.FieldSpec
import gif.GifDecoder
import gif.GifExtras
import gif.MovieDrawable
import gif.PixelOpacity
import imaging.Extras
import imaging.LoaderState
import integrity.IntegrityComponent
import integrity.IntegrityComponents
import integrity.IntegrityManager
import jobs.TaskHandle
import launchers.ResultLauncher
import linkconfig.ConfigHolder
import lists.ListState
import navigation.Route
import org.json.JSONObject
import payconfig.PaymentSettings
import payconfig.SettingsStore
import paymentmodels.SavedPaymentMethod
import paymentoptions.CompletionCallback
import paymentoptions.NoSelection
import paymentoptions.SavedSelection
import providers.ValueProvider
import rangesources.LocalRangeSource
import rendering.RenderCallback
import rendering.RenderHost
import reporting.FlowEvent
import requests.DecodeExtras
import requests.SizeExtras
import serializers.PolymorphicSerializer
import setup.AppGraph
import sheetevents.ClosedEvent
import sheetevents.CompletedEvent
import sheetevents.EventHandler
import sheetstate.ActionHandler
import sheetstate.SelectionState
import sheetstate.SheetAction
import sheetstate.SheetCallbacks
import sizing.Precision
import app.size.Size
import snapshots.StateObserver
import sourcing.ImageSources
import statehost.ValueHolder
import streams.SourceInputStream
import texttemplates.Templates
import triggers.Trigger
import units.Dimension
import voice.VoiceToTextParser
import java.util.LinkedHashMap
import kotlin.math.roundToInt

/**
 * kind and target must be paired by the creator: kind picks the branch in invoke, and target must
 * be an instance of the type that branch casts to. Any kind outside 0 to 28 takes the else branch.
 */
class DispatchingTask(
    val kind: Int,
    val target: Any?,
) : Function0<Any?> {

    /**
     * Nothing is cached between calls, so each call repeats the branch's work unless the branch
     * itself checks shared state, as kinds 2 and 9 do.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> (target as DeferredAction).run()
            1 -> (target as EventRelay).eventHandler.handle(CompletedEvent.DEFAULT)
            2 -> {
                val app = (target as AppGraph).holder.application as Application
                // The class-level lock makes the null check and the creation one atomic step, so
                // concurrent callers share a single IntegrityComponent.
                return synchronized(IntegrityComponents::class.java) {
                    if (IntegrityComponents.component == null) {
                        // Falls back to the Application itself when applicationContext is null.
                        IntegrityComponents.component = IntegrityComponent(app.applicationContext ?: app, 3)
                    }
                    IntegrityComponents.component!!
                }.managerProvider.get() as IntegrityManager
            }
            // Builds an insertion-ordered map of prefilled form values, and toMap copies it into a
            // read-only map.
            3 -> return LinkedHashMap<Any?, Any?>().apply {
                val defaults = target as BillingDefaults
                // When attachDefaults is false, or billingDetails is null, the result is an empty
                // map. Null fields are skipped, so only present values get keys.
                if (defaults.configuration.attachDefaults) {
                    defaults.billingDetails?.let { details ->
                        details.name?.let { put(FieldSpec.Name, it) }
                        details.email?.let { put(FieldSpec.Email, it) }
                        details.phone?.let { put(FieldSpec.Phone, it) }
                        details.address?.let { address ->
                            address.line1?.let { put(FieldSpec.Line1, it) }
                            address.line2?.let { put(FieldSpec.Line2, it) }
                            address.city?.let { put(FieldSpec.City, it) }
                            address.postalCode?.let { put(FieldSpec.PostalCode, it) }
                            address.state?.let { put(FieldSpec.State, it) }
                            address.country?.let { put(FieldSpec.Country, it) }
                        }
                    }
                }
            }.toMap()
            4 -> {
                val opts = BitmapFactory.Options()
                val decoder = target as BitmapDecoder
                val safeSource = CatchingSource(decoder.source.source())
                val decodeInput = X1_2.I(safeSource)
                // First pass only reads the bounds and mime type from a peeked copy of the source.
                opts.inJustDecodeBounds = true
                // This pass reads only the header. outWidth, outHeight, outMimeType and outConfig
                // filled in here drive every later choice in this branch.
                BitmapFactory.decodeStream(SourceInputStream(3, X1_2.I(PeekSource(decodeInput))), null, opts)
                // Any error recorded by the catching source during the bounds pass is rethrown
                // here. Without this, a read failure would surface only as missing bounds.
                safeSource.exception?.let { throw it }
                opts.inJustDecodeBounds = false
                val actualMime = opts.outMimeType
                // Only these four formats are checked for an EXIF orientation. Any other type, or
                // a null mime type, gets Orientation.NONE.
                val orientationInfo = if (actualMime != null && (actualMime == "image/jpeg" ||
                            actualMime == "image/webp" ||
                            actualMime == "image/heic" ||
                            actualMime == "image/heif")
                ) {
                    val headerInput = SourceInputStream(3, X1_2.I(PeekSource(decodeInput)))
                    val reader = ExifReader(HeaderInputStream(headerInput))
                    val flipAttribute = reader.attribute("Orientation")
                    // A missing tag or a value that cannot be parsed counts as 1, the EXIF value
                    // for upright and unmirrored.
                    val flipValue = if (flipAttribute != null) {
                        try {
                            flipAttribute.intValue(reader.byteOrder)
                        } catch (e: NumberFormatException) {
                            1
                        }
                    } else {
                        1
                    }
                    // In the EXIF orientation standard, values 2, 4, 5 and 7 are the mirrored
                    // ones.
                    val flip = flipValue == 2 || flipValue == 7 || flipValue == 4 || flipValue == 5
                    val rotationAttribute = reader.attribute("Orientation")
                    val rotationValue = if (rotationAttribute != null) {
                        try {
                            rotationAttribute.intValue(reader.byteOrder)
                        } catch (e: NumberFormatException) {
                            1
                        }
                    } else {
                        1
                    }
                    // Maps the EXIF value to clockwise degrees. For example, 6 gives 90, and 7
                    // gives 90 with the mirror flag from above.
                    val degrees = when (rotationValue) {
                        3, 4 -> 180
                        5, 8 -> 270
                        6, 7 -> 90
                        else -> 0
                    }
                    Orientation(degrees, flip)
                } else {
                    Orientation.NONE
                }
                safeSource.exception?.let { throw it }
                opts.inMutable = false
                val decodeOptions = decoder.options
                if (DecodeExtras.colorSpaceOf(decodeOptions) != null) {
                    opts.inPreferredColorSpace = Extras.getExtra(decodeOptions, DecodeExtras.COLOR_SPACE) as ColorSpace?
                }
                opts.inPremultiplied = Extras.getExtra(decodeOptions, DecodeExtras.PREMULTIPLIED_ALPHA) as Boolean
                var cfg = Extras.getExtra(decodeOptions, DecodeExtras.BITMAP_CONFIG) as Bitmap.Config?
                val degrees = orientationInfo.degrees
                val flipped = orientationInfo.isFlipped
                // Rotated or flipped images are redrawn through a software Canvas below, so a
                // missing or hardware config is replaced with ARGB_8888.
                if ((flipped || degrees > 0) && (cfg == null || BitmapConfigs.isHardware(cfg))) {
                    cfg = Bitmap.Config.ARGB_8888
                }
                // RGB_565 has no alpha channel, so the downgrade is allowed only for JPEG sources,
                // which carry none.
                if ((Extras.getExtra(decodeOptions, DecodeExtras.ALLOW_RGB_565) as Boolean) &&
                    cfg == Bitmap.Config.ARGB_8888 && opts.outMimeType == "image/jpeg"
                ) {
                    cfg = Bitmap.Config.RGB_565
                }
                // A source whose native config is RGBA_F16 keeps that depth, unless a hardware
                // bitmap was requested.
                opts.inPreferredConfig =
                    if (opts.outConfig == Bitmap.Config.RGBA_F16 && cfg != Bitmap.Config.HARDWARE) Bitmap.Config.RGBA_F16 else cfg
                if (opts.outWidth > 0 && opts.outHeight > 0) {
                    // Dimensions are swapped when the image is stored rotated by a quarter turn.
                    val srcWidth = if (degrees != 90 && degrees != 270) opts.outWidth else opts.outHeight
                    val srcHeight = if (degrees != 90 && degrees != 270) opts.outHeight else opts.outWidth
                    val maxSize = Extras.getExtra(decodeOptions, SizeExtras.MAX_SIZE) as Size
                    val scale = decodeOptions.scale
                    // The returned Long packs the target width in its high 32 bits and the target
                    // height in its low 32 bits.
                    val dstSize = u1_2.G(srcWidth, srcHeight, decodeOptions.size, scale, maxSize)
                    val dstWidth = (dstSize shr 32).toInt()
                    val dstHeight = (dstSize and 0xffffffffL).toInt()
                    // highestOneBit rounds each ratio down to a power of two. For example, with a
                    // 4000x3000 source and a 1000x1000 target, the ratios are 4 and 2.
                    val widthRatio = Integer.highestOneBit(srcWidth / dstWidth)
                    val heightRatio = Integer.highestOneBit(srcHeight / dstHeight)
                    // Ordinal 0 takes the smaller ratio and ordinal 1 the larger. In the example,
                    // ordinal 0 gives 2.
                    var sampleSize = when (scale.ordinal) {
                        0 -> Math.min(widthRatio, heightRatio)
                        1 -> Math.max(widthRatio, heightRatio)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // A target larger than the source gives a ratio of 0, so sampleSize is clamped
                    // to 1, meaning no subsampling.
                    if (sampleSize < 1) {
                        sampleSize = 1
                    }
                    opts.inSampleSize = sampleSize
                    val sampled = sampleSize.toDouble()
                    // These are the remaining scales after sampling. In the example, with a sample
                    // size of 2, widthScale is 1000/2000 = 0.5 and heightScale is 1000/1500 ≈
                    // 0.667. Ordinal 0 then takes the larger value, 0.667.
                    val widthScale = dstWidth / (srcWidth / sampled)
                    val heightScale = dstHeight / (srcHeight / sampled)
                    var scaleFactor = when (scale.ordinal) {
                        0 -> Math.max(widthScale, heightScale)
                        1 -> Math.min(widthScale, heightScale)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // With inexact precision the image is never upscaled past its sampled size.
                    if (decodeOptions.precision == Precision.INEXACT && scaleFactor > 1.0) {
                        scaleFactor = 1.0
                    }
                    val unscaled = scaleFactor == 1.0
                    opts.inScaled = !unscaled
                    if (!unscaled) {
                        // BitmapFactory scales by inTargetDensity / inDensity. Holding one side at
                        // Int.MAX_VALUE keeps the most precision in that ratio. In the example,
                        // inTargetDensity becomes about 0.667 × Int.MAX_VALUE.
                        if (scaleFactor > 1.0) {
                            opts.inDensity = (Int.MAX_VALUE / scaleFactor).roundToInt()
                            opts.inTargetDensity = Int.MAX_VALUE
                        } else {
                            opts.inDensity = Int.MAX_VALUE
                            opts.inTargetDensity = (Int.MAX_VALUE * scaleFactor).roundToInt()
                        }
                    }
                } else {
                    // Unknown or zero bounds skip all scaling, and the image decodes at its full
                    // size.
                    opts.inSampleSize = 1
                    opts.inScaled = false
                }
                // This is the only read that consumes decodeInput, and use closes it afterwards.
                // The earlier passes read through peek sources on top of it.
                val decoded = decodeInput.use { BitmapFactory.decodeStream(SourceInputStream(3, it), null, opts) }
                safeSource.exception?.let { throw it }
                val bitmap = decoded ?: throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                val ctx = decodeOptions.context
                // The density is set to the display's, so drawing the bitmap does not rescale it a
                // second time.
                bitmap.density = ctx.resources.displayMetrics.densityDpi
                if (flipped || degrees > 0) {
                    val matrix = Matrix()
                    val cx = bitmap.width / 2.0f
                    val cy = bitmap.height / 2.0f
                    // The mirror is applied first and then the rotation, both about the bitmap's
                    // centre.
                    if (flipped) matrix.postScale(-1f, 1f, cx, cy)
                    if (degrees > 0) matrix.postRotate(degrees.toFloat(), cx, cy)
                    val rect = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                    matrix.mapRect(rect)
                    // After rotating, the mapped rectangle can start off the origin. For a 400x200
                    // bitmap rotated 90 degrees, left is 100 and top is -100, so the matrix shifts
                    // by (-100, 100) to land inside the new 200x400 bitmap.
                    if (rect.left != 0f || rect.top != 0f) matrix.postTranslate(-rect.left, -rect.top)
                    // Quarter turns swap width and height for the destination bitmap.
                    val rotated = if (degrees == 90 || degrees == 270) {
                        Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    } else {
                        Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    }
                    Canvas(rotated).drawBitmap(bitmap, matrix, DecodeUtils.paint)
                    // The unrotated source is recycled once drawn, because only the rotated copy
                    // is returned.
                    bitmap.recycle()
                    // The flag in the result is true when the image was subsampled or
                    // density-scaled, and false when it decoded at its native size.
                    return DecodeResult(Extras.asImage(BitmapDrawable(ctx.resources, rotated)), opts.inSampleSize > 1 || opts.inScaled)
                } else {
                    return DecodeResult(Extras.asImage(BitmapDrawable(ctx.resources, bitmap)), opts.inSampleSize > 1 || opts.inScaled)
                }
            }
            5 -> {
                val controller = target as FlowController
                // The controller is reset before the close callback runs and before the dismissal
                // is reported, so both see the reset state.
                controller.reset()
                controller.onClosed.invoke()
                controller.reporter.report(FlowEvent.DISMISSED, null)
            }
            6 -> {
                val serializer = target as PolymorphicSerializer
                // The descriptor is open and has no element descriptors. Its builder block is
                // another dispatching callback of kind 4 bound to the same serializer, and the
                // result is wrapped with the serializer's base class.
                val descriptor = DescriptorBuilders.build(
                    "kotlinx.serialization.Polymorphic",
                    DescriptorKind.OPEN,
                    arrayOf<Descriptor>(),
                    DispatchingBlock(4, serializer)
                )
                return ContextualDescriptor(descriptor, serializer.baseClass)
            }
            7 -> {
                val decoder = target as GifDecoder
                val movie = ImageSources.wrap(decoder.source, true).use { input ->
                    Movie.decodeStream(input.source().inputStream())
                }
                // A null movie, or one with zero or negative dimensions, is treated as a decode
                // failure.
                if (movie == null || movie.width() <= 0 || movie.height() <= 0) {
                    throw IllegalStateException("Failed to decode GIF.")
                }
                val decodeOptions = decoder.options
                // An opaque GIF may use RGB_565 when allowed. Otherwise a hardware config is
                // replaced with ARGB_8888, and any other configured value is used as is.
                val cfg = when {
                    movie.isOpaque && (Extras.getExtra(decodeOptions, DecodeExtras.ALLOW_RGB_565) as Boolean) -> Bitmap.Config.RGB_565
                    BitmapConfigs.isHardware(DecodeExtras.bitmapConfigOf(decodeOptions)) -> Bitmap.Config.ARGB_8888
                    else -> Extras.getExtra(decodeOptions, DecodeExtras.BITMAP_CONFIG) as Bitmap.Config
                }
                val drawable = MovieDrawable(movie, cfg, decodeOptions.scale)
                val repeatCountKey = GifExtras.REPEAT_COUNT
                // -2 leaves the drawable's own repeat count untouched. Any other value must be -1
                // or higher, or require throws IllegalArgumentException.
                if ((Extras.getExtra(decodeOptions, repeatCountKey) as Number).toInt() != -2) {
                    val repeatCount = (Extras.getExtra(decodeOptions, repeatCountKey) as Number).toInt()
                    require(repeatCount >= -1) { "Invalid repeatCount: $repeatCount" }
                    drawable.repeatCount = repeatCount
                }
                val onStart = Extras.getExtra(decodeOptions, GifExtras.ON_START) as Function0<*>?
                val onEnd = Extras.getExtra(decodeOptions, GifExtras.ON_END) as Function0<*>?
                if (onStart != null || onEnd != null) {
                    drawable.callbacks.add(AnimationCallback(onStart, onEnd))
                }
                // A transformation cannot be applied here; any value set for it fails the cast.
                if (Extras.getExtra(decodeOptions, GifExtras.TRANSFORMATION) != null) throw ClassCastException()
                // These lines reset the transformation state and invalidate the drawable, so it
                // redraws without any transform.
                drawable.transformation = null
                drawable.opacity = PixelOpacity.UNCHANGED
                drawable.isTransformed = false
                drawable.invalidateSelf()
                return DecodeResult(Extras.asImage(drawable), false)
            }
            8 -> {
                val descriptor = target as DescriptorImpl
                // The descriptor's type parameters are included in the hash, not only the
                // descriptor itself.
                return DescriptorHashing.hashCodeOf(descriptor, descriptor.typeParameters)
            }
            9 -> {
                // One RangeStore is shared by the in-memory source, the remote source and the
                // repository, so all of them read and write the same stored ranges.
                val store = RangeStore(0)
                val inMemorySource = LocalRangeSource(store)
                val factory = target as RangeRepositoryFactory
                val appContext = factory.appContext
                // The cached settings instance is checked first, then the stored preferences.
                // Settings loaded from preferences are cached, so later calls skip the preference
                // read. With neither available, an IllegalStateException ends up in the failed
                // result instead of being thrown.
                val publishableKey = runCatching<String> {
                    var settings = PaymentSettings.instance
                    if (settings == null) {
                        val preferences = SettingsStore(appContext).preferences
                        val key = preferences.getString("key_publishable_key", null)
                        settings = if (key != null) {
                            PaymentSettings(key, preferences.getString("key_account_id", null))
                        } else {
                            null
                        }
                        if (settings == null) {
                            throw IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().")
                        }
                        PaymentSettings.instance = settings
                    }
                    settings.publishableKey
                }
                // Exactly one analytics event fires. On failure the key slot carries a placeholder
                // string, not a key.
                publishableKey.onSuccess {
                    factory.fireEvent(PaymentAnalyticsEvent.CardMetadataPublishableKeyAvailable, it)
                }
                publishableKey.onFailure {
                    factory.fireEvent(PaymentAnalyticsEvent.CardMetadataPublishableKeyUnavailable, "pk_undefined")
                }
                val res: RangeSource = if (publishableKey.exceptionOrNull() == null) {
                    val key = publishableKey.getOrThrow()
                    RemoteRangeSource(
                        ApiRepository(factory.appContext, KeyProvider(key, 0)),
                        RequestOptions(6, key, null),
                        store,
                        RequestExecutor(),
                        AnalyticsRequestFactory(appContext, key, factory.productUsage)
                    )
                } else {
                    // Without a key, no remote source is built, and a fallback source takes its
                    // place.
                    FallbackSource(19)
                }
                // The repository is given the shared in-memory source, the remote or fallback
                // source, a second local source, and the shared store.
                return RangeRepository(inMemorySource, res, LocalRangeSource(10), store)
            }
            10 -> {
                (target as CompletionCallback).invoke()
            }
            11 -> (target as EventHandler).handle(ClosedEvent.DEFAULT)
            12 -> return (target as LoaderState).config.memoryCacheLazy.value as MemoryCache
            13 -> (target as ActionHandler).handle(SheetAction.DISMISS)
            14 -> {
                val state = target as SelectionState
                return with(state.options) {
                    // Returns false for an empty option list. Otherwise it is true only when every
                    // option has no selection or has a saved selection whose method is a
                    // SavedPaymentMethod.
                    isNotEmpty() && all { option ->
                        val selection = option.selection
                        selection is NoSelection ||
                                selection is SavedSelection && selection.method is SavedPaymentMethod
                    }
                }
            }
            15 -> (target as SheetCallbacks).onDismiss.invoke()
            16 -> (target as ResultLauncher).launch("android.permission.POST_NOTIFICATIONS", null)
            17 -> return (target as FieldController).currentValue()
            // Returns 8 once the list is scrolled past its start, and 0 at the very top.
            18 -> return Dimension(if ((target as ListState).scroll.offset() > 0) 8f else 0f)
            19 -> return ConfigState((target as ConfigHolder).config)
            20 -> (target as Trigger).invoke()
            21 -> return VoiceToTextParser((target as MainActivity).application)
            // A missing timestamp gives -1.
            22 -> return ((target as JSONObject).optLong("timestamp", -1L))
            23 -> return RenderCallback(0, target as RenderHost)
            24 -> {
                val route = target as Route
                // Each argument name is mapped to its placeholder form. For example, an argument
                // named id maps to {id}.
                return Templates.fill(
                    route.path,
                    route.arguments.map { it.name }.associateWith { "{$it}" }
                )
            }
            25 -> StateObserver.notifyChanged(target as StateObserver)
            26 -> return (target as ValueHolder).read()
            27 -> (target as TaskHandle).complete()
            28 -> return (target as ValueProvider).get()
            else -> return (target as RequestStorage).context.getSharedPreferences(
                "StripeAnalyticsRequestV2Storage",
                0
            )
        }
        // Branches without their own return, such as the callback and dismiss kinds, yield Unit.
        return Unit
    }
}
