// Stand-in for Glide's ResourceEncoderRegistry entry (private there): the data class an encoder handles.
package registry;

import com.bumptech.glide.load.ResourceEncoder;

public class EntryCallback {
    public final Class dataClass;
    public final ResourceEncoder encoder;

    public EntryCallback(Class dataClass, ResourceEncoder encoder) {
        this.dataClass = dataClass;
        this.encoder = encoder;
    }
}
