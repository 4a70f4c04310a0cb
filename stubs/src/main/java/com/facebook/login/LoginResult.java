// Stand-in for com.facebook.login.LoginResult (Facebook Android SDK): a successful login's token and
// the permissions it was granted.
package com.facebook.login;

import com.facebook.AccessToken;

import java.util.Set;

public class LoginResult {
    private final AccessToken accessToken;
    private final Set<String> grantedPermissions;

    public LoginResult(AccessToken accessToken, Set<String> grantedPermissions) {
        this.accessToken = accessToken;
        this.grantedPermissions = grantedPermissions;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }

    @Override
    public String toString() {
        return "LoginResult{accessToken=" + accessToken + ", grantedPermissions=" + grantedPermissions + "}";
    }
}
