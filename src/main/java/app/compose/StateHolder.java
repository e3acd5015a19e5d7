/*
 * Groups a value, a raw list and a Y.s0_2 as mutable public fields with no behavior of their own;
 * all three start null.
 */
package app.compose;

import java.util.ArrayList;

public final class StateHolder {
    public Object value;
    public ArrayList list;
    public Y.s0_2 state;
}
