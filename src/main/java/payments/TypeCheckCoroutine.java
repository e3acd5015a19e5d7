/*
 * A suspend lambda that answers whether its argument is a PaymentResult. invoke creates a fresh
 * instance through e, stores the argument in value, then runs j, which returns Boolean.TRUE or
 * Boolean.FALSE without suspending.
 */
package payments;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TypeCheckCoroutine extends Qa.j implements Function2 {

    public Object value;

    public TypeCheckCoroutine(int arity, Oa.a_2 completion) {
        super(arity, completion);
    }

    @Override
    public final Oa.a_2 e(Oa.a_2 completion, Object obj) {
        // Each call gets its own instance, so concurrent checks never share value.
        TypeCheckCoroutine typeCheckCoroutine = new TypeCheckCoroutine(2, completion);
        typeCheckCoroutine.value = obj;
        return typeCheckCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object completion) {
        return ((TypeCheckCoroutine) e((Oa.a_2) completion, obj)).j(Unit.a);
    }

    @Override
    public final Object j(Object obj) {
        Pa.a_2 suspended = Pa.a_2.COROUTINE_SUSPENDED;
        v6.A.E0(obj);
        // A null value gives false, because instanceof is false for null.
        return Boolean.valueOf(this.value instanceof PaymentResult);
    }
}
