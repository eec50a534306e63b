// Stand-in for the library factory that MultiTypeHandler builds sessions as (the library is not identified).
package factories;

public interface SessionSource {
    Object createSession();
}
