/*
 * Custom injection scope annotation; the account and call-test components carry it.
 */
package com.evberel.di;

import javax.inject.Scope;

@Scope
public @interface ActivityScope {
}
