/*
 * Adds the login module's screens to a route map supplied by the caller, each under a key equal to
 * its class's fully qualified name, and overwrites any entry that already has the same key.
 */
package com.chenenyu.router;

import com.dalvafen.modulelogin.activity.ProtocalActivity;
import com.dalvafen.modulelogin.activity.RegisterActivity;
import com.dalvafen.modulelogin.activity.SplashActivity;
import com.dalvafen.modulelogin.activity.ThirdLoginActivity;
import com.dalvafen.modulelogin.activity.UserLoginActivity;
import com.dalvafen.modulelogin.activity.VerifyCodeActivity;

import java.util.Map;

public class ModuleLoginRouteTable implements RouteTable {
	/**
	 * Keys are compared as plain strings, so a lookup must match case and spelling exactly, for
	 * example ProtocalActivity as it is spelled here.
	 */
	@Override
	public void handle(Map<String, Class<?>> routeTable) {
		routeTable.put("com.dalvafen.modulelogin.activity.UserLoginActivity", UserLoginActivity.class);
		routeTable.put("com.dalvafen.modulelogin.activity.ThirdLoginActivity", ThirdLoginActivity.class);
		routeTable.put("com.dalvafen.modulelogin.activity.SplashActivity", SplashActivity.class);
		routeTable.put("com.dalvafen.modulelogin.activity.VerifyCodeActivity", VerifyCodeActivity.class);
		routeTable.put("com.dalvafen.modulelogin.activity.ProtocalActivity", ProtocalActivity.class);
		routeTable.put("com.dalvafen.modulelogin.activity.RegisterActivity", RegisterActivity.class);
	}
}
