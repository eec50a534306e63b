// Stand-in for the first part of the library pair that MultiTypeHandler.createSession builds a session from (the
// library is not identified; only the type is used).
package base;

public interface BaseComponent {
}
