/*
 * Controls entry to the app. onCreate either forwards straight to MainActivity when a token is
 * already stored, or shows the form, whose button sends the credentials through Retrofit. On a
 * successful reply the login data is saved, a background settings sync starts, and MainActivity
 * replaces this screen. Any other outcome restores the button and shows a toast.
 */
package com.pellaro.order.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.pellaro.order.R;
import com.pellaro.order.databinding.ActivityLoginBinding;
import com.pellaro.order.util.PellaroUtil;
import com.pellaro.order.webservice.PellaroApiClient;
import com.pellaro.order.webservice.serializer.request.LastSyncRequestSerializer;
import com.pellaro.order.webservice.serializer.request.LoginRequestSerializer;
import com.pellaro.order.webservice.serializer.response.login.LoginResponseSerializer;
import com.google.gson.Gson;

import io.reactivex.rxjava3.schedulers.Schedulers;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Signs the user in with user name and password and opens MainActivity. A stored token skips
 * the form.
 */
public class LoginActivity extends AppCompatActivity {
    /**
     * Stays null when a stored token skips the form.
     */
    private ActivityLoginBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The early return keeps setContentView from running on an activity that openMain has
        // already finished.
        if (!PellaroUtil.getAuthToken(this).isEmpty()) {
            openMain();
            return;
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        binding.btnLogin.setOnClickListener(view -> login());
    }

    private void login() {
        // Every path that keeps the user on this screen calls revertAnimation to undo this.
        binding.btnLogin.startAnimation();
        LoginRequestSerializer request = new LoginRequestSerializer(
                binding.etUserName.getText().toString(), binding.etPassword.getText().toString());
        new PellaroApiClient(this).getServiceInterface().LOGIN_REQUEST_CALL(request).enqueue(new Callback<LoginResponseSerializer>() {
            @Override
            public void onResponse(Call<LoginResponseSerializer> call, Response<LoginResponseSerializer> response) {
                // Retrofit gives a null body for a non-2xx status, which is why the error body is
                // parsed below.
                LoginResponseSerializer body = response.body();
                try {
                    // A refused login may come as an error status whose body carries the message.
                    if (body == null && response.errorBody() != null)
                        body = new Gson().fromJson(response.errorBody().charStream(), LoginResponseSerializer.class);
                } catch (Exception e) {
                    PellaroUtil.captureError(e);
                }
                // isSuccessful is required as well, so a parsed error body never signs the user
                // in, even if its success flag were true.
                if (response.isSuccessful() && body != null && body.getSuccess()) {
                    PellaroUtil.saveLogin(LoginActivity.this, body);
                    // The sync runs in the background: openMain does not wait for it, and
                    // finishing this activity does not stop it.
                    syncBusiness();
                    openMain();
                } else {
                    binding.btnLogin.revertAnimation();
                    // Uses the server's message when a body was parsed, otherwise the HTTP status
                    // text.
                    Toast.makeText(LoginActivity.this, body != null ? body.getMessage() : response.message(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<LoginResponseSerializer> call, Throwable t) {
                binding.btnLogin.revertAnimation();
                // Concatenating with "" turns a null message into the text "null" instead of
                // passing null to the toast.
                Toast.makeText(LoginActivity.this, "" + t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Fetches the shop settings and stores them while MainActivity opens.
     */
    private void syncBusiness() {
        Context context = getApplicationContext();
        // Uses the application context so that the running request does not hold on to this
        // activity, which openMain finishes right after.
        new PellaroApiClient(context).getServiceInterface().SYNC_BUSINESS_CALL(
                        PellaroUtil.getAuthToken(context), new LastSyncRequestSerializer(0))
                .subscribeOn(Schedulers.io())
                .subscribe(business -> {
                    // There is no observeOn, so this runs on an io thread; it only stores data and
                    // touches no views. Errors go to captureError, so no RxJava error is left
                    // unhandled.
                    if (business.getSuccess()) PellaroUtil.saveBusiness(context, business);
                }, PellaroUtil::captureError);
    }

    private void openMain() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing this activity removes it from the back stack, so Back from MainActivity does
        // not return to the form.
        finish();
    }
}
