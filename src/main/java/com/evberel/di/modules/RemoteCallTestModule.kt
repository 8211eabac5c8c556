/*
 * Declares an empty module that contributes no bindings to any component that includes it.
 */
package com.evberel.di.modules

import dagger.Module

@Module
class RemoteCallTestModule{

}
