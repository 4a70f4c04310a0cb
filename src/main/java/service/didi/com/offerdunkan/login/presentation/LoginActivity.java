/*
 * Runs the sign-in screen. A tap on the Google or Facebook button shows progress and starts that
 * provider's flow. The Google result returns through onActivityResult with RC_SIGN_IN, and the
 * Facebook result through the CallbackManager callback registered in onCreate. Both paths exchange
 * the provider credential for a Firebase sign-in, and checkUser passes the Firebase user to
 * LoginPresenter.profileExists. The presenter answers through success, which routes to
 * MainActivity or IamActivity, or through showError. mAuth, mGoogleSignInClient and
 * mCallbackManager are set in onCreate and must exist before any click or activity result arrives.
 */
package service.didi.com.offerdunkan.login.presentation;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;

import java.util.Arrays;

import service.didi.com.offerdunkan.R;
import service.didi.com.offerdunkan.base.BaseActivity;
import service.didi.com.offerdunkan.extensions.ContextExtensionKt;
import service.didi.com.offerdunkan.login.domain.model.LoginResponse;
import service.didi.com.offerdunkan.main.presentation.MainActivity;
import service.didi.com.offerdunkan.registration.iam.presentation.IamActivity;
import service.didi.com.offerdunkan.service.ProfileService;
import service.didi.com.offerdunkan.utils.StatusBarColorUtil;

public class LoginActivity extends BaseActivity implements LoginView {

    private static final String TAG = "LoginActivity";
    /**
     * Request code that marks the Google sign-in result in onActivityResult; every other code is
     * forwarded to the Facebook callback manager, so another startActivityForResult from this
     * screen needs a distinct value.
     */
    private static final int RC_SIGN_IN = 9001;

    @BindView(R.id.sign_google)
    ConstraintLayout signGoogle;
    @BindView(R.id.sign_facebook)
    ConstraintLayout signFacebook;
    @BindView(R.id.progress_bar)
    FrameLayout progressBar;
    @BindView(R.id.login_politic)
    TextView loginPolitic;
    @BindView(R.id.google_text)
    TextView googleText;
    @BindView(R.id.fb_text)
    TextView fbText;

    /**
     * Filled in by Moxy through LoginActivity$$PresentersBinder, not constructed here.
     */
    @InjectPresenter
    LoginPresenter mLoginPresenter;

    private FirebaseAuth mAuth;
    private CallbackManager mCallbackManager;
    private GoogleSignInClient mGoogleSignInClient;

    /**
     * Single join point for every sign-in outcome. A null user (failure, cancel or error on either
     * provider) hides progress and shows the auth-failure dialog, and isFb is then ignored. A
     * non-null user keeps the progress visible while the presenter checks the profile and later
     * calls success or showError.
     */
    private void checkUser(FirebaseUser user, boolean isFb) {
        if (user == null) {
            hideProgress();
            ContextExtensionKt.showDialog(this, getString(R.string.txt_auth_fail));
        } else {
            showProgress();
            mLoginPresenter.profileExists(user, isFb);

        }
    }

    private void firebaseAuthWithGoogle(GoogleSignInAccount acct) {
        Log.d(TAG, "firebaseAuthWithGoogle:" + acct.getId());
        // The ID token is available only because onCreate asks for it with requestIdToken; the
        // access-token argument is passed as null.
        AuthCredential credential = GoogleAuthProvider.getCredential(acct.getIdToken(), null);
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            Log.d(TAG, "signInWithCredential:success");
                            FirebaseUser user = mAuth.getCurrentUser();
                            checkUser(user, false);
                        } else {
                            Log.w(TAG, "signInWithCredential:failure", task.getException());
                            checkUser(null, false);
                        }
                    }
                });
    }

    private void handleFacebookAccessToken(AccessToken token) {
        // Same exchange as the Google path, but with a Facebook access token; a successful sign-in
        // reaches checkUser with isFb true.
        AuthCredential credential = FacebookAuthProvider.getCredential(token.getToken());
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            Log.d(TAG, "signInWithCredential:success");
                            FirebaseUser user = mAuth.getCurrentUser();
                            checkUser(user, true);
                        } else {
                            Log.w(TAG, "signInWithCredential:failure", task.getException());
                            checkUser(null, false);
                        }
                    }
                });
    }

    /**
     * updateDrawState first lets the superclass apply link styling, then turns the underline off,
     * so the text keeps the link color without an underline; a tap opens url through openWebPage.
     */
    private void setClickableSpan(Spannable spanable, int start, int end, final String url) {
        spanable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                openWebPage(url);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Applies only a colorPrimary foreground color; no bold style is set here.
     */
    private void setColorBoldSpan(Spannable spannable, int start, int end) {
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Joins the "sign up with" resource, a space and the provider name, then bolds from
     * txtSign.length() to the end. For example, if the resource read "Sign up with" and txt were
     * "Google", the bold span would run from 13 to 19 and cover only "Google".
     */
    private void setTextSingBtn(String txt, TextView textView) {
        String txtSign = String.format("%s ", getString(R.string.txt_sign_up_with));
        String buttonText = txtSign + txt;
        Spannable spannable = new SpannableString(buttonText);
        spannable.setSpan(new StyleSpan(Typeface.BOLD), txtSign.length(), buttonText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannable, TextView.BufferType.SPANNABLE);
    }

    /**
     * Offsets are hard-coded against this literal: the prefix is 33 characters, so "Terms" starts
     * at 33 and the whole text is 68 characters long. The first clickable span, 33 to 51, runs
     * from Terms through Conditions, and the second runs from 53 to the end over the privacy
     * phrase. Any change to the wording means recomputing every offset.
     */
    private void setupPoliticText() {
        String txt = "By Signing in you agree with our " + "Terms & Conditions & Privacy Policy";
        Spannable spannable = new SpannableString(txt);
        setColorBoldSpan(spannable, 33, 38);
        setColorBoldSpan(spannable, 40, 51);
        setColorBoldSpan(spannable, 53, txt.length());
        setClickableSpan(spannable, 33, 51, getString(R.string.txt_urt_terms));
        setClickableSpan(spannable, 53, txt.length(), getString(R.string.txt_url_privacy));
        loginPolitic.setText(spannable);
        // Without LinkMovementMethod the ClickableSpans would draw but never receive taps.
        loginPolitic.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * The result comes back to onActivityResult under RC_SIGN_IN.
     */
    private void signIn() {
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_SIGN_IN) {
            // getResult(ApiException.class) throws when the Google flow fails or is cancelled, and
            // that case is routed to checkUser(null) so the progress is hidden.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                GoogleSignInAccount account = task.getResult(ApiException.class);
                firebaseAuthWithGoogle(account);
            } catch (ApiException e) {
                Log.w(TAG, "Google sign in failed", e);
                checkUser(null, false);
            }
        } else {
            // Forwarding is what lets the Facebook LoginManager callback registered in onCreate
            // fire at all.
            mCallbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: the layout must be set before ButterKnife.bind, and hideProgress and the
        // text setup must run after it, because the bound views are null until then.
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        hideProgress();
        StatusBarColorUtil.setColor(R.color.status_gray, this);
        setupPoliticText();
        setTextSingBtn(getString(R.string.txt_google), googleText);
        setTextSingBtn(getString(R.string.txt_facebook), fbText);

        // requestIdToken with the web client id is what makes acct.getIdToken() usable in
        // firebaseAuthWithGoogle.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build();
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
        mAuth = FirebaseAuth.getInstance();
        mCallbackManager = CallbackManager.Factory.create();
        // The callback is only invoked after onActivityResult hands the result to
        // mCallbackManager.
        LoginManager.getInstance().registerCallback(mCallbackManager,
            new FacebookCallback<LoginResult>() {
                @Override
                public void onSuccess(LoginResult loginResult) {
                    Log.d(TAG, "facebook:onSuccess:" + loginResult);
                    handleFacebookAccessToken(loginResult.getAccessToken());
                }

                @Override
                public void onCancel() {
                    Log.d(TAG, "facebook:onCancel");
                    checkUser(null, false);
                }

                @Override
                public void onError(FacebookException error) {
                    Log.d(TAG, "facebook:onError", error);
                    checkUser(null, false);
                }
            });
    }

    @OnClick({R.id.sign_google, R.id.sign_facebook})
    public void onViewClicked(View view) {
        // Progress is shown before either flow starts; every failure path ends in checkUser(null),
        // which hides it again.
        showProgress();
        switch (view.getId()) {
            case R.id.sign_facebook:
                // Requests the "email" and "public_profile" read permissions.
                LoginManager.getInstance()
                    .logInWithReadPermissions(this, Arrays.asList("email", "public_profile"));
                break;
            case R.id.sign_google:
                signIn();
                break;
        }
    }

    /**
     * Uri.parse does no validation; a URL that no installed app can open raises
     * ActivityNotFoundException, which is caught here and shown as a toast.
     */
    public void openWebPage(String url) {
        try {
            Uri webpage = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "No application can handle this request."
                + " Please install a web browser or check URL.", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    @Override
    public void showError(Throwable error) {
        // Progress is hidden first so the error dialog does not sit over a spinning overlay.
        hideProgress();
        ContextExtensionKt.showErrorDialog(this, error);
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void success(LoginResponse response) {
        hideProgress();
        Intent intent;
        // Both flags are boxed Booleans that get unboxed here, so a null value throws. Only when
        // both are true does the user go to MainActivity with FLAG_ACTIVITY_CLEAR_TOP, and
        // ProfileService.getProfileInfo is started as well. A missing or not-yet-updated profile
        // goes to IamActivity instead.
        if (response.getProfileExists() && response.getProfileUpdated()) {
            intent = new Intent(LoginActivity.this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ProfileService.getProfileInfo(LoginActivity.this);
        } else {
            intent = new Intent(LoginActivity.this, IamActivity.class);
        }
        startActivity(intent);
    }
}
