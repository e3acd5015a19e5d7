/*
 * Function that maps an Entry to an EntryLoader built from the stored Android context, the entry's
 * key and the stored coroutine context.
 */
package app.di;

import android.content.Context;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import flow.Entry;
import flow.EntryLoader;

public final class ContextFunction implements Function1 {
    public final int kind;
    public final Context context;
    public final CoroutineContext coroutineContext;

    public ContextFunction(int kind, Context context, CoroutineContext coroutineContext) {
        this.kind = kind;
        this.context = context;
        this.coroutineContext = coroutineContext;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Entry entry = (Entry) obj;
        // Kind 0 and the default branch build the same loader. A null argument gives a loader with
        // a null key, while an argument that is not an Entry fails the cast.
        switch (kind) {
            case 0:
                return new EntryLoader(this.context, entry != null ? entry.key : null, this.coroutineContext);
            default:
                return new EntryLoader(this.context, entry != null ? entry.key : null, this.coroutineContext);
        }
    }
}
