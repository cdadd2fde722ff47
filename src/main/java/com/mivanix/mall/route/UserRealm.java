/*
 * Sends signed-out users to the login screen when they ask for screens that need an account. The
 * module of the route picks a list of screen names, and the private intercept checks the requested
 * fragment against it. A match yields a user/login session, and null lets RouteManager build the
 * route that was requested.
 */
package com.mivanix.mall.route;

import com.mivanix.mall.repository.AccountRepository;

public class UserRealm implements IRealm {
    private static final String[] userRegex = {"account", "setting", "notification", "address", "editor", "blog", "verify_list", "link_responsible", "portrait", "personalInfo"};
    private static final String[] orderRegex = {"*"};
    private static final String[] commodityRegex = {"collect"};
    private static final String[] chatRegex = {"contact", "applyWay", "tribeList", "startLive"};

    @Override
    public PageSession intercept(String component, String fragment) {
        String[] split = component.split("/");
        String module = split[0];
        // Modules not listed here, such as main and common, are never intercepted.
        switch (module) {
            case "commodity":
                return intercept(fragment, commodityRegex);
            case "user":
                return intercept(fragment, userRegex);
            case "order":
                // Cart stays open to everyone; every other order screen matches "*" and needs
                // sign-in.
                if (!"cart".equals(fragment))
                    return intercept(fragment, orderRegex);
                break;
            case "chat":
                return intercept(fragment, chatRegex);
        }
        return null;
    }

    // Sends unauthenticated users to the login page when the fragment matches a rule ("*" matches any).
    private PageSession intercept(String fragment, String[] rules) {
        for (String rule : rules) {
            // A null fragment matches only "*", and the sign-in state is checked before any rule.
            if (!AccountRepository.isHasAuthentic() && (rule.equals(fragment) || rule.equals("*"))) {
                return new PageSession(Components.USER_ACTIVITY, "login");
            }
        }
        return null;
    }
}
