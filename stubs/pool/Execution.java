// Stand-in for Glide's GIF header parser as its pool clears it: source is the raw data, target the header read.
package pool;

public class Execution {
    public Object source;
    public Object target;
}
