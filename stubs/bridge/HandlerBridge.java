// Stand-in for the library part that MultiTypeHandler kind 17 holds (the library is not identified): its owner.
package bridge;

import app.analytics.MultiTypeHandler;

public class HandlerBridge {
    public final MultiTypeHandler owner;

    public HandlerBridge(MultiTypeHandler owner) {
        this.owner = owner;
    }
}
