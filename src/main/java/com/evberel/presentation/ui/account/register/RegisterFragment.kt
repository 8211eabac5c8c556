/*
 * Shows the sign-up form, hands its four trimmed fields to the presenter and renders what the
 * presenter reports back. onViewCreated sets things up in order: it keeps the hosting activity as
 * the account view, builds the terms dialog once and adds listeners that clear a field's error
 * when it is edited. The presenter answers through the View callbacks, which set field errors,
 * fill and show the dialog, toggle the progress overlay, or on success open email verification.
 * The have-account link animates the form away, then asks the host to switch to login.
 */
package com.evberel.presentation.ui.account.register

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.OnClick
import com.github.florent37.viewanimator.AnimationListener
import com.github.florent37.viewanimator.ViewAnimator
import com.evberel.R
import com.evberel.data.model.network.TermAndContitions.Terms
import com.evberel.di.components.DaggerRegisterComponent
import com.evberel.di.modules.RegisterModule
import com.evberel.presentation.ui.account.IAccountMVP
import com.evberel.presentation.ui.account.registerEmailVerification.RegisterEmailVerificationActivity
import com.evberel.presentation.ui.base.BaseMvpFragment
import com.evberel.utils.AnimationImnosUtils
import com.evberel.utils.NetworkRequestUtils
import kotlinx.android.synthetic.main.fragment_register.*

class RegisterFragment: BaseMvpFragment<IRegisterMVP.View, IRegisterMVP.Presenter>(), IRegisterMVP.View {

    // Gates the register button; while false, a tap only shows a toast and nothing reaches the
    // presenter.
    private var isTermAccepted = true
    // Set in onViewCreated by casting the context, so the hosting activity must implement
    // IAccountMVP.View or that cast throws.
    private lateinit var accountView : IAccountMVP.View
    // Built once by dialogSteUp and reused by each showTerms call; stays null if the fragment had
    // no context.
    private var dialog: Dialog? = null

    // The content view must be set before looking up dialogDoneBtn, because findViewById searches
    // the inflated layout; the done button only dismisses, and back also cancels because
    // setCancelable is true.
    private fun dialogSteUp() {
        dialog = context?.let { Dialog(it, R.style.AppTheme_Base) }
        val view = View.inflate(context, R.layout.dialog_title_text_content, null)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCancelable(true)
        dialog?.setContentView(view)
        val dialogButton = dialog?.findViewById<View>(R.id.dialogDoneBtn) as LinearLayout?
        dialogButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                dialog?.dismiss()
            }
        })
    }

    // Each watcher clears its field's error after any edit, so a message set after validation
    // disappears as soon as the user starts correcting that field.
    private fun initListenersData() {
        inputFirstName?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {
                inputLayoutFirstName?.error = null
            }
        })
        inputLastName?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {
                inputLayoutLastName?.error = null
            }
        })
        inputEmail?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {
                inputLayoutEmail?.error = null
            }
        })
        inputPassword?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {
                inputLayoutPassword?.error = null
           }
        })
    }

    // Fades the overlay out over 200 ms and only then sets it GONE, which leaves its alpha at
    // zero; showLoading therefore resets alpha.
    override fun dismissLoading() {
        ViewAnimator
            .animate(frameProgress)
            .fadeOut().duration(200L)
            .onStop(object : AnimationListener.Stop{
                override fun onStop() {
                    frameProgress?.visibility = View.GONE
                }
            }).start()
    }

    override fun getLayout(): Int = R.layout.fragment_register

    override fun injectDependencies() {
        DaggerRegisterComponent.builder()
            .applicationComponent(imnosApplication?.component)
            .registerModule(RegisterModule(this))
            .build()
            .inject(this)
    }

    // Slides the logo up and the form and link down by 3000 px, the link on its own duration, and
    // only when the animation stops asks the host to show login.
    @OnClick(R.id.haveAccount)
    fun onHaveAccount() {
        ViewAnimator.animate(logoLayout)
            .translationY(0f, -3000f)
            .duration(AnimationImnosUtils.ACCOUNT_ANIMATION_DURATION_FIRST_ELEMENT)
            .andAnimate(inputAccountLayout)
            .translationY(0f, 3000f)
            .duration(AnimationImnosUtils.ACCOUNT_ANIMATION_DURATION_FIRST_ELEMENT)
            .andAnimate(haveAccount)
            .translationY(0f, 3000f)
            .duration(AnimationImnosUtils.ACCOUNT_ANIMATION_DURATION_SECOND_ELEMENT)
            .onStop(object : AnimationListener.Stop {
                override fun onStop() {
                    accountView.onLoginSelected()
                }
            }).start()
    }

    @OnClick(R.id.registerBtn)
    fun onRegisterBtn() {
        if(!isTermAccepted) {
            showToastMessage("You have to accept our term and conditions to continue")
        }
        else {
            if(NetworkRequestUtils.isNetworkConnected(context)) {
                val emailAddress = inputEmail?.text.toString().trim()
                val firstName = inputFirstName?.text.toString().trim()
                val lastName = inputLastName?.text.toString().trim()
                val password = inputPassword?.text.toString().trim()
                presenter?.validateRegister(emailAddress,firstName,lastName,password)
            }
            else showToastMessage(resources.getString(R.string.internet_connection_error_off))
        }
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        accountView = context as IAccountMVP.View
        dialogSteUp()
        initListenersData()
        AnimationImnosUtils.animateOnStartView(logoLayout,inputAccountLayout,haveAccount)
    }

    // A null message still shows a toast, with empty text.
    override fun showErrorMessage(message: String?) {
        showToastMessage(message ?: "")
    }

    override fun showLoading() {
        // Alpha is restored first because dismissLoading leaves the overlay fully transparent, so
        // a later load would otherwise show nothing.
        frameProgress?.alpha = 1f
        frameProgress?.visibility = View.VISIBLE
    }

    // Shows the dialog before setting its text; from API 24 the legacy HTML mode is passed
    // explicitly, and older versions use the one-argument fromHtml.
    override fun showTerms(terms: Terms?) {
        dialog?.show()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            dialog?.findViewById<TextView>(R.id.dialogContentTextView)?.text = Html.fromHtml(terms?.content, Html.FROM_HTML_MODE_LEGACY)
        }
        else dialog?.findViewById<TextView>(R.id.dialogContentTextView)?.text = Html.fromHtml(terms?.content)
    }

    // Unlike the no-argument overload, this shows the presenter's own text, and a null message
    // clears the email error.
    override fun showValidateEmailErrors(message: String?) {
        inputLayoutEmail?.error = message
    }

    override fun showValidateFirstNameErrors() {
        inputLayoutFirstName?.error = resources.getString(R.string.fist_name_error_message)
    }

    override fun showValidateLastNameErrors() {
        inputLayoutLastName?.error = resources.getString(R.string.last_name_error_message)
    }

    override fun showValidatePasswordErrors() {
        inputLayoutPassword?.error = resources.getString(R.string.password_error_message)
    }

    override fun successRegister(message: String?, email: String?) {
        showToastMessage( message + " to : " + email)

        val intent = Intent(context, RegisterEmailVerificationActivity::class.java)
        intent.putExtra("email",email)
        startActivity(intent)
        activity?.finish()
    }

    override fun showValidateEmailErrors() {
        inputLayoutEmail?.error = resources.getString(R.string.email_error_format_message)
    }

    companion object {
        /**
         * Attaches an empty arguments Bundle, so no values are passed in.
         */
        fun newInstance(): RegisterFragment {
            val b = Bundle()
            val fragment = RegisterFragment()
            fragment.arguments = b
            return fragment
        }
    }
}
