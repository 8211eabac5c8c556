/*
 * Presenter for the scenario selector screen: it reads and deletes stored scenarios through
 * LocalRepository, uploads them through ApiRepository, and on first use builds default scenarios
 * around one chosen Ookla server. Each Rx chain is added to the inherited compositeDisposable and
 * drives the inherited view, showing loading when the chain is subscribed and clearing it after
 * the chain ends.
 */
package com.evberel.presentation.ui.scenario.scenarioPlaceHolderSelector;

import com.google.gson.Gson;
import com.evberel.data.model.realDatabase.scriptBuilderModel.Scenario;
import com.evberel.data.repository.local.LocalRepository;
import com.evberel.data.repository.network.ApiRepository;
import com.evberel.presentation.ui.base.BasePresenterImpl;

import io.reactivex.Observable;

import javax.inject.Inject;

import timber.log.Timber;

public class ScenarioPlaceHolderSelectorPresenter extends BasePresenterImpl<IScenarioPlaceHolderSelectorMVP.View> implements IScenarioPlaceHolderSelectorMVP.Presenter {
    private ApiRepository apiRepository;
    private LocalRepository localRepository;

    /**
     * Stored boolean key; it reads as true until setupFirstTime succeeds and writes false.
     */
    private final String IS_FISRT_TIME = "isFirstTimeOnPlaceHolder";


    @Inject
    public ScenarioPlaceHolderSelectorPresenter(ApiRepository apiRepository,
                                                LocalRepository localRepository) {
        this.apiRepository = apiRepository;
        this.localRepository = localRepository;
    }

    @Override
    public void deleteScenario(Scenario scenario) {
        compositeDisposable.add(localRepository.deleteScenario(scenario)
                .subscribe(()-> Timber.e("Successfully script deleted"), Timber::e));
    }

    @Override
    public boolean doCheckIfItsFirstTime() {
        // Returns true when the key has never been written.
        return localRepository.getBoolean(IS_FISRT_TIME,true);
    }

    @Override
    public Boolean getUserLoginStatus() {
        return localRepository.isJtwTokenExist();
    }

    @Override
    public void setup() {
        compositeDisposable.add(localRepository.getScenarios()
                .doOnSubscribe(disposable -> view.showLoading())
                .doAfterTerminate(() -> view.dismissLoading())
                .subscribe((list)-> view.setDefaultTestsToTheView(list),Timber::e));
    }

    @Override
    public void setupFirstTime(String language) {
        compositeDisposable.add(localRepository.getOoklaServers()
                .doOnSubscribe(disposable -> view.setLoadingHideContent())
                .doAfterTerminate(()-> view.setLoadingShowContent())
                .flatMapObservable(list -> Observable.fromIterable(list))
                .toSortedList((rating1, rating2) -> Integer.compare(rating1.getRating(),rating2.getRating()))
                .map(sortedList -> sortedList.get(0))   // First element of sorted list.
                .flatMap(ookla-> localRepository.createDefaultScenarios(ookla,language))
                .subscribe((scenarios -> {
                        // The flag is cleared only on success, so after any error the next check
                        // still reports a first run.
                        localRepository.setBoolean(IS_FISRT_TIME,false);
                        view.setDefaultTestsToTheView(scenarios);
                }), throwable -> {
                        Timber.e("Error on set up for first time!");
                        Timber.e(throwable);
                }));
    }

    @Override
    public void uploadScenario(Scenario scenario,int position) {
        Timber.e(new Gson().toJson(scenario.getName()));
        compositeDisposable.add(apiRepository.uploadScenario(scenario)
                .doOnSubscribe(disposable -> view.showLoading())
                .doAfterTerminate(() -> view.dismissLoading())
                .subscribe(scenariosResponseInfo -> view.uploadSuccessfullyResponse(scenariosResponseInfo,position),  Timber::e));
    }

    @Override
    public void shareScenario(Scenario scenario) {
    }
}
