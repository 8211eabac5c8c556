/*
 * Declares the account screen presenter, which adds nothing beyond BasePresenterImpl.
 */
package com.evberel.presentation.ui.account

import com.evberel.presentation.ui.base.BasePresenterImpl

import javax.inject.Inject

class AccountPresenter @Inject constructor() :
    BasePresenterImpl<IAccountMVP.View>(), IAccountMVP.Presenter {

}
