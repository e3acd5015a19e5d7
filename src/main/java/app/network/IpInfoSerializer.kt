/*
 * Encodes and decodes IpInfo field by field against a ten-entry descriptor in which only hostname
 * is marked optional. Decoding loops over indices until it gets -1, stores each value in a local
 * and records it in a bit mask. It then checks that all nine required fields were seen before
 * building IpInfo. Encoding writes all ten fields in declaration order.
 */
package app.network

import Db.n_2
import Fb.g
import Gb.c_2
import Gb.d_2
import Hb.G_2
import Hb.f0_2
import Hb.h0_2
import Hb.s0_2

object IpInfoSerializer : G_2<IpInfo> {
    /**
     * The second argument to k is true only for hostname, which matches its default in IpInfo;
     * this order fixes the indices 0 to 9 used by a and b.
     */
    private val descriptor: g = h0_2("com.talnora.fittok.data.network.IpInfo", this, 10).apply {
        k("ip", false)
        k("city", false)
        k("region", false)
        k("country", false)
        k("hostname", true)  // optional
        k("loc", false)
        k("org", false)
        k("postal", false)
        k("timezone", false)
        k("readme", false)
    }

    /**
     * Holds one entry per field in descriptor order, each wrapping the same s0_2.a that a and b
     * pass for every field.
     */
    override fun c(): Array<Db.a_2> = arrayOf(
        B0.c_2.I(s0_2.a), // ip
        B0.c_2.I(s0_2.a), // city
        B0.c_2.I(s0_2.a), // region
        B0.c_2.I(s0_2.a), // country
        B0.c_2.I(s0_2.a), // hostname (nullable, optional)
        B0.c_2.I(s0_2.a), // loc
        B0.c_2.I(s0_2.a), // org
        B0.c_2.I(s0_2.a), // postal
        B0.c_2.I(s0_2.a), // timezone
        B0.c_2.I(s0_2.a)  // readme
    )

    override fun a(decoder: c_2): IpInfo {
        val descriptor = this.descriptor
        val composite = decoder.c(descriptor)
        var ip: String? = null
        var city: String? = null
        var region: String? = null
        var country: String? = null
        var hostname: String? = null
        var loc: String? = null
        var org: String? = null
        var postal: String? = null
        var timezone: String? = null
        var readme: String? = null
        // Every local starts as null, so a field absent from the input, such as hostname, ends up
        // null in the result.
        var shouldDecode = true
        // One bit per decoded field index
        var seenFields = 0

        while (shouldDecode) {
            // Index -1 ends the loop, and any index outside 0 to 9 throws n_2 carrying that index.
            when (val index = composite.m(descriptor)) {
                -1 -> shouldDecode = false
                0 -> {
                    ip = composite.A(descriptor, 0, s0_2.a, ip)
                    seenFields = seenFields or 0x1
                }
                1 -> {
                    city = composite.A(descriptor, 1, s0_2.a, city)
                    seenFields = seenFields or 0x2
                }
                2 -> {
                    region = composite.A(descriptor, 2, s0_2.a, region)
                    seenFields = seenFields or 0x4
                }
                3 -> {
                    country = composite.A(descriptor, 3, s0_2.a, country)
                    seenFields = seenFields or 0x8
                }
                4 -> {
                    // hostname still sets bit 0x10, but the required-field check below masks that
                    // bit out.
                    hostname = composite.A(descriptor, 4, s0_2.a, hostname)
                    seenFields = seenFields or 0x10
                }
                5 -> {
                    loc = composite.A(descriptor, 5, s0_2.a, loc)
                    seenFields = seenFields or 0x20
                }
                6 -> {
                    org = composite.A(descriptor, 6, s0_2.a, org)
                    seenFields = seenFields or 0x40
                }
                7 -> {
                    postal = composite.A(descriptor, 7, s0_2.a, postal)
                    seenFields = seenFields or 0x80
                }
                8 -> {
                    timezone = composite.A(descriptor, 8, s0_2.a, timezone)
                    seenFields = seenFields or 0x100
                }
                9 -> {
                    readme = composite.A(descriptor, 9, s0_2.a, readme)
                    seenFields = seenFields or 0x200
                }
                else -> throw n_2(index)
            }
        }
        composite.a(descriptor)
        // Every field except hostname is required
        if ((seenFields and 0x3ef) != 0x3ef) {
            // 0x3ef is bits 0 to 9 with bit 4 (0x10, hostname) cleared. Example: every field but
            // readme seen gives 0x1ff, and 0x1ff and 0x3ef is 0x1ef, not 0x3ef, so f0_2.l receives
            // the seen and expected masks. With only hostname absent, the mask is 0x3ef and the
            // check passes.
            f0_2.l(seenFields, 0x3ef, descriptor)
        }
        // The arguments follow the IpInfo constructor order, which matches the descriptor indices.
        return IpInfo(ip, city, region, country, hostname, loc, org, postal, timezone, readme)
    }

    override fun b(encoder: d_2, value: IpInfo) {
        val descriptor = this.descriptor
        val composite = encoder.c(descriptor)
        composite.k(descriptor, 0, s0_2.a, value.ip)
        composite.k(descriptor, 1, s0_2.a, value.city)
        composite.k(descriptor, 2, s0_2.a, value.region)
        composite.k(descriptor, 3, s0_2.a, value.country)
        // hostname is written even when null, in line with @EncodeDefault on IpInfo.hostname.
        composite.k(descriptor, 4, s0_2.a, value.hostname)
        composite.k(descriptor, 5, s0_2.a, value.loc)
        composite.k(descriptor, 6, s0_2.a, value.org)
        composite.k(descriptor, 7, s0_2.a, value.postal)
        composite.k(descriptor, 8, s0_2.a, value.timezone)
        composite.k(descriptor, 9, s0_2.a, value.readme)
        composite.a(descriptor)
    }

    override fun d(): g = descriptor
}
