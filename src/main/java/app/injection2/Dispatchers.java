/*
 * Six shared Binding constants, each built once at class load with its own integer from 6 to 11;
 * the abstract class only groups them.
 */
package app.injection2;

import app.supplier.Binding;

public abstract class Dispatchers {
    public static final Binding providerIo = new Binding(6);
    public static final Binding providerMain = new Binding(7);
    public static final Binding providerDefault = new Binding(8);
    public static final Binding providerCache = new Binding(9);
    public static final Binding providerNetwork = new Binding(10);
    public static final Binding providerStorage = new Binding(11);
}
