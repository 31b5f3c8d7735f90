package ebook.digital.library.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.widget.EditText;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;

import ebook.digital.library.R;
import ebook.digital.library.net.ApiClientV2;
import ebook.digital.library.net.ApiErrorParser;
import ebook.digital.library.net.SessionManager;
import ebook.digital.library.net.model.ApiErrorBody;
import ebook.digital.library.net.model.AuthResponse;
import ebook.digital.library.net.model.ForgotPasswordRequest;
import ebook.digital.library.net.model.LoginRequest;
import ebook.digital.library.net.model.RegisterRequest;
import ebook.digital.library.net.model.SingleResponse;
import ebook.digital.library.net.model.SocialLoginRequest;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sign in, with Google or by e-mail, with the register and forgot-password forms shown on the same
 * screen. A token from the server goes to SessionManager and the app starts again from MainActivity.
 */
public class Login extends AppCompatActivity {

    /** Google's account (name, e-mail, id) signs in through auth/social-login; a cancelled or failed sign-in stays signed out. */
    private final ActivityResultLauncher<Intent> google = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // getResult throws ApiException when sign-in is cancelled or fails. The provider
                // is sent as "google" and Build.MODEL as the device name.
                try {
                    GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(result.getData()).getResult(ApiException.class);
                    ApiClientV2.getService(this).socialLogin(new SocialLoginRequest(account.getDisplayName(),
                            account.getEmail(), "google", account.getId(), Build.MODEL)).enqueue(new SignedIn());
                } catch (ApiException e) {
                    toast(getString(R.string.wrong));
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showLogin();
    }

    /**
     * Each form replaces the whole content view, so its fields and listeners must be looked up
     * again after every setContentView.
     */
    private void showLogin() {
        setContentView(R.layout.activity_login);
        EditText email = findViewById(R.id.editText_email_login);
        EditText password = findViewById(R.id.editText_password_login);
        findViewById(R.id.button_login).setOnClickListener(v -> {
            // The checks stop at the first failing field, which gets the error and the focus.
            if (!checkEmail(email) || !checkFilled(password, R.string.please_enter_password)) return;
            ApiClientV2.getService(this).login(new LoginRequest(text(email), text(password), Build.MODEL))
                    .enqueue(new SignedIn());
        });
        // Email and profile are requested because socialLogin sends the account's name and e-mail.
        findViewById(R.id.rel_google_login).setOnClickListener(v -> google.launch(GoogleSignIn.getClient(this,
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().requestProfile().build())
                .getSignInIntent()));
        findViewById(R.id.textView_fp_login).setOnClickListener(v -> showForgotPassword());
        findViewById(R.id.textView_signUp_login).setOnClickListener(v -> showRegister());
        // Skip opens the main screen with no token saved.
        findViewById(R.id.button_skip_login).setOnClickListener(v -> openMain());
    }

    private void showRegister() {
        setContentView(R.layout.activity_register);
        EditText name = findViewById(R.id.editText_name_register);
        EditText email = findViewById(R.id.editText_email_register);
        EditText phone = findViewById(R.id.editText_phoneNo_register);
        EditText password = findViewById(R.id.editText_password_register);
        EditText confirm = findViewById(R.id.editText_conform_password_register);
        findViewById(R.id.button_submit).setOnClickListener(v -> {
            if (!checkFilled(name, R.string.please_enter_name) || !checkEmail(email)
                    || !checkFilled(phone, R.string.please_enter_phone)
                    || !checkFilled(password, R.string.please_enter_password)
                    || !checkFilled(confirm, R.string.please_enter_confirm_password)) return;
            // Both passwords are compared trimmed, and the trimmed value is the one sent.
            if (!text(password).equals(text(confirm))) {
                confirm.setError(getString(R.string.password_not_match));
                return;
            }
            ApiClientV2.getService(this).register(new RegisterRequest(text(name), text(email),
                    text(phone), text(password), Build.MODEL)).enqueue(new SignedIn());
        });
        findViewById(R.id.textView_login_register).setOnClickListener(v -> showLogin());
    }

    private void showForgotPassword() {
        setContentView(R.layout.activity_fp);
        EditText email = findViewById(R.id.editText_fp);
        findViewById(R.id.button_fp).setOnClickListener(v -> {
            if (!checkEmail(email)) return;
            ApiClientV2.getService(this).forgotPassword(new ForgotPasswordRequest(text(email)))
                    .enqueue(new Callback<SingleResponse<Object>>() {
                        @Override
                        public void onResponse(@NonNull Call<SingleResponse<Object>> call, @NonNull Response<SingleResponse<Object>> response) {
                            if (response.isSuccessful()) {
                                toast(getString(R.string.forgot_password_sent));
                                // After the mail is sent the user is back on the sign-in form.
                                showLogin();
                            } else {
                                showError(response);
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<SingleResponse<Object>> call, @NonNull Throwable t) {
                            toast(getString(R.string.internet_connection));
                        }
                    });
        });
    }

    /**
     * button_login exists only in activity_login, so its absence means the register or
     * forgot-password form is on screen.
     */
    @Override
    public void onBackPressed() {
        // Back from the register or forgot-password form returns to sign in.
        if (findViewById(R.id.button_login) == null) {
            showLogin();
        } else {
            super.onBackPressed();
        }
    }

    /** Login, register and Google sign-in all answer with a token and its user. */
    private class SignedIn implements Callback<AuthResponse> {
        @Override
        public void onResponse(@NonNull Call<AuthResponse> call, @NonNull Response<AuthResponse> response) {
            // A 2xx answer without a token also goes to showError, which then falls back to the
            // generic message.
            if (response.isSuccessful() && response.body() != null && response.body().token != null) {
                SessionManager.saveToken(Login.this, response.body().token);
                openMain();
            } else {
                showError(response);
            }
        }

        @Override
        public void onFailure(@NonNull Call<AuthResponse> call, @NonNull Throwable t) {
            toast(getString(R.string.internet_connection));
        }
    }

    private void openMain() {
        // With CLEAR_TOP and no SINGLE_TOP, an existing MainActivity is finished and created
        // again, so it starts with the new sign-in state.
        startActivity(new Intent(this, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
        finish();
    }

    /**
     * Whitespace-only input counts as empty, because text() trims.
     */
    private boolean checkFilled(EditText field, int message) {
        if (!TextUtils.isEmpty(text(field))) return true;
        field.setError(getString(message));
        field.requestFocus();
        return false;
    }

    private boolean checkEmail(EditText field) {
        // An empty field fails the pattern, so it gets the e-mail error.
        if (Patterns.EMAIL_ADDRESS.matcher(text(field)).matches()) return true;
        field.setError(getString(R.string.please_enter_email));
        field.requestFocus();
        return false;
    }

    private void showError(Response<?> response) {
        ApiErrorBody body = ApiErrorParser.parse(response);
        // The server's message is preferred, then its first field error, and then the generic
        // string.
        String message = body == null ? null : (body.message != null ? body.message : body.firstError());
        toast(message != null ? message : getString(R.string.wrong));
    }

    private void toast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    private static String text(EditText field) {
        // A null Editable reads as "".
        return field.getText() == null ? "" : field.getText().toString().trim();
    }
}
