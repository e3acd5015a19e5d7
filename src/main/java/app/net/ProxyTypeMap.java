/*
 * Builds a table indexed by ordinal for switching on Proxy.Type: DIRECT maps to 1 and HTTP to 2,
 * while SOCKS keeps the default 0.
 */
package app.net;

import java.net.Proxy;

public abstract class ProxyTypeMap {
    // Maps proxy type ordinals to switch case indices.
    public static final int[] $SwitchMap$java$net$Proxy$Type;

    static {
        int[] map = new int[Proxy.Type.values().length];
        try {
            map[Proxy.Type.DIRECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Proxy.Type.HTTP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$java$net$Proxy$Type = map;
    }
}
