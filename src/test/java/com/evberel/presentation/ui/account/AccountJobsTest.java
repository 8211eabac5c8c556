package com.evberel.presentation.ui.account;

import static com.evberel.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evberel.AppServers;
import com.evberel.IMNOSApplication;
import com.evberel.R;
import com.evberel.data.repository.local.LocalRepository;
import com.evberel.presentation.ui.account.login.LoginFragment;
import com.evberel.presentation.ui.account.passwordReset.PasswordResetFragment;
import com.evberel.presentation.ui.account.register.RegisterFragment;
import com.evberel.presentation.ui.account.registerEmailVerification.RegisterEmailVerificationActivity;
import com.evberel.presentation.ui.main.MainActivity;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Login (and a wrong password), register, resend verification e-mail, password reset, and the forms' rules. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    private static final String PASSWORD = "secret-123";
    @Rule
    public final AppServers servers = new AppServers();
    private LocalRepository prefs;
    private AccountActivity activity;

    @Before
    public void setUp() throws Exception {
        prefs = ((IMNOSApplication) RuntimeEnvironment.getApplication()).getComponent().localRepository();
        activity = Robolectric.buildActivity(AccountActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();  // runs ButterKnife's posted re-enable of clicks
    }

    @Test
    public void loginStoresTheTokenAndOpensMain() throws Exception {
        String email = registerAtStub();
        View form = open(R.id.loginBtn, LoginFragment.class);
        type(form, R.id.inputEmail, email);
        type(form, R.id.inputPassword, PASSWORD);
        tap(form, R.id.login);

        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null, 10_000);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNotNull(prefs.getString("token", null));
        assertEquals(email, prefs.getString("email", null));
    }

    @Test
    public void wrongPasswordShowsTheServersErrorAndStoresNoToken() throws Exception {
        String email = registerAtStub();
        View form = open(R.id.loginBtn, LoginFragment.class);
        type(form, R.id.inputEmail, email);
        type(form, R.id.inputPassword, "wrong1");  // as long as the form's message asks: reaches the server
        tap(form, R.id.login);

        waitUntil(() -> "Unable to log in with provided credentials.".equals(ShadowToast.getTextOfLatestToast()), 10_000);
        assertNull(prefs.getString("token", null));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void registerOpensEmailVerificationWithTheAddress() throws Exception {
        View form = open(R.id.registerBtn, RegisterFragment.class);
        String email = "new" + System.nanoTime() + "@example.com";
        type(form, R.id.inputFirstName, "Ada");
        type(form, R.id.inputLastName, "Lovelace");
        type(form, R.id.inputEmail, email);
        type(form, R.id.inputPassword, PASSWORD);
        tap(form, R.id.registerBtn);

        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null, 10_000);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RegisterEmailVerificationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(email, next.getStringExtra("email"));
        assertEquals(200, post("users/login/", email, PASSWORD));
    }

    @Test
    public void resendVerificationEmailShowsTheServersMessage() throws Exception {
        Intent intent = new Intent(activity, RegisterEmailVerificationActivity.class).putExtra("email", registerAtStub());
        RegisterEmailVerificationActivity verification =
                Robolectric.buildActivity(RegisterEmailVerificationActivity.class, intent).setup().get();
        tap(verification.getWindow().getDecorView(), R.id.resendBtn);

        waitUntil(() -> "Verification e-mail has been sent.".equals(ShadowToast.getTextOfLatestToast()), 10_000);
    }

    @Test
    public void passwordResetShowsTheServersMessage() throws Exception {
        String email = registerAtStub();
        tap(open(R.id.loginBtn, LoginFragment.class), R.id.forgotPassword);
        View form = waitForFragment(PasswordResetFragment.class);
        type(form, R.id.inputEmail, email);
        tap(form, R.id.resetBtn);

        TextView message = form.findViewById(R.id.successMessageTxtView);
        waitUntil(() -> "Password reset e-mail has been sent.".equals(message.getText().toString()), 10_000);
        assertEquals(View.VISIBLE, form.findViewById(R.id.successViewRoot).getVisibility());
    }

    @Test
    public void formsRefuseBadInputWithoutCallingTheServer() throws Exception {
        View login = open(R.id.loginBtn, LoginFragment.class);
        type(login, R.id.inputEmail, "not-an-email");
        type(login, R.id.inputPassword, PASSWORD);
        tap(login, R.id.login);
        assertEquals(activity.getString(R.string.email_error_format_message), error(login, R.id.inputTextInputLayoutEmail));

        type(login, R.id.inputEmail, "someone@example.com");
        type(login, R.id.inputPassword, "12345");
        tap(login, R.id.login);
        assertEquals(activity.getString(R.string.password_error_message), error(login, R.id.inputTextInputLayoutPassword));

        tap(login, R.id.dontHaveAccount);
        View register = waitForFragment(RegisterFragment.class);
        type(register, R.id.inputEmail, "someone@example.com");
        type(register, R.id.inputFirstName, "   ");
        type(register, R.id.inputLastName, "Lovelace");
        type(register, R.id.inputPassword, PASSWORD);
        tap(register, R.id.registerBtn);
        assertEquals(activity.getString(R.string.fist_name_error_message), error(register, R.id.inputLayoutFirstName));

        assertNull(prefs.getString("token", null));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** Taps the account screen's button and waits for the fragment it slides in; returns the fragment's view. */
    private View open(int button, Class<? extends Fragment> fragment) throws Exception {
        tap(activity.getWindow().getDecorView(), button);
        return waitForFragment(fragment);
    }

    private View waitForFragment(Class<? extends Fragment> type) throws Exception {
        waitUntil(() -> type.isInstance(shown()) && shown().getView() != null, 5_000);
        return shown().getView();
    }

    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.containerAccountBody);
    }

    /** Taps a button; the idle lets ButterKnife take the next tap. */
    private static void tap(View root, int button) {
        root.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(View form, int field, String text) {
        ((TextView) form.findViewById(field)).setText(text);
    }

    private static String error(View form, int layout) {
        CharSequence error = ((TextInputLayout) form.findViewById(layout)).getError();
        return error == null ? null : error.toString();
    }

    /** A user registered at the stand-in backend as any client would; returns the e-mail. */
    private String registerAtStub() throws Exception {
        String email = "user" + System.nanoTime() + "@example.com";
        assertEquals(201, post("users/", email, PASSWORD));
        return email;
    }

    private int post(String path, String email, String password) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("email", email);
        body.addProperty("password", password);
        HttpURLConnection connection = (HttpURLConnection) new URL(servers.get().apiUrl() + "v1/" + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        return connection.getResponseCode();
    }
}
