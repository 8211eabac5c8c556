/*
 * Provider whose get passes the stored registrar to ComponentRuntime.Builder.access$2100, ignores
 * any return value, and returns that same registrar instance on each call.
 */
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

/** Provider implementation that always returns a {@link ComponentRegistrar} */
public final class e implements Provider {

    private final ComponentRegistrar a;

    public e(ComponentRegistrar a) {
        this.a = a;
    }


    @Override
    public final Object get() {
        ComponentRuntime.Builder.access$2100(this.a);
        return this.a;
    }
}
