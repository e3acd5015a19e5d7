/*
 * Factory whose get() returns Delay.create(MainDispatcherHolder.dispatcher); ServiceHolder keeps
 * the one instance that AppComponent wraps.
 */
package app.di;

import coroutine.Delay;
import coroutine.DispatcherRegistry;
import dispatch.MainDispatcherHolder;
import inject.Factory;
import scheduler.SchedulerDispatcher;

public final class DispatcherProvider implements Factory {
    @Override
    public final Object get() {
        SchedulerDispatcher scheduler = DispatcherRegistry.defaultDispatcher;
        return Delay.create(MainDispatcherHolder.dispatcher);
    }
}
