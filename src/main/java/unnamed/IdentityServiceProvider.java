/*
 * A no-argument lambda that fetches IdentityService from the owning LoginService's service locator
 * on every call and casts the result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IdentityServiceProvider extends Lambda implements Function0 {
        public final LoginService this$0;

        public IdentityServiceProvider(LoginService loginService) {
            super(0);
            this.this$0 = loginService;
        }

        @Override
        public final Object invoke() {
            ServiceLocator serviceLocator = this.this$0.serviceLocator;
            return (IdentityService) serviceLocator.get(IdentityService.class);
        }
    }
