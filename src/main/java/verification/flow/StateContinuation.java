package verification.flow;

/**
 * Resume continuation for NavRouteObject.loadState. param1 carries the resumed result and param0
 * the state flags.
 */
public final class StateContinuation extends Qa.c_2 {
    public final NavRouteObject delegate;
    public int param0;
    public Object param1;
    public NavRouteObject param2;

    public StateContinuation(NavRouteObject navRouteObject, Qa.c_2 continuation) {
        super(continuation);
        this.delegate = navRouteObject;
    }

    @Override
    public final Object j(Object obj) {
        this.param1 = obj;
        // Sets the high bit so the suspend function knows it is being resumed.
        this.param0 |= Integer.MIN_VALUE;
        return NavRouteObject.loadState(this.delegate, this);
    }
}
