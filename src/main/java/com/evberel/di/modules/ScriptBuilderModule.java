/*
 * Dagger module for the script builder screen. It keeps the view given to its constructor and
 * returns it unchanged, and it makes a ScriptBuilderPresenter from the API and local repositories.
 */
package com.evberel.di.modules;

import com.evberel.data.repository.local.LocalRepository;
import com.evberel.data.repository.network.ApiRepository;
import com.evberel.di.ActivityScope;
import com.evberel.presentation.ui.scenario.scriptBuilder.IScriptBuilder;
import com.evberel.presentation.ui.scenario.scriptBuilder.ScriptBuilderPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ScriptBuilderModule {

  private IScriptBuilder.View view;

  public ScriptBuilderModule(IScriptBuilder.View view){
    this.view = view;
  }

  /**
   * This method is package-private, unlike the view method, so only code in this package, such as
   * its factory, can call it directly.
   */
  @Provides
  @ActivityScope
  IScriptBuilder.Presenter providePresenter(ApiRepository apiRepository, LocalRepository localRepository){
    return new ScriptBuilderPresenter(apiRepository, localRepository);
  }

  @Provides
  @ActivityScope
  public IScriptBuilder.View provideView(){
    return view;
  }
}
