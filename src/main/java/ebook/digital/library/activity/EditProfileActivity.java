/*
 * Lets the user change their profile: the name goes out in one update call, while email and
 * password each use a two-stage flow in which the same button first asks the server for an OTP
 * and, once that succeeds, submits the typed code. On create, loadMe fetches the current name and
 * email into the screen. The flags emailOtpSent and passwordOtpSent record which stage each button
 * is in. They are set only after a successful request and cleared only after a successful verify,
 * so a failed call leaves the stage as it was. Every call shows the progress bar through
 * setLoading and hides it in both callbacks, and server errors reach the user through showError.
 */
package ebook.digital.library.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ebook.digital.library.R;
import ebook.digital.library.net.ApiClientV2;
import ebook.digital.library.net.model.MeResponse;
import ebook.digital.library.net.model.OtpRequestRequest;
import ebook.digital.library.net.model.OtpVerifyRequest;
import ebook.digital.library.net.model.ProfileUpdateRequest;
import ebook.digital.library.net.model.SingleResponse;
import ebook.digital.library.util.Events;
import ebook.digital.library.util.GlobalBus;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Edit profile — name saves instantly; changing email/password goes through an OTP step
 * (request a code, type it back, then confirm).
 */
public class EditProfileActivity extends AppCompatActivity {

    /**
     * One indicator shared by every request on this screen, toggled only through setLoading.
     */
    private ProgressBar progressBar;

    private TextInputEditText editTextName;

    private TextInputEditText editTextNewEmail;
    private TextInputEditText editTextEmailOtp;
    /**
     * Made visible only after an email OTP request succeeds, and hidden again after a successful
     * verify.
     */
    private TextInputLayout textInputEmailOtp;
    /**
     * Its label switches between "Send OTP" and "Verify OTP", but what a click does is chosen by
     * emailOtpSent, not by the label.
     */
    private MaterialButton buttonEmailAction;

    private TextInputEditText editTextPasswordOtp;
    private TextInputEditText editTextNewPassword;
    /**
     * Shown and hidden together with textInputNewPassword, so the code and the new password are
     * always asked for at the same step.
     */
    private TextInputLayout textInputPasswordOtp;
    private TextInputLayout textInputNewPassword;
    private MaterialButton buttonPasswordAction;

    private TextView textViewCurrentEmail;

    /**
     * False means the next email click requests a code for the typed address. True means it
     * verifies the typed code.
     */
    private boolean emailOtpSent = false;
    /**
     * Same two-stage meaning as emailOtpSent, for the password button.
     */
    private boolean passwordOtpSent = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById lookup below, or they return null.
        setContentView(R.layout.activity_edit_profile);

        progressBar = findViewById(R.id.progressBar_edit);

        editTextName = findViewById(R.id.editText_name);

        editTextNewEmail = findViewById(R.id.editText_newEmail);
        editTextEmailOtp = findViewById(R.id.editText_emailOtp);
        textInputEmailOtp = findViewById(R.id.textInput_emailOtp);
        buttonEmailAction = findViewById(R.id.button_emailAction);

        editTextPasswordOtp = findViewById(R.id.editText_passwordOtp);
        editTextNewPassword = findViewById(R.id.editText_newPassword);
        textInputPasswordOtp = findViewById(R.id.textInput_passwordOtp);
        textInputNewPassword = findViewById(R.id.textInput_newPassword);
        buttonPasswordAction = findViewById(R.id.button_passwordAction);

        textViewCurrentEmail = findViewById(R.id.textView_currentEmail);

        findViewById(R.id.imageView_back).setOnClickListener(v -> finish());
        findViewById(R.id.button_saveName).setOnClickListener(v -> saveName());
        buttonEmailAction.setOnClickListener(v -> onEmailAction());
        buttonPasswordAction.setOnClickListener(v -> onPasswordAction());

        // Runs last, after the listeners are wired. The reply arrives asynchronously, so a name
        // the user has already typed gets replaced when it lands.
        loadMe();
    }

    private void loadMe() {
        ApiClientV2.getService(this).me().enqueue(new Callback<MeResponse>() {
            @Override
            public void onResponse(@NonNull Call<MeResponse> call, @NonNull Response<MeResponse> response) {
                // A failed status, an empty body or a missing user leaves the fields as the layout
                // set them.
                if (response.isSuccessful() && response.body() != null && response.body().user != null) {
                    editTextName.setText(response.body().user.name);
                    // Uses the same "Current: " prefix that a successful email verify writes, so
                    // the label reads the same either way.
                    textViewCurrentEmail.setText("Current: " + response.body().user.email);
                }
            }

            @Override
            public void onFailure(@NonNull Call<MeResponse> call, @NonNull Throwable t) {
                // Not fatal — the user can still retype their name below.
            }
        });
    }

    /** Plain value change — no OTP gate. */
    private void saveName() {
        // text() trims, so a name of only spaces becomes "" and is rejected here before any
        // request.
        String name = text(editTextName);
        if (TextUtils.isEmpty(name)) {
            editTextName.setError("Name required");
            return;
        }
        setLoading(true);
        ApiClientV2.getService(this).updateProfile(new ProfileUpdateRequest(name))
                .enqueue(new Callback<SingleResponse<Object>>() {
                    @Override
                    public void onResponse(@NonNull Call<SingleResponse<Object>> call, @NonNull Response<SingleResponse<Object>> response) {
                        setLoading(false);
                        if (response.isSuccessful()) {
                            Toast.makeText(EditProfileActivity.this, "Name updated", Toast.LENGTH_SHORT).show();
                            // Announces the change on the shared bus so any subscriber holding
                            // profile data can react.
                            GlobalBus.getBus().post(new Events.ProfileUpdate());
                        } else {
                            showError(response);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<SingleResponse<Object>> call, @NonNull Throwable t) {
                        setLoading(false);
                        Toast.makeText(EditProfileActivity.this, "Network error", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void onEmailAction() {
        // First stage: validate the address and ask the server to send a code to it.
        if (!emailOtpSent) {
            String newEmail = text(editTextNewEmail);
            if (TextUtils.isEmpty(newEmail) || !Patterns.EMAIL_ADDRESS.matcher(newEmail).matches()) {
                editTextNewEmail.setError("Valid email required");
                return;
            }
            setLoading(true);
            ApiClientV2.getService(this).requestProfileOtp(OtpRequestRequest.forEmail(newEmail))
                    .enqueue(new Callback<SingleResponse<Object>>() {
                        @Override
                        public void onResponse(@NonNull Call<SingleResponse<Object>> call, @NonNull Response<SingleResponse<Object>> response) {
                            setLoading(false);
                            if (response.isSuccessful()) {
                                // Only a successful response moves the flow to the verify stage;
                                // errors keep the button on "Send OTP".
                                emailOtpSent = true;
                                textInputEmailOtp.setVisibility(View.VISIBLE);
                                buttonEmailAction.setText("Verify OTP");
                                // newEmail is the value captured when the request was sent, not
                                // the field's current text.
                                Toast.makeText(EditProfileActivity.this, "OTP sent to " + newEmail, Toast.LENGTH_SHORT).show();
                            } else {
                                showError(response);
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<SingleResponse<Object>> call, @NonNull Throwable t) {
                            setLoading(false);
                            Toast.makeText(EditProfileActivity.this, "Network error", Toast.LENGTH_SHORT).show();
                        }
                    });
        } else {
            String otp = text(editTextEmailOtp);
            // Read from the field again at verify time, so the request carries whatever address
            // the field holds now.
            String newEmail = text(editTextNewEmail);
            // Only the code is checked here; the address is not validated again in this stage.
            if (TextUtils.isEmpty(otp)) {
                editTextEmailOtp.setError("Enter the OTP");
                return;
            }
            setLoading(true);
            ApiClientV2.getService(this).verifyProfileOtp(OtpVerifyRequest.forEmail(otp, newEmail))
                    .enqueue(new Callback<SingleResponse<Object>>() {
                        @Override
                        public void onResponse(@NonNull Call<SingleResponse<Object>> call, @NonNull Response<SingleResponse<Object>> response) {
                            setLoading(false);
                            if (response.isSuccessful()) {
                                Toast.makeText(EditProfileActivity.this, "Email updated", Toast.LENGTH_SHORT).show();
                                // Updates the label locally from the submitted value instead of
                                // calling loadMe again.
                                textViewCurrentEmail.setText("Current: " + newEmail);
                                // These steps return the email flow to its first stage and clear
                                // the used code, so the next click requests a fresh OTP.
                                emailOtpSent = false;
                                textInputEmailOtp.setVisibility(View.GONE);
                                editTextEmailOtp.setText("");
                                buttonEmailAction.setText("Send OTP");
                            } else {
                                showError(response);
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<SingleResponse<Object>> call, @NonNull Throwable t) {
                            setLoading(false);
                            Toast.makeText(EditProfileActivity.this, "Network error", Toast.LENGTH_SHORT).show();
                        }
                    });
        }
    }

    private void onPasswordAction() {
        // The password request needs no input from the user. The new password is collected only in
        // the verify stage.
        if (!passwordOtpSent) {
            setLoading(true);
            ApiClientV2.getService(this).requestProfileOtp(OtpRequestRequest.forPassword())
                    .enqueue(new Callback<SingleResponse<Object>>() {
                        @Override
                        public void onResponse(@NonNull Call<SingleResponse<Object>> call, @NonNull Response<SingleResponse<Object>> response) {
                            setLoading(false);
                            if (response.isSuccessful()) {
                                passwordOtpSent = true;
                                textInputPasswordOtp.setVisibility(View.VISIBLE);
                                // Both fields appear together because the verify call needs the
                                // code and the new password at once.
                                textInputNewPassword.setVisibility(View.VISIBLE);
                                buttonPasswordAction.setText("Verify OTP");
                                Toast.makeText(EditProfileActivity.this, "OTP sent to your email", Toast.LENGTH_SHORT).show();
                            } else {
                                showError(response);
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<SingleResponse<Object>> call, @NonNull Throwable t) {
                            setLoading(false);
                            Toast.makeText(EditProfileActivity.this, "Network error", Toast.LENGTH_SHORT).show();
                        }
                    });
        } else {
            String otp = text(editTextPasswordOtp);
            String newPassword = text(editTextNewPassword);
            if (TextUtils.isEmpty(otp)) {
                editTextPasswordOtp.setError("Enter the OTP");
                return;
            }
            // Any trimmed password under six characters is refused: "abc12" (5) shows the error,
            // while "abc123" (6) is sent.
            if (TextUtils.isEmpty(newPassword) || newPassword.length() < 6) {
                editTextNewPassword.setError("Min 6 characters");
                return;
            }
            setLoading(true);
            ApiClientV2.getService(this).verifyProfileOtp(OtpVerifyRequest.forPassword(otp, newPassword))
                    .enqueue(new Callback<SingleResponse<Object>>() {
                        @Override
                        public void onResponse(@NonNull Call<SingleResponse<Object>> call, @NonNull Response<SingleResponse<Object>> response) {
                            setLoading(false);
                            if (response.isSuccessful()) {
                                Toast.makeText(EditProfileActivity.this, "Password updated", Toast.LENGTH_SHORT).show();
                                // Resets to the first stage and empties both fields, so the new
                                // password does not stay in the view.
                                passwordOtpSent = false;
                                textInputPasswordOtp.setVisibility(View.GONE);
                                textInputNewPassword.setVisibility(View.GONE);
                                editTextPasswordOtp.setText("");
                                editTextNewPassword.setText("");
                                buttonPasswordAction.setText("Send OTP");
                            } else {
                                showError(response);
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<SingleResponse<Object>> call, @NonNull Throwable t) {
                            setLoading(false);
                            Toast.makeText(EditProfileActivity.this, "Network error", Toast.LENGTH_SHORT).show();
                        }
                    });
        }
    }

    private String text(TextInputEditText editText) {
        // getText() may be null, and null is mapped to "". Trimming means leading or trailing
        // spaces never reach a request.
        return editText.getText() == null ? "" : editText.getText().toString().trim();
    }

    private void setLoading(boolean loading) {
        // GONE rather than INVISIBLE, so the hidden bar takes no space in the layout.
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the server's "message" field from a JSON error body, such as {"message":"Invalid
     * OTP"}.
     */
    private void showError(Response<?> response) {
        // This default stays when there is no error body, when the body is not JSON, or when it
        // has no "message" key, because any exception is swallowed.
        String message = "Something went wrong";
        try {
            if (response.errorBody() != null) {
                // string() consumes the OkHttp body, which can be read only once, so this should
                // run a single time per response.
                JSONObject json = new JSONObject(response.errorBody().string());
                if (json.has("message")) message = json.getString("message");
            }
        } catch (Exception ignored) {
        }
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
}
