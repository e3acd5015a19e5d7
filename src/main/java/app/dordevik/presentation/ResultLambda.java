/*
 * A coroutine body that hands a TextEvent's text to the receiver and then sends a new G6.c_2
 * action to the EventSink, completing with Unit. invoke creates a fresh copy bound to the supplied
 * continuation and runs it, so each launch uses its own instance.
 */
package app.dordevik.presentation;

import K0.r1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResultLambda extends Qa.j implements Function2 {
    public final r1_2 receiver;

    public final TextEvent event;

    public final EventSink sink;

    public ResultLambda(TextEvent event, r1_2 receiver, EventSink sink, Oa.a_2 continuation) {
        super(2, continuation);
        this.event = event;
        this.receiver = receiver;
        this.sink = sink;
    }

    @Override
    public final Oa.a_2 e(Oa.a_2 continuation, Object value) {
        return new ResultLambda(this.event, this.receiver, this.sink, continuation);
    }

    @Override
    public final Object invoke(Object scopeObject, Object continuationObject) {
        jb.B_2 scope = (jb.B_2) scopeObject;
        // The copy made by e shares event, receiver and sink with this instance but has its own
        // continuation.
        final ResultLambda lambda = (ResultLambda) e((Oa.a_2) continuationObject, scope);
        return lambda.j(Unit.INSTANCE);
    }

    @Override
    public final Object j(Object result) {
        Pa.a_2 suspended = Pa.a_2.COROUTINE_SUSPENDED;
        v6.A.E0(result);
        TextEvent event = this.event;
        // A missing event matches no branch.
        if (!(event instanceof TextEvent)) {
            throw new La.o_2(0);
        }
        String text = event.text;
        // The receiver gets the text before the action is sent to the sink.
        this.receiver.a(text);
        G6.c_2 action = new G6.c_2(6);
        // The sink is called once per run; the body does not suspend, so completion follows this
        // call directly.
        this.sink.send(action);
        return Unit.INSTANCE;
    }
}
