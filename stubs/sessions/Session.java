// Stand-in for the session that MultiTypeHandler.createSession builds (the library is not identified): its two parts.
package sessions;

import base.BaseComponent;
import state.StateStore;

public class Session {
    public final BaseComponent component;
    public final StateStore state;

    public Session(BaseComponent component, StateStore state) {
        this.component = component;
        this.state = state;
    }
}
