/*
 * Declares a javax.inject scope annotation with no members and default retention.
 */
package service.didi.com.offerdunkan.dagger.scopes;

import javax.inject.Scope;

@Scope
public @interface ProfileScope {
}
