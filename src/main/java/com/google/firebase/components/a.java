/*
 * Wraps one object as a ComponentFactory: create passes it with the container to
 * Component.access$2300, ignores any return value, and returns that same object.
 */
package com.google.firebase.components;

public final class a implements ComponentFactory {

    private final Object a;

    public a(Object a) {
        this.a = a;
    }


    @Override
    public final Object create(ComponentContainer componentContainer) {
        Component.access$2300(this.a, componentContainer);
        return this.a;
    }
}
