// Stand-in for the second part of the library pair that MultiTypeHandler.createSession builds a session from (the
// library is not identified; only the type is used).
package state;

public interface StateStore {
}
