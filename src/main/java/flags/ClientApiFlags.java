/*
 * A static holder filled once, when the class loads. It builds a configuration from the single
 * entry "financial_connections_client_api_beta=v1" wrapped in a SizeResolver, defaults from
 * FlagDefaults(0), a logger, and the shared disabled flag.
 */
package flags;

import Ib.u_2;

import Z5.SizeResolver;

import com.google.android.gms.internal.measurement.C1_2;

import config.BooleanFlag;
import config.BooleanFlags;
import config.ConfigBuilder;

import jb.O_2;

import kotlin.collections.Y_2;

import qb.d_2;
import qb.e_2;

public final class ClientApiFlags {
    public static final SizeResolver config;
    public static final u_2 defaults;
    public static final d_2 logger;
    public static final BooleanFlag disabledValue;

    static {
        ConfigBuilder configBuilder = new ConfigBuilder(Y_2.a("financial_connections_client_api_beta=v1"));
        config = new SizeResolver(configBuilder.build());
        defaults = C1_2.j(new FlagDefaults(0));
        e_2 dispatcher = O_2.a;
        logger = d_2.i;
        // This reuses the shared BooleanFlags.disabled instance rather than creating a new flag.
        disabledValue = BooleanFlags.disabled;
    }
}
