// Stand-in for Firebase encoders' FieldDescriptor, whose constructor is private in firebase-encoders 17.0.0.
package encoding;

import java.util.Map;

public final class FieldInfo {
    public final String name;
    public final Map properties;

    public FieldInfo(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }
}
