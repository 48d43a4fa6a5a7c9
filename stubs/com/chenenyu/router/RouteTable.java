/*
 * Stand-in for the router library's RouteTable (com.chenenyu.router, not served by any registry):
 * each module's table adds its route keys and the classes they open.
 */
package com.chenenyu.router;

import java.util.Map;

public interface RouteTable {
    void handle(Map<String, Class<?>> routeTable);
}
